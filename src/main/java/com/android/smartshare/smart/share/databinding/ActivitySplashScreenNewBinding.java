/*
 * Declares typed view fields for the activity_splash_screen_new layout under the data binding
 * library, together with static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout ID, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component fetch DataBindingUtil's default one, and the
 * deprecated variants let the caller pass any component object. ActivitySplashScreenNewBindingImpl
 * provides the concrete constructor call that assigns the eleven fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.smartshare.smart.share.R;
import com.google.android.material.button.MaterialButton;

/**
 * Callers reach the views through these fields; the class is abstract, so the objects it returns
 * are built by the data binding library from its concrete subclass.
 */
public abstract class ActivitySplashScreenNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activitySplashScreen;

  /**
   * Typed as MaterialButton, so the matching view in the layout must be that class or a subclass
   * for the cast in the subclass to succeed.
   */
  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ImageView ivSplashIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel12;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel22;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Every view reference is assigned exactly once here, and _localFieldCount goes to
   * ViewDataBinding to size its observer slots.
   */
  protected ActivitySplashScreenNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activitySplashScreen, MaterialButton btnStart,
      ImageView ivSplashIcon, ProgressBar progress, TextView tvDescription, TextView tvLabel1,
      TextView tvLabel12, TextView tvLabel2, TextView tvLabel22, TextView tvLabel3,
      TextView tvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySplashScreen = activitySplashScreen;
    this.btnStart = btnStart;
    this.ivSplashIcon = ivSplashIcon;
    this.progress = progress;
    this.tvDescription = tvDescription;
    this.tvLabel1 = tvLabel1;
    this.tvLabel12 = tvLabel12;
    this.tvLabel2 = tvLabel2;
    this.tvLabel22 = tvLabel22;
    this.tvLabel3 = tvLabel3;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @NonNull
  public static ActivitySplashScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal applies attachToRoot inside the inflater, so a null root with attachToRoot
    // true is handled by the inflater rather than by this class.
    return ViewDataBinding.<ActivitySplashScreenNewBinding>inflateInternal(inflater, R.layout.activity_splash_screen_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument path, which always inflates detached with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashScreenNewBinding>inflateInternal(inflater, R.layout.activity_splash_screen_new, null, false, component);
  }

  public static ActivitySplashScreenNewBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already inflated view tree using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashScreenNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from activity_splash_screen_new, so passing a tree from
    // another layout makes this cast fail.
    return (ActivitySplashScreenNewBinding)bind(component, view, R.layout.activity_splash_screen_new);
  }
}
