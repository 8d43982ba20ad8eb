/*
 * Holds direct references to the views of the user consent screen layout so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which checks the layout's ids in a
 * fixed order, throws on the first one absent, and calls the private constructor only when all are
 * found. The included toolbar is kept as its own ToolbarBinding instead of a raw view. Fields
 * never change after construction.
 */
package com.android.smartshare.smart.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.smartshare.smart.share.R;

public final class ActivityUserConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the included toolbar view by ToolbarBinding.bind, not the view
   * itself.
   */
  @NonNull
  public final ToolbarBinding inToolbar;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View llView;

  @NonNull
  public final View llViewBelowRv;

  @NonNull
  public final ConstraintLayout lyHeader;

  @NonNull
  public final RecyclerView rvConsentList;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLargeText;

  private ActivityUserConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding inToolbar, @NonNull ConstraintLayout layoutText,
      @NonNull LinearLayout linearLayout, @NonNull View llView, @NonNull View llViewBelowRv,
      @NonNull ConstraintLayout lyHeader, @NonNull RecyclerView rvConsentList,
      @NonNull TextView tvAgree, @NonNull TextView tvCancel, @NonNull TextView tvLabel,
      @NonNull TextView tvLargeText) {
    this.rootView = rootView;
    this.inToolbar = inToolbar;
    this.layoutText = layoutText;
    this.linearLayout = linearLayout;
    this.llView = llView;
    this.llViewBelowRv = llViewBelowRv;
    this.lyHeader = lyHeader;
    this.rvConsentList = rvConsentList;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvLabel = tvLabel;
    this.tvLargeText = tvLargeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is returned unattached;
   * the caller adds getRoot to a view tree.
   */
  @NonNull
  public static ActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so parent only supplies layout params; with true, inflate would
    // return parent instead of the layout root and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_user_consent, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required id is found below rootView, otherwise throws
   * NullPointerException naming the first missing one; rootView must be a ConstraintLayout or the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityUserConsentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block, skips the return and falls to the throw below with id
    // still set to the lookup that failed.
    missingId: {
      View inToolbar;
      id = R.id.in_toolbar;
      inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // Bound straight after the toolbar view is found, so anything ToolbarBinding.bind throws
      // surfaces before the ids below are checked.
      ToolbarBinding binding_inToolbar = ToolbarBinding.bind(inToolbar);

      id = R.id.layout_text;
      ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_view;
      View llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.ll_view_below_rv;
      View llViewBelowRv = ViewBindings.findChildViewById(rootView, id);
      if (llViewBelowRv == null) {
        break missingId;
      }

      id = R.id.lyHeader;
      ConstraintLayout lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.rv_consent_list;
      RecyclerView rvConsentList = ViewBindings.findChildViewById(rootView, id);
      if (rvConsentList == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_large_text;
      TextView tvLargeText = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView itself serves as the root, not a
      // looked-up child.
      return new ActivityUserConsentBinding((ConstraintLayout) rootView, binding_inToolbar,
          layoutText, linearLayout, llView, llViewBelowRv, lyHeader, rvConsentList, tvAgree,
          tvCancel, tvLabel, tvLargeText);
    }
    // getResourceName returns a package:type/entry name; if tv_agree alone were missing, the seven
    // lookups before it succeed, the break leaves id equal to R.id.tv_agree, and the message ends
    // in id/tv_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
