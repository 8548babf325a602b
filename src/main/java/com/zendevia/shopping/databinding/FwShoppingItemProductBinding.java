/*
 * Binds the product list item layout: a ConstraintLayout root with a ShapeableImageView icon, a
 * sold-out overlay view, a sold-out label, and title and subtitle TextViews. Both inflate
 * overloads delegate to bind. bind resolves the five ids in a fixed order and builds the binding
 * only once all are found; otherwise it throws a NullPointerException that names the first missing
 * id.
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

public final class FwShoppingItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProductIcon;

  /**
   * Typed as plain View, so code using it can rely only on View methods such as visibility, not on
   * any widget-specific API.
   */
  @NonNull
  public final View soldOutOverlay;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private FwShoppingItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivProductIcon, @NonNull View soldOutOverlay,
      @NonNull TextView tvSoldOut, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivProductIcon = ivProductIcon;
    this.soldOutOverlay = soldOutOverlay;
    this.tvSoldOut = tvSoldOut;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used only for the root's layout params; passing attachToParent true
   * also requires parent to be non-null, since addView is then called on it.
   */
  @NonNull
  public static FwShoppingItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_shopping__item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingItemProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is ivProductIcon, soldOutOverlay, tvSoldOut, tvSubTitle, tvTitle; with
    // tvSoldOut and tvTitle both absent, the break happens at tvSoldOut and the message names it.
    missingId: {
      id = R.id.ivProductIcon;
      ShapeableImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.soldOutOverlay;
      View soldOutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (soldOutOverlay == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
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

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all five lookups have succeeded.
      return new FwShoppingItemProductBinding((ConstraintLayout) rootView, ivProductIcon,
          soldOutOverlay, tvSoldOut, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
