/*
 * Gives typed access to the title text, selection image and flag image of the edition_item layout.
 * inflate builds the layout and delegates to bind, which fails fast with the name of the first
 * absent child instead of returning a partly filled holder.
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

public final class EditionItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView editionItemTitle;

  @NonNull
  public final ImageView editionSelected;

  @NonNull
  public final ImageView flagEdition;

  private EditionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView editionItemTitle, @NonNull ImageView editionSelected,
      @NonNull ImageView flagEdition) {
    this.rootView = rootView;
    this.editionItemTitle = editionItemTitle;
    this.editionSelected = editionSelected;
    this.flagEdition = flagEdition;
  }

  @NonNull
  public static EditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached so the return value is the item itself; it is added to parent
    // only on request, and parent then must not be null.
    View root = inflater.inflate(R.layout.edition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, selected, flag; if title and selected exist but flag does not, the break
    // leaves id at R.id.flag_edition.
    missingId: {
      id = R.id.edition_item_title;
      AppCompatTextView editionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (editionItemTitle == null) {
        break missingId;
      }

      id = R.id.edition_selected;
      ImageView editionSelected = ViewBindings.findChildViewById(rootView, id);
      if (editionSelected == null) {
        break missingId;
      }

      id = R.id.flag_edition;
      ImageView flagEdition = ViewBindings.findChildViewById(rootView, id);
      if (flagEdition == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after the three children were
      // found.
      return new EditionItemBinding((ConstraintLayout) rootView, editionItemTitle, editionSelected,
          flagEdition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
