/*
 * Binds the eleven views of the native ad body layout: a call-to-action button, four text views
 * for description, label, title and advertiser name, a logo image, a MediaView, two CardViews and
 * two LinearLayouts. inflate adds the layout into parent and binds parent, so lookups run over
 * parent's descendants. bind resolves the ids in a fixed order, stops at the first absent view and
 * throws with its resource name. Only when all eleven are found does it call the private
 * constructor, so each public field is non-null.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;

import de.caldetix.yana.uikit.R;

public final class NativeAdScrollStreamBodyViewBinding {
  private final View rootView;

  @NonNull
  public final Button advertisementCta;

  @NonNull
  public final TextView advertisementDescription;

  @NonNull
  public final TextView advertisementLabel;

  @NonNull
  public final ImageView advertisementLogo;

  @NonNull
  public final CardView advertisementLogoContainer;

  /**
   * Typed as the ads library's MediaView, so a plain view under advertisement_mediaview makes bind
   * throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MediaView advertisementMediaview;

  @NonNull
  public final TextView advertisementTitle;

  @NonNull
  public final LinearLayout advertiserContainer;

  @NonNull
  public final TextView advertiserName;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final LinearLayout textContainer;

  private NativeAdScrollStreamBodyViewBinding(View rootView, @NonNull Button advertisementCta,
      @NonNull TextView advertisementDescription, @NonNull TextView advertisementLabel,
      @NonNull ImageView advertisementLogo, @NonNull CardView advertisementLogoContainer,
      @NonNull MediaView advertisementMediaview, @NonNull TextView advertisementTitle,
      @NonNull LinearLayout advertiserContainer, @NonNull TextView advertiserName,
      @NonNull CardView mediaContainer, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.advertisementCta = advertisementCta;
    this.advertisementDescription = advertisementDescription;
    this.advertisementLabel = advertisementLabel;
    this.advertisementLogo = advertisementLogo;
    this.advertisementLogoContainer = advertisementLogoContainer;
    this.advertisementMediaview = advertisementMediaview;
    this.advertisementTitle = advertisementTitle;
    this.advertiserContainer = advertiserContainer;
    this.advertiserName = advertiserName;
    this.mediaContainer = mediaContainer;
    this.textContainer = textContainer;
  }

  @NonNull
  public static NativeAdScrollStreamBodyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because the @NonNull annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the views to it; the returned view
    // is dropped and parent is bound instead.
    inflater.inflate(R.layout.native_ad_scroll_stream_body_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NativeAdScrollStreamBodyViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the eleven lookups, so a break carries the first missing id
    // out of the block.
    missingId: {
      id = R.id.advertisement_cta;
      Button advertisementCta = ViewBindings.findChildViewById(rootView, id);
      if (advertisementCta == null) {
        break missingId;
      }

      id = R.id.advertisement_description;
      TextView advertisementDescription = ViewBindings.findChildViewById(rootView, id);
      if (advertisementDescription == null) {
        break missingId;
      }

      id = R.id.advertisement_label;
      TextView advertisementLabel = ViewBindings.findChildViewById(rootView, id);
      if (advertisementLabel == null) {
        break missingId;
      }

      id = R.id.advertisement_logo;
      ImageView advertisementLogo = ViewBindings.findChildViewById(rootView, id);
      if (advertisementLogo == null) {
        break missingId;
      }

      id = R.id.advertisement_logo_container;
      CardView advertisementLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (advertisementLogoContainer == null) {
        break missingId;
      }

      id = R.id.advertisement_mediaview;
      MediaView advertisementMediaview = ViewBindings.findChildViewById(rootView, id);
      if (advertisementMediaview == null) {
        break missingId;
      }

      id = R.id.advertisement_title;
      TextView advertisementTitle = ViewBindings.findChildViewById(rootView, id);
      if (advertisementTitle == null) {
        break missingId;
      }

      id = R.id.advertiser_container;
      LinearLayout advertiserContainer = ViewBindings.findChildViewById(rootView, id);
      if (advertiserContainer == null) {
        break missingId;
      }

      id = R.id.advertiser_name;
      TextView advertiserName = ViewBindings.findChildViewById(rootView, id);
      if (advertiserName == null) {
        break missingId;
      }

      id = R.id.media_container;
      CardView mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // Adding a view here means adding a field, a constructor parameter and assignment, and a
      // lookup block before this call, all kept in step.
      return new NativeAdScrollStreamBodyViewBinding(rootView, advertisementCta,
          advertisementDescription, advertisementLabel, advertisementLogo,
          advertisementLogoContainer, advertisementMediaview, advertisementTitle,
          advertiserContainer, advertiserName, mediaContainer, textContainer);
    }
    // Example: if only advertiser_name is missing, the first eight lookups succeed, the remaining
    // two are skipped, and the message ends with id/advertiser_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
