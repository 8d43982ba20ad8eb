/*
 * Binds the views of the activity_ready_to_receive layout to typed fields, so callers avoid
 * repeated view lookups. inflate builds the view tree, optionally adds it to a parent, and hands
 * the root to bind. bind looks up each required child by ID in a fixed order, wraps the three
 * included sub-layouts in their own binding objects, and passes everything to the private
 * constructor. A binding is produced only when every listed view is present; the first absent one
 * aborts the whole bind with an exception naming its resource.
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

/**
 * All fields are final and are set once by the constructor, so an instance stays tied to the
 * single view tree it was bound from.
 */
public final class ActivityReadyToReceiveBinding implements ViewBinding {
  /**
   * This is the same object as activityReadyToReceive, because bind casts the one root view for
   * both fields; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityReadyToReceive;

  /**
   * Refers to the nested binding of the layout included under R.id.gif_file, so the views inside
   * that include are reached through this object rather than directly.
   */
  @NonNull
  public final GifFileBinding gifFile;

  @NonNull
  public final BannerAdBinding inBannerAd;

  @NonNull
  public final ToolbarBinding inToolbar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View llView;

  @NonNull
  public final ProgressBar progressSearching;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvSendAllData;

  private ActivityReadyToReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityReadyToReceive, @NonNull GifFileBinding gifFile,
      @NonNull BannerAdBinding inBannerAd, @NonNull ToolbarBinding inToolbar,
      @NonNull ImageView ivIcon, @NonNull View llView, @NonNull ProgressBar progressSearching,
      @NonNull TextView tvDisconnect, @NonNull TextView tvSendAllData) {
    this.rootView = rootView;
    this.activityReadyToReceive = activityReadyToReceive;
    this.gifFile = gifFile;
    this.inBannerAd = inBannerAd;
    this.inToolbar = inToolbar;
    this.ivIcon = ivIcon;
    this.llView = llView;
    this.progressSearching = progressSearching;
    this.tvDisconnect = tvDisconnect;
    this.tvSendAllData = tvSendAllData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadyToReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater gets no container to derive layout parameters from,
    // and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadyToReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below attaches only on request, while
    // the parent is still passed so layout parameters can be generated from it. With
    // attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_ready_to_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadyToReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root doubles as the ConstraintLayout field; a root of any other type throws
      // ClassCastException here, before any lookup runs.
      ConstraintLayout activityReadyToReceive = (ConstraintLayout) rootView;

      id = R.id.gif_file;
      View gifFile = ViewBindings.findChildViewById(rootView, id);
      if (gifFile == null) {
        break missingId;
      }
      // An included layout is bound by passing the found view to its own binding's bind, so a
      // failure inside the include surfaces from this call rather than from the checks here.
      GifFileBinding binding_gifFile = GifFileBinding.bind(gifFile);

      id = R.id.in_banner_ad;
      View inBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (inBannerAd == null) {
        break missingId;
      }
      BannerAdBinding binding_inBannerAd = BannerAdBinding.bind(inBannerAd);

      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_inToolbar = ToolbarBinding.bind(inToolbar);

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_view;
      View llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.progressSearching;
      ProgressBar progressSearching = ViewBindings.findChildViewById(rootView, id);
      if (progressSearching == null) {
        break missingId;
      }

      id = R.id.tv_disconnect;
      TextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_send_all_data;
      TextView tvSendAllData = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAllData == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every argument is non-null, matching the
      // annotations on the constructor.
      return new ActivityReadyToReceiveBinding((ConstraintLayout) rootView, activityReadyToReceive,
          binding_gifFile, binding_inBannerAd, binding_inToolbar, ivIcon, llView,
          progressSearching, tvDisconnect, tvSendAllData);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if
    // gif_file is found but in_banner_ad is not, the message names in_banner_ad,
    // GifFileBinding.bind has already run, and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
