/*
 * Wraps an ad placeholder layout whose root is a ConstraintLayout holding three placeholder views
 * for the headline, image and subtitle. bind casts the root and looks up the three children,
 * failing with a NullPointerException that names the first missing id. The class only binds: it
 * works on a root view already in a hierarchy, as AdViewBinding does for its placeholder child.
 */
package de.caldetix.yana.article.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.article.ui.R;
import de.caldetix.yana.ui.base.PlaceHolderView;

public final class AdPlaceholderBinding {

  private final ConstraintLayout rootView;

  public final ConstraintLayout articleBottomAdPlaceholder;

  public final PlaceHolderView articleHeadlinePlaceholder;

  public final PlaceHolderView articleImagePlaceholder;

  public final PlaceHolderView articleSubtitlePlaceholder;

  private AdPlaceholderBinding(ConstraintLayout rootView,
      ConstraintLayout articleBottomAdPlaceholder,
      PlaceHolderView articleHeadlinePlaceholder,
      PlaceHolderView articleImagePlaceholder,
      PlaceHolderView articleSubtitlePlaceholder) {
    this.rootView = rootView;
    this.articleBottomAdPlaceholder = articleBottomAdPlaceholder;
    this.articleHeadlinePlaceholder = articleHeadlinePlaceholder;
    this.articleImagePlaceholder = articleImagePlaceholder;
    this.articleSubtitlePlaceholder = articleSubtitlePlaceholder;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdPlaceholderBinding bind(View rootView) {
    int id;
    missingId: {
      // The root itself serves as the bottom placeholder, so articleBottomAdPlaceholder and
      // rootView end up as the same object. A root that is not a ConstraintLayout fails here with
      // a ClassCastException before any lookup.
      ConstraintLayout articleBottomAdPlaceholder = (ConstraintLayout) rootView;
      id = R.id.article_headline_placeholder;
      PlaceHolderView articleHeadlinePlaceholder =
          (PlaceHolderView) ViewBindings.findChildViewById(rootView, id);
      if (articleHeadlinePlaceholder == null) {
        break missingId;
      }

      id = R.id.article_image_placeholder;
      PlaceHolderView articleImagePlaceholder =
          (PlaceHolderView) ViewBindings.findChildViewById(rootView, id);
      if (articleImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.article_subtitle_placeholder;
      PlaceHolderView articleSubtitlePlaceholder =
          (PlaceHolderView) ViewBindings.findChildViewById(rootView, id);
      if (articleSubtitlePlaceholder == null) {
        break missingId;
      }

      return new AdPlaceholderBinding((ConstraintLayout) rootView, articleBottomAdPlaceholder,
          articleHeadlinePlaceholder, articleImagePlaceholder, articleSubtitlePlaceholder);
    }
    // Reached only after a break, with id holding the first required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
