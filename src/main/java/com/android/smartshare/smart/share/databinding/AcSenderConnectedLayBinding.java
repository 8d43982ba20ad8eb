/*
 * Gives typed access to the views of ac_sender_connected_lay. inflate always inflates the layout
 * without attaching it, adds it to the parent only when asked, and then calls bind. bind looks up
 * each required child by id in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws with the name of the first id it could not find. The constructor is
 * private, so bind is the only way to get an instance.
 */
package com.android.smartshare.smart.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.smartshare.smart.share.R;

public final class AcSenderConnectedLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView connMessagesRecycler;

  @NonNull
  public final LinearLayout optionsId;

  @NonNull
  public final FrameLayout receiveProgressBar;

  @NonNull
  public final TextView receivingFileName;

  /**
   * This is the root view itself under a second name, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlConnectedLay;

  @NonNull
  public final RecyclerView sendOptionsRecycler;

  @NonNull
  public final FrameLayout sendProgressBar;

  @NonNull
  public final TextView sendingFileName;

  @NonNull
  public final FrameLayout tapSelectBar;

  @NonNull
  public final TextView waiting;

  private AcSenderConnectedLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView connMessagesRecycler, @NonNull LinearLayout optionsId,
      @NonNull FrameLayout receiveProgressBar, @NonNull TextView receivingFileName,
      @NonNull RelativeLayout rlConnectedLay, @NonNull RecyclerView sendOptionsRecycler,
      @NonNull FrameLayout sendProgressBar, @NonNull TextView sendingFileName,
      @NonNull FrameLayout tapSelectBar, @NonNull TextView waiting) {
    this.rootView = rootView;
    this.connMessagesRecycler = connMessagesRecycler;
    this.optionsId = optionsId;
    this.receiveProgressBar = receiveProgressBar;
    this.receivingFileName = receivingFileName;
    this.rlConnectedLay = rlConnectedLay;
    this.sendOptionsRecycler = sendOptionsRecycler;
    this.sendProgressBar = sendProgressBar;
    this.sendingFileName = sendingFileName;
    this.tapSelectBar = tapSelectBar;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSenderConnectedLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied, because the
    // inflater has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSenderConnectedLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than the
    // parent, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.ac_sender_connected_lay, parent, false);
    // parent must be non-null when attachToParent is true, or addView has nothing to call on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSenderConnectedLayBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // The labelled block lets each failed lookup leave with id still set to the view it was
    // looking for, so one throw site can name any missing view.
    missingId: {
      id = R.id.connMessagesRecycler;
      RecyclerView connMessagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (connMessagesRecycler == null) {
        break missingId;
      }

      id = R.id.options_id;
      LinearLayout optionsId = ViewBindings.findChildViewById(rootView, id);
      if (optionsId == null) {
        break missingId;
      }

      id = R.id.receive_progress_bar;
      FrameLayout receiveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (receiveProgressBar == null) {
        break missingId;
      }

      id = R.id.receivingFileName;
      TextView receivingFileName = ViewBindings.findChildViewById(rootView, id);
      if (receivingFileName == null) {
        break missingId;
      }

      // Cast rather than looked up, so a layout whose root is not a RelativeLayout fails here with
      // a ClassCastException instead of a missing-view error.
      RelativeLayout rlConnectedLay = (RelativeLayout) rootView;

      id = R.id.sendOptionsRecycler;
      RecyclerView sendOptionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sendOptionsRecycler == null) {
        break missingId;
      }

      id = R.id.send_progress_bar;
      FrameLayout sendProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sendProgressBar == null) {
        break missingId;
      }

      id = R.id.sendingFileName;
      TextView sendingFileName = ViewBindings.findChildViewById(rootView, id);
      if (sendingFileName == null) {
        break missingId;
      }

      id = R.id.tap_select_bar;
      FrameLayout tapSelectBar = ViewBindings.findChildViewById(rootView, id);
      if (tapSelectBar == null) {
        break missingId;
      }

      id = R.id.waiting;
      TextView waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field the constructor receives is
      // non-null.
      return new AcSenderConnectedLayBinding((RelativeLayout) rootView, connMessagesRecycler,
          optionsId, receiveProgressBar, receivingFileName, rlConnectedLay, sendOptionsRecycler,
          sendProgressBar, sendingFileName, tapSelectBar, waiting);
    }
    // getResourceName returns the package:type/entry form, e.g.
    // "com.android.smartshare.smart.share:id/waiting", so the message names the id as written in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
