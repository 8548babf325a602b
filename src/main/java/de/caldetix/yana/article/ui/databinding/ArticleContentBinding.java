/*
 * Holds typed references to the views of an article content layout: a header, text views for the
 * hero, preview, publish time and source, a share label, a read-it-later view and a set of
 * guidelines. bind mixes optional and required lookups. Optional views are fetched without a check
 * and stored as found, null included, so callers must test them before use. The first missing
 * required view stops binding with a NullPointerException that names its id.
 */
package de.caldetix.yana.article.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.article.ui.R;
import de.caldetix.yana.lookandfeel.EllipsizingTextView;
import de.caldetix.yana.lookandfeel.TypefaceTextView;

public final class ArticleContentBinding {

  private final View rootView;

  /**
   * Optional: null when the layout has no footer_border view.
   */
  public final View footerBorder;

  /**
   * Every guideline field is optional in the same way and may be null.
   */
  public final Guideline guidelineBottom;

  public final Guideline guidelineBottomArea;

  public final Guideline guidelineRight;

  public final Guideline guidelineStatusBar;

  public final Guideline guidelineTextLeft;

  public final Guideline guidelineTop;

  public final FrameLayout header;

  public final TypefaceTextView heroText;

  /**
   * newArticleText and pageNumber are optional and may be null; every other view field below is
   * required and non-null after a successful bind.
   */
  public final TypefaceTextView newArticleText;

  public final TypefaceTextView pageNumber;

  public final EllipsizingTextView previewText;

  public final TypefaceTextView publishTime;

  /**
   * Typed only as View, so no particular widget class is assumed for it.
   */
  public final View readItLaterButton;

  public final TypefaceTextView topNewsShare;

  public final TypefaceTextView topNewsSourceIntro;

  public final TypefaceTextView topNewsSourceName;

  private ArticleContentBinding(View rootView, View footerBorder,
      Guideline guidelineBottom, Guideline guidelineBottomArea,
      Guideline guidelineRight, Guideline guidelineStatusBar,
      Guideline guidelineTextLeft, Guideline guidelineTop,
      FrameLayout header, TypefaceTextView heroText,
      TypefaceTextView newArticleText, TypefaceTextView pageNumber,
      EllipsizingTextView previewText, TypefaceTextView publishTime,
      View readItLaterButton, TypefaceTextView topNewsShare,
      TypefaceTextView topNewsSourceIntro, TypefaceTextView topNewsSourceName) {
    this.rootView = rootView;
    this.footerBorder = footerBorder;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBottomArea = guidelineBottomArea;
    this.guidelineRight = guidelineRight;
    this.guidelineStatusBar = guidelineStatusBar;
    this.guidelineTextLeft = guidelineTextLeft;
    this.guidelineTop = guidelineTop;
    this.header = header;
    this.heroText = heroText;
    this.newArticleText = newArticleText;
    this.pageNumber = pageNumber;
    this.previewText = previewText;
    this.publishTime = publishTime;
    this.readItLaterButton = readItLaterButton;
    this.topNewsShare = topNewsShare;
    this.topNewsSourceIntro = topNewsSourceIntro;
    this.topNewsSourceName = topNewsSourceName;
  }

  /**
   * The lookup order matters for error reporting. id is assigned only before required lookups, so
   * the exception names the first required view missing, in the order header, hero_text,
   * preview_text, publish_time, read_it_later_button, top_news_share, top_news_source_intro,
   * top_news_source_name. A missing optional view never changes id.
   */
  public static ArticleContentBinding bind(View rootView) {
    int id;
    missingId: {
      // The border and guidelines are optional and may be null.
      View footerBorder = ViewBindings.findChildViewById(rootView, R.id.footer_border);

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

      id = R.id.header;
      FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hero_text;
      TypefaceTextView heroText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (heroText == null) {
        break missingId;
      }

      // Optional, may be null.
      TypefaceTextView newArticleText =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.new_article_text);

      // Like newArticleText, this view is looked up without storing its id, so a missing
      // page_number neither stops binding nor appears in any error.
      TypefaceTextView pageNumber =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.page_number);

      id = R.id.preview_text;
      EllipsizingTextView previewText =
          (EllipsizingTextView) ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.publish_time;
      TypefaceTextView publishTime =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.read_it_later_button;
      // Found without a cast, so a view of any type with this id is accepted.
      View readItLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (readItLaterButton == null) {
        break missingId;
      }

      id = R.id.top_news_share;
      TypefaceTextView topNewsShare =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (topNewsShare == null) {
        break missingId;
      }

      id = R.id.top_news_source_intro;
      TypefaceTextView topNewsSourceIntro =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (topNewsSourceIntro == null) {
        break missingId;
      }

      id = R.id.top_news_source_name;
      TypefaceTextView topNewsSourceName =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (topNewsSourceName == null) {
        break missingId;
      }

      return new ArticleContentBinding(rootView, footerBorder, guidelineBottom, guidelineBottomArea,
          guidelineRight, guidelineStatusBar, guidelineTextLeft, guidelineTop, header, heroText,
          newArticleText, pageNumber, previewText, publishTime, readItLaterButton, topNewsShare,
          topNewsSourceIntro, topNewsSourceName);
    }
    // Example: with header and hero_text present but preview_text absent, the break leaves id at
    // R.id.preview_text. The message then ends with that resource name, even if newArticleText or
    // pageNumber were also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
