/*
 * Binds the player activity layout, a FrameLayout root holding a container FrameLayout and a
 * loader ProgressBar. inflate creates the root and calls bind, which looks up each required child
 * in turn and reports the first absent one by resource name. mainContainer is the root itself, not
 * a child.
 */
package com.zendevia.player.pager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.pager.R;

public final class FwPlayerPagerActivityPlayerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FrameLayout mainContainer;

  private FwPlayerPagerActivityPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ProgressBar loader,
      @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.container = container;
    this.loader = loader;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerPagerActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerPagerActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_player_pager__activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwPlayerPagerActivityPlayerBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only if container was found; if loader is missing, id is R.id.loader and the
      // message names the loader.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root layout itself is the main container
      FrameLayout mainContainer = (FrameLayout) rootView;

      return new FwPlayerPagerActivityPlayerBinding((FrameLayout) rootView, container, loader,
          mainContainer);
    }
    // Turns the failing ID into its resource name so the error names a view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
