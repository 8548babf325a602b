/*
 * Binds the views of the fw_video_feed_video_in_pip layout to typed fields. inflate turns the
 * layout into a view tree, optionally adds its root to a parent, and then hands the root to bind.
 * bind looks up the image and text child views by id and wraps them, together with the root, in a
 * new binding. If either view is not found, bind throws a NullPointerException naming that id, so
 * no binding is built with an absent view. The root must be a ConstraintLayout, or the cast in
 * bind fails.
 */
package com.zendevia.videofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.videofeed.R;

public final class FwVideoFeedVideoInPipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoPlaysInPip;

  @NonNull
  public final TextView tvVideoPlaysInPip;

  private FwVideoFeedVideoInPipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoPlaysInPip, @NonNull TextView tvVideoPlaysInPip) {
    this.rootView = rootView;
    this.ivVideoPlaysInPip = ivVideoPlaysInPip;
    this.tvVideoPlaysInPip = tvVideoPlaysInPip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwVideoFeedVideoInPipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwVideoFeedVideoInPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.fw_video_feed_video_in_pip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwVideoFeedVideoInPipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A failed lookup breaks out of this labeled block, skips the constructor and reaches the
    // error path after it. A full run returns from inside the block.
    missingId: {
      id = R.id.iv_video_plays_in_pip;
      // The lookup order decides which id gets reported: if both views are absent, the image
      // view's id is the one named.
      ImageView ivVideoPlaysInPip = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlaysInPip == null) {
        break missingId;
      }

      id = R.id.tv_video_plays_in_pip;
      TextView tvVideoPlaysInPip = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlaysInPip == null) {
        break missingId;
      }

      return new FwVideoFeedVideoInPipBinding((ConstraintLayout) rootView, ivVideoPlaysInPip,
          tvVideoPlaysInPip);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
