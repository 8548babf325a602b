/*
 * Binds the fw_video_feed__view_video_feed layout, which holds an error text view, a progress bar
 * and a FireworkRecyclerView inside a ConstraintLayout root. inflate builds the tree, optionally
 * attaches it, and passes the root to bind. bind looks up the three children in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names its id.
 * parentLayout is not looked up: it is the root itself, so getRoot and parentLayout return the
 * same view.
 */
package com.zendevia.videofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.videofeed.FireworkRecyclerView;
import com.zendevia.videofeed.R;

public final class FwVideoFeedViewVideoFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FireworkRecyclerView recyclerView;

  private FwVideoFeedViewVideoFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorView, @NonNull ConstraintLayout parentLayout,
      @NonNull ProgressBar progressBar, @NonNull FireworkRecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwVideoFeedViewVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwVideoFeedViewVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding to parent keeps parent's layout params while bind still
    // receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fw_video_feed__view_video_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwVideoFeedViewVideoFeedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Every break leaves id holding the id of the view that was not found, which the error path
    // after the block reports.
    missingId: {
      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // parentLayout reuses the root view, so it needs no lookup and can never trigger the
      // missing-view error.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // This is reached only after errorView is found. If the error view and the progress bar are
      // both absent, only error_view is reported.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById is generic, so the declared type fixes the cast. A view with this id of
      // another class throws ClassCastException rather than taking the missing-view path.
      FireworkRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FwVideoFeedViewVideoFeedBinding((ConstraintLayout) rootView, errorView,
          parentLayout, progressBar, recyclerView);
    }
    // Reached only through a break, with id set to the first id in lookup order whose view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
