/*
 * Binds the horizontal list-item layout to typed references for its thumbnail, player view, play
 * button, ad and live badges, and three included sub-layouts: two titles and a picture-in-picture
 * cover. Inflating forwards the new root to bind. bind looks up eight children by ID in order and
 * wraps each included view in its own binding as soon as it is found. The first null lookup ends
 * the search and is reported by resource name; exceptions from the nested binds or the casts pass
 * through without that message.
 */
package com.zendevia.videofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.common.AdBadgeView;
import com.zendevia.player.common.LiveBadgeView;
import com.zendevia.player.common.videoPlayer.VideoPlayerView;
import com.zendevia.uikit.FireworkImageView;
import com.zendevia.videofeed.R;

public final class FwVideoFeedListItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdBadgeView adBadge;

  @NonNull
  public final FwVideoFeedLayoutTitleBinding includeStackedTitle;

  /**
   * Wraps the include_title view; as with the stacked title, the included TextView is both root
   * and title of the nested binding.
   */
  @NonNull
  public final FwVideoFeedLayoutTitleBinding includeTitle;

  @NonNull
  public final LiveBadgeView liveBadge;

  /**
   * Holds the same object as the root, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final FwVideoFeedVideoInPipBinding pipCover;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final VideoPlayerView playerView;

  @NonNull
  public final FireworkImageView thumbnail;

  private FwVideoFeedListItemHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdBadgeView adBadge, @NonNull FwVideoFeedLayoutTitleBinding includeStackedTitle,
      @NonNull FwVideoFeedLayoutTitleBinding includeTitle, @NonNull LiveBadgeView liveBadge,
      @NonNull ConstraintLayout parentLayout, @NonNull FwVideoFeedVideoInPipBinding pipCover,
      @NonNull ImageView playButton, @NonNull VideoPlayerView playerView,
      @NonNull FireworkImageView thumbnail) {
    this.rootView = rootView;
    this.adBadge = adBadge;
    this.includeStackedTitle = includeStackedTitle;
    this.includeTitle = includeTitle;
    this.liveBadge = liveBadge;
    this.parentLayout = parentLayout;
    this.pipCover = pipCover;
    this.playButton = playButton;
    this.playerView = playerView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwVideoFeedListItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, the root comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwVideoFeedListItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fw_video_feed__list_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwVideoFeedListItemHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was not
    // found; for example, with everything present except play_button, the message names
    // R.id.play_button.
    missingId: {
      id = R.id.ad_badge;
      AdBadgeView adBadge = ViewBindings.findChildViewById(rootView, id);
      if (adBadge == null) {
        break missingId;
      }

      id = R.id.include_stacked_title;
      View includeStackedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeStackedTitle == null) {
        break missingId;
      }
      FwVideoFeedLayoutTitleBinding binding_includeStackedTitle = FwVideoFeedLayoutTitleBinding.bind(includeStackedTitle);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      FwVideoFeedLayoutTitleBinding binding_includeTitle = FwVideoFeedLayoutTitleBinding.bind(includeTitle);

      id = R.id.live_badge;
      LiveBadgeView liveBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveBadge == null) {
        break missingId;
      }

      // The root itself serves as the parent layout, so no ID is checked for it.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.pip_cover;
      View pipCover = ViewBindings.findChildViewById(rootView, id);
      if (pipCover == null) {
        break missingId;
      }
      FwVideoFeedVideoInPipBinding binding_pipCover = FwVideoFeedVideoInPipBinding.bind(pipCover);

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playerView;
      VideoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      FireworkImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Reached only after all eight lookups are non-null and all three nested binds have
      // returned.
      return new FwVideoFeedListItemHorizontalBinding((ConstraintLayout) rootView, adBadge,
          binding_includeStackedTitle, binding_includeTitle, liveBadge, parentLayout,
          binding_pipCover, playButton, playerView, thumbnail);
    }
    // Resolving the name uses the root's resources; the result is the full resource name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
