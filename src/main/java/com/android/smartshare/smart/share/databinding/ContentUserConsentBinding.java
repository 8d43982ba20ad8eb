/*
 * Wraps the user consent content layout, which binds no child views, only its ConstraintLayout
 * root.
 */
package com.android.smartshare.smart.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.smartshare.smart.share.R;

public final class ContentUserConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentUserConsentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView; inflation itself never
    // attaches, so bind receives the layout root.
    View root = inflater.inflate(R.layout.content_user_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, bind only checks rootView for null, throwing NullPointerException
   * with message rootView, then casts it; a root of another type gives ClassCastException.
   */
  @NonNull
  public static ContentUserConsentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentUserConsentBinding((ConstraintLayout) rootView);
  }
}
