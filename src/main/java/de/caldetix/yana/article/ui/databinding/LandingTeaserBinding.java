/*
 * Binds one teaser card from a view that already sits in a larger tree, such as each teaser
 * container in LandingFragmentBinding, since there is no inflate here. bind resolves four required
 * child views and fails on the first one that is absent.
 */
package de.caldetix.yana.article.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.article.ui.R;

public final class LandingTeaserBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ago;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView title;

  private LandingTeaserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ago,
      @NonNull ImageView image, @NonNull TextView publisher, @NonNull TextView title) {
    this.rootView = rootView;
    this.ago = ago;
    this.image = image;
    this.publisher = publisher;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingTeaserBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in a fixed order and id holds the one in progress. So if both publisher
    // and title were absent, only publisher would be reported.
    missingId: {
      id = R.id.ago;
      TextView ago = ViewBindings.findChildViewById(rootView, id);
      if (ago == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LandingTeaserBinding((ConstraintLayout) rootView, ago, image, publisher, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
