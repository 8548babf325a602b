/*
 * Wraps an already inflated interscreen layout: bind() finds the icon and text view by ID under
 * the given root and, when both exist, keeps them with the root cast to LinearLayout.
 */
package de.caldetix.yana.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.R;
import de.caldetix.yana.lookandfeel.TypefaceTextView;

public final class InterscreenViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView interscreenIcon;

  @NonNull
  public final TypefaceTextView interscreenTextView;

  private InterscreenViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView interscreenIcon,
      @NonNull TypefaceTextView interscreenTextView) {
    this.rootView = rootView;
    this.interscreenIcon = interscreenIcon;
    this.interscreenTextView = interscreenTextView;
  }

  @NonNull
  public static InterscreenViewBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.interscreen_icon;
      ImageView interscreenIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (interscreenIcon == null) {
        break missingId;
      }

      id = R.id.interscreen_text_view;
      TypefaceTextView interscreenTextView =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (interscreenTextView == null) {
        break missingId;
      }

      return new InterscreenViewBinding((LinearLayout) rootView, interscreenIcon,
          interscreenTextView);
    }
    // Reached only through a break; a missing text view, for example, produces a message with the
    // resource name of interscreen_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
