/*
 * Wraps the inflated images-list layout so its views can be reached as typed fields. inflate
 * builds the view tree from R.layout.activity_images_list, and bind finds each required child by
 * ID under that root and passes them to the private constructor. Three of the children are include
 * roots, which bind wraps in BannerAdBinding, ToolbarBinding and PbLoaderBinding before storing
 * them. bind throws rather than return a partly filled object, so each public field of a returned
 * binding is set.
 */
package com.android.smartshare.smart.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.smartshare.smart.share.R;

public final class ActivityImagesListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a RelativeLayout because bind casts the view it is
   * given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCheckAllData;

  @NonNull
  public final BannerAdBinding inBannerAd;

  @NonNull
  public final ToolbarBinding inToolbar;

  @NonNull
  public final PbLoaderBinding pLoader;

  @NonNull
  public final RecyclerView rvImagesList;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final View view;

  private ActivityImagesListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbCheckAllData, @NonNull BannerAdBinding inBannerAd,
      @NonNull ToolbarBinding inToolbar, @NonNull PbLoaderBinding pLoader,
      @NonNull RecyclerView rvImagesList, @NonNull TextView tvSelectAll, @NonNull View view) {
    this.rootView = rootView;
    this.cbCheckAllData = cbCheckAllData;
    this.inBannerAd = inBannerAd;
    this.inToolbar = inToolbar;
    this.pLoader = pLoader;
    this.rvImagesList = rvImagesList;
    this.tvSelectAll = tvSelectAll;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // while still returning the inflated root, not parent. The addView below then attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_images_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb_check_all_data;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      CheckBox cbCheckAllData = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckAllData == null) {
        break missingId;
      }

      id = R.id.in_banner_ad;
      View inBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (inBannerAd == null) {
        break missingId;
      }
      // The include root is kept as its own binding object, not as a raw View.
      BannerAdBinding binding_inBannerAd = BannerAdBinding.bind(inBannerAd);

      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_inToolbar = ToolbarBinding.bind(inToolbar);

      id = R.id.p_loader;
      View pLoader = ViewBindings.findChildViewById(rootView, id);
      if (pLoader == null) {
        break missingId;
      }
      PbLoaderBinding binding_pLoader = PbLoaderBinding.bind(pLoader);

      id = R.id.rv_images_list;
      RecyclerView rvImagesList = ViewBindings.findChildViewById(rootView, id);
      if (rvImagesList == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityImagesListBinding((RelativeLayout) rootView, cbCheckAllData,
          binding_inBannerAd, binding_inToolbar, binding_pLoader, rvImagesList, tvSelectAll, view);
    }
    // id still holds the ID of the lookup that broke out. For example, if only the list is
    // missing, the message ends in the full resource name with "id/rv_images_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
