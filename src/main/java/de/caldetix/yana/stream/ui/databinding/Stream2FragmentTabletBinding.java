/*
 * Binds the tablet stream fragment layout, whose root must be a FrameLayout, to four required
 * views: errorFull, itemList, loadingView and wellDone. inflate builds the layout and passes its
 * root to bind, which looks each view up in turn and returns only when all four are found. If one
 * is absent, control leaves the labelled block and a NullPointerException naming that resource is
 * thrown, so a layout that does not match this binding fails at bind time rather than later on a
 * null field.
 */
package de.caldetix.yana.stream.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.mynews.ui.view.ErrorView;
import de.caldetix.yana.stream.ui.R;
import de.caldetix.yana.uikit.molecules.ArticlesShimmerView;
import de.caldetix.yana.uikit.organisms.IconTextTextButtonView;

public final class Stream2FragmentTabletBinding {
  /**
   * Typed as FrameLayout through the cast at construction, so a root of any other type fails with
   * ClassCastException even when all four views are present.
   */
  private final FrameLayout rootView;

  public final ErrorView errorFull;

  public final RecyclerView itemList;

  public final ArticlesShimmerView loadingView;

  public final IconTextTextButtonView wellDone;

  private Stream2FragmentTabletBinding(FrameLayout rootView,
      ErrorView errorFull, RecyclerView itemList,
      ArticlesShimmerView loadingView, IconTextTextButtonView wellDone) {
    this.rootView = rootView;
    this.errorFull = errorFull;
    this.itemList = itemList;
    this.loadingView = loadingView;
    this.wellDone = wellDone;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static Stream2FragmentTabletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies LayoutParams; the view is added by hand
    // below, which needs a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.stream2_fragment_tablet, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static Stream2FragmentTabletBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Any break skips the return and falls through to the error path after the block.
    missingId: {
      // The lookup order decides which id is reported: if both item_list and well_done are
      // missing, the break happens while id still holds item_list, so only that name appears in
      // the message.
      id = R.id.error_full;
      ErrorView errorFull = ViewBindings.findChildViewById(rootView, id);
      if (errorFull == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ArticlesShimmerView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.well_done;
      IconTextTextButtonView wellDone = ViewBindings.findChildViewById(rootView, id);
      if (wellDone == null) {
        break missingId;
      }

      return new Stream2FragmentTabletBinding((FrameLayout) rootView, errorFull, itemList,
          loadingView, wellDone);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
