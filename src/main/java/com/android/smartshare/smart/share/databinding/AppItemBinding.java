/*
 * Binds the checked mark, app image and icon name views of one app list item layout. The inflate
 * overloads end in bind, which checks the three ids in order and throws NullPointerException
 * naming the first absent one; the ConstraintLayout root is cast, not looked up.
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

public final class AppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView ivAppImage;

  @NonNull
  public final TextView tvIconName;

  private AppItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checked,
      @NonNull ImageView ivAppImage, @NonNull TextView tvIconName) {
    this.rootView = rootView;
    this.checked = checked;
    this.ivAppImage = ivAppImage;
    this.tvIconName = tvIconName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only supplies layout params; it must be non-null when attachToParent is
   * true, because addView is then called on it.
   */
  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This id comes from a third-party SDK's R class rather than the app's own R; the lookup
      // still matches by the int value, and a miss reports whatever name getResourceName gives for
      // it.
      id = com.applovin.sdk.R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.ivAppImage;
      ImageView ivAppImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAppImage == null) {
        break missingId;
      }

      id = R.id.tvIconName;
      TextView tvIconName = ViewBindings.findChildViewById(rootView, id);
      if (tvIconName == null) {
        break missingId;
      }

      return new AppItemBinding((ConstraintLayout) rootView, checked, ivAppImage, tvIconName);
    }
    // If ivAppImage alone is missing, checked is found, the break leaves id equal to
    // R.id.ivAppImage, and the message ends in id/ivAppImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
