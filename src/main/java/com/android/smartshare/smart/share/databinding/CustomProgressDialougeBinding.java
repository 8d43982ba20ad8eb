/*
 * Holds direct references to the views of the custom_progress_dialouge layout, so callers can
 * reach the progress bar, text views and separator without repeated lookups. Callers get an
 * instance from an inflate overload, which inflates the layout and passes its root to bind, or by
 * calling bind on a view that is already inflated. bind resolves each required child id in a fixed
 * order. It throws a NullPointerException naming the first id it cannot find, so a binding it
 * returns holds no null view.
 */
package com.android.smartshare.smart.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.smartshare.smart.share.R;

public final class CustomProgressDialougeBinding implements ViewBinding {
  /**
   * Root of the inflated layout: the view that bind received, cast to LinearLayout, and the value
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final ProgressBar progressSendingFile;

  @NonNull
  public final TextView tvCancelSending;

  @NonNull
  public final TextView tvSendingFiles;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalFiles;

  @NonNull
  public final TextView tvslash;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private CustomProgressDialougeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogBackground, @NonNull ProgressBar progressSendingFile,
      @NonNull TextView tvCancelSending, @NonNull TextView tvSendingFiles,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalFiles, @NonNull TextView tvslash,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.progressSendingFile = progressSendingFile;
    this.tvCancelSending = tvCancelSending;
    this.tvSendingFiles = tvSendingFiles;
    this.tvTitle = tvTitle;
    this.tvTotalFiles = tvTotalFiles;
    this.tvslash = tvslash;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialougeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialougeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is used only to build the root's
    // layout parameters, and attaching is done below with addView. A true attachToParent with a
    // null parent therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.custom_progress_dialouge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialougeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id naming
    // the missing view. For example, if tvTitle is absent, the first four lookups succeed and id
    // is R.id.tvTitle when the break happens.
    missingId: {
      id = R.id.dialog_background;
      LinearLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.progressSendingFile;
      ProgressBar progressSendingFile = ViewBindings.findChildViewById(rootView, id);
      if (progressSendingFile == null) {
        break missingId;
      }

      id = R.id.tvCancelSending;
      TextView tvCancelSending = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSending == null) {
        break missingId;
      }

      id = R.id.tvSendingFiles;
      TextView tvSendingFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvSendingFiles == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalFiles;
      TextView tvTotalFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFiles == null) {
        break missingId;
      }

      id = R.id.tvslash;
      TextView tvslash = ViewBindings.findChildViewById(rootView, id);
      if (tvslash == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Casts the root itself to LinearLayout. A root of another type raises a ClassCastException
      // here, after all eight children were found.
      return new CustomProgressDialougeBinding((LinearLayout) rootView, dialogBackground,
          progressSendingFile, tvCancelSending, tvSendingFiles, tvTitle, tvTotalFiles, tvslash,
          viewSeparator);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
