/*
 * Binds the views of the activity_receiver layout, a RelativeLayout holding a disconnect button, a
 * receiving-files list and two included layouts, to typed fields. The inflate overloads create the
 * view tree and then always call bind, which is also the entry point for a tree that was inflated
 * elsewhere. bind checks the five child IDs in order, converts the two includes into their nested
 * bindings, and either builds the object or throws for the first ID it cannot find.
 */
package com.android.smartshare.smart.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.smartshare.smart.share.R;

/**
 * Instances come only from bind, because the constructor is private; each field is fixed after
 * construction.
 */
public final class ActivityReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityReceiver;

  @NonNull
  public final TextView btnDisconnect;

  @NonNull
  public final BannerAdBinding inBannerAd;

  @NonNull
  public final ToolbarBinding inToolbar;

  @NonNull
  public final View llView;

  /**
   * The list view is exposed as is; attaching its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvReceivingFilesList;

  private ActivityReceiverBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityReceiver, @NonNull TextView btnDisconnect,
      @NonNull BannerAdBinding inBannerAd, @NonNull ToolbarBinding inToolbar,
      @NonNull View llView, @NonNull RecyclerView rvReceivingFilesList) {
    this.rootView = rootView;
    this.activityReceiver = activityReceiver;
    this.btnDisconnect = btnDisconnect;
    this.inBannerAd = inBannerAd;
    this.inToolbar = inToolbar;
    this.llView = llView;
    this.rvReceivingFilesList = rvReceivingFilesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at inflate time; attaching is done by addView only when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root must be a RelativeLayout, otherwise this cast throws before any child lookup.
      RelativeLayout activityReceiver = (RelativeLayout) rootView;

      id = R.id.btnDisconnect;
      // The view found under btnDisconnect is typed as TextView, so the layout may use any
      // TextView subclass for it.
      TextView btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.in_banner_ad;
      View inBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (inBannerAd == null) {
        break missingId;
      }
      // The banner and toolbar includes are wrapped as soon as each is found, in lookup order,
      // before the remaining IDs are checked.
      BannerAdBinding binding_inBannerAd = BannerAdBinding.bind(inBannerAd);

      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_inToolbar = ToolbarBinding.bind(inToolbar);

      id = R.id.ll_view;
      View llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rvReceivingFilesList;
      RecyclerView rvReceivingFilesList = ViewBindings.findChildViewById(rootView, id);
      if (rvReceivingFilesList == null) {
        break missingId;
      }

      return new ActivityReceiverBinding((RelativeLayout) rootView, activityReceiver,
          btnDisconnect, binding_inBannerAd, binding_inToolbar, llView, rvReceivingFilesList);
    }
    // id still holds the ID of the lookup that broke out, so the message names the first missing
    // view; for example, a missing rvReceivingFilesList is reported only after all four earlier
    // lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
