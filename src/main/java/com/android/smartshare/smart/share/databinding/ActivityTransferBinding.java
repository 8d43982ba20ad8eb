/*
 * Binds the views of the activity_transfer layout to typed fields. The inflate overloads inflate
 * the tree, attach it only when asked, and always end in bind; bind can also be called directly on
 * a tree inflated elsewhere. bind looks up seven child IDs in a fixed order, turns the gif, banner
 * and toolbar includes into their nested bindings, and calls the private constructor. If any
 * lookup returns null, bind stops at that point and throws an exception carrying the resource name
 * of the missing ID.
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

/**
 * Instances can be created only through bind, and every field is final, so a binding always
 * reflects the tree it was made from.
 */
public final class ActivityTransferBinding implements ViewBinding {
  /**
   * Same object as activityTransfer; both come from the single cast of the root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityTransfer;

  /**
   * Nested binding for the include under R.id.gif_file; its inner views are accessed through this
   * object.
   */
  @NonNull
  public final GifFileBinding gifFile;

  @NonNull
  public final BannerAdBinding inBannerAd;

  @NonNull
  public final ToolbarBinding inToolbar;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Kept as a plain View, so any view type in the layout under ll_view satisfies the lookup.
   */
  @NonNull
  public final View llView;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvSendAllData;

  private ActivityTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityTransfer, @NonNull GifFileBinding gifFile,
      @NonNull BannerAdBinding inBannerAd, @NonNull ToolbarBinding inToolbar,
      @NonNull ImageView ivIcon, @NonNull View llView, @NonNull TextView tvDisconnect,
      @NonNull TextView tvSendAllData) {
    this.rootView = rootView;
    this.activityTransfer = activityTransfer;
    this.gifFile = gifFile;
    this.inBannerAd = inBannerAd;
    this.inToolbar = inToolbar;
    this.ivIcon = ivIcon;
    this.llView = llView;
    this.tvDisconnect = tvDisconnect;
    this.tvSendAllData = tvSendAllData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller must place the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root take layout parameters from
    // the parent while attachment happens only through the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is used directly as the ConstraintLayout field; any other root type throws
      // ClassCastException before the first lookup.
      ConstraintLayout activityTransfer = (ConstraintLayout) rootView;

      id = R.id.gif_file;
      View gifFile = ViewBindings.findChildViewById(rootView, id);
      if (gifFile == null) {
        break missingId;
      }
      // The include is bound as soon as its view is found, so its own binding has already been
      // created if a later lookup fails.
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
      // The lookup result is assigned straight to the declared view type; a view of another type
      // under this ID fails the assignment with ClassCastException instead of being reported as
      // missing.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_view;
      View llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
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

      // Runs only after all seven lookups passed, so each constructor argument is non-null.
      return new ActivityTransferBinding((ConstraintLayout) rootView, activityTransfer,
          binding_gifFile, binding_inBannerAd, binding_inToolbar, ivIcon, llView, tvDisconnect,
          tvSendAllData);
    }
    // Because the labelled block is left only by break, id is the first failing lookup. For
    // example, if tv_disconnect is absent, gif_file, in_banner_ad, in_toolbar, iv_icon and ll_view
    // have already been found, and tv_send_all_data is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the resource name, for example a
    // name ending in tv_disconnect, rather than returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
