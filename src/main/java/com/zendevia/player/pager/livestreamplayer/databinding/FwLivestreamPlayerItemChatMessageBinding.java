/*
 * Holds the three child views of a chat message row, an icon and two text views for the user name
 * and the message, inside a ConstraintLayout root. inflate creates the row, optionally attaches it
 * to a parent, and passes it to bind. bind looks up each child by id and throws if one is missing,
 * so every field of a returned binding is non-null.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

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

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUserName;

  private FwLivestreamPlayerItemChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvMessage, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself, and the parent only supplies
    // layout params. The attach happens below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fw_livestream_player__item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_icon, tv_message, tv_user_name, so if tv_message and tv_user_name
   * are both missing, the message names tv_message. A child of the wrong type fails with
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static FwLivestreamPlayerItemChatMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new FwLivestreamPlayerItemChatMessageBinding((ConstraintLayout) rootView, ivIcon,
          tvMessage, tvUserName);
    }
    // id holds the id whose lookup failed, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
