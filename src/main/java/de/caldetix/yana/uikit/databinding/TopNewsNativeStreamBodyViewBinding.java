/*
 * Wraps top_news_native_stream_body_view, which is inflated straight into a caller's parent.
 * inflate requires that parent, attaches the layout to it and binds against it. bind searches
 * twelve views by ID in a fixed order: images, a button, text fields, cards, a MediaView and two
 * LinearLayouts for advertiser and text grouping. The constructor receives them only when all
 * twelve were found; a missing view stops the search and raises a NullPointerException naming its
 * resource.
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

import java.util.Objects;

public final class TopNewsNativeStreamBodyViewBinding {
  /**
   * After inflate this is the parent passed in; after a direct call to bind it is the view given
   * there.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView advertisementContentHost;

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

  private TopNewsNativeStreamBodyViewBinding(@NonNull View rootView,
      @NonNull ImageView advertisementContentHost, @NonNull Button advertisementCta,
      @NonNull TextView advertisementDescription, @NonNull TextView advertisementLabel,
      @NonNull ImageView advertisementLogo, @NonNull CardView advertisementLogoContainer,
      @NonNull MediaView advertisementMediaview, @NonNull TextView advertisementTitle,
      @NonNull LinearLayout advertiserContainer, @NonNull TextView advertiserName,
      @NonNull CardView mediaContainer, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.advertisementContentHost = advertisementContentHost;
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
  public static TopNewsNativeStreamBodyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the only path into this layout, since it has no root of its own to inflate without a
    // parent.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, the two-argument inflate attaches the layout, so its views
    // become children of parent.
    inflater.inflate(R.layout.top_news_native_stream_body_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TopNewsNativeStreamBodyViewBinding bind(@NonNull View rootView) {
    int id;
    // The ID is written before each search, so on a break id names the missing view. If
    // advertiser_name is absent, the first nine views were found, media_container and
    // text_container are never searched, and the message names advertiser_name.
    missingId: {
      id = R.id.advertisement_content_host;
      ImageView advertisementContentHost = ViewBindings.findChildViewById(rootView, id);
      if (advertisementContentHost == null) {
        break missingId;
      }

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
      // The variable's type makes any view with this ID but another class fail with a
      // ClassCastException instead of the missing-view error.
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

      // Reached only with all twelve lookups non-null, which matches the non-null fields.
      return new TopNewsNativeStreamBodyViewBinding(rootView, advertisementContentHost,
          advertisementCta, advertisementDescription, advertisementLabel, advertisementLogo,
          advertisementLogoContainer, advertisementMediaview, advertisementTitle,
          advertiserContainer, advertiserName, mediaContainer, textContainer);
    }
    // getResourceName gives the package-qualified resource name of the missing ID for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
