/*
 * Gives typed access to two text views and a selection image in the localnews_profile_item layout.
 * inflate builds the item and bind resolves each child by id, returning a complete holder or
 * throwing for the first child absent.
 */
package de.caldetix.yana.profile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.profile.ui.R;

public final class LocalnewsProfileItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView region;

  @NonNull
  public final AppCompatTextView regionLabel;

  @NonNull
  public final ImageView regionSelected;

  private LocalnewsProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView region, @NonNull AppCompatTextView regionLabel,
      @NonNull ImageView regionSelected) {
    this.rootView = rootView;
    this.region = region;
    this.regionLabel = regionLabel;
    this.regionSelected = regionSelected;
  }

  @NonNull
  public static LocalnewsProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the item root, not the parent, reaches bind; parent is used for layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.localnews_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalnewsProfileItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is region, region_label, region_selected; with region present and region_label
    // missing, the break leaves id at R.id.region_label and region_selected is never searched.
    missingId: {
      id = R.id.region;
      AppCompatTextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_label;
      AppCompatTextView regionLabel = ViewBindings.findChildViewById(rootView, id);
      if (regionLabel == null) {
        break missingId;
      }

      id = R.id.region_selected;
      ImageView regionSelected = ViewBindings.findChildViewById(rootView, id);
      if (regionSelected == null) {
        break missingId;
      }

      return new LocalnewsProfileItemBinding((ConstraintLayout) rootView, region, regionLabel,
          regionSelected);
    }
    // The failing id becomes readable text for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
