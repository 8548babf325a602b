/*
 * Binds the ad view layout: a small native ad body, a nested placeholder layout and a native ad
 * view. inflate attaches the layout under a non-null parent and binds that parent. bind finds each
 * child, and for the placeholder it hands the found view to AdPlaceholderBinding so that view's
 * own children are bound too.
 */
package de.caldetix.yana.article.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import de.caldetix.yana.article.ui.R;
import de.caldetix.yana.article.ui.view.NativeAdvertisementBodySmall;

public final class AdViewBinding {

  private final View rootView;

  public final NativeAdvertisementBodySmall adBody;

  public final AdPlaceholderBinding adPlaceholder;

  public final NativeAdView adUnifiedView;

  private AdViewBinding(View rootView, NativeAdvertisementBodySmall adBody,
      AdPlaceholderBinding adPlaceholder, NativeAdView adUnifiedView) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adPlaceholder = adPlaceholder;
    this.adUnifiedView = adUnifiedView;
  }

  /**
   * The parent is required because the layout's views are attached to it and searched from it.
   */
  public static AdViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ad_view, parent);
    return bind(parent);
  }

  public static AdViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ad_body;
      NativeAdvertisementBodySmall adBody =
          (NativeAdvertisementBodySmall) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_placeholder;
      View adPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }
      // The nested bind can throw its own exception naming a placeholder child id, and that
      // exception escapes here before ad_unified_view is checked.
      AdPlaceholderBinding binding_adPlaceholder = AdPlaceholderBinding.bind(adPlaceholder);

      id = R.id.ad_unified_view;
      NativeAdView adUnifiedView = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (adUnifiedView == null) {
        break missingId;
      }

      return new AdViewBinding(rootView, adBody, binding_adPlaceholder, adUnifiedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
