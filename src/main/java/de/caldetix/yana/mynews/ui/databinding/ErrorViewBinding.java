/*
 * Binds the error_view layout, which inflate adds directly to a required parent. The parent itself
 * therefore serves as the root, and bind only has to find the IconTextTextButtonView with id
 * error_view inside it.
 */
package de.caldetix.yana.mynews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.mynews.ui.R;
import de.caldetix.yana.uikit.organisms.IconTextTextButtonView;

public final class ErrorViewBinding {
  private final View rootView;

  public final IconTextTextButtonView errorView;

  private ErrorViewBinding(View rootView, IconTextTextButtonView errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  public static ErrorViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected up front because the layout is attached to it, and the parent, not
    // the inflated view, becomes the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.error_view, parent);
    return bind(parent);
  }

  public static ErrorViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.error_view;
      IconTextTextButtonView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      return new ErrorViewBinding(rootView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
