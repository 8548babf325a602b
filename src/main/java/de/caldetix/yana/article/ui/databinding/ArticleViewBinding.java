/*
 * Wraps an inflated article card layout and holds typed references to its root card, a nested
 * content binding and a body layout. inflate builds the view tree and passes it to bind, which
 * does the lookups. No lookup here throws, so the two inner views are null when the layout lacks
 * them.
 */
package de.caldetix.yana.article.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.article.ui.R;

public final class ArticleViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView articleCardView;

  @Nullable
  public final ArticleContentBinding articleContent;

  @Nullable
  public final ConstraintLayout bodyLayout;

  private ArticleViewBinding(@NonNull CardView rootView, @NonNull CardView articleCardView,
      @Nullable ArticleContentBinding articleContent,
      @Nullable ConstraintLayout bodyLayout) {
    this.rootView = rootView;
    this.articleCardView = articleCardView;
    this.articleContent = articleContent;
    this.bodyLayout = bodyLayout;
  }

  @NonNull
  public static ArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take the root's layout params
    // from parent without adding it. The add happens just below, and only when asked for.
    View root = inflater.inflate(R.layout.article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleViewBinding bind(@NonNull View rootView) {
    // The card is the root itself, cast, so articleCardView and rootView refer to the same object.
    CardView articleCardView = (CardView) rootView;

    View articleContent = ViewBindings.findChildViewById(rootView, R.id.article_content);
    ArticleContentBinding binding_articleContent = articleContent == null ? null : ArticleContentBinding.bind(articleContent);

    ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.body_layout);

    return new ArticleViewBinding((CardView) rootView, articleCardView, binding_articleContent,
        bodyLayout);
  }
}
