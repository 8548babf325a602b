/*
 * Binds the loading layout, rooted at a ConstraintLayout that contains a progress dots view and an
 * InfoTitleAndSubtitleView. inflate creates the layout detached, attaches it only when asked, and
 * passes the new root to bind. bind finds both children in that order, casts the root, and
 * otherwise throws naming the first missing id.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.uikit.R;
import de.caldetix.yana.uikit.molecules.InfoTitleAndSubtitleView;
import de.caldetix.yana.uikit.molecules.ProgressDotsView;

public final class LoadingViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressDotsView progressDots;

  @NonNull
  public final InfoTitleAndSubtitleView titleSubtitle;

  private LoadingViewBinding(ConstraintLayout rootView, @NonNull ProgressDotsView progressDots,
      @NonNull InfoTitleAndSubtitleView titleSubtitle) {
    this.rootView = rootView;
    this.progressDots = progressDots;
    this.titleSubtitle = titleSubtitle;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params; a null parent works only while attachToParent is
    // false, because addView would then be called on null.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress dots are looked up first, so if both views are absent the message names
      // progress_dots.
      id = R.id.progress_dots;
      ProgressDotsView progressDots = ViewBindings.findChildViewById(rootView, id);
      if (progressDots == null) {
        break missingId;
      }

      id = R.id.title_subtitle;
      InfoTitleAndSubtitleView titleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root of another class, such as a
      // parent that does not happen to be a ConstraintLayout.
      return new LoadingViewBinding((ConstraintLayout) rootView, progressDots, titleSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
