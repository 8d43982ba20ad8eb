/*
 * Gives typed access to four child views of the document_item layout under its ConstraintLayout
 * root: two images, a plain view and the file name text. Instances come from inflate, which builds
 * the layout from document_item, or from bind on an existing root. Both paths end in bind, which
 * looks up the ids in order and throws a NullPointerException with the resource name of the first
 * missing one.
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

public final class DocumentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final ImageView ivDocumentIcon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llView;

  @NonNull
  public final TextView tvFileName;

  private DocumentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkedIcon,
      @NonNull ImageView ivDocumentIcon, @NonNull View llView, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.checkedIcon = checkedIcon;
    this.ivDocumentIcon = ivDocumentIcon;
    this.llView = llView;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters here. Attaching happens below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id always names the last lookup tried, so after a break it names the missing view. For
    // example, with tv_file_name absent, three lookups succeed and the error names tv_file_name.
    missingId: {
      id = R.id.checked_icon;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.iv_document_icon;
      ImageView ivDocumentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentIcon == null) {
        break missingId;
      }

      id = R.id.ll_view;
      View llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws a
      // ClassCastException here.
      return new DocumentItemBinding((ConstraintLayout) rootView, checkedIcon, ivDocumentIcon,
          llView, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
