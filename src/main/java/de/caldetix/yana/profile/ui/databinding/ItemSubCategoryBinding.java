/*
 * Gives typed access to the SwitchMaterial and label TextView of the item_sub_category layout;
 * inflate creates the layout and bind checks both children before building the holder.
 */
package de.caldetix.yana.profile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.caldetix.yana.profile.ui.R;

public final class ItemSubCategoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial isSelected;

  @NonNull
  public final TextView label;

  private ItemSubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial isSelected, @NonNull TextView label) {
    this.rootView = rootView;
    this.isSelected = isSelected;
    this.label = label;
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root that bind searches; a
    // requested attach needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The switch is checked first, then the label; whichever is null first ends the block with id
    // still set to it, and the throw below names that view.
    missingId: {
      id = R.id.is_selected;
      SwitchMaterial isSelected = ViewBindings.findChildViewById(rootView, id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws.
      return new ItemSubCategoryBinding((ConstraintLayout) rootView, isSelected, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
