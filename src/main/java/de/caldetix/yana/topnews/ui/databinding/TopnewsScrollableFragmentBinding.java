/*
 * Gives typed access to the views of the topnews_scrollable_fragment layout: the error view, two
 * shimmer placeholders, the list, the snackbar anchor, the toolbar and the refresh layout. inflate
 * creates the layout and passes its root to bind. bind looks up each child by id in a fixed order
 * and either returns a complete binding or throws, naming the first id it could not find.
 */
package de.caldetix.yana.topnews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.topnews.ui.R;
import de.caldetix.yana.uikit.databinding.ToolbarBinding;
import de.caldetix.yana.uikit.molecules.ArticlesShimmerView;
import de.caldetix.yana.uikit.organisms.ErrorView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public final class TopnewsScrollableFragmentBinding {
  /**
   * Kept private; the public root field holds the same ConstraintLayout object, because bind
   * passes rootView for both.
   */
  private final ConstraintLayout rootView;

  public final ErrorView errorView;

  public final ArticlesShimmerView loadingFirstArticleView;

  public final ArticlesShimmerView loadingView;

  public final RecyclerView recyclerview;

  public final ConstraintLayout root;

  public final CoordinatorLayout snackbarAnchor;

  public final ToolbarBinding toolbar;

  public final SmoothRefreshLayout topNewsLoadMore;

  private TopnewsScrollableFragmentBinding(ConstraintLayout rootView, ErrorView errorView,
      ArticlesShimmerView loadingFirstArticleView, ArticlesShimmerView loadingView,
      RecyclerView recyclerview, ConstraintLayout root, CoordinatorLayout snackbarAnchor,
      ToolbarBinding toolbar, SmoothRefreshLayout topNewsLoadMore) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingFirstArticleView = loadingFirstArticleView;
    this.loadingView = loadingView;
    this.recyclerview = recyclerview;
    this.root = root;
    this.snackbarAnchor = snackbarAnchor;
    this.toolbar = toolbar;
    this.topNewsLoadMore = topNewsLoadMore;
  }

  public static TopnewsScrollableFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, with attaching done only by the explicit addView below;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.topnews_scrollable_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopnewsScrollableFragmentBinding bind(View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id always holds the id of the lookup that just ran, so after a break it names the missing
    // view. For example, if recyclerview is absent, id is R.id.recyclerview when control reaches
    // the throw.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_first_article_view;
      ArticlesShimmerView loadingFirstArticleView = ViewBindings.findChildViewById(rootView, id);
      if (loadingFirstArticleView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ArticlesShimmerView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // root needs no lookup because it is the root view itself; a root of any other type throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.snackbar_anchor;
      CoordinatorLayout snackbarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAnchor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its view is wrapped in its own ToolbarBinding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.top_news_load_more;
      SmoothRefreshLayout topNewsLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (topNewsLoadMore == null) {
        break missingId;
      }

      return new TopnewsScrollableFragmentBinding((ConstraintLayout) rootView, errorView,
          loadingFirstArticleView, loadingView, recyclerview, root, snackbarAnchor,
          binding_toolbar, topNewsLoadMore);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
