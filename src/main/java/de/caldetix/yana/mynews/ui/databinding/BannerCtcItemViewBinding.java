/*
 * Binds the banner content-card layout to typed view references. inflate attaches the layout to a
 * required parent and then binds against that parent. bind looks up the close view, the image and
 * the ConstraintLayout by ID and throws a NullPointerException naming the first ID it cannot find.
 */
package de.caldetix.yana.mynews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.mynews.ui.R;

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
      @Nullable ViewGroup parent) {
    // A null parent is rejected first, because the layout is attached into the parent and the
    // parent itself becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.banner_ctc_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BannerCtcItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the block with id naming the missing view.
    // For example, if the close view is found but content_card_image is not, the message names
    // content_card_image and the layout lookup never runs.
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
