/*
 * Binds the avatar, checkbox, name, phone number and a plain view of one contact list item layout.
 * Both inflate overloads end in bind, which finds five ids in a fixed order and throws
 * NullPointerException naming the first absent one; the ConstraintLayout root is cast from
 * rootView rather than found.
 */
package com.android.smartshare.smart.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.smartshare.smart.share.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView from the circle image library, so the layout's avatar_image must be
   * that class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNo;

  /**
   * Untyped View, so bind only requires the id to exist, not any particular view class.
   */
  @NonNull
  public final View view;

  private ContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull CheckBox checkbox, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNo, @NonNull View view) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.checkbox = checkbox;
    this.tvName = tvName;
    this.tvPhoneNo = tvPhoneNo;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the item root; attaching is then done by hand, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The checkbox id is read from a third-party SDK's R class, not the app's own R; the lookup
      // matches by that int value all the same.
      id = com.applovin.sdk.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNo;
      TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ContactItemBinding((ConstraintLayout) rootView, avatarImage, checkbox, tvName,
          tvPhoneNo, view);
    }
    // Example: if tvPhoneNo alone is missing, avatar_image, checkbox and tvName are found, id is
    // R.id.tvPhoneNo, and view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
