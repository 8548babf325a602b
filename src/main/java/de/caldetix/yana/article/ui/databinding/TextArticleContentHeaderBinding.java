/*
 * Binds the header of a text article layout: a hero image with an overlay, a photo-credit overlay
 * with info and close buttons and credit text, plus groups and guidelines that position them.
 * inflate builds the tree and bind collects the views. Most views are required and make bind throw
 * when absent. Three guidelines and optionalGroup are looked up without a check and stay null
 * where the layout lacks them. textBodyLayout is not a child lookup but the root itself.
 */
package de.caldetix.yana.article.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.article.ui.R;
import de.caldetix.yana.lookandfeel.TypefaceTextView;

public final class TextArticleContentHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group contentGroup;

  /**
   * Null when the layout has no guideline_bottom, and the same holds for the two guidelines below.
   */
  @Nullable
  public final Guideline guidelineBottom;

  @Nullable
  public final Guideline guidelineRight;

  @Nullable
  public final Guideline guidelineTextLeft;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final View heroImageOverlay;

  /**
   * May be null for the same reason, so callers must check it before use.
   */
  @Nullable
  public final Group optionalGroup;

  @NonNull
  public final Group photoCreditGroup;

  @NonNull
  public final ImageView photoCreditsCloseButton;

  @NonNull
  public final ImageView photoCreditsInfoButton;

  @NonNull
  public final View photoCreditsOverlay;

  @NonNull
  public final TypefaceTextView photoCreditsText;

  /**
   * The same object as the private root, exposed so callers can reach the root.
   */
  @NonNull
  public final ConstraintLayout textBodyLayout;

  private TextArticleContentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @Nullable Guideline guidelineBottom,
      @Nullable Guideline guidelineRight, @Nullable Guideline guidelineTextLeft,
      @NonNull ImageView heroImage, @NonNull View heroImageOverlay, @Nullable Group optionalGroup,
      @NonNull Group photoCreditGroup, @NonNull ImageView photoCreditsCloseButton,
      @NonNull ImageView photoCreditsInfoButton, @NonNull View photoCreditsOverlay,
      @NonNull TypefaceTextView photoCreditsText, @NonNull ConstraintLayout textBodyLayout) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.guidelineBottom = guidelineBottom;
    this.guidelineRight = guidelineRight;
    this.guidelineTextLeft = guidelineTextLeft;
    this.heroImage = heroImage;
    this.heroImageOverlay = heroImageOverlay;
    this.optionalGroup = optionalGroup;
    this.photoCreditGroup = photoCreditGroup;
    this.photoCreditsCloseButton = photoCreditsCloseButton;
    this.photoCreditsInfoButton = photoCreditsInfoButton;
    this.photoCreditsOverlay = photoCreditsOverlay;
    this.photoCreditsText = photoCreditsText;
    this.textBodyLayout = textBodyLayout;
  }

  @NonNull
  public static TextArticleContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. The view is added
    // separately, and only on request.
    View root = inflater.inflate(R.layout.text_article_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextArticleContentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each required lookup sets id first, so the error path reports the first view missing.
      // contentGroup is checked before anything else.
      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      // Guidelines are optional in this layout
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, R.id.guideline_bottom);

      // These pass the ID directly and never change id or break. So a missing guideline neither
      // throws nor changes which ID a later failure reports.
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, R.id.guideline_right);

      Guideline guidelineTextLeft = ViewBindings.findChildViewById(rootView, R.id.guideline_text_left);

      id = R.id.hero_image;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.hero_image_overlay;
      View heroImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (heroImageOverlay == null) {
        break missingId;
      }

      // Optional like the guidelines: a null here is stored as it is, and binding goes on to
      // photo_credit_group.
      Group optionalGroup = ViewBindings.findChildViewById(rootView, R.id.optional_group);

      id = R.id.photo_credit_group;
      Group photoCreditGroup = ViewBindings.findChildViewById(rootView, id);
      if (photoCreditGroup == null) {
        break missingId;
      }

      id = R.id.photo_credits_close_button;
      ImageView photoCreditsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (photoCreditsCloseButton == null) {
        break missingId;
      }

      id = R.id.photo_credits_info_button;
      ImageView photoCreditsInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoCreditsInfoButton == null) {
        break missingId;
      }

      id = R.id.photo_credits_overlay;
      View photoCreditsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (photoCreditsOverlay == null) {
        break missingId;
      }

      id = R.id.photo_credits_text;
      TypefaceTextView photoCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (photoCreditsText == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, so textBodyLayout and the private root refer
      // to one view.
      ConstraintLayout textBodyLayout = (ConstraintLayout) rootView;

      return new TextArticleContentHeaderBinding((ConstraintLayout) rootView, contentGroup,
          guidelineBottom, guidelineRight, guidelineTextLeft, heroImage, heroImageOverlay,
          optionalGroup, photoCreditGroup, photoCreditsCloseButton, photoCreditsInfoButton,
          photoCreditsOverlay, photoCreditsText, textBodyLayout);
    }
    // Example: if hero_image is present but hero_image_overlay is missing, id holds
    // R.id.hero_image_overlay at the break and the message names it. optionalGroup and the
    // photo-credit views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
