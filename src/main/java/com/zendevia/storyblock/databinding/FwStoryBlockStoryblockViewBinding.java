/*
 * Binds the story block layout, a FrameLayout root holding a container frame and a progress bar.
 * The inflate overloads create the layout and forward the root to bind. bind resolves both
 * children by ID and returns the binding, or throws a NullPointerException naming whichever of the
 * two was missing first.
 */
package com.zendevia.storyblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.storyblock.R;

public final class FwStoryBlockStoryblockViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar loader;

  private FwStoryBlockStoryblockViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.container = container;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwStoryBlockStoryblockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwStoryBlockStoryblockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; adding to it is done below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fw_story_block__storyblock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwStoryBlockStoryblockViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // The container is checked before the loader, so when both are absent the error names the
    // container ID.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FwStoryBlockStoryblockViewBinding((FrameLayout) rootView, container, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
