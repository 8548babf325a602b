/*
 * Binds the mute control layout, inflated straight into a caller-supplied parent that becomes the
 * root, and requires a mute and an unmute ImageView under it.
 */
package com.zendevia.player.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.common.R;

/**
 * A view binding class for the layout {@code fw_player_common__view_mute_control.xml}.
 */
public final class FwPlayerCommonViewMuteControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mute;

  @NonNull
  public final ImageView unmute;

  private FwPlayerCommonViewMuteControlBinding(@NonNull View rootView, @NonNull ImageView mute,
      @NonNull ImageView unmute) {
    this.rootView = rootView;
    this.mute = mute;
    this.unmute = unmute;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerCommonViewMuteControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Run-time null check ahead of inflating into parent, since @NonNull does not enforce it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The attaching inflate adds the children to parent, so parent, not a new root, is what bind
    // searches.
    inflater.inflate(R.layout.fw_player_common__view_mute_control, parent);
    return bind(parent);
  }

  @NonNull
  public static FwPlayerCommonViewMuteControlBinding bind(@NonNull View rootView) {
    int id;
    // mute is checked before unmute; if only unmute is missing, id is R.id.unmute when the block
    // is left.
    missingId: {
      id = R.id.mute;
      ImageView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.unmute;
      ImageView unmute = ViewBindings.findChildViewById(rootView, id);
      if (unmute == null) {
        break missingId;
      }

      return new FwPlayerCommonViewMuteControlBinding(rootView, mute, unmute);
    }
    // Turns the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
