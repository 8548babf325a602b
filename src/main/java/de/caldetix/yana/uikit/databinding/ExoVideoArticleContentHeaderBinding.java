/*
 * Binds the video article header layout, exposing its PlayerView. inflate adds the layout's views
 * into the given parent and binds under it, so the parent becomes the root; bind throws with the
 * player_view resource name when that child is absent.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import de.caldetix.yana.uikit.R;

/**
 * View binding for
 * {@code R.layout.exo_video_article_content_header}.
 */
public final class ExoVideoArticleContentHeaderBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PlayerView playerView;

  private ExoVideoArticleContentHeaderBinding(@NonNull View rootView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @NonNull
  public static ExoVideoArticleContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at run time what the annotation only declares; a null parent stops here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.exo_video_article_content_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ExoVideoArticleContentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_view;
      // The found view is cast to PlayerView on assignment, so a different class under this id
      // throws ClassCastException instead.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ExoVideoArticleContentHeaderBinding((View) rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
