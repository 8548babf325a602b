/*
 * Binds the last item layout, which holds an error view and a loading view of the project's own
 * organism types. inflate adds the layout into parent and binds parent itself, so both views are
 * searched among parent's descendants. bind checks the error view first, then the loading view,
 * and throws naming whichever id it fails on first.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.uikit.R;
import de.caldetix.yana.uikit.organisms.IconTextTextButtonView;
import de.caldetix.yana.uikit.organisms.LoadingView;

public final class LastItemViewBinding {
  private final View rootView;

  @NonNull
  public final IconTextTextButtonView errorView;

  @NonNull
  public final LoadingView loadingView;

  private LastItemViewBinding(View rootView, @NonNull IconTextTextButtonView errorView,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingView = loadingView;
  }

  @NonNull
  public static LastItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent and the inflater's return value is dropped; the binding is
    // built from parent alone.
    inflater.inflate(R.layout.last_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LastItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that a break leaves the missing id in id.
    missingId: {
      id = R.id.error_view;
      IconTextTextButtonView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new LastItemViewBinding(rootView, errorView, loadingView);
    }
    // If rootView is not a ViewGroup, findChildViewById returns null for every id, so the message
    // then names error_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
