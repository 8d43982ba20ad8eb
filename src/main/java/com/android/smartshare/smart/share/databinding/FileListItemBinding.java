/*
 * Binds the file_list_item layout to typed fields for its type icon, progress bar and title text
 * under a ConstraintLayout root. The inflate overloads build the tree from file_list_item, and
 * both inflate and direct bind calls end in bind. bind resolves the three ids in order. If one is
 * missing, bind stops at it and throws a NullPointerException naming it, so callers never receive
 * a binding with a null view.
 */
package com.android.smartshare.smart.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.smartshare.smart.share.R;

public final class FileListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Private, so the null checks in bind are the only way fields get set.
   */
  private FileListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemType,
      @NonNull ProgressBar progressBar, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemType = ivItemType;
    this.progressBar = progressBar;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout parameters, and addView
    // below attaches when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed lookup breaks out with id still holding the id just searched. With progressBar
    // missing, ivItemType is found, the second lookup fails, and the message names progressBar.
    missingId: {
      id = R.id.ivItemType;
      ImageView ivItemType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemType == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws a ClassCastException
      // here.
      return new FileListItemBinding((ConstraintLayout) rootView, ivItemType, progressBar,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
