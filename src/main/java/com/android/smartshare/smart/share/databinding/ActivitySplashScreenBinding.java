/*
 * Declares typed view fields for the activity_splash_screen layout under the data binding library,
 * and adds static factories that route inflation and binding through ViewDataBinding and
 * DataBindingUtil. The class is abstract: ActivitySplashScreenBindingImpl, shown alongside, makes
 * the constructor call that fills these fields from its mapped view array. The overloads without a
 * component use the default component held by DataBindingUtil, while the deprecated ones forward a
 * caller-supplied component unchanged.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.smartshare.smart.share.R;

/**
 * The fields are public and final, so activity code reads the views directly; the layout declares
 * no variables that are set through this type.
 */
public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activitySplashScreen;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final Guideline glBottomHorizontal;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivSplashIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSwitch;

  /**
   * _localFieldCount is passed up to ViewDataBinding, which sizes its observer slots for
   * observable fields from it; the subclass passes zero.
   */
  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activitySplashScreen, AppCompatButton btnStart,
      Guideline glBottomHorizontal, Guideline glLeft, Guideline glRight, ImageView ivSplashIcon,
      ProgressBar progress, TextView textView, TextView tvPrivacyPolicy, TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySplashScreen = activitySplashScreen;
    this.btnStart = btnStart;
    this.glBottomHorizontal = glBottomHorizontal;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivSplashIcon = ivSplashIcon;
    this.progress = progress;
    this.textView = textView;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSwitch = tvSwitch;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The only change from the four-argument overload is that the component comes from
    // DataBindingUtil.getDefaultComponent, which may be null if no default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout ID through DataBindingUtil, so attachToRoot is handled
    // by the inflater itself rather than by a separate addView as in the view-binding classes.
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, matching the single-argument inflate that calls it.
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, null, false, component);
  }

  public static ActivitySplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class from the layout ID given here, so the cast
    // holds only for a view tree inflated from activity_splash_screen.
    return (ActivitySplashScreenBinding)bind(component, view, R.layout.activity_splash_screen);
  }
}
