/*
 * Maps the views of the top-news article image header layout to typed fields. inflate() inflates
 * the layout unattached, optionally adds it to the parent, and always finishes in bind(). bind()
 * looks up each view by ID in a fixed order. A missing required view ends the block and leads to a
 * NullPointerException naming its ID. The guidelines, page number, preview text, publish time,
 * read-it-later button, swipe-up stub, share button and source texts are stored even when null.
 * The root serves as both rootView and textBodyLayout.
 */
package de.caldetix.yana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.R;
import de.caldetix.yana.lookandfeel.EllipsizingTextView;
import de.caldetix.yana.lookandfeel.TypefaceTextView;

public final class TopNewsArticleImageHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group contentGroup;

  @Nullable
  public final Guideline guidelineBottom;

  @Nullable
  public final Guideline guidelineBottomArea;

  @Nullable
  public final Guideline guidelineRight;

  @Nullable
  public final Guideline guidelineStatusBar;

  @Nullable
  public final Guideline guidelineTextLeft;

  @Nullable
  public final Guideline guidelineTop;

  /**
   * Required: a missing hero_image ends binding, unlike the guidelines looked up before it.
   */
  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final View heroImageOverlay;

  @NonNull
  public final TypefaceTextView heroText;

  @NonNull
  public final TypefaceTextView newArticleText;

  @NonNull
  public final Group optionalGroup;

  @Nullable
  public final TypefaceTextView pageNumber;

  @NonNull
  public final ImageView photoCreditsCloseButton;

  @NonNull
  public final ImageView photoCreditsInfoButton;

  /**
   * A plain View like heroImageOverlay, so its widget type is never checked.
   */
  @NonNull
  public final View photoCreditsOverlay;

  @NonNull
  public final TypefaceTextView photoCreditsText;

  @Nullable
  public final EllipsizingTextView previewText;

  @Nullable
  public final TypefaceTextView publishTime;

  @Nullable
  public final ImageView readItLaterButton;

  /**
   * Once this ViewStub is inflated it leaves the hierarchy, so the field then refers to a detached
   * stub rather than the inflated content.
   */
  @Nullable
  public final ViewStub swipeUpNextViewstub;

  /**
   * Not a child: it is the root view itself, so every other view of this binding lies under it.
   */
  @NonNull
  public final ConstraintLayout textBodyLayout;

  @NonNull
  public final Group topNewsPhotoCreditGroup;

  @Nullable
  public final ImageView topNewsShare;

  @Nullable
  public final TypefaceTextView topNewsSourceIntro;

  @Nullable
  public final TypefaceTextView topNewsSourceName;

  /**
   * Parameters follow the field order; bind() passes textBodyLayout for both rootView and
   * textBodyLayout.
   */
  private TopNewsArticleImageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @Nullable Guideline guidelineBottom,
      @Nullable Guideline guidelineBottomArea, @Nullable Guideline guidelineRight,
      @Nullable Guideline guidelineStatusBar, @Nullable Guideline guidelineTextLeft,
      @Nullable Guideline guidelineTop, @NonNull ImageView heroImage,
      @NonNull View heroImageOverlay, @NonNull TypefaceTextView heroText,
      @NonNull TypefaceTextView newArticleText, @NonNull Group optionalGroup,
      @Nullable TypefaceTextView pageNumber, @NonNull ImageView photoCreditsCloseButton,
      @NonNull ImageView photoCreditsInfoButton, @NonNull View photoCreditsOverlay,
      @NonNull TypefaceTextView photoCreditsText, @Nullable EllipsizingTextView previewText,
      @Nullable TypefaceTextView publishTime, @Nullable ImageView readItLaterButton,
      @Nullable ViewStub swipeUpNextViewstub, @NonNull ConstraintLayout textBodyLayout,
      @NonNull Group topNewsPhotoCreditGroup, @Nullable ImageView topNewsShare,
      @Nullable TypefaceTextView topNewsSourceIntro, @Nullable TypefaceTextView topNewsSourceName) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBottomArea = guidelineBottomArea;
    this.guidelineRight = guidelineRight;
    this.guidelineStatusBar = guidelineStatusBar;
    this.guidelineTextLeft = guidelineTextLeft;
    this.guidelineTop = guidelineTop;
    this.heroImage = heroImage;
    this.heroImageOverlay = heroImageOverlay;
    this.heroText = heroText;
    this.newArticleText = newArticleText;
    this.optionalGroup = optionalGroup;
    this.pageNumber = pageNumber;
    this.photoCreditsCloseButton = photoCreditsCloseButton;
    this.photoCreditsInfoButton = photoCreditsInfoButton;
    this.photoCreditsOverlay = photoCreditsOverlay;
    this.photoCreditsText = photoCreditsText;
    this.previewText = previewText;
    this.publishTime = publishTime;
    this.readItLaterButton = readItLaterButton;
    this.swipeUpNextViewstub = swipeUpNextViewstub;
    this.textBodyLayout = textBodyLayout;
    this.topNewsPhotoCreditGroup = topNewsPhotoCreditGroup;
    this.topNewsShare = topNewsShare;
    this.topNewsSourceIntro = topNewsSourceIntro;
    this.topNewsSourceName = topNewsSourceName;
  }

  @NonNull
  public static TopNewsArticleImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, so bind() gets the
    // ConstraintLayout; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.top_news_article_image_header, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs whether or not the root was attached, and it throws if the layout lacks a
    // required view.
    return bind(root);
  }

  @NonNull
  public static TopNewsArticleImageHeaderBinding bind(@NonNull View rootView) {
    // id only changes for required lookups; optional ones pass their ID directly, so the error
    // after a break always names a required view.
    int id;
    missingId: {
      // Each required view is checked right after its lookup, so the first one missing in this
      // order is reported: if hero_image and photo_credits_text are both absent, the message names
      // hero_image.
      id = R.id.content_group;
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      // The guidelines may be absent
      Guideline guidelineBottom =
          (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_bottom);
      Guideline guidelineBottomArea =
          (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_bottom_area);
      Guideline guidelineRight =
          (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_right);
      Guideline guidelineStatusBar =
          (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_status_bar);
      Guideline guidelineTextLeft =
          (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_text_left);
      Guideline guidelineTop =
          (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_top);

      id = R.id.hero_image;
      // If a view with this ID has another type, the cast throws ClassCastException instead of the
      // missing-view error.
      ImageView heroImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.hero_image_overlay;
      // Looked up as a plain View with no cast, so any widget type under this ID is accepted.
      View heroImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (heroImageOverlay == null) {
        break missingId;
      }

      id = R.id.hero_text;
      TypefaceTextView heroText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (heroText == null) {
        break missingId;
      }

      id = R.id.new_article_text;
      TypefaceTextView newArticleText =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (newArticleText == null) {
        break missingId;
      }

      // Only the Group's presence is checked; the views it references are not validated here.
      id = R.id.optional_group;
      Group optionalGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (optionalGroup == null) {
        break missingId;
      }

      // Optional: a missing page_number leaves the field null and bind() continues.
      TypefaceTextView pageNumber =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.page_number);

      id = R.id.photo_credits_close_button;
      ImageView photoCreditsCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoCreditsCloseButton == null) {
        break missingId;
      }

      id = R.id.photo_credits_info_button;
      ImageView photoCreditsInfoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoCreditsInfoButton == null) {
        break missingId;
      }

      id = R.id.photo_credits_overlay;
      View photoCreditsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (photoCreditsOverlay == null) {
        break missingId;
      }

      id = R.id.photo_credits_text;
      TypefaceTextView photoCreditsText =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (photoCreditsText == null) {
        break missingId;
      }

      // Four optional lookups in a row; any of them may return null without ending the block.
      EllipsizingTextView previewText =
          (EllipsizingTextView) ViewBindings.findChildViewById(rootView, R.id.preview_text);
      TypefaceTextView publishTime =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.publish_time);
      ImageView readItLaterButton =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.read_it_later_button);
      ViewStub swipeUpNextViewstub =
          (ViewStub) ViewBindings.findChildViewById(rootView, R.id.swipe_up_next_viewstub);

      // The root view is the text body layout
      ConstraintLayout textBodyLayout = (ConstraintLayout) rootView;

      // Checked after textBodyLayout is assigned, but a missing group still throws before any
      // binding is built.
      id = R.id.top_news_photo_credit_group;
      Group topNewsPhotoCreditGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (topNewsPhotoCreditGroup == null) {
        break missingId;
      }

      // The share button and source texts are optional and may be null.
      ImageView topNewsShare =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.top_news_share);
      TypefaceTextView topNewsSourceIntro =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.top_news_source_intro);
      TypefaceTextView topNewsSourceName =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.top_news_source_name);

      // textBodyLayout fills both the root and the field of that name.
      return new TopNewsArticleImageHeaderBinding(textBodyLayout, contentGroup,
          guidelineBottom, guidelineBottomArea, guidelineRight, guidelineStatusBar,
          guidelineTextLeft, guidelineTop, heroImage, heroImageOverlay, heroText, newArticleText,
          optionalGroup, pageNumber, photoCreditsCloseButton, photoCreditsInfoButton,
          photoCreditsOverlay, photoCreditsText, previewText, publishTime, readItLaterButton,
          swipeUpNextViewstub, textBodyLayout, topNewsPhotoCreditGroup, topNewsShare,
          topNewsSourceIntro, topNewsSourceName);
    }
    // Runs only after a break, with id still holding the required ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
