/*
 * Binds the more view layout: a ConstraintLayout root with a call-to-action text and icon, a
 * subtitle and a title. inflate builds the layout detached, adds it to parent on request, then
 * binds the new root. bind looks up the four children in a fixed order and returns a binding only
 * if all are present, otherwise it throws. getRoot hands back the cast root for callers that need
 * the layout as a whole.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.uikit.R;

public final class MoreViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callToAction;

  @NonNull
  public final ImageView callToActionIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private MoreViewBinding(ConstraintLayout rootView, @NonNull TextView callToAction,
      @NonNull ImageView callToActionIcon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.callToActionIcon = callToActionIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Typed as ConstraintLayout because bind casts the root; it is the same object bind received, or
   * the root inflate created.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // This detached root is what getRoot later returns, whether or not it is added to parent.
    View root = inflater.inflate(R.layout.more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreViewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves in id the first of the four views that
    // was absent.
    missingId: {
      id = R.id.callToAction;
      TextView callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.callToActionIcon;
      ImageView callToActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (callToActionIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all four children were found.
      return new MoreViewBinding((ConstraintLayout) rootView, callToAction, callToActionIcon,
          subtitle, title);
    }
    // Example: with callToAction and callToActionIcon found but no subtitle, id is R.id.subtitle
    // here and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
