/*
 * Wraps the inflated article_licensed_activity layout and holds typed references to its
 * FrameLayout root and the article_fragment child. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up the child by id and throws with the resource name if it is
 * absent.
 */
package de.caldetix.yana.article.licensed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.article.licensed.ui.R;

public final class ArticleLicensedActivityBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView articleFragment;

  @NonNull
  public final FrameLayout container;

  private ArticleLicensedActivityBinding(@NonNull final FrameLayout rootView,
      @NonNull final FragmentContainerView articleFragment, @NonNull final FrameLayout container) {
    this.rootView = rootView;
    this.articleFragment = articleFragment;
    this.container = container;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleLicensedActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleLicensedActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout's own root rather than the
    // parent. Attaching is then done by hand below.
    final View root = inflater.inflate(R.layout.article_licensed_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleLicensedActivityBinding bind(@NonNull final View rootView) {
    final int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id still holding the view that was not found.
    missingId: {
      id = R.id.article_fragment;
      final FragmentContainerView articleFragment = ViewBindings.findChildViewById(rootView, id);
      if (articleFragment == null) {
        break missingId;
      }
      // The root view itself fills the container field, so rootView and container are the same
      // FrameLayout. The cast throws ClassCastException if bind receives a root of another type.
      final FrameLayout container = (FrameLayout) rootView;

      return new ArticleLicensedActivityBinding((FrameLayout) rootView, articleFragment, container);
    }
    // Converts the numeric id into its resource name so the message says which view is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
