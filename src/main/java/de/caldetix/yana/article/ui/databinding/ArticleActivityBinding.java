/*
 * Binds the article screen's layout, whose root FrameLayout also serves as the container. Only the
 * toolbar is required; the main RelativeLayout is looked up but kept even when null.
 */
package de.caldetix.yana.article.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.article.ui.R;

public final class ArticleActivityBinding {

  private final FrameLayout rootView;

  public final RelativeLayout articleMainLayout;

  public final FrameLayout container;

  public final Toolbar toolbar;

  private ArticleActivityBinding(FrameLayout rootView,
      RelativeLayout articleMainLayout, FrameLayout container,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.articleMainLayout = articleMainLayout;
    this.container = container;
    this.toolbar = toolbar;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent until the caller
   * adds it.
   */
  public static ArticleActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters, and attaching is done by hand
   * afterwards. attachToParent true needs a non-null parent, since addView is then called on it.
   */
  public static ArticleActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticleActivityBinding bind(View rootView) {
    int id;
    missingId: {
      // Optional in some layout variants, so it may be null.
      RelativeLayout articleMainLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.article_main_layout);

      // The root itself is the container because the child search does not look at rootView; a
      // root of another type fails with ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ArticleActivityBinding((FrameLayout) rootView, articleMainLayout, container,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
