/*
 * Binds the article fragment layout: a ConstraintLayout root with an ad view, an article
 * container, an article frame and an error container, all four required. inflate creates the root
 * using the parent only for layout parameters and adds it by hand when asked. bind checks the
 * children in that order and throws a NullPointerException naming the first id not found.
 */
package de.caldetix.yana.article.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.article.ui.R;
import de.caldetix.yana.article.ui.view.AdView;

public final class ArticleFragmentBinding {

  private final ConstraintLayout rootView;

  public final AdView adView;

  public final ConstraintLayout articleContainer;

  public final FrameLayout articleFrame;

  public final FrameLayout errorContainer;

  private ArticleFragmentBinding(ConstraintLayout rootView, AdView adView,
      ConstraintLayout articleContainer, FrameLayout articleFrame,
      FrameLayout errorContainer) {
    this.rootView = rootView;
    this.adView = adView;
    this.articleContainer = articleContainer;
    this.articleFrame = articleFrame;
    this.errorContainer = errorContainer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it. With false, a
   * null parent is accepted and the root is returned detached.
   */
  public static ArticleFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticleFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view;
      AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.article_container;
      ConstraintLayout articleContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleContainer == null) {
        break missingId;
      }

      id = R.id.article_frame;
      FrameLayout articleFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleFrame == null) {
        break missingId;
      }

      id = R.id.error_container;
      FrameLayout errorContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root of the wrong type
      // surfaces as a ClassCastException rather than as a missing-view error.
      return new ArticleFragmentBinding((ConstraintLayout) rootView, adView, articleContainer,
          articleFrame, errorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
