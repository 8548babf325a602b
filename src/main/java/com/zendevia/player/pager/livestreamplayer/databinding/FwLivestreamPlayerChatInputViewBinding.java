/*
 * Holds direct references to the chat input layout's ConstraintLayout root and its three children:
 * an edit field, an emoji image and a send label. Either inflate overload builds the view tree
 * from the layout resource and passes its root to bind. bind looks up each child once, so callers
 * avoid repeated findViewById calls. bind can also wrap a tree that was inflated elsewhere.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerChatInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etChatInput;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final TextView tvSendMessage;

  private FwLivestreamPlayerChatInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etChatInput, @NonNull ImageView ivEmoji,
      @NonNull TextView tvSendMessage) {
    this.rootView = rootView;
    this.etChatInput = etChatInput;
    this.ivEmoji = ivEmoji;
    this.tvSendMessage = tvSendMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerChatInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's own layout_ attributes are not resolved against any
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerChatInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, which is what bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.fw_livestream_player__chat_input_view, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerChatInputViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // After each break, id still holds the lookup that failed, so the exception names the first
    // missing child in this order. For example, with only iv_emoji absent, id is R.id.iv_emoji and
    // tv_send_message is never searched.
    missingId: {
      id = R.id.et_chat_input;
      AppCompatEditText etChatInput = ViewBindings.findChildViewById(rootView, id);
      if (etChatInput == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      // If the given root is not a ConstraintLayout, this cast throws ClassCastException.
      return new FwLivestreamPlayerChatInputViewBinding((ConstraintLayout) rootView, etChatInput,
          ivEmoji, tvSendMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
