/*
 * Gives typed access to the views of activity_help, including the included toolbar as its own
 * nested binding. inflate inflates the layout without attaching it, adds it to the parent only
 * when asked, then hands the root to bind. bind checks each required child id in turn and throws
 * with the first missing id's resource name; only when all are present does it call the private
 * constructor. The root serves both as rootView and as the constraintLayout field.
 */
package com.android.smartshare.smart.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.smartshare.smart.share.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOkay;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A nested binding for the included toolbar layout rather than a raw view, so its children are
   * reached as inToolbar's fields.
   */
  @NonNull
  public final ToolbarBinding inToolbar;

  @NonNull
  public final ImageView ivAnim;

  /**
   * Typed as a plain View, so the layout may use any view class for ll_view and view without this
   * binding changing.
   */
  @NonNull
  public final View llView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final View view;

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOkay,
      @NonNull ConstraintLayout constraintLayout, @NonNull ToolbarBinding inToolbar,
      @NonNull ImageView ivAnim, @NonNull View llView, @NonNull TextView tvLabel,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt5, @NonNull TextView txt6,
      @NonNull TextView txt7, @NonNull View view) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.constraintLayout = constraintLayout;
    this.inToolbar = inToolbar;
    this.ivAnim = ivAnim;
    this.llView = llView;
    this.tvLabel = tvLabel;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so the returned view is the layout root
    // that bind expects, whatever attachToParent says.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was missing,
    // and the single throw below reports it.
    missingId: {
      id = R.id.btnOkay;
      TextView btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      // The root is cast, not looked up, so constraintLayout and rootView are the same object.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // Only the presence of in_toolbar is checked in this block; its own children are resolved by
      // ToolbarBinding.bind, and the binding it returns is what gets stored.
      ToolbarBinding binding_inToolbar = ToolbarBinding.bind(inToolbar);

      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.ll_view;
      View llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eleven child lookups succeed, so no null reaches the constructor.
      return new ActivityHelpBinding((ConstraintLayout) rootView, btnOkay, constraintLayout,
          binding_inToolbar, ivAnim, llView, tvLabel, txt1, txt2, txt5, txt6, txt7, view);
    }
    // getResourceName yields the package:type/entry form, e.g. "…:id/txt5", naming the id as it
    // appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
