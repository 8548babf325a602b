/*
 * It gives typed references to the four views of the native ad item layout. The layout is inflated
 * straight into a given parent and then bound against that parent. bind looks up each required
 * child by id and stops with a NullPointerException that names the first id it cannot find.
 */
package de.caldetix.yana.topnews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import de.caldetix.yana.topnews.ui.R;
import de.caldetix.yana.uikit.molecules.TopNewsAdvertisementBody;

public final class TopNewsAdNativeItemViewBinding {
  private final View rootView;

  public final ImageView adBlurBackground;

  public final TopNewsAdvertisementBody adBody;

  public final NativeAdView adContainer;

  public final ImageView adTopLayer;

  private TopNewsAdNativeItemViewBinding(View rootView,
      ImageView adBlurBackground, TopNewsAdvertisementBody adBody,
      NativeAdView adContainer, ImageView adTopLayer) {
    this.rootView = rootView;
    this.adBlurBackground = adBlurBackground;
    this.adBody = adBody;
    this.adContainer = adContainer;
    this.adTopLayer = adTopLayer;
  }

  /**
   * The two-argument inflate attaches the layout to parent, so the children end up under parent
   * and bind searches parent. A null parent is rejected up front, since there would be nothing to
   * attach to or search.
   */
  public static TopNewsAdNativeItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.top_news_ad_native_item_view, parent);
    return bind(parent);
  }

  /**
   * The lookups run in field order and stop at the first null. For example, if ad_body and
   * ad_top_layer are both missing, the message names only ad_body.
   */
  public static TopNewsAdNativeItemViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_blur_background;
      ImageView adBlurBackground = ViewBindings.findChildViewById(rootView, id);
      if (adBlurBackground == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TopNewsAdvertisementBody adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_container;
      NativeAdView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_top_layer;
      ImageView adTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (adTopLayer == null) {
        break missingId;
      }

      return new TopNewsAdNativeItemViewBinding(rootView, adBlurBackground, adBody, adContainer,
          adTopLayer);
    }
    // id still holds the id being checked when the block was left. getResourceName turns it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
