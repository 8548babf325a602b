/*
 * Binds the badge layout's two TypefaceTextView children, the main badge and its plus marker, to
 * typed fields. inflate merges the layout into the given parent and bind searches that parent,
 * which then serves as rootView and is returned by getRoot. A NullPointerException names the first
 * required child that is missing.
 */
package de.caldetix.yana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.R;
import de.caldetix.yana.lookandfeel.TypefaceTextView;

public final class BadgeRilBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TypefaceTextView badge;

  @NonNull
  public final TypefaceTextView badgePlus;

  private BadgeRilBinding(@NonNull View rootView, @NonNull TypefaceTextView badge,
      @NonNull TypefaceTextView badgePlus) {
    this.rootView = rootView;
    this.badge = badge;
    this.badgePlus = badgePlus;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeRilBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null parent at run time, so it is rejected here before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.badge_ril, parent);
    // The badge views are attached under parent, so parent is both the search root for bind and
    // the view getRoot later returns.
    return BadgeRilBinding.bind(parent);
  }

  @NonNull
  public static BadgeRilBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // badge is checked before badge_plus, so if both are missing only badge is named in the
    // exception.
    missingId: {
      id = R.id.badge;
      TypefaceTextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badge_plus;
      TypefaceTextView badgePlus = ViewBindings.findChildViewById(rootView, id);
      if (badgePlus == null) {
        break missingId;
      }

      return new BadgeRilBinding(rootView, badge, badgePlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
