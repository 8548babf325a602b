/*
 * Looks up the twelve child views of the landing article layout and holds them as typed final
 * fields, including project view types for the credits and read-more parts. inflate places the
 * layout's views into the given parent and hands that parent to bind. bind resolves the ids one by
 * one in a fixed order and either builds the binding or throws for the first missing id. The
 * constructor is private, so every instance comes from bind with all twelve views present.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.caldetix.yana.uikit.R;
import de.caldetix.yana.uikit.molecules.LandingCreditsView;
import de.caldetix.yana.uikit.molecules.MoreView;

public final class LandingArticleViewBinding {
  private final View rootView;

  @NonNull
  public final LandingCreditsView articleCredits;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final LinearLayout creditsAndLabel;

  @NonNull
  public final ImageButton hideCredits;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageGradient;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout landingArticleContainer;

  @NonNull
  public final MaterialTextView previewText;

  @NonNull
  public final MoreView readMore;

  @NonNull
  public final ImageButton showCredits;

  @NonNull
  public final FrameLayout video;

  private LandingArticleViewBinding(View rootView,
      @NonNull LandingCreditsView articleCredits, @NonNull TextView articleTitle,
      @NonNull LinearLayout creditsAndLabel, @NonNull ImageButton hideCredits,
      @NonNull ImageView image, @NonNull ImageView imageGradient, @NonNull TextView labelText,
      @NonNull ConstraintLayout landingArticleContainer, @NonNull MaterialTextView previewText,
      @NonNull MoreView readMore, @NonNull ImageButton showCredits, @NonNull FrameLayout video) {
    this.rootView = rootView;
    this.articleCredits = articleCredits;
    this.articleTitle = articleTitle;
    this.creditsAndLabel = creditsAndLabel;
    this.hideCredits = hideCredits;
    this.image = image;
    this.imageGradient = imageGradient;
    this.labelText = labelText;
    this.landingArticleContainer = landingArticleContainer;
    this.previewText = previewText;
    this.readMore = readMore;
    this.showCredits = showCredits;
    this.video = video;
  }

  /**
   * The binding's root is parent itself, not a new view, because the layout is inflated into
   * parent and then parent is bound.
   */
  @NonNull
  public static LandingArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time; without this check a null parent would make the
    // inflater return a detached view that bind never sees.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent because parent is non-null; its return
    // value is not kept, since bind searches parent.
    inflater.inflate(R.layout.landing_article_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LandingArticleViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it still names the view that was absent, and no
    // later lookup runs.
    missingId: {
      id = R.id.article_credits;
      // findChildViewById returns an unchecked generic type, so a view with this id of another
      // class fails here with ClassCastException rather than the missing-view exception.
      LandingCreditsView articleCredits = ViewBindings.findChildViewById(rootView, id);
      if (articleCredits == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.credits_and_label;
      LinearLayout creditsAndLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditsAndLabel == null) {
        break missingId;
      }

      id = R.id.hide_credits;
      ImageButton hideCredits = ViewBindings.findChildViewById(rootView, id);
      if (hideCredits == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_gradient;
      ImageView imageGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageGradient == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.landing_article_container;
      // findChildViewById only searches the children of rootView and their descendants, so this
      // container must sit below the view passed to bind, not be that view.
      ConstraintLayout landingArticleContainer = ViewBindings.findChildViewById(rootView, id);
      if (landingArticleContainer == null) {
        break missingId;
      }

      id = R.id.preview_text;
      MaterialTextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.read_more;
      MoreView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.show_credits;
      ImageButton showCredits = ViewBindings.findChildViewById(rootView, id);
      if (showCredits == null) {
        break missingId;
      }

      id = R.id.video;
      FrameLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field is non-null as its
      // annotation states.
      return new LandingArticleViewBinding(rootView, articleCredits, articleTitle,
          creditsAndLabel, hideCredits, image, imageGradient, labelText, landingArticleContainer,
          previewText, readMore, showCredits, video);
    }
    // Example: if article_title is absent, id is still R.id.article_title here, the credits view
    // found before it is discarded, and the message names article_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
