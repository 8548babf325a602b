/*
 * Binds a profile list item whose ConstraintLayout root holds a title, a counter and an included
 * badge layout. bind looks up each required child in order and wraps the badge view in its own
 * BadgeRilBinding. It throws a NullPointerException naming the first missing id.
 */
package de.caldetix.yana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.R;
import de.caldetix.yana.lookandfeel.TypefaceTextView;

public final class ProfileCounterWithBadgeItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView counter;

  /**
   * Nested binding for the included badge layout, built by BadgeRilBinding.bind from the view
   * found under ril_badge.
   */
  @NonNull
  public final BadgeRilBinding rilBadge;

  /**
   * Same object as rootView; bind takes it from the cast root rather than from a child search.
   */
  @NonNull
  public final ConstraintLayout switchText;

  @NonNull
  public final TypefaceTextView title;

  private ProfileCounterWithBadgeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView counter, @NonNull BadgeRilBinding rilBadge,
      @NonNull ConstraintLayout switchText, @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.counter = counter;
    this.rilBadge = rilBadge;
    this.switchText = switchText;
    this.title = title;
  }

  @NonNull
  public static ProfileCounterWithBadgeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.counter;
      TypefaceTextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.ril_badge;
      View rilBadge = ViewBindings.findChildViewById(rootView, id);
      if (rilBadge == null) {
        break missingId;
      }
      // The badge is bound before title is checked, so if title is missing this nested binding is
      // discarded along with the failure.
      BadgeRilBinding binding_rilBadge = BadgeRilBinding.bind(rilBadge);

      ConstraintLayout switchText = (ConstraintLayout) rootView;

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ProfileCounterWithBadgeItemBinding((ConstraintLayout) rootView, counter,
          binding_rilBadge, switchText, title);
    }
    // id still holds the last required id tried, for example R.id.title when only the title is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
