/*
 * Binds the firework_item layout, whose root is itself a VideoFeedView, so getRoot and videoFeed
 * return the same view. inflate builds the view and hands it to bind, which casts it.
 */
package de.caldetix.yana.video.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velsalin.fireworklibrary.views.VideoFeedView;

import de.caldetix.yana.video.ui.R$layout;

public final class FireworkItemBinding implements ViewBinding {
  @NonNull
  private final VideoFeedView rootView;

  @NonNull
  public final VideoFeedView videoFeed;

  private FireworkItemBinding(@NonNull VideoFeedView rootView,
      @NonNull VideoFeedView videoFeed) {
    this.rootView = rootView;
    this.videoFeed = videoFeed;
  }

  @Override
  @NonNull
  public VideoFeedView getRoot() {
    return rootView;
  }

  @NonNull
  public static FireworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while still
    // applying the parent's layout params; attaching is done explicitly below.
    View root = inflater.inflate(R$layout.firework_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FireworkItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a VideoFeedView.
    VideoFeedView videoFeed = (VideoFeedView) rootView;

    return new FireworkItemBinding((VideoFeedView) rootView, videoFeed);
  }
}
