/*
 * Binds the localnews_fragment layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up the fragment container, the snackbar anchor and the toolbar by id
 * and throws if any of them is absent. The result holds the root ConstraintLayout and those three
 * views, all fixed at construction.
 */
package de.caldetix.yana.localnews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import de.caldetix.yana.localnews.ui.R;

public final class LocalnewsFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView localNewsContainer;

  @NonNull
  public final View snackbarAnchor;

  @NonNull
  public final MaterialToolbar toolbar;

  private LocalnewsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView localNewsContainer, @NonNull View snackbarAnchor,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.localNewsContainer = localNewsContainer;
    this.snackbarAnchor = snackbarAnchor;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalnewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalnewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater would otherwise return the parent rather than
    // the layout's own root, which bind needs. The parent still supplies the layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.localnews_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalnewsFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.local_news_container;
      FragmentContainerView localNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (localNewsContainer == null) {
        // The lookups run in field order, so if both snackbar_anchor and toolbar were absent, id
        // would still hold R.id.snackbar_anchor when the block is left, and only that name would
        // be reported.
        break missingId;
      }

      id = R.id.snackbar_anchor;
      View snackbarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAnchor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LocalnewsFragmentBinding((ConstraintLayout) rootView, localNewsContainer,
          snackbarAnchor, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
