/*
 * Binds the livestream trailer screen: a ConstraintLayout root holding a video player, a
 * play/pause control, a share button, an inner container, and two included sub-layouts exposed as
 * their own bindings. inflate builds the tree, and bind resolves each child in a fixed order. bind
 * hands the title bar and previous/next views to the bindings of those shared layouts. If any
 * required child is absent, bind stops at the first one and throws with its resource name.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.common.PlayPauseView;
import com.zendevia.player.common.ShareFeedElementView;
import com.zendevia.player.common.databinding.FwPlayerCommonLayoutTitleBarBinding;
import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding;
import com.zendevia.player.common.videoPlayer.VideoPlayerView;
import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerFragmentLivestreamTrailerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayPauseView btnPlayPause;

  @NonNull
  public final ShareFeedElementView btnShare;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds the binding of the included previous/next layout rather than a View; its child views are
   * reached through it.
   */
  @NonNull
  public final FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout;

  /**
   * This binding type comes from the shared player-common title bar layout, while the live screen
   * uses its own livestream title bar binding.
   */
  @NonNull
  public final FwPlayerCommonLayoutTitleBarBinding titleBar;

  @NonNull
  public final VideoPlayerView videoPlayerView;

  private FwLivestreamPlayerFragmentLivestreamTrailerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayPauseView btnPlayPause, @NonNull ShareFeedElementView btnShare,
      @NonNull ConstraintLayout container,
      @NonNull FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout,
      @NonNull FwPlayerCommonLayoutTitleBarBinding titleBar,
      @NonNull VideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.btnShare = btnShare;
    this.container = container;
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
  public static FwLivestreamPlayerFragmentLivestreamTrailerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerFragmentLivestreamTrailerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root for bind instead of the parent, and
    // attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.fw_livestream_player__fragment_livestream_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerFragmentLivestreamTrailerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order btn_play_pause, btn_share, container, previous_next_video_layout,
    // title_bar, video_player_view. After a break, id is left on the first one that failed.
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

      // The included layout is located as a plain View first. It is then bound through its own
      // binding class before the next lookup runs.
      id = R.id.previous_next_video_layout;
      View previousNextVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousNextVideoLayout == null) {
        break missingId;
      }
      FwPlayerCommonNextPreviousVideoBinding bindPreviousNextVideoLayout = FwPlayerCommonNextPreviousVideoBinding.bind(previousNextVideoLayout);

      // Handled the same way as the previous/next layout: the included view is found, then only
      // its binding is kept.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      FwPlayerCommonLayoutTitleBarBinding bindTitleBar = FwPlayerCommonLayoutTitleBarBinding.bind(titleBar);

      id = R.id.video_player_view;
      VideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The nested bindings are passed in place of the raw included views. A root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      return new FwLivestreamPlayerFragmentLivestreamTrailerBinding((ConstraintLayout) rootView,
          btnPlayPause, btnShare, container, bindPreviousNextVideoLayout, bindTitleBar,
          videoPlayerView);
    }
    // Reached only through a break. The failing ID is turned into its package:type/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
