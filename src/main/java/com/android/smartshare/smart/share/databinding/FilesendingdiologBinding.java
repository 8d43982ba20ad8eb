/*
 * Binds the filesendingdiolog layout to typed fields for one progress bar and two text views under
 * a ConstraintLayout root. inflate builds the tree from filesendingdiolog and passes its root to
 * bind, and bind can also be called on an existing root. bind looks up the three ids in order and
 * throws a NullPointerException naming the first one it cannot find, so a returned binding holds
 * no null field.
 */
package com.android.smartshare.smart.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.smartshare.smart.share.R;

public final class FilesendingdiologBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textViewTotalFiles;

  /**
   * Called only by bind once every view has been found.
   */
  private FilesendingdiologBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar5, @NonNull TextView textView19,
      @NonNull TextView textViewTotalFiles) {
    this.rootView = rootView;
    this.progressBar5 = progressBar5;
    this.textView19 = textView19;
    this.textViewTotalFiles = textViewTotalFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesendingdiologBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilesendingdiologBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater. The parent only provides layout parameters, and
    // addView below attaches when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.filesendingdiolog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilesendingdiologBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before each search, so a break leaves it naming the missing view. For example, if
    // only textViewTotalFiles is absent, the first two lookups succeed and the error names
    // textViewTotalFiles.
    missingId: {
      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textViewTotalFiles;
      TextView textViewTotalFiles = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalFiles == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws a ClassCastException if the view has another
      // type.
      return new FilesendingdiologBinding((ConstraintLayout) rootView, progressBar5, textView19,
          textViewTotalFiles);
    }
    // The resource name makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
