/*
 * Binds the product description row layout, a ConstraintLayout root with title and subtitle
 * TextViews. Both inflate overloads end in bind. bind looks up tvSubTitle before tvTitle, so when
 * both are missing the exception names tvSubTitle.
 */
package com.zendevia.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.shopping.R;

public final class FwShoppingItemProductDetailsDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private FwShoppingItemProductDetailsDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingItemProductDetailsDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout's own root comes back, then attaches it with
   * addView only when asked; parent must be non-null in that case.
   */
  @NonNull
  public static FwShoppingItemProductDetailsDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_shopping__item_product_details_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingItemProductDetailsDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label block keeps the success path linear: each failed lookup jumps past the constructor
    // call to the shared exception code, with id left at the lookup that failed.
    missingId: {
      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FwShoppingItemProductDetailsDescriptionBinding((ConstraintLayout) rootView,
          tvSubTitle, tvTitle);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
