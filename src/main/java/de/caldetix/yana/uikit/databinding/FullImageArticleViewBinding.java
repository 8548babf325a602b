/*
 * Gives typed access to the sixteen children of the image article card, including the title,
 * credits, image layers, preview text and bottom view. inflate puts the layout's views directly
 * into a parent supplied by the caller and then binds that parent, so the parent itself becomes
 * the binding's root. bind can also be called on any view that already holds these children.
 * Lookups run in a fixed order, and the first missing child aborts with an exception, so a binding
 * is created only when all sixteen references are non-null.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.uikit.R;
import de.caldetix.yana.uikit.molecules.ArticleCreditView;
import de.caldetix.yana.uikit.molecules.TopNewsItemBottomView;
import de.caldetix.yana.uikit.organisms.ReadMoreTextView;

public final class FullImageArticleViewBinding {
  /**
   * This is the view that was searched, not necessarily the top of the inflated layout; after
   * inflate it is the parent the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ArticleCreditView articleCredits;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TopNewsItemBottomView bottomView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final Guideline guidelineImage;

  @NonNull
  public final Guideline guidelineText;

  @NonNull
  public final ImageButton hideCredits;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBlurred;

  @NonNull
  public final FrameLayout imageEffect;

  @NonNull
  public final ImageView imageGradient;

  @NonNull
  public final ImageView imageOverlay;

  @NonNull
  public final TextView labelText;

  /**
   * The field is the custom ReadMoreTextView type; because the lookup result is assigned to that
   * type, a plain TextView under preview_text_short would fail with ClassCastException.
   */
  @NonNull
  public final ReadMoreTextView previewTextShort;

  @NonNull
  public final ImageButton showCredits;

  @NonNull
  public final LinearLayout textContainer;

  private FullImageArticleViewBinding(@NonNull View rootView,
      @NonNull ArticleCreditView articleCredits, @NonNull TextView articleTitle,
      @NonNull TopNewsItemBottomView bottomView, @NonNull ConstraintLayout cardContainer,
      @NonNull Guideline guidelineImage, @NonNull Guideline guidelineText,
      @NonNull ImageButton hideCredits, @NonNull ImageView image, @NonNull ImageView imageBlurred,
      @NonNull FrameLayout imageEffect, @NonNull ImageView imageGradient,
      @NonNull ImageView imageOverlay, @NonNull TextView labelText,
      @NonNull ReadMoreTextView previewTextShort, @NonNull ImageButton showCredits,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.articleCredits = articleCredits;
    this.articleTitle = articleTitle;
    this.bottomView = bottomView;
    this.cardContainer = cardContainer;
    this.guidelineImage = guidelineImage;
    this.guidelineText = guidelineText;
    this.hideCredits = hideCredits;
    this.image = image;
    this.imageBlurred = imageBlurred;
    this.imageEffect = imageEffect;
    this.imageGradient = imageGradient;
    this.imageOverlay = imageOverlay;
    this.labelText = labelText;
    this.previewTextShort = previewTextShort;
    this.showCredits = showCredits;
    this.textContainer = textContainer;
  }

  @NonNull
  public View getRoot() {
    // After inflate this returns the caller's parent, so attaching it elsewhere would move the
    // parent together with every view inflated into it.
    return rootView;
  }

  @NonNull
  public static FullImageArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes the @NonNull contract hold at run time, failing with the message
    // "parent" before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, so its
    // result can be ignored; binding parent works because every required id now sits beneath it.
    inflater.inflate(R.layout.full_image_article_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FullImageArticleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id in id before the lookup, so breaking out of this labelled block
    // leaves id pointing at the first child that was not found. For example, if article_credits
    // and article_title resolve but bottom_view does not, the throw below reports bottom_view and
    // checks nothing after it.
    missingId: {
      id = R.id.article_credits;
      ArticleCreditView articleCredits = ViewBindings.findChildViewById(rootView, id);
      if (articleCredits == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      TopNewsItemBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.guideline_image;
      // Guideline is a ConstraintLayout helper view, yet it is still found by id and required like
      // the visible children; a layout without guideline_image fails here.
      Guideline guidelineImage = ViewBindings.findChildViewById(rootView, id);
      if (guidelineImage == null) {
        break missingId;
      }

      id = R.id.guideline_text;
      Guideline guidelineText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineText == null) {
        break missingId;
      }

      id = R.id.hide_credits;
      ImageButton hideCredits = ViewBindings.findChildViewById(rootView, id);
      if (hideCredits == null) {
        break missingId;
      }

      id = R.id.image;
      // image is required here, while the video binding looks up a video container at the end of
      // its list instead of this id.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_blurred;
      ImageView imageBlurred = ViewBindings.findChildViewById(rootView, id);
      if (imageBlurred == null) {
        break missingId;
      }

      id = R.id.image_effect;
      FrameLayout imageEffect = ViewBindings.findChildViewById(rootView, id);
      if (imageEffect == null) {
        break missingId;
      }

      id = R.id.image_gradient;
      ImageView imageGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageGradient == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      ImageView imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.preview_text_short;
      ReadMoreTextView previewTextShort = ViewBindings.findChildViewById(rootView, id);
      if (previewTextShort == null) {
        break missingId;
      }

      id = R.id.show_credits;
      ImageButton showCredits = ViewBindings.findChildViewById(rootView, id);
      if (showCredits == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every public field of the new binding
      // refers to a real child view.
      return new FullImageArticleViewBinding(rootView, articleCredits, articleTitle, bottomView,
          cardContainer, guidelineImage, guidelineText, hideCredits, image, imageBlurred,
          imageEffect, imageGradient, imageOverlay, labelText, previewTextShort, showCredits,
          textContainer);
    }
    // id is read only on the failure path, after a break has fixed it to the first missing child's
    // resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
