/*
 * Binds the banner ad layout, whose ConstraintLayout root holds an ad_loaded text view and a
 * bannerView frame. bind finds those two ids in order and throws on the first absent, while the
 * adView field is the root itself. ActivityWelcomeToSmartSwitchMainBinding builds one through bind
 * for its included banner.
 */
package com.android.smartshare.smart.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.smartshare.smart.share.R;

public final class BannerAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adLoaded;

  /**
   * Same object as rootView and getRoot, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final FrameLayout bannerView;

  private BannerAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adLoaded,
      @NonNull ConstraintLayout adView, @NonNull FrameLayout bannerView) {
    this.rootView = rootView;
    this.adLoaded = adLoaded;
    this.adView = adView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_loaded;
      TextView adLoaded = ViewBindings.findChildViewById(rootView, id);
      if (adLoaded == null) {
        break missingId;
      }

      // No lookup here, so adView can never trigger the missing-view throw; the cast requires the
      // root to be a ConstraintLayout.
      ConstraintLayout adView = (ConstraintLayout) rootView;

      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      return new BannerAdBinding((ConstraintLayout) rootView, adLoaded, adView, bannerView);
    }
    // If bannerView alone is missing, ad_loaded is found, id stays R.id.bannerView, and the
    // message ends in id/bannerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
