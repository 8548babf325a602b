/*
 * Declares the views of a product tile: a count label, an image and the image's container. It also
 * declares a bindable ProductViewModel variable. A subclass fills the final view fields in the
 * constructor and implements the setter that updates the model.
 */
package com.velsalin.fireworklibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velsalin.fireworklibrary.ProductViewModel;

public abstract class FwFragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView productCountLabel;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ConstraintLayout productImageContainerView;

  @Bindable
  protected ProductViewModel mProductViewModel;

  protected FwFragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView productCountLabel, ImageView productImage,
      ConstraintLayout productImageContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCountLabel = productCountLabel;
    this.productImage = productImage;
    this.productImageContainerView = productImageContainerView;
  }

  /**
   * Implementations receive the model used by the product layout's bind expressions. Null is
   * allowed.
   */
  public abstract void setProductViewModel(
      @Nullable
      ProductViewModel productViewModel);
}
