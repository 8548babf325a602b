/*
 * Binds the missed-messages layout, whose whole content is one TextView root. There are no child
 * fields, so callers reach the text view through getRoot. inflate and bind follow the same path as
 * the other bindings here, with bind only checking for null and casting.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerMissedMessagesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FwLivestreamPlayerMissedMessagesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerMissedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerMissedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_livestream_player__missed_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerMissedMessagesBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation apart from the cast below,
    // which throws ClassCastException for a root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FwLivestreamPlayerMissedMessagesBinding((TextView) rootView);
  }
}
