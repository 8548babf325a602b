/*
 * Holds typed references to the seven child views of the top_news_native_ad_body_view layout,
 * looked up by id under one root view. inflate attaches the layout to a parent that must not be
 * null and then binds against that parent. bind can also be called directly on an existing view.
 * Either way, every child must be found, or a NullPointerException names the first missing id. The
 * constructor is private and only runs once all lookups have succeeded, so the two static methods
 * are the only way to get an instance.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.button.MaterialButton;

import de.caldetix.yana.uikit.R;

public final class TopNewsNativeAdBodyViewBinding {
  /**
   * The view the lookups ran under. When created through inflate, this is the parent passed in,
   * not the inflated layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton advertisementCta;

  @NonNull
  public final TextView advertisementDescription;

  @NonNull
  public final TextView advertisementLabel;

  @NonNull
  public final ImageView advertisementLogo;

  @NonNull
  public final MediaView advertisementMediaview;

  @NonNull
  public final TextView advertisementTitle;

  @NonNull
  public final FrameLayout mediaContainer;

  private TopNewsNativeAdBodyViewBinding(@NonNull View rootView,
      @NonNull MaterialButton advertisementCta, @NonNull TextView advertisementDescription,
      @NonNull TextView advertisementLabel, @NonNull ImageView advertisementLogo,
      @NonNull MediaView advertisementMediaview, @NonNull TextView advertisementTitle,
      @NonNull FrameLayout mediaContainer) {
    this.rootView = rootView;
    this.advertisementCta = advertisementCta;
    this.advertisementDescription = advertisementDescription;
    this.advertisementLabel = advertisementLabel;
    this.advertisementLogo = advertisementLogo;
    this.advertisementMediaview = advertisementMediaview;
    this.advertisementTitle = advertisementTitle;
    this.mediaContainer = mediaContainer;
  }

  @NonNull
  public static TopNewsNativeAdBodyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime check that fails before anything is inflated, because the annotation alone does not
    // stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this LayoutInflater overload attaches the inflated views to it,
    // which is why the lookup below can search the parent.
    inflater.inflate(R.layout.top_news_native_ad_body_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TopNewsNativeAdBodyViewBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first missing view, used for the error message.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's resource id,
    // skipping the constructor. For example, if advertisement_label is absent, the first two
    // lookups succeed, id becomes R.id.advertisement_label, and the break goes to the error path.
    missingId: {
      id = R.id.advertisement_cta;
      // The lookup order fixes which id gets reported when several views are missing: the first
      // one in this sequence.
      MaterialButton advertisementCta = ViewBindings.findChildViewById(rootView, id);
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
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      return new TopNewsNativeAdBodyViewBinding(rootView, advertisementCta,
          advertisementDescription, advertisementLabel, advertisementLogo, advertisementMediaview,
          advertisementTitle, mediaContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
