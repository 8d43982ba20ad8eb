package com.android.smartshare.smart.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.smartshare.smart.share.R;

/**
 * Holds the views of pb_loader. bind sets them all or throws.
 */
public final class PbLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pBLoader;

  private PbLoaderBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pBLoader) {
    this.rootView = rootView;
    this.pBLoader = pBLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pb_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pBLoader;
      ProgressBar pBLoader = ViewBindings.findChildViewById(rootView, id);
      if (pBLoader == null) {
        break missingId;
      }

      return new PbLoaderBinding((FrameLayout) rootView, pBLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
