/*
 * Binds the text-and-image content-card layout to typed fields for its close icon, description,
 * image, container and title. inflate merges the layout's children into the given parent, and bind
 * then searches that parent, which becomes rootView. No binding is built unless all five children
 * are present; otherwise a NullPointerException names the first missing one.
 */
package de.caldetix.yana.contentcard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.contentcard.ui.R;

public final class CardCtcItemViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView contentCardClose;

  @NonNull
  public final TextView contentCardDescription;

  @NonNull
  public final ImageView contentCardImage;

  @NonNull
  public final ConstraintLayout contentCardLayout;

  @NonNull
  public final TextView contentCardTitle;

  private CardCtcItemViewBinding(@NonNull View rootView, @NonNull ImageView contentCardClose,
      @NonNull TextView contentCardDescription, @NonNull ImageView contentCardImage,
      @NonNull ConstraintLayout contentCardLayout, @NonNull TextView contentCardTitle) {
    this.rootView = rootView;
    this.contentCardClose = contentCardClose;
    this.contentCardDescription = contentCardDescription;
    this.contentCardImage = contentCardImage;
    this.contentCardLayout = contentCardLayout;
    this.contentCardTitle = contentCardTitle;
  }

  @NonNull
  public static CardCtcItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected explicitly before the
    // two-argument inflate, which needs a root to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_ctc_item_view, parent);
    // After attaching, the children live under parent, so parent rather than a separate inflated
    // view is what bind searches.
    return CardCtcItemViewBinding.bind(parent);
  }

  @NonNull
  public static CardCtcItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Checks run in the order close, description, image, layout, title. If image and title are
    // both absent, the block is left at the image check with id holding content_card_image, so
    // only that id is reported.
    missingId: {
      id = R.id.content_card_close;
      ImageView contentCardClose = ViewBindings.findChildViewById(rootView, id);
      if (contentCardClose == null) {
        break missingId;
      }

      id = R.id.content_card_description;
      TextView contentCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentCardDescription == null) {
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

      id = R.id.content_card_title;
      TextView contentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentCardTitle == null) {
        break missingId;
      }

      return new CardCtcItemViewBinding(rootView, contentCardClose, contentCardDescription,
          contentCardImage, contentCardLayout, contentCardTitle);
    }
    // The numeric id from the failed check becomes its package:type/name form, which is easier to
    // trace in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
