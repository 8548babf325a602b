/*
 * Wraps ad_native_my_new_item_view, whose views are inflated straight into a given parent rather
 * than under a root of their own. inflate therefore needs a non-null parent, attaches the layout
 * to it and binds against that parent. bind looks up the ad body and the NativeAdView by ID and
 * throws, naming the first one that is missing.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import de.caldetix.yana.uikit.R;
import de.caldetix.yana.uikit.molecules.NativeInStreamAdvertisementBody;

import java.util.Objects;

public final class AdNativeMyNewItemViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the parent, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NativeInStreamAdvertisementBody adBody;

  @NonNull
  public final NativeAdView adContainer;

  private AdNativeMyNewItemViewBinding(@NonNull View rootView,
      @NonNull NativeInStreamAdvertisementBody adBody, @NonNull NativeAdView adContainer) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adContainer = adContainer;
  }

  @NonNull
  public static AdNativeMyNewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the layout to parent, so the new
    // children are found by searching parent.
    inflater.inflate(R.layout.ad_native_my_new_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AdNativeMyNewItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_body;
      // The lookup's type comes from the variable, so a view under ad_body of another class fails
      // with a ClassCastException instead of the missing-view error.
      NativeInStreamAdvertisementBody adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_container;
      NativeAdView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      return new AdNativeMyNewItemViewBinding(rootView, adBody, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
