/*
 * Binds the tablet article image header layout: a ConstraintLayout root holding hero image and
 * text, preview text, source and publish-time labels, photo credit controls, action buttons,
 * guidelines, groups and a ViewStub. inflate creates the layout and hands its root to bind. bind
 * looks up each child by id in a fixed order and builds the binding in one constructor call. Every
 * child is required: the first id that is not found ends the lookups and raises
 * NullPointerException naming it, so no partly filled binding is returned.
 */
package de.caldetix.yana.topnews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.lookandfeel.EllipsizingTextView;
import de.caldetix.yana.lookandfeel.TypefaceTextView;
import de.caldetix.yana.topnews.ui.R;

public final class TopNewsTabletArticleImageHeaderBinding {
  /**
   * Same object as textBodyLayout, since bind casts the root into both.
   */
  private final ConstraintLayout rootView;

  /**
   * Visibility set on a ConstraintLayout Group is applied to the views it references, which may
   * also be held in separate fields here. The Group can therefore override visibility set on those
   * views directly.
   */
  public final Group contentGroup;

  public final Guideline guidelineBottom;

  public final Guideline guidelineBottomArea;

  public final Guideline guidelineRight;

  public final Guideline guidelineStatusBar;

  public final Guideline guidelineTextLeft;

  public final Guideline guidelineTop;

  public final ImageView heroImage;

  public final View heroImageOverlay;

  public final TypefaceTextView heroText;

  public final TypefaceTextView newArticleText;

  public final Group optionalGroup;

  public final TypefaceTextView pageNumber;

  public final ImageView photoCreditsCloseButton;

  public final ImageView photoCreditsInfoButton;

  public final View photoCreditsOverlay;

  public final TypefaceTextView photoCreditsText;

  public final EllipsizingTextView previewText;

  public final TypefaceTextView publishTime;

  public final ImageView readItLaterButton;

  /**
   * Once inflate is called on the stub, it is replaced in the hierarchy, and this field still
   * refers to the detached stub, so use the View that inflate returns.
   */
  public final ViewStub swipeUpNextViewstub;

  /**
   * Not a child: this is the root view itself, so its constraints and padding apply to the whole
   * header.
   */
  public final ConstraintLayout textBodyLayout;

  public final Group topNewsPhotoCreditGroup;

  public final ImageView topNewsShare;

  public final TypefaceTextView topNewsSourceIntro;

  public final TypefaceTextView topNewsSourceName;

  /**
   * Private, so only bind creates instances, and it does so after every looked-up child has been
   * checked non-null.
   */
  private TopNewsTabletArticleImageHeaderBinding(ConstraintLayout rootView, Group contentGroup,
      Guideline guidelineBottom, Guideline guidelineBottomArea, Guideline guidelineRight,
      Guideline guidelineStatusBar, Guideline guidelineTextLeft, Guideline guidelineTop,
      ImageView heroImage, View heroImageOverlay, TypefaceTextView heroText,
      TypefaceTextView newArticleText, Group optionalGroup, TypefaceTextView pageNumber,
      ImageView photoCreditsCloseButton, ImageView photoCreditsInfoButton, View photoCreditsOverlay,
      TypefaceTextView photoCreditsText, EllipsizingTextView previewText,
      TypefaceTextView publishTime, ImageView readItLaterButton, ViewStub swipeUpNextViewstub,
      ConstraintLayout textBodyLayout, Group topNewsPhotoCreditGroup, ImageView topNewsShare,
      TypefaceTextView topNewsSourceIntro, TypefaceTextView topNewsSourceName) {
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

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters and the inflater
   * returns the layout root. The root is added by hand when requested, which keeps the bound view
   * the layout root rather than parent. parent may be null only when attachToParent is false;
   * otherwise addView throws.
   */
  public static TopNewsTabletArticleImageHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_news_tablet_article_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the header's ConstraintLayout itself, not an ancestor: the lookups search
   * below it, and it is cast to ConstraintLayout, throwing ClassCastException otherwise.
   */
  public static TopNewsTabletArticleImageHeaderBinding bind(View rootView) {
    // Set before each lookup, so that on leaving the labelled block it holds the id whose view was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the shared throw below, and only full success
    // reaches the return inside it. For example, if guideline_top is absent, the first six lookups
    // succeed, id becomes R.id.guideline_top, the lookup returns null, and the break skips all the
    // rest, so the message ends in id/guideline_top.
    missingId: {
      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_area;
      Guideline guidelineBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomArea == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_status_bar;
      Guideline guidelineStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStatusBar == null) {
        break missingId;
      }

      id = R.id.guideline_text_left;
      Guideline guidelineTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTextLeft == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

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

      id = R.id.hero_text;
      TypefaceTextView heroText = ViewBindings.findChildViewById(rootView, id);
      if (heroText == null) {
        break missingId;
      }

      id = R.id.new_article_text;
      TypefaceTextView newArticleText = ViewBindings.findChildViewById(rootView, id);
      if (newArticleText == null) {
        break missingId;
      }

      id = R.id.optional_group;
      Group optionalGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionalGroup == null) {
        break missingId;
      }

      id = R.id.page_number;
      TypefaceTextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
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

      id = R.id.preview_text;
      EllipsizingTextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.publish_time;
      TypefaceTextView publishTime = ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.read_it_later_button;
      ImageView readItLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (readItLaterButton == null) {
        break missingId;
      }

      // A ViewStub is found only while it is still in the hierarchy. Binding a root whose stub was
      // already inflated fails here, because inflating removes the stub from its parent.
      id = R.id.swipe_up_next_viewstub;
      ViewStub swipeUpNextViewstub = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpNextViewstub == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id is not reassigned. A failure of this cast
      // surfaces as ClassCastException, not as the missing-view message.
      ConstraintLayout textBodyLayout = (ConstraintLayout) rootView;

      id = R.id.top_news_photo_credit_group;
      Group topNewsPhotoCreditGroup = ViewBindings.findChildViewById(rootView, id);
      if (topNewsPhotoCreditGroup == null) {
        break missingId;
      }

      id = R.id.top_news_share;
      ImageView topNewsShare = ViewBindings.findChildViewById(rootView, id);
      if (topNewsShare == null) {
        break missingId;
      }

      id = R.id.top_news_source_intro;
      TypefaceTextView topNewsSourceIntro = ViewBindings.findChildViewById(rootView, id);
      if (topNewsSourceIntro == null) {
        break missingId;
      }

      id = R.id.top_news_source_name;
      TypefaceTextView topNewsSourceName = ViewBindings.findChildViewById(rootView, id);
      if (topNewsSourceName == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded for
      // textBodyLayout.
      return new TopNewsTabletArticleImageHeaderBinding((ConstraintLayout) rootView, contentGroup,
          guidelineBottom, guidelineBottomArea, guidelineRight, guidelineStatusBar,
          guidelineTextLeft, guidelineTop, heroImage, heroImageOverlay, heroText, newArticleText,
          optionalGroup, pageNumber, photoCreditsCloseButton, photoCreditsInfoButton,
          photoCreditsOverlay, photoCreditsText, previewText, publishTime, readItLaterButton,
          swipeUpNextViewstub, textBodyLayout, topNewsPhotoCreditGroup, topNewsShare,
          topNewsSourceIntro, topNewsSourceName);
    }
    // Reached only through a break. getResourceName turns the numeric id into the package:id/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
