/*
 * Connects the common video player layout to typed view references: inflate creates the layout and
 * hands its root to bind, which looks up each required child by id and binds the two included
 * layouts through their own binding classes. A binding is built only when every lookup succeeds.
 * The first absent view aborts with a NullPointerException naming its resource id. Children are
 * exposed as final fields, and the root ConstraintLayout is exposed through getRoot.
 */
package com.zendevia.player.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.cta.CtaButton;
import com.zendevia.player.common.PlayPauseView;
import com.zendevia.player.common.R;
import com.zendevia.player.common.ShareFeedElementView;
import com.zendevia.player.common.videoPlayer.VideoPlayerView;

/**
 * A view binding class for the layout {@code fw_player_common__common_video_player.xml}.
 */
public final class FwPlayerCommonCommonVideoPlayerBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayPauseView btnPlayPause;

  @NonNull
  public final ShareFeedElementView btnShare;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CtaButton ctaButton;

  /**
   * Nested binding for the included previous/next layout, not a plain View.
   */
  @NonNull
  public final FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout;

  @NonNull
  public final FwPlayerCommonLayoutTitleBarBinding titleBar;

  @NonNull
  public final VideoPlayerView videoPlayerView;

  private FwPlayerCommonCommonVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayPauseView btnPlayPause, @NonNull ShareFeedElementView btnShare,
      @NonNull ConstraintLayout container, @NonNull CtaButton ctaButton,
      @NonNull FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout,
      @NonNull FwPlayerCommonLayoutTitleBarBinding titleBar,
      @NonNull VideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.btnShare = btnShare;
    this.container = container;
    this.ctaButton = ctaButton;
    this.previousNextVideoLayout = previousNextVideoLayout;
    this.titleBar = titleBar;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerCommonCommonVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerCommonCommonVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned View is the layout root rather than
    // parent. Attaching is done by hand below, and then parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fw_player_common__common_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwPlayerCommonCommonVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id first, so after a break, id names the view that
    // was missing.
    missingId: {
      id = R.id.btn_play_pause;
      PlayPauseView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ShareFeedElementView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cta_button;
      CtaButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.previous_next_video_layout;
      View previousNextVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousNextVideoLayout == null) {
        break missingId;
      }
      // Binds the included layout's own children; this can throw its own missing-view exception
      // before the outer lookups finish.
      FwPlayerCommonNextPreviousVideoBinding binding_previousNextVideoLayout = FwPlayerCommonNextPreviousVideoBinding.bind(previousNextVideoLayout);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      FwPlayerCommonLayoutTitleBarBinding binding_titleBar = FwPlayerCommonLayoutTitleBarBinding.bind(titleBar);

      id = R.id.video_player_view;
      VideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException.
      return new FwPlayerCommonCommonVideoPlayerBinding((ConstraintLayout) rootView, btnPlayPause,
          btnShare, container, ctaButton, binding_previousNextVideoLayout, binding_titleBar,
          videoPlayerView);
    }
    // Example: if btn_play_pause is found but btn_share is not, id holds R.id.btn_share and the
    // message ends with its full resource name in the package:id/btn_share form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
