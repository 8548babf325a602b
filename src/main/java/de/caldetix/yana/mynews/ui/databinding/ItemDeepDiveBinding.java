/*
 * Gives typed access to the item_deep_dive layout, a FrameLayout holding a label text view and a
 * background view. inflate builds the layout detached, attaches it only when asked, and binds the
 * result. bind can also be called directly on a view tree that already exists.
 */
package de.caldetix.yana.mynews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.lookandfeel.TypefaceTextView;
import de.caldetix.yana.mynews.ui.R;

public final class ItemDeepDiveBinding {
  private final FrameLayout rootView;

  public final TypefaceTextView exploreStoryLabel;

  /**
   * Kept as a plain View, so bind accepts any view type found under this id.
   */
  public final View labelBackground;

  private ItemDeepDiveBinding(FrameLayout rootView,
      TypefaceTextView exploreStoryLabel, View labelBackground) {
    this.rootView = rootView;
    this.exploreStoryLabel = exploreStoryLabel;
    this.labelBackground = labelBackground;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemDeepDiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deep_dive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeepDiveBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Both children must exist: if exploreStoryLabel is found but labelBackground is not, id is
    // left at labelBackground's id and the exception names that view.
    missingId: {
      id = R.id.exploreStoryLabel;
      TypefaceTextView exploreStoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (exploreStoryLabel == null) {
        break missingId;
      }

      id = R.id.labelBackground;
      View labelBackground = ViewBindings.findChildViewById(rootView, id);
      if (labelBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ItemDeepDiveBinding((FrameLayout) rootView, exploreStoryLabel, labelBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
