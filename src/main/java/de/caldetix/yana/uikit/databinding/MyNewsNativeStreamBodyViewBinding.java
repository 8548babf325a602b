/*
 * Wraps my_news_native_stream_body_view, a layout whose views are inflated directly into a
 * caller's parent. inflate attaches the layout to the required parent and binds against that
 * parent. bind looks up eight views by ID: an image host, a call-to-action button, label and title
 * texts, a logo image with its card, a MediaView and a media card. It builds the binding only when
 * all eight are found, and the first missing one ends the lookup with a NullPointerException
 * naming its resource.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;

import de.caldetix.yana.uikit.R;

import java.util.Objects;

public final class MyNewsNativeStreamBodyViewBinding {
  /**
   * Holds the view passed to bind; after inflate it is the caller's parent, not a view of this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView advertisementContentHost;

  @NonNull
  public final Button advertisementCta;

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
  public final CardView mediaContainer;

  private MyNewsNativeStreamBodyViewBinding(@NonNull View rootView,
      @NonNull ImageView advertisementContentHost, @NonNull Button advertisementCta,
      @NonNull TextView advertisementLabel, @NonNull ImageView advertisementLogo,
      @NonNull CardView advertisementLogoContainer, @NonNull MediaView advertisementMediaview,
      @NonNull TextView advertisementTitle, @NonNull CardView mediaContainer) {
    this.rootView = rootView;
    this.advertisementContentHost = advertisementContentHost;
    this.advertisementCta = advertisementCta;
    this.advertisementLabel = advertisementLabel;
    this.advertisementLogo = advertisementLogo;
    this.advertisementLogoContainer = advertisementLogoContainer;
    this.advertisementMediaview = advertisementMediaview;
    this.advertisementTitle = advertisementTitle;
    this.mediaContainer = mediaContainer;
  }

  @NonNull
  public static MyNewsNativeStreamBodyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent, since this layout can only be inflated by attaching
    // it to a parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.my_news_native_stream_body_view, parent);
    // The parent is bound rather than a returned child: inflate with a non-null root attaches the
    // layout and returns that root.
    return bind(parent);
  }

  @NonNull
  public static MyNewsNativeStreamBodyViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the view that was not found. For
    // example, if the label is missing, id is advertisement_label and the logo and all later views
    // are never searched.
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

      id = R.id.media_container;
      CardView mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view, which is what allows every field to
      // be marked non-null.
      return new MyNewsNativeStreamBodyViewBinding(rootView, advertisementContentHost,
          advertisementCta, advertisementLabel, advertisementLogo, advertisementLogoContainer,
          advertisementMediaview, advertisementTitle, mediaContainer);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
