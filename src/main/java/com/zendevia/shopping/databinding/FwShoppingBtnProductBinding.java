/*
 * Binds the product button layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. The binding's root is therefore the parent itself. bind
 * looks up ivProductIcon and then tvCounter beneath whatever view it is handed.
 */
package com.zendevia.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.shopping.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FwShoppingBtnProductBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivProductIcon;

  @NonNull
  public final TextView tvCounter;

  private FwShoppingBtnProductBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivProductIcon, @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.ivProductIcon = ivProductIcon;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant: parent is required and checked explicitly, so a null fails fast
   * with the message "parent".
   */
  @NonNull
  public static FwShoppingBtnProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so parent already holds them
    // when bind searches it.
    inflater.inflate(R.layout.fw_shopping__btn_product, parent);
    return bind(parent);
  }

  @NonNull
  public static FwShoppingBtnProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivProductIcon;
      ShapeableImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // No cast is made, so any View type works as the root here.
      return new FwShoppingBtnProductBinding(rootView, ivProductIcon, tvCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
