/*
 * Holds typed references to the four child views of the full-article error layout, so callers look
 * them up once rather than on every use. inflate builds the layout from its resource and hands the
 * new root to bind. bind finds each child by id and either returns a complete binding or throws,
 * naming the first child it could not find.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.caldetix.yana.uikit.R;

public final class FullArticleErrorViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final MaterialButton errorRetryButton;

  @NonNull
  public final TextView errorSubtitleTv;

  @NonNull
  public final TextView errorTitleTv;

  private FullArticleErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorIcon, @NonNull MaterialButton errorRetryButton,
      @NonNull TextView errorSubtitleTv, @NonNull TextView errorTitleTv) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorRetryButton = errorRetryButton;
    this.errorSubtitleTv = errorSubtitleTv;
    this.errorTitleTv = errorTitleTv;
  }

  @NonNull
  public static FullArticleErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that inflate returns the new view, not the
    // parent; parent still supplies layout params, and attachment, when asked for, is done in the
    // next step.
    View root = inflater.inflate(R.layout.full_article_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullArticleErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the first
    // missing child; if the icon is found but the retry button is not, id equals
    // R.id.error_retry_button at the throw.
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_retry_button;
      MaterialButton errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.error_subtitle_tv;
      TextView errorSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitleTv == null) {
        break missingId;
      }

      id = R.id.error_title_tv;
      TextView errorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; any other root type
      // fails here with ClassCastException even when all four children are present.
      return new FullArticleErrorViewBinding((ConstraintLayout) rootView, errorIcon,
          errorRetryButton, errorSubtitleTv, errorTitleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable identifier instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
