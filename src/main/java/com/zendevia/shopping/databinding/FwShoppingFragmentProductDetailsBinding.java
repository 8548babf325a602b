/*
 * Binds the product details layout: a ConstraintLayout root and one OverscrollRecyclerView,
 * rvProductDetails. Both inflate overloads end in bind. A layout lacking that list therefore fails
 * at creation with a NullPointerException rather than later, when the list is first used.
 */
package com.zendevia.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.shopping.R;
import com.zendevia.shopping.internal.view.OverscrollRecyclerView;

public final class FwShoppingFragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OverscrollRecyclerView rvProductDetails;

  private FwShoppingFragmentProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OverscrollRecyclerView rvProductDetails) {
    this.rootView = rootView;
    this.rvProductDetails = rvProductDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the returned root has no container layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FwShoppingFragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingFragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_shopping__fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, provided rvProductDetails lies below the root and the
   * root is a ConstraintLayout.
   */
  @NonNull
  public static FwShoppingFragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvProductDetails;
      OverscrollRecyclerView rvProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetails == null) {
        break missingId;
      }

      return new FwShoppingFragmentProductDetailsBinding((ConstraintLayout) rootView,
          rvProductDetails);
    }
    // id can only be R.id.rvProductDetails here, as it is the single lookup that breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
