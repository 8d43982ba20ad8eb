/*
 * Binds the custome_dialog layout, whose root is a ConstraintLayout, to typed fields for its two
 * button texts, top image, text views and inner background. inflate creates the view tree and
 * hands it to bind. bind checks six child ids in a fixed order and builds the binding only once
 * all of them are present. If any id is missing, it throws a NullPointerException carrying that
 * id's resource name instead of returning a partial binding.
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

public final class CustomeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final ConstraintLayout dialogBackground;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private CustomeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull ConstraintLayout dialogBackground,
      @NonNull TextView textView, @NonNull ImageView topImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.dialogBackground = dialogBackground;
    this.textView = textView;
    this.topImg = topImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters for the root, but the inflater never attaches it.
    // addView below does that only when attachToParent is true, and it needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.custome_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id just searched. With btn_yes missing, the jump happens on the second lookup and the
    // message names btn_yes.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The same id is looked up by the progress dialog binding, but each bind searches only
      // beneath the root view it is given.
      id = R.id.dialog_background;
      ConstraintLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind on a view with another root type throws a
      // ClassCastException.
      return new CustomeDialogBinding((ConstraintLayout) rootView, btnNo, btnYes, dialogBackground,
          textView, topImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
