/*
 * Gives typed access to the state icon and text of the blocked_item layout. inflate creates the
 * layout and hands its root to bind, which finds each child by id and returns a holder with final
 * fields; bind also works on a view inflated elsewhere.
 */
package de.caldetix.yana.profile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.profile.ui.R;

public final class BlockedItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blockedItemState;

  @NonNull
  public final AppCompatTextView blockedItemText;

  private BlockedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blockedItemState, @NonNull AppCompatTextView blockedItemText) {
    this.rootView = rootView;
    this.blockedItemState = blockedItemState;
    this.blockedItemText = blockedItemText;
  }

  @NonNull
  public static BlockedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived for the root; false keeps the
    // return value the inflated root, which bind needs, where true would return the parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.blocked_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block, and id then still holds the id that failed, e.g.
    // R.id.blocked_item_text when only the icon was found, so the exception below names that view.
    missingId: {
      id = R.id.blocked_item_state;
      AppCompatImageView blockedItemState = ViewBindings.findChildViewById(rootView, id);
      if (blockedItemState == null) {
        break missingId;
      }

      id = R.id.blocked_item_text;
      AppCompatTextView blockedItemText = ViewBindings.findChildViewById(rootView, id);
      if (blockedItemText == null) {
        break missingId;
      }

      return new BlockedItemBinding((ConstraintLayout) rootView, blockedItemState, blockedItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
