package com.android.smartshare.smart.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.smartshare.smart.share.R;
import com.ramijemli.percentagechartview.PercentageChartView;

/**
 * Abstract base for R.layout.activity_main. The static inflate and bind methods go through
 * ViewDataBinding, which creates the concrete subclass that fills these fields.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final AppCompatButton btnPremium;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final CardView cv;

  @NonNull
  public final CardView cvRecent;

  @NonNull
  public final LinearLayout homeDocsStorage;

  @NonNull
  public final LinearLayout homeMusicStorage;

  @NonNull
  public final LinearLayout homePhotosStorage;

  @NonNull
  public final LinearLayout homeVideosStorage;

  @NonNull
  public final BannerAdBinding inBannerAd;

  @NonNull
  public final ImageView ivRecent1;

  @NonNull
  public final ImageView ivRecent2;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final PercentageChartView progressCircular;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvDocsIze;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMusicSize;

  @NonNull
  public final TextView tvPhotosSize;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvTotalSize;

  @NonNull
  public final TextView tvVideosSize;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Every view field is assigned exactly once here. _localFieldCount is passed straight to
   * ViewDataBinding and sets how many observable fields this binding tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityMain, AppCompatButton btnPremium, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, CardView cv,
      CardView cvRecent, LinearLayout homeDocsStorage, LinearLayout homeMusicStorage,
      LinearLayout homePhotosStorage, LinearLayout homeVideosStorage, BannerAdBinding inBannerAd,
      ImageView ivRecent1, ImageView ivRecent2, LinearLayout llReceive, LinearLayout llSend,
      PercentageChartView progressCircular, TextView textView2, TextView textView4,
      TextView textView5, TextView tvDocsIze, TextView tvEmpty, TextView tvMusicSize,
      TextView tvPhotosSize, TextView tvRecent, TextView tvTotalSize, TextView tvVideosSize,
      TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.btnPremium = btnPremium;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.cv = cv;
    this.cvRecent = cvRecent;
    this.homeDocsStorage = homeDocsStorage;
    this.homeMusicStorage = homeMusicStorage;
    this.homePhotosStorage = homePhotosStorage;
    this.homeVideosStorage = homeVideosStorage;
    this.inBannerAd = inBannerAd;
    this.ivRecent1 = ivRecent1;
    this.ivRecent2 = ivRecent2;
    this.llReceive = llReceive;
    this.llSend = llSend;
    this.progressCircular = progressCircular;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvDocsIze = tvDocsIze;
    this.tvEmpty = tvEmpty;
    this.tvMusicSize = tvMusicSize;
    this.tvPhotosSize = tvPhotosSize;
    this.tvRecent = tvRecent;
    this.tvTotalSize = tvTotalSize;
    this.tvVideosSize = tvVideosSize;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as default in DataBindingUtil. That component may be null
    // if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and binds it with the given data binding component instead of the
   * default one.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root ViewGroup for the layout, used as the parent for the returned ViewDataBinding.
   * @param attachToRoot True to attach the inflated view to root, false to leave it detached.
   * @param component The bindingComponent to be used in this inflation that overrides the current default.
   * @return The ActivityMainBinding for the parsed layout resource.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, attachToRoot goes straight to
    // inflateInternal, so the framework does the attaching. A true value needs a non-null root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent and binds it with the given data binding component
   * instead of the default one.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The bindingComponent to be used in this inflation that overrides the current default.
   * @return The ActivityMainBinding for the parsed layout resource.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the layout is never attached here.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the given data binding component.
   *
   * @param view The view for which a binding needs to be created for.
   * @param component The binding component to be used which overrides the current default.
   * @return The ActivityMainBinding bound to the given view.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for the view. The cast assumes
    // that result is an ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
