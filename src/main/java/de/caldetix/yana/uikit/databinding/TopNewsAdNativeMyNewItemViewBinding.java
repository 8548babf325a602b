/*
 * Binds top_news_ad_native_my_new_item_view, whose body is a
 * TopNewsNativeInStreamAdvertisementBody inside a NativeAdView. inflate attaches the layout into a
 * required parent and binds against that parent. bind finds the body and then the NativeAdView by
 * ID and throws a NullPointerException naming the first one absent.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import de.caldetix.yana.uikit.R;
import de.caldetix.yana.uikit.molecules.TopNewsNativeInStreamAdvertisementBody;

import java.util.Objects;

public final class TopNewsAdNativeMyNewItemViewBinding {
  /**
   * Whatever view bind received; after inflate it is the parent rather than a view of the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TopNewsNativeInStreamAdvertisementBody adBody;

  @NonNull
  public final NativeAdView adContainer;

  private TopNewsAdNativeMyNewItemViewBinding(@NonNull View rootView,
      @NonNull TopNewsNativeInStreamAdvertisementBody adBody, @NonNull NativeAdView adContainer) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adContainer = adContainer;
  }

  @NonNull
  public static TopNewsAdNativeMyNewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // A non-null parent makes this inflate attach the layout's views to parent, which is why
    // parent is what gets bound.
    inflater.inflate(R.layout.top_news_ad_native_my_new_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TopNewsAdNativeMyNewItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_body;
      // The variable's type drives the cast, so a view under ad_body of another class fails with a
      // ClassCastException rather than the missing-view error.
      TopNewsNativeInStreamAdvertisementBody adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_container;
      NativeAdView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      return new TopNewsAdNativeMyNewItemViewBinding(rootView, adBody, adContainer);
    }
    // getResourceName turns the ID that was not found into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
