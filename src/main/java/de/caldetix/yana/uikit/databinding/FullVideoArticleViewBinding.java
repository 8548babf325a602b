/*
 * Gives typed access to the sixteen children of the video article card: the same title, credit,
 * image-layer and text views as the image card, plus a video container and no plain image view.
 * inflate merges the layout's views into a parent supplied by the caller and binds that parent,
 * which therefore becomes the root returned by getRoot. bind walks the ids in a fixed order and
 * stops at the first missing one with an exception, so a binding either has every field set or is
 * never returned.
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

public final class FullVideoArticleViewBinding {
  /**
   * Holds whatever view bind searched; after inflate this is the caller's parent, not a view built
   * from the layout file.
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
  public final ImageView imageBlurred;

  @NonNull
  public final FrameLayout imageEffect;

  @NonNull
  public final ImageView imageGradient;

  @NonNull
  public final ImageView imageOverlay;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ReadMoreTextView previewTextShort;

  @NonNull
  public final ImageButton showCredits;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * The video slot is a FrameLayout, not a dedicated player view, so whatever shows the video must
   * be added into it as a child by other code.
   */
  @NonNull
  public final FrameLayout video;

  private FullVideoArticleViewBinding(@NonNull View rootView,
      @NonNull ArticleCreditView articleCredits, @NonNull TextView articleTitle,
      @NonNull TopNewsItemBottomView bottomView, @NonNull ConstraintLayout cardContainer,
      @NonNull Guideline guidelineImage, @NonNull Guideline guidelineText,
      @NonNull ImageButton hideCredits, @NonNull ImageView imageBlurred,
      @NonNull FrameLayout imageEffect, @NonNull ImageView imageGradient,
      @NonNull ImageView imageOverlay, @NonNull TextView labelText,
      @NonNull ReadMoreTextView previewTextShort, @NonNull ImageButton showCredits,
      @NonNull LinearLayout textContainer, @NonNull FrameLayout video) {
    this.rootView = rootView;
    this.articleCredits = articleCredits;
    this.articleTitle = articleTitle;
    this.bottomView = bottomView;
    this.cardContainer = cardContainer;
    this.guidelineImage = guidelineImage;
    this.guidelineText = guidelineText;
    this.hideCredits = hideCredits;
    this.imageBlurred = imageBlurred;
    this.imageEffect = imageEffect;
    this.imageGradient = imageGradient;
    this.imageOverlay = imageOverlay;
    this.labelText = labelText;
    this.previewTextShort = previewTextShort;
    this.showCredits = showCredits;
    this.textContainer = textContainer;
    this.video = video;
  }

  @NonNull
  public View getRoot() {
    // Returns the bound root; after inflate, callers get back the same parent they passed in.
    return rootView;
  }

  @NonNull
  public static FullVideoArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, because the views are
    // merged into parent and parent is then searched by bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated views and returns parent; the
    // returned value is unused because the next line binds parent directly.
    inflater.inflate(R.layout.full_video_article_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FullVideoArticleViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit: every lookup stores its id first, so when,
    // for instance, image_blurred is null after seven earlier successes, control jumps past the
    // return with id equal to R.id.image_blurred.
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
      // Both guidelines are bound as required views; removing either from the layout makes bind
      // throw even though guidelines draw nothing.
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
      // Because the result is assigned to ReadMoreTextView, a view of a different class under this
      // id fails with ClassCastException here rather than with the missing-view exception.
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

      id = R.id.video;
      // video is looked up last, so a layout missing both video and an earlier child reports the
      // earlier one.
      FrameLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Only reachable after all sixteen lookups returned non-null views, which the @NonNull
      // fields rely on.
      return new FullVideoArticleViewBinding(rootView, articleCredits, articleTitle, bottomView,
          cardContainer, guidelineImage, guidelineText, hideCredits, imageBlurred, imageEffect,
          imageGradient, imageOverlay, labelText, previewTextShort, showCredits, textContainer,
          video);
    }
    // The resource name shown in the message is that of the first id whose lookup failed, in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
