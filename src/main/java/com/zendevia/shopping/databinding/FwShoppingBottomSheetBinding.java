/*
 * Wraps the bottom-sheet layout in an object that holds typed references to its twelve named child
 * views plus the CoordinatorLayout root. Callers either use one of the inflate overloads or call
 * bind on a view that already exists, and both inflate overloads end in bind. bind looks up each
 * id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. Fields are final and set once in the private constructor, so a binding never changes which
 * views it points at after creation.
 */
package com.zendevia.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zendevia.shopping.R;
import com.zendevia.shopping.internal.view.ShoppingCtaButton;

public final class FwShoppingBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final ViewPager2 bottomSheetPager;

  @NonNull
  public final ShoppingCtaButton btnCta;

  @NonNull
  public final LinearLayout ctaBtnContainer;

  @NonNull
  public final View ctaButtonShadow;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivNavigateBack;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind and is created only after all twelve views have
   * been found non-null.
   */
  private FwShoppingBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull ViewPager2 bottomSheetPager,
      @NonNull ShoppingCtaButton btnCta, @NonNull LinearLayout ctaBtnContainer,
      @NonNull View ctaButtonShadow, @NonNull View divider, @NonNull ImageView ivBag,
      @NonNull ImageView ivDragHandle, @NonNull ImageView ivLink, @NonNull ImageView ivNavigateBack,
      @NonNull ImageView ivShoppingCart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.bottomSheetPager = bottomSheetPager;
    this.btnCta = btnCta;
    this.ctaBtnContainer = ctaBtnContainer;
    this.ctaButtonShadow = ctaButtonShadow;
    this.divider = divider;
    this.ivBag = ivBag;
    this.ivDragHandle = ivDragHandle;
    this.ivLink = ivLink;
    this.ivNavigateBack = ivNavigateBack;
    this.ivShoppingCart = ivShoppingCart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FwShoppingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from it, while attaching is
   * done separately with addView; when attachToParent is true, parent must not be null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static FwShoppingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.fw_shopping__bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds these ids, such as one inflated elsewhere;
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself.
   */
  @NonNull
  public static FwShoppingBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in declaration order, so if several are absent the message names the
    // earliest: with ivLink and tvTitle both gone, id holds R.id.ivLink at the break and the
    // exception names that one.
    missingId: {
      id = R.id.bottomSheetLayout;
      ConstraintLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetPager;
      ViewPager2 bottomSheetPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPager == null) {
        break missingId;
      }

      id = R.id.btnCta;
      ShoppingCtaButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.ctaBtnContainer;
      LinearLayout ctaBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtnContainer == null) {
        break missingId;
      }

      id = R.id.ctaButtonShadow;
      View ctaButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonShadow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBag;
      ImageView ivBag = ViewBindings.findChildViewById(rootView, id);
      if (ivBag == null) {
        break missingId;
      }

      id = R.id.ivDragHandle;
      ImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ivNavigateBack;
      ImageView ivNavigateBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigateBack == null) {
        break missingId;
      }

      id = R.id.ivShoppingCart;
      ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a CoordinatorLayout; any other root type fails
      // here with ClassCastException even when all children were found.
      return new FwShoppingBottomSheetBinding((CoordinatorLayout) rootView, bottomSheetLayout,
          bottomSheetPager, btnCta, ctaBtnContainer, ctaButtonShadow, divider, ivBag, ivDragHandle,
          ivLink, ivNavigateBack, ivShoppingCart, tvTitle);
    }
    // Reached only by a break, with id still set to the lookup that returned null; getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
