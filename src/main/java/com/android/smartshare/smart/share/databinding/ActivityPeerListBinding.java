/*
 * Wraps the peer-list layout so its views can be reached as typed fields. inflate builds the tree
 * from R.layout.activity_peer_list, and bind resolves each required child by ID and hands them to
 * the private constructor. The root view is stored twice, as rootView for getRoot and as
 * activityPeerList, because the layout's root carries that ID itself. Three children are include
 * roots that bind wraps in GifFileBinding, BannerAdBinding and ToolbarBinding. A missing child
 * makes bind throw, so a binding is never returned half filled.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityPeerListBinding implements ViewBinding {
  /**
   * Same object as activityPeerList; both come from the one root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityPeerList;

  @NonNull
  public final FloatingActionButton btnOpenHelp;

  @NonNull
  public final GifFileBinding gifFile;

  @NonNull
  public final BannerAdBinding inBannerAd;

  @NonNull
  public final ToolbarBinding inToolbar;

  @NonNull
  public final View llView;

  @NonNull
  public final RecyclerView rvPeerList;

  @NonNull
  public final TextView tvNoConnectionFound;

  private ActivityPeerListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPeerList, @NonNull FloatingActionButton btnOpenHelp,
      @NonNull GifFileBinding gifFile, @NonNull BannerAdBinding inBannerAd,
      @NonNull ToolbarBinding inToolbar, @NonNull View llView, @NonNull RecyclerView rvPeerList,
      @NonNull TextView tvNoConnectionFound) {
    this.rootView = rootView;
    this.activityPeerList = activityPeerList;
    this.btnOpenHelp = btnOpenHelp;
    this.gifFile = gifFile;
    this.inBannerAd = inBannerAd;
    this.inToolbar = inToolbar;
    this.llView = llView;
    this.rvPeerList = rvPeerList;
    this.tvNoConnectionFound = tvNoConnectionFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root stays detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView returns the inflated root rather than
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_peer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeerListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is taken directly rather than searched for, because findChildViewById only looks
      // below rootView. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout activityPeerList = (RelativeLayout) rootView;

      id = R.id.btnOpenHelp;
      FloatingActionButton btnOpenHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenHelp == null) {
        break missingId;
      }

      id = R.id.gif_file;
      View gifFile = ViewBindings.findChildViewById(rootView, id);
      if (gifFile == null) {
        break missingId;
      }
      // The include root is stored as a binding object, not as a raw View.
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

      // Kept as a plain View; nothing here needs a more specific type.
      id = R.id.ll_view;
      View llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rv_peer_list;
      // The target type is inferred from the variable, so a view with this ID of another type
      // fails with ClassCastException rather than returning null.
      RecyclerView rvPeerList = ViewBindings.findChildViewById(rootView, id);
      if (rvPeerList == null) {
        break missingId;
      }

      id = R.id.tv_no_connection_found;
      TextView tvNoConnectionFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnectionFound == null) {
        break missingId;
      }

      return new ActivityPeerListBinding((RelativeLayout) rootView, activityPeerList, btnOpenHelp,
          binding_gifFile, binding_inBannerAd, binding_inToolbar, llView, rvPeerList,
          tvNoConnectionFound);
    }
    // id holds the ID that was last tried, which is the missing one. For example, a missing list
    // gives "Missing required view with ID: " followed by the resource name ending in
    // "id/rv_peer_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
