/*
 * Binds the native ad body layout to typed view references. inflate adds the layout to a parent
 * that must not be null and then calls bind on that parent. bind looks up the seven child views
 * one at a time. It either returns a binding that holds all seven plus the root, or throws with
 * the name of the first missing id. After inflate, the binding's root is the parent itself, not a
 * separate inflated view.
 */
package de.caldetix.yana.ads.ui.databinding;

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

import de.caldetix.yana.ads.ui.R;

public final class NativeAdBodyViewBinding {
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

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private NativeAdBodyViewBinding(@NonNull View rootView, @NonNull MaterialButton advertisementCta,
      @NonNull TextView advertisementDescription, @NonNull TextView advertisementLabel,
      @NonNull ImageView advertisementLogo, @NonNull MediaView advertisementMediaview,
      @NonNull TextView advertisementTitle, @NonNull FrameLayout mediaContainer) {
    this.rootView = rootView;
    this.advertisementCta = advertisementCta;
    this.advertisementDescription = advertisementDescription;
    this.advertisementLabel = advertisementLabel;
    this.advertisementLogo = advertisementLogo;
    this.advertisementMediaview = advertisementMediaview;
    this.advertisementTitle = advertisementTitle;
    this.mediaContainer = mediaContainer;
  }

  /**
   * The parent is required because the layout is inflated straight into it. Passing null fails at
   * once with a NullPointerException whose message is "parent".
   */
  public static NativeAdBodyViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater.inflate with a non-null root attaches the new views to that root, so the
    // return value is not needed and the children are found under parent.
    inflater.inflate(R.layout.native_ad_body_view, parent);
    return bind(parent);
  }

  /**
   * rootView must contain every required id somewhere in its hierarchy. Ids are checked in a fixed
   * order: cta, description, label, logo, mediaview, title, media container.
   */
  public static NativeAdBodyViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. Control
    // reaches the return only if all seven lookups succeed.
    missingId: {
      id = R.id.advertisement_cta;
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

      return new NativeAdBodyViewBinding((View) rootView, advertisementCta, advertisementDescription,
          advertisementLabel, advertisementLogo, advertisementMediaview, advertisementTitle,
          mediaContainer);
    }
    // Reached only through a break. For example, if advertisement_logo is absent, id still holds
    // R.id.advertisement_logo, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
