/*
 * View binding for the stream2_fragment layout. It holds the FrameLayout root alongside four child
 * views: an error view, the item RecyclerView, a loading shimmer and a well-done view. Callers
 * either use inflate or call bind on a view they already inflated. Both routes end in bind, which
 * fails at once if any of the four children is absent, so a binding never holds a null child.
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

public final class Stream2FragmentBinding {
  private final FrameLayout rootView;

  public final ErrorView errorFull;

  public final RecyclerView itemList;

  public final ArticlesShimmerView loadingView;

  public final IconTextTextButtonView wellDone;

  private Stream2FragmentBinding(FrameLayout rootView, ErrorView errorFull,
      RecyclerView itemList, ArticlesShimmerView loadingView,
      IconTextTextButtonView wellDone) {
    this.rootView = rootView;
    this.errorFull = errorFull;
    this.itemList = itemList;
    this.loadingView = loadingView;
    this.wellDone = wellDone;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static Stream2FragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that attaching stays under this method's control. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.stream2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A bind failure here surfaces after the root may already have been added to parent.
    return bind(root);
  }

  public static Stream2FragmentBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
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

      // Reached only when all four lookups succeeded. The cast assumes the layout root is a
      // FrameLayout; any other root would throw ClassCastException.
      return new Stream2FragmentBinding((FrameLayout) rootView, errorFull, itemList, loadingView,
          wellDone);
    }
    // id still holds the id of the first lookup that returned null. getResourceName turns it into
    // its package:type/entry form for the message; for example, a missing item list reports its
    // item_list entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
