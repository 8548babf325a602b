/*
 * Binds a layout holding a primary and a secondary MaterialButton. inflate adds the layout's views
 * into the given parent and then binds against that parent, so the parent is the root. bind looks
 * up both buttons in order and throws at the first one absent, naming its id.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.caldetix.yana.uikit.R;

/**
 * View binding for
 * {@code R.layout.button_view}.
 */
public final class ButtonViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton primaryActionBtn;

  @NonNull
  public final MaterialButton secondaryActionBtn;

  private ButtonViewBinding(@NonNull View rootView, @NonNull MaterialButton primaryActionBtn,
      @NonNull MaterialButton secondaryActionBtn) {
    this.rootView = rootView;
    this.primaryActionBtn = primaryActionBtn;
    this.secondaryActionBtn = secondaryActionBtn;
  }

  @NonNull
  public static ButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused here because the annotation alone does not stop it at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the primary button is absent, the secondary is never looked up, so only the first
      // missing id is reported.
      id = R.id.primary_action_btn;
      MaterialButton primaryActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionBtn == null) {
        break missingId;
      }

      id = R.id.secondary_action_btn;
      MaterialButton secondaryActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionBtn == null) {
        break missingId;
      }

      return new ButtonViewBinding((View) rootView, primaryActionBtn, secondaryActionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
