/*
 * Binds the previous/next video layout, in which two FrameLayout containers, two ImageViews and a
 * Guideline are all required. bind searches for them under the root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it returns a binding holding
 * them alongside the root ConstraintLayout. The common video player binding calls bind on its
 * included previous/next view.
 */
package com.zendevia.player.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.common.R;

/**
 * A view binding class for the layout {@code fw_player_common__next_previous_video.xml}.
 */
public final class FwPlayerCommonNextPreviousVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNextVideo;

  @NonNull
  public final ImageView imgPrevVideo;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final FrameLayout nextVideo;

  @NonNull
  public final FrameLayout prevVideo;

  private FwPlayerCommonNextPreviousVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNextVideo, @NonNull ImageView imgPrevVideo,
      @NonNull Guideline leftGuideLine, @NonNull FrameLayout nextVideo,
      @NonNull FrameLayout prevVideo) {
    this.rootView = rootView;
    this.imgNextVideo = imgNextVideo;
    this.imgPrevVideo = imgPrevVideo;
    this.leftGuideLine = leftGuideLine;
    this.nextVideo = nextVideo;
    this.prevVideo = prevVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerCommonNextPreviousVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerCommonNextPreviousVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the layout root itself. Attaching happens afterwards only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fw_player_common__next_previous_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwPlayerCommonNextPreviousVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.img_next_video;
      ImageView imgNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgNextVideo == null) {
        break missingId;
      }

      id = R.id.img_prev_video;
      ImageView imgPrevVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevVideo == null) {
        break missingId;
      }

      id = R.id.left_guide_line;
      // A Guideline is a view, so it is looked up and required like the others.
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.next_video;
      FrameLayout nextVideo = ViewBindings.findChildViewById(rootView, id);
      if (nextVideo == null) {
        break missingId;
      }

      id = R.id.prev_video;
      FrameLayout prevVideo = ViewBindings.findChildViewById(rootView, id);
      if (prevVideo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here after
      // all lookups pass.
      return new FwPlayerCommonNextPreviousVideoBinding((ConstraintLayout) rootView, imgNextVideo,
          imgPrevVideo, leftGuideLine, nextVideo, prevVideo);
    }
    // getResourceName turns the int id into package:type/name text; for a missing prev_video, the
    // message ends in id/prev_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
