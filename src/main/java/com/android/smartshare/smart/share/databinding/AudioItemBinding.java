/*
 * Binds the check icon, audio icon and label views of one audio list item layout. Both inflate
 * overloads end in bind, which finds the three ids in order and builds the binding only if all are
 * present; the ConstraintLayout root is cast from rootView rather than found.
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

public final class AudioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final ImageView ivAudioIcon;

  @NonNull
  public final TextView tvAudioLabel;

  private AudioItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkedIcon,
      @NonNull ImageView ivAudioIcon, @NonNull TextView tvAudioLabel) {
    this.rootView = rootView;
    this.checkedIcon = checkedIcon;
    this.ivAudioIcon = ivAudioIcon;
    this.tvAudioLabel = tvAudioLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind always receives the layout root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id holding the lookup that failed.
    missingId: {
      id = R.id.checkedIcon;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.ivAudioIcon;
      ImageView ivAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioIcon == null) {
        break missingId;
      }

      id = R.id.tvAudioLabel;
      TextView tvAudioLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioLabel == null) {
        break missingId;
      }

      return new AudioItemBinding((ConstraintLayout) rootView, checkedIcon, ivAudioIcon,
          tvAudioLabel);
    }
    // Example: if tvAudioLabel alone is missing, the first two lookups succeed, id is
    // R.id.tvAudioLabel, and the NullPointerException message ends in id/tvAudioLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
