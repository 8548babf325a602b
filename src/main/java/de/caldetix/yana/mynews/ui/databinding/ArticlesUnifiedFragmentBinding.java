/*
 * Binds the views of the articles_unified_fragment layout to typed fields: inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and fails with the
 * missing id's resource name if any child is absent. The root itself is cast to ConstraintLayout
 * and also exposed as myNews2Fragment. Callers then reach the error view, article list, shimmer
 * placeholder and well-done button without repeating the lookups.
 */
package de.caldetix.yana.mynews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.mynews.ui.R;
import de.caldetix.yana.mynews.ui.view.ErrorView;
import de.caldetix.yana.uikit.molecules.ArticlesShimmerView;
import de.caldetix.yana.uikit.organisms.IconTextTextButtonView;

public final class ArticlesUnifiedFragmentBinding {
  private final ConstraintLayout rootView;

  public final ErrorView errorFull;

  public final RecyclerView itemList;

  public final ArticlesShimmerView loadingView;

  /**
   * Same object as rootView; bind takes it from the cast root rather than from a child lookup.
   */
  public final ConstraintLayout myNews2Fragment;

  public final IconTextTextButtonView wellDone;

  private ArticlesUnifiedFragmentBinding(ConstraintLayout rootView,
      ErrorView errorFull, RecyclerView itemList,
      ArticlesShimmerView loadingView, ConstraintLayout myNews2Fragment,
      IconTextTextButtonView wellDone) {
    this.rootView = rootView;
    this.errorFull = errorFull;
    this.itemList = itemList;
    this.loadingView = loadingView;
    this.myNews2Fragment = myNews2Fragment;
    this.wellDone = wellDone;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ArticlesUnifiedFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the inflated root
    // as the value passed to bind; when the flag is set, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.articles_unified_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticlesUnifiedFragmentBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each break leaves this block with id still set to the view that was not found and skips the
    // return, so the code after the block runs only on failure.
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

      // No lookup is needed because the layout root is this view itself; the cast throws
      // ClassCastException if bind is given a root of another type.
      ConstraintLayout myNews2Fragment = (ConstraintLayout) rootView;

      id = R.id.well_done;
      IconTextTextButtonView wellDone = ViewBindings.findChildViewById(rootView, id);
      if (wellDone == null) {
        break missingId;
      }

      return new ArticlesUnifiedFragmentBinding((ConstraintLayout) rootView, errorFull, itemList,
          loadingView, myNews2Fragment, wellDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
