/*
 * Binds the product-details header layout to typed references for its icon and two text views. The
 * inflate overloads create the layout and hand its root to bind. bind looks up each child by ID
 * and builds the binding only if all three are found; otherwise it throws, naming the first
 * missing ID.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class FwShoppingItemProductDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProductIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private FwShoppingItemProductDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivProductIcon, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivProductIcon = ivProductIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingItemProductDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingItemProductDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout parameters be resolved against it, while attaching happens
    // separately below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fw_shopping__item_product_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingItemProductDetailsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // A break skips the return and falls through to the error path with id still holding the
    // failed lookup; if only tvTitle is absent, id ends as R.id.tvTitle.
    missingId: {
      id = R.id.ivProductIcon;
      ShapeableImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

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

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FwShoppingItemProductDetailsHeaderBinding((ConstraintLayout) rootView, ivProductIcon,
          tvSubTitle, tvTitle);
    }
    // Converts the numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
