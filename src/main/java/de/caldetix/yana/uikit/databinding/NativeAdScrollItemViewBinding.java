/*
 * Binds the native ad scroll item layout, which holds the project's ad body view and a Google
 * Mobile Ads NativeAdView container. inflate places the layout into parent and binds parent, so
 * the lookups search parent's descendants. bind returns both views or throws naming the first
 * missing id.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import de.caldetix.yana.uikit.R;
import de.caldetix.yana.uikit.molecules.NativeAdInScrollStreamAdvertisementBody;

public final class NativeAdScrollItemViewBinding {
  private final View rootView;

  @NonNull
  public final NativeAdInScrollStreamAdvertisementBody adBody;

  @NonNull
  public final NativeAdView adContainer;

  private NativeAdScrollItemViewBinding(View rootView,
      @NonNull NativeAdInScrollStreamAdvertisementBody adBody,
      @NonNull NativeAdView adContainer) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adContainer = adContainer;
  }

  @NonNull
  public static NativeAdScrollItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced, so a null parent is rejected before inflate could return a
    // detached view that bind would not search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.native_ad_scroll_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NativeAdScrollItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_body;
      // The ad body is checked before the container, so if both are absent the message names
      // ad_body.
      NativeAdInScrollStreamAdvertisementBody adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_container;
      NativeAdView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Both views are found separately under rootView; nothing here checks that the body sits
      // inside the container.
      return new NativeAdScrollItemViewBinding(rootView, adBody, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
