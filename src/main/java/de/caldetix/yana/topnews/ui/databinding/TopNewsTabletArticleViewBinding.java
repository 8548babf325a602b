/*
 * Binds the tablet article card layout, whose views are placed straight into a given parent.
 * inflate adds the layout's content to parent and then binds parent itself, so getRoot returns
 * that parent. bind looks up three required children in order and throws on the first one missing.
 */
package de.caldetix.yana.topnews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.topnews.ui.R;

public final class TopNewsTabletArticleViewBinding {
  /**
   * For a binding made by inflate, this is the caller's parent, not a view created from the
   * layout.
   */
  private final View rootView;

  public final CardView articleCardView;

  public final FrameLayout articleHeader;

  public final ConstraintLayout bodyLayout;

  private TopNewsTabletArticleViewBinding(View rootView, CardView articleCardView,
      FrameLayout articleHeader, ConstraintLayout bodyLayout) {
    this.rootView = rootView;
    this.articleCardView = articleCardView;
    this.articleHeader = articleHeader;
    this.bodyLayout = bodyLayout;
  }

  public View getRoot() {
    return rootView;
  }

  public static TopNewsTabletArticleViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Required because the layout is attached into parent and the lookups then run under parent,
    // so a null parent would leave nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored: with a non-null root, the two-argument inflate attaches the
    // content and returns that root, which is parent.
    inflater.inflate(R.layout.top_news_tablet_article_view, parent);
    return bind(parent);
  }

  public static TopNewsTabletArticleViewBinding bind(View rootView) {
    // Holds the last id tried, so after a break it names the first missing view, checked in the
    // order card, header, body.
    int id;
    missingId: {
      id = R.id.article_card_view;
      CardView articleCardView = ViewBindings.findChildViewById(rootView, id);
      if (articleCardView == null) {
        break missingId;
      }

      id = R.id.article_header;
      FrameLayout articleHeader = ViewBindings.findChildViewById(rootView, id);
      if (articleHeader == null) {
        break missingId;
      }

      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      return new TopNewsTabletArticleViewBinding(rootView, articleCardView,
          articleHeader, bodyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
