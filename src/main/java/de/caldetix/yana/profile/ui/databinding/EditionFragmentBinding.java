/*
 * Binds the edition_fragment layout, whose root is a FrameLayout, to an ErrorView and a
 * RecyclerView. bind finds those two children by id and reuses the root itself as profileFragment,
 * so getRoot and profileFragment return the same object.
 */
package de.caldetix.yana.profile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.profile.ui.R;
import de.caldetix.yana.uikit.organisms.ErrorView;

public final class EditionFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView fullScreenError;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final FrameLayout profileFragment;

  private EditionFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView fullScreenError, @NonNull RecyclerView itemsList,
      @NonNull FrameLayout profileFragment) {
    this.rootView = rootView;
    this.fullScreenError = fullScreenError;
    this.itemsList = itemsList;
    this.profileFragment = profileFragment;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated FrameLayout, not the parent, is returned for bind;
    // an attachToParent of true then needs a non-null parent.
    View root = inflater.inflate(R.layout.edition_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.full_screen_error;
      ErrorView fullScreenError = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenError == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      // No lookup is made here: findChildViewById searches only below the root, so this view comes
      // from the root by cast and can never be reported missing.
      FrameLayout profileFragment = (FrameLayout) rootView;

      return new EditionFragmentBinding((FrameLayout) rootView, fullScreenError, itemsList,
          profileFragment);
    }
    // Only full_screen_error or items_list can reach here; id names whichever was checked last and
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
