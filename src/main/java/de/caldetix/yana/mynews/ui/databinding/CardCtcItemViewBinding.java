/*
 * Binds the card content-card layout, which has a title and a description, to typed view
 * references. inflate adds the layout under a required parent and binds against that parent. bind
 * resolves five views by ID in a fixed order and throws a NullPointerException naming the first ID
 * that cannot be found.
 */
package de.caldetix.yana.mynews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.mynews.ui.R;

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
      @Nullable ViewGroup parent) {
    // The parent must not be null, because the layout is attached to it and the binding then
    // treats the parent as its root view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a root attaches the new views as children of parent, which is why bind can
    // find them by searching from parent.
    inflater.inflate(R.layout.card_ctc_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CardCtcItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close, description, image, layout, title. Each one first sets id,
    // so a break carries the ID of the first null result out of the block, and later views are not
    // looked up. Example: if every view but content_card_title is present, four lookups succeed
    // and the error names content_card_title.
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
