package de.caldetix.yana.video.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import de.caldetix.yana.video.ui.R$id;
import de.caldetix.yana.video.ui.R$layout;

/** View binding for the `de.caldetix.yana.video.ui.R.layout.exo_video_article_content_header` layout. */
public final class ExoVideoArticleContentHeaderBinding {

  /**
   * This is the parent given to inflate, not a view from this layout, because the layout is
   * inflated straight into that parent.
   */
  @NonNull private final View rootView;

  @NonNull public final PlayerView playerView;

  private ExoVideoArticleContentHeaderBinding(@NonNull final View rootView,
      @NonNull final PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  /**
   * Inflates a new View hierarchy from the [de.caldetix.yana.video.ui.R.layout.exo_video_article_content_header] layout and binds it to a new [ExoVideoArticleContentHeaderBinding] instance.
   *
   * @param source LayoutInflater used to inflate the new View hierarchy.
   * @param parent Optional view to be the parent
   * of the new View hierarchy (if attachToParent is true) or null (default). Additionally, using parent to resolve the correct
   * LayoutParams of the root view.
   * @return a new View hierarchy inflated from [de.caldetix.yana.video.ui.R.layout.exo_video_article_content_header] and bound to a new
   * [ExoVideoArticleContentHeaderBinding] instance.
   */
  @NonNull
  public static ExoVideoArticleContentHeaderBinding inflate(@NonNull final LayoutInflater source,
      @Nullable final ViewGroup parent) {
    // parent is required despite @Nullable. The layout is attached to it at once, and parent then
    // becomes the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent. Its return value is not needed
    // because the lookup runs on parent.
    source.inflate(R$layout.exo_video_article_content_header, parent);
    return bind(parent);
  }

  /**
   * Binds the given `View` to a new instance of [ExoVideoArticleContentHeaderBinding]. This assumes that the
   * `View` passed in already has the layout of `de.caldetix.yana.video.ui.R.layout.exo_video_article_content_header` and uses an ID lookup to find the contained views.
   *
   * @param rootView View with the `de.caldetix.yana.video.ui.R.layout.exo_video_article_content_header` layout.
   * @return a new instance of [ExoVideoArticleContentHeaderBinding] bound to the given `View`.
   * @throws NullPointerException if any of the required view IDs could not be found.
   */
  @NonNull
  public static ExoVideoArticleContentHeaderBinding bind(@NonNull final View rootView) {
    final int playerViewId = R$id.player_view;
    final PlayerView playerView = ViewBindings.findChildViewById(rootView, playerViewId);
    if (playerView == null) {
      throw missingId(rootView, playerViewId);
    }
    // rootView is kept as passed and may be any view that contains player_view.
    return new ExoVideoArticleContentHeaderBinding(rootView, playerView);
  }

  /**
   * Names the missing view by resource name. getResourceName throws Resources.NotFoundException
   * for an undefined ID.
   */
  @NonNull
  private static NullPointerException missingId(@NonNull final View rootView, final int id) {
    final String resourceName = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
