/*
 * Wraps the permission-screen layout so its views can be reached as typed fields. inflate builds
 * the tree from R.layout.activity_permission_screen, and bind resolves each required child by ID
 * and hands them to the private constructor. The toolbar is the only include, so it is the only
 * child wrapped in its own binding (ToolbarBinding). The root is stored twice, as rootView and as
 * mainPermissionScreenLayout. bind throws on the first missing child instead of returning a
 * partial object, so each field of a returned binding is set.
 */
package com.android.smartshare.smart.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.smartshare.smart.share.R;

public final class ActivityPermissionScreenBinding implements ViewBinding {
  /**
   * Same object as mainPermissionScreenLayout; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding inToolbar;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final View llView;

  @NonNull
  public final View llViewAboveRv;

  @NonNull
  public final View llViewBelowIv;

  @NonNull
  public final ConstraintLayout mainPermissionScreenLayout;

  @NonNull
  public final RecyclerView rvPermissionList;

  @NonNull
  public final SwitchCompat switchOnOff;

  @NonNull
  public final TextView tvLabelRequireAllPermission;

  @NonNull
  public final TextView tvPrivacyPolicy;

  private ActivityPermissionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding inToolbar, @NonNull ImageView ivAnim, @NonNull View llView,
      @NonNull View llViewAboveRv, @NonNull View llViewBelowIv,
      @NonNull ConstraintLayout mainPermissionScreenLayout, @NonNull RecyclerView rvPermissionList,
      @NonNull SwitchCompat switchOnOff, @NonNull TextView tvLabelRequireAllPermission,
      @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.inToolbar = inToolbar;
    this.ivAnim = ivAnim;
    this.llView = llView;
    this.llViewAboveRv = llViewAboveRv;
    this.llViewBelowIv = llViewBelowIv;
    this.mainPermissionScreenLayout = mainPermissionScreenLayout;
    this.rvPermissionList = rvPermissionList;
    this.switchOnOff = switchOnOff;
    this.tvLabelRequireAllPermission = tvLabelRequireAllPermission;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams for parent but still
    // returns the root itself. The addView below needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_permission_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // The include root is stored as a ToolbarBinding, not as a raw View.
      ToolbarBinding binding_inToolbar = ToolbarBinding.bind(inToolbar);

      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.ll_view;
      View llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.ll_view_above_rv;
      View llViewAboveRv = ViewBindings.findChildViewById(rootView, id);
      if (llViewAboveRv == null) {
        break missingId;
      }

      id = R.id.ll_view_below_iv;
      View llViewBelowIv = ViewBindings.findChildViewById(rootView, id);
      if (llViewBelowIv == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, because findChildViewById never returns the
      // root itself. This step cannot fail on a missing ID; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout mainPermissionScreenLayout = (ConstraintLayout) rootView;

      id = R.id.rv_permission_list;
      RecyclerView rvPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissionList == null) {
        break missingId;
      }

      id = R.id.switch_on_off;
      // The cast to SwitchCompat comes from the variable's type, so a view with this ID of another
      // type throws ClassCastException instead of being reported as missing.
      SwitchCompat switchOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.tv_label_require_all_permission;
      TextView tvLabelRequireAllPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRequireAllPermission == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      return new ActivityPermissionScreenBinding((ConstraintLayout) rootView, binding_inToolbar,
          ivAnim, llView, llViewAboveRv, llViewBelowIv, mainPermissionScreenLayout,
          rvPermissionList, switchOnOff, tvLabelRequireAllPermission, tvPrivacyPolicy);
    }
    // id still names the lookup that failed. For example, a layout without the privacy text yields
    // a message ending in "id/tv_privacy_policy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
