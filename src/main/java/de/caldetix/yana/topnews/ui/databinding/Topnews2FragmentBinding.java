/*
 * It gives typed references to the views of the topnews2_fragment layout, whose top view is a
 * ConstraintLayout. inflate builds the layout without attaching it, adds it to the parent only on
 * request, and then calls bind. bind looks up six children by id, uses the top view itself as the
 * root field, and fails with a NullPointerException that names the first id it cannot find.
 */
package de.caldetix.yana.topnews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import de.caldetix.yana.topnews.ui.R;
import de.caldetix.yana.uikit.molecules.FullArticleErrorView;
import de.caldetix.yana.uikit.molecules.FullArticleShimmerView;
import de.caldetix.yana.uikit.organisms.PageIndicatorView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public final class Topnews2FragmentBinding {
  private final ConstraintLayout rootView;

  public final FullArticleErrorView errorView;

  public final FullArticleShimmerView loadingFirstArticleView;

  public final FullArticleShimmerView loadingView;

  public final PageIndicatorView progress;

  public final ConstraintLayout root;

  public final SmoothRefreshLayout topNewsLoadMore;

  public final ViewPager2 viewpager;

  private Topnews2FragmentBinding(ConstraintLayout rootView,
      FullArticleErrorView errorView,
      FullArticleShimmerView loadingFirstArticleView,
      FullArticleShimmerView loadingView, PageIndicatorView progress,
      ConstraintLayout root, SmoothRefreshLayout topNewsLoadMore,
      ViewPager2 viewpager) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingFirstArticleView = loadingFirstArticleView;
    this.loadingView = loadingView;
    this.progress = progress;
    this.root = root;
    this.topNewsLoadMore = topNewsLoadMore;
    this.viewpager = viewpager;
  }

  public static Topnews2FragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view, and addView
    // attaches it only when asked. With attachToParent true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.topnews2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in field order and stop at the first null. For example, if loading_view and
   * viewpager are both missing, only loading_view is reported.
   */
  public static Topnews2FragmentBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_view;
      FullArticleErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_first_article_view;
      FullArticleShimmerView loadingFirstArticleView = ViewBindings.findChildViewById(rootView, id);
      if (loadingFirstArticleView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FullArticleShimmerView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress;
      PageIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root field needs no lookup, because it is the passed view cast to ConstraintLayout. A
      // top view of another type throws ClassCastException here rather than the missing-view
      // error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.top_news_load_more;
      SmoothRefreshLayout topNewsLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (topNewsLoadMore == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView and root are the same ConstraintLayout object, passed twice.
      return new Topnews2FragmentBinding((ConstraintLayout) rootView, errorView,
          loadingFirstArticleView, loadingView, progress, root, topNewsLoadMore, viewpager);
    }
    // id still holds the id that failed its lookup, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
