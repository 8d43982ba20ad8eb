/*
 * Binds the exit_dialog layout to typed fields for its title, description, yes and no texts,
 * separator and two nested LinearLayouts. inflate builds the tree from exit_dialog and passes the
 * root to bind. bind resolves seven ids in a fixed order, and the order decides which id an error
 * reports. A missing id ends in a NullPointerException that names it, so a returned binding has
 * every field set.
 */
package com.android.smartshare.smart.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.smartshare.smart.share.R;

public final class ExitDialogBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout and returned by getRoot. It is separate from
   * dialogBackground, which bind looks up beneath this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final View viewSeparator;

  /**
   * Only bind calls this, after checking each view.
   */
  private ExitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogBackground, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvDescription, @NonNull TextView tvNo, @NonNull TextView tvTitle,
      @NonNull TextView tvYes, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.linearLayout = linearLayout;
    this.tvDescription = tvDescription;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent is used only for layout parameters, and
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step stores the id before searching, so breaking out of this block carries the missing
    // id to the error path. If tv_no and tv_yes are both absent, the error names tv_no, since it
    // is searched first.
    missingId: {
      id = R.id.dialog_background;
      LinearLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type throws a ClassCastException after
      // all seven children were found.
      return new ExitDialogBinding((LinearLayout) rootView, dialogBackground, linearLayout,
          tvDescription, tvNo, tvTitle, tvYes, viewSeparator);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
