/*
 * Binds a layout with a ButtonView, an icon, a title and two subtitle texts. inflate adds the
 * layout's views into the given parent and binds under that parent, so the parent acts as the
 * root. bind looks up the five children in order, stops at the first absent one and throws with
 * its resource name. The typed fields then give callers direct access without further lookups.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.uikit.R;
import de.caldetix.yana.uikit.molecules.ButtonView;

/**
 * View binding for
 * {@code R.layout.icon_text_text_button_view}.
 */
public final class IconTextTextButtonViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The app's own ButtonView; the lookup result is cast to it on assignment.
   */
  @NonNull
  public final ButtonView button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleSecondTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private IconTextTextButtonViewBinding(@NonNull View rootView, @NonNull ButtonView button,
      @NonNull ImageView icon, @NonNull TextView subtitleSecondTv, @NonNull TextView subtitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.subtitleSecondTv = subtitleSecondTv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static IconTextTextButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused here since the non-null annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.icon_text_text_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static IconTextTextButtonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is button, icon, second subtitle, subtitle, title; with the icon missing, id
      // stays at icon and the texts are never searched.
      id = R.id.button;
      ButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle_second_tv;
      TextView subtitleSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSecondTv == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new IconTextTextButtonViewBinding((View) rootView, button, icon, subtitleSecondTv,
          subtitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
