/*
 * Binds the transition_message layout, whose ConstraintLayout root holds a single LoadingView
 * exposed as transitionLoading. inflate always inflates unattached, adds the view to the parent
 * only when asked, then calls bind. bind returns the binding or throws a NullPointerException
 * naming the transition_loading id when that child is not found.
 */
package de.caldetix.yana.topnews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.topnews.ui.R;
import de.caldetix.yana.uikit.organisms.LoadingView;

public final class TransitionMessageBinding {
  private final ConstraintLayout rootView;

  public final LoadingView transitionLoading;

  private TransitionMessageBinding(ConstraintLayout rootView, LoadingView transitionLoading) {
    this.rootView = rootView;
    this.transitionLoading = transitionLoading;
  }

  public static TransitionMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.transition_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransitionMessageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.transition_loading;
      LoadingView transitionLoading = ViewBindings.findChildViewById(rootView, id);
      if (transitionLoading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new TransitionMessageBinding((ConstraintLayout) rootView, transitionLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
