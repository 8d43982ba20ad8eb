/*
 * Declares typed fields for the views of device_list_item on top of the data binding runtime, and
 * offers static entry points that inflate or bind that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id. Each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the runtime builds the concrete subclass that fills
 * these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.smartshare.smart.share.R;

public abstract class DeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cllItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivItemSyncStatus;

  @NonNull
  public final TextView tvItemSyncing;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Subclasses pass in the resolved views. _localFieldCount is how many observable fields the
   * runtime tracks for this binding.
   */
  protected DeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cllItem, ImageView imageView, ImageView ivItemSyncStatus,
      TextView tvItemSyncing, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cllItem = cllItem;
    this.imageView = imageView;
    this.ivItemSyncStatus = ivItemSyncStatus;
    this.tvItemSyncing = tvItemSyncing;
    this.tvItemTitle = tvItemTitle;
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater here, rather than being handled with a separate
    // addView.
    return ViewDataBinding.<DeviceListItemBinding>inflateInternal(inflater, R.layout.device_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<DeviceListItemBinding>inflateInternal(inflater, R.layout.device_list_item, null, false, component);
  }

  public static DeviceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for view. The result is cast to this
    // type.
    return (DeviceListItemBinding)bind(component, view, R.layout.device_list_item);
  }
}
