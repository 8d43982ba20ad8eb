/*
 * Holds direct references to the views of the main welcome screen layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up nine ids in a fixed order,
 * wraps the included banner view in its own BannerAdBinding, and throws on the first id absent.
 * The welcomeToMainActivity field is the root itself, so it needs no lookup and can never be
 * reported missing. Fields never change after construction.
 */
package com.android.smartshare.smart.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.smartshare.smart.share.R;

public final class ActivityWelcomeToSmartSwitchMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clIcon;

  @NonNull
  public final ConstraintLayout cllDisconnect;

  @NonNull
  public final ConstraintLayout cllSendData;

  /**
   * A ConstraintLayout guideline; bind requires it to be present just like any visible view.
   */
  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final BannerAdBinding inBannerAd;

  @NonNull
  public final RecyclerView rvMenuItem;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvSendAllData;

  @NonNull
  public final TextView tvTotalSelectedFile;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout welcomeToMainActivity;

  private ActivityWelcomeToSmartSwitchMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clIcon, @NonNull ConstraintLayout cllDisconnect,
      @NonNull ConstraintLayout cllSendData, @NonNull Guideline glHorizontal,
      @NonNull BannerAdBinding inBannerAd, @NonNull RecyclerView rvMenuItem,
      @NonNull TextView tvDisconnect, @NonNull TextView tvSendAllData,
      @NonNull TextView tvTotalSelectedFile, @NonNull RelativeLayout welcomeToMainActivity) {
    this.rootView = rootView;
    this.clIcon = clIcon;
    this.cllDisconnect = cllDisconnect;
    this.cllSendData = cllSendData;
    this.glHorizontal = glHorizontal;
    this.inBannerAd = inBannerAd;
    this.rvMenuItem = rvMenuItem;
    this.tvDisconnect = tvDisconnect;
    this.tvSendAllData = tvSendAllData;
    this.tvTotalSelectedFile = tvTotalSelectedFile;
    this.welcomeToMainActivity = welcomeToMainActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeToSmartSwitchMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeToSmartSwitchMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so parent only supplies layout params; attaching is done by hand
    // below, so bind always gets the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_welcome_to_smart_switch_main, parent, false);
    // When attachToParent is true parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeToSmartSwitchMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and reaches the throw with id set to the failed lookup.
    missingId: {
      id = R.id.cl_icon;
      ImageView clIcon = ViewBindings.findChildViewById(rootView, id);
      if (clIcon == null) {
        break missingId;
      }

      id = R.id.cll_disconnect;
      ConstraintLayout cllDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (cllDisconnect == null) {
        break missingId;
      }

      id = R.id.cll_send_data;
      ConstraintLayout cllSendData = ViewBindings.findChildViewById(rootView, id);
      if (cllSendData == null) {
        break missingId;
      }

      id = R.id.gl_horizontal;
      Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal == null) {
        break missingId;
      }

      id = R.id.in_banner_ad;
      View inBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (inBannerAd == null) {
        break missingId;
      }
      // BannerAdBinding.bind then checks ad_loaded and bannerView inside the banner view, so a
      // miss there is reported by that class before rv_menu_item is looked up.
      BannerAdBinding binding_inBannerAd = BannerAdBinding.bind(inBannerAd);

      id = R.id.rv_menu_item;
      RecyclerView rvMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuItem == null) {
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

      id = R.id.tv_total_selected_file;
      TextView tvTotalSelectedFile = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSelectedFile == null) {
        break missingId;
      }

      // No lookup: the root view is reused, so this entry can never cause the throw.
      RelativeLayout welcomeToMainActivity = (RelativeLayout) rootView;

      return new ActivityWelcomeToSmartSwitchMainBinding((RelativeLayout) rootView, clIcon,
          cllDisconnect, cllSendData, glHorizontal, binding_inBannerAd, rvMenuItem, tvDisconnect,
          tvSendAllData, tvTotalSelectedFile, welcomeToMainActivity);
    }
    // For example, if only tv_send_all_data is missing, seven lookups succeed first and the
    // message ends in id/tv_send_all_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
