/*
 * Binds the video pager widget layout, a ConstraintLayout root that must contain a ViewPager2 with
 * ID pager and a ProgressBar with ID progress. inflate builds the unattached root, adds it to the
 * parent on request, and passes it to bind. bind resolves both children and throws on the first
 * one missing.
 */
package com.zendevia.player.pager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zendevia.player.pager.R;

public final class FwPlayerPagerWidgetVideoPagerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progress;

  private FwPlayerPagerWidgetVideoPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.pager = pager;
    this.progress = progress;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerPagerWidgetVideoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerPagerWidgetVideoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root correct layout params; when attachToParent is true the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fw_player_pager__widget_video_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwPlayerPagerWidgetVideoPagerBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up. For example, if pager is found but progress is not, id equals
    // R.id.progress when the message is built.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FwPlayerPagerWidgetVideoPagerBinding((ConstraintLayout) rootView, pager, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
