/*
 * Binds the error layout, exposing its single IconTextTextButtonView child. inflate adds the
 * layout's views into the given parent and binds under that parent; bind throws with the resource
 * name of error_view if that child is missing.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.uikit.R;
import de.caldetix.yana.uikit.organisms.IconTextTextButtonView;

/**
 * View binding for
 * {@code R.layout.error_view}.
 */
public final class ErrorViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IconTextTextButtonView errorView;

  private ErrorViewBinding(@NonNull View rootView, @NonNull IconTextTextButtonView errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming it, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.error_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_view;
      IconTextTextButtonView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      return new ErrorViewBinding((View) rootView, errorView);
    }
    // Only reached when the lookup above broke out, so id still holds error_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
