package com.android.smartshare.smart.share;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.smartshare.smart.share.databinding.ActivityMainBindingImpl;
import com.android.smartshare.smart.share.databinding.ActivitySplashScreenBindingImpl;
import com.android.smartshare.smart.share.databinding.ActivitySplashScreenNewBindingImpl;
import com.android.smartshare.smart.share.databinding.DeviceListItemBindingImpl;

/**
 * Creates the *BindingImpl of the app's four data-binding layouts from a root view whose tag is
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (getLayoutId(String.valueOf(view.getTag())) != layoutId) {
      return null;
    }
    if (layoutId == R.layout.activity_main) {
      return new ActivityMainBindingImpl(component, view);
    }
    if (layoutId == R.layout.activity_splash_screen) {
      return new ActivitySplashScreenBindingImpl(component, view);
    }
    if (layoutId == R.layout.activity_splash_screen_new) {
      return new ActivitySplashScreenNewBindingImpl(component, view);
    }
    return new DeviceListItemBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (String.valueOf(tag)) {
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/activity_splash_screen_0":
        return R.layout.activity_splash_screen;
      case "layout/activity_splash_screen_new_0":
        return R.layout.activity_splash_screen_new;
      case "layout/device_list_item_0":
        return R.layout.device_list_item;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
