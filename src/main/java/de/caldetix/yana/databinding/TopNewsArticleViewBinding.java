/*
 * Binds the top-news article view layout, which is inflated straight into a parent rather than
 * given its own root. inflate() requires a parent, inflates the layout into it and binds against
 * that parent, so the parent becomes the binding's root. bind() needs the card view, header and
 * body layout, and throws a NullPointerException naming the first missing ID.
 */
package de.caldetix.yana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.R;

import java.util.Objects;

public final class TopNewsArticleViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView articleCardView;

  @NonNull
  public final FrameLayout articleHeader;

  @NonNull
  public final ConstraintLayout bodyLayout;

  private TopNewsArticleViewBinding(@NonNull View rootView, @NonNull CardView articleCardView,
      @NonNull FrameLayout articleHeader, @NonNull ConstraintLayout bodyLayout) {
    this.rootView = rootView;
    this.articleCardView = articleCardView;
    this.articleHeader = articleHeader;
    this.bodyLayout = bodyLayout;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopNewsArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the layout is added to this parent and the parent is what gets bound;
    // a null parent fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.top_news_article_view, parent);
    // Binds the parent, not the value returned by inflate, so the lookups cover every child the
    // parent holds.
    return bind(parent);
  }

  @NonNull
  public static TopNewsArticleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.article_card_view;
      CardView articleCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (articleCardView == null) {
        break missingId;
      }

      id = R.id.article_header;
      FrameLayout articleHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleHeader == null) {
        break missingId;
      }

      id = R.id.body_layout;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      return new TopNewsArticleViewBinding(rootView, articleCardView, articleHeader, bodyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
