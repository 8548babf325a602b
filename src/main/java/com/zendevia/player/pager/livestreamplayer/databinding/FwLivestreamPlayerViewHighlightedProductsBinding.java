/*
 * Binds the highlighted products layout, a lone RecyclerView that serves as both the root and the
 * highlightProductsView field. The two inflate methods create that list from its layout resource
 * and pass it to bind, which checks only for null and casts. The binding itself sets no adapter or
 * layout manager on the list.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerViewHighlightedProductsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, so changes made through this field, such as setting an adapter, are
   * seen through getRoot as well.
   */
  @NonNull
  public final RecyclerView highlightProductsView;

  private FwLivestreamPlayerViewHighlightedProductsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView highlightProductsView) {
    this.rootView = rootView;
    this.highlightProductsView = highlightProductsView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerViewHighlightedProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewHighlightedProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_livestream_player__view_highlighted_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerViewHighlightedProductsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView; any other view fails this cast with ClassCastException.
    RecyclerView highlightProductsView = (RecyclerView) rootView;

    return new FwLivestreamPlayerViewHighlightedProductsBinding((RecyclerView) rootView, highlightProductsView);
  }
}
