/*
 * Binds the full-screen loading layout, whose only looked-up view is a LoadingView. inflate
 * attaches the layout's views into parent and calls bind on parent, so getRoot returns that parent
 * rather than a fresh view.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.uikit.R;
import de.caldetix.yana.uikit.organisms.LoadingView;

public final class LoadingFullScreenViewBinding {
  private final View rootView;

  @NonNull
  public final LoadingView loadingView;

  private LoadingFullScreenViewBinding(View rootView, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  /**
   * Returns the view passed to bind; after inflate this is the caller's parent, which may hold
   * children other than this layout's.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFullScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.loading_full_screen_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadingFullScreenViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById walks rootView's children in order and returns the first match, so if
      // several descendants share this id, only the first is bound.
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new LoadingFullScreenViewBinding(rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
