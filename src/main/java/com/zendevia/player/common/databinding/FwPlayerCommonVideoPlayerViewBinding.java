/*
 * Binds the video player view layout, whose children are inflated straight into a caller-supplied
 * parent, so that parent becomes the binding's root. bind then requires a ProgressBar and a
 * PlayerView under it.
 */
package com.zendevia.player.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.android.exoplayer2.ui.PlayerView;
import com.zendevia.player.common.R;

/**
 * A view binding class for the layout {@code fw_player_common__video_player_view.xml}.
 */
public final class FwPlayerCommonVideoPlayerViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final PlayerView videoPlayerView;

  private FwPlayerCommonVideoPlayerViewBinding(@NonNull View rootView, @NonNull ProgressBar progress,
      @NonNull PlayerView videoPlayerView) {
    this.rootView = rootView;
    this.progress = progress;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerCommonVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the children to parent, so binding parent, rather than the
    // inflate result, finds them.
    inflater.inflate(R.layout.fw_player_common__video_player_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FwPlayerCommonVideoPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run progress first, then video_player_view; the first one missing ends the block
    // with id set to it.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      PlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      return new FwPlayerCommonVideoPlayerViewBinding(rootView, progress, videoPlayerView);
    }
    // Reached only via break; builds the message from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
