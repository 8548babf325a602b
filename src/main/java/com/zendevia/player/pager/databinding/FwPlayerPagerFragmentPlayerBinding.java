/*
 * Binds the player fragment layout, whose root view is a PlayerPagerView, so rootView and
 * playerPagerView refer to the same object. Both inflate overloads end in bind, which only casts
 * the root.
 */
package com.zendevia.player.pager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevia.player.pager.R;
import com.zendevia.player.pager.internal.PlayerPagerView;

public final class FwPlayerPagerFragmentPlayerBinding {
  @NonNull
  private final PlayerPagerView rootView;

  @NonNull
  public final PlayerPagerView playerPagerView;

  private FwPlayerPagerFragmentPlayerBinding(@NonNull PlayerPagerView rootView,
      @NonNull PlayerPagerView playerPagerView) {
    this.rootView = rootView;
    this.playerPagerView = playerPagerView;
  }

  @NonNull
  public PlayerPagerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerPagerFragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerPagerFragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fw_player_pager__fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwPlayerPagerFragmentPlayerBinding bind(@NonNull View rootView) {
    // The explicit check raises a named NullPointerException before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is any other view type, this cast throws ClassCastException.
    PlayerPagerView playerPagerView = (PlayerPagerView) rootView;

    return new FwPlayerPagerFragmentPlayerBinding((PlayerPagerView) rootView, playerPagerView);
  }
}
