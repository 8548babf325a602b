/*
 * Binds the banner content-card layout to typed fields for its close icon, image and container.
 * inflate merges the layout's children straight into the given parent, then bind searches that
 * same parent, so the parent becomes rootView. bind throws a NullPointerException naming the first
 * required child it cannot find.
 */
package de.caldetix.yana.contentcard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.contentcard.ui.R;

public final class BannerCtcItemViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView contentCardClose;

  @NonNull
  public final ImageView contentCardImage;

  @NonNull
  public final ConstraintLayout contentCardLayout;

  private BannerCtcItemViewBinding(@NonNull View rootView, @NonNull ImageView contentCardClose,
      @NonNull ImageView contentCardImage, @NonNull ConstraintLayout contentCardLayout) {
    this.rootView = rootView;
    this.contentCardClose = contentCardClose;
    this.contentCardImage = contentCardImage;
    this.contentCardLayout = contentCardLayout;
  }

  @NonNull
  public static BannerCtcItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is stopped here, before the
    // two-argument inflate, which attaches to its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.banner_ctc_item_view, parent);
    // The children now sit under parent, and the two-argument inflate returns parent once it
    // attaches, so binding against parent finds them.
    return BannerCtcItemViewBinding.bind(parent);
  }

  @NonNull
  public static BannerCtcItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content_card_close;
      ImageView contentCardClose = ViewBindings.findChildViewById(rootView, id);
      if (contentCardClose == null) {
        break missingId;
      }

      id = R.id.content_card_image;
      ImageView contentCardImage = ViewBindings.findChildViewById(rootView, id);
      if (contentCardImage == null) {
        break missingId;
      }

      id = R.id.content_card_layout;
      ConstraintLayout contentCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentCardLayout == null) {
        break missingId;
      }

      return new BannerCtcItemViewBinding(rootView, contentCardClose, contentCardImage,
          contentCardLayout);
    }
    // id still holds the value from the step that failed, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
