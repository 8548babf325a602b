/*
 * Holds typed references to the views of the small native ad body layout, found once by id so
 * callers need not search again. inflate adds the layout's views under the given parent and binds
 * that parent, so the parent becomes the root. bind alone works on any view that already contains
 * the seven children. Each child id is required, and the first one not found aborts with a
 * NullPointerException naming that id.
 */
package de.caldetix.yana.article.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;

import de.caldetix.yana.article.ui.R;
import de.caldetix.yana.lookandfeel.TypefaceTextView;

public final class AdBodyViewSmallBinding {

  private final View rootView;

  public final FrameLayout advertisementAdChooseIcon;

  public final FrameLayout advertisementAdChooseIconContainer;

  public final TypefaceTextView advertisementCta;

  public final TypefaceTextView advertisementLabel;

  public final MediaView advertisementMediaview;

  public final TypefaceTextView advertisementTitle;

  public final FrameLayout mediaContainer;

  private AdBodyViewSmallBinding(View rootView,
      FrameLayout advertisementAdChooseIcon,
      FrameLayout advertisementAdChooseIconContainer, TypefaceTextView advertisementCta,
      TypefaceTextView advertisementLabel, MediaView advertisementMediaview,
      TypefaceTextView advertisementTitle, FrameLayout mediaContainer) {
    this.rootView = rootView;
    this.advertisementAdChooseIcon = advertisementAdChooseIcon;
    this.advertisementAdChooseIconContainer = advertisementAdChooseIconContainer;
    this.advertisementCta = advertisementCta;
    this.advertisementLabel = advertisementLabel;
    this.advertisementMediaview = advertisementMediaview;
    this.advertisementTitle = advertisementTitle;
    this.mediaContainer = mediaContainer;
  }

  /**
   * The parent must be non-null because the views are attached to it and then searched for beneath
   * it; a null parent fails at once with the message "parent".
   */
  public static AdBodyViewSmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ad_body_view_small, parent);
    return bind(parent);
  }

  /**
   * Looks the views up in a fixed order inside a labeled block. Each missing view breaks out of
   * the block with id still set to that view's id, so the error after the block names exactly the
   * first view that was absent. The search covers views below rootView, not rootView itself.
   */
  public static AdBodyViewSmallBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.advertisement_ad_choose_icon;
      FrameLayout advertisementAdChooseIcon =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (advertisementAdChooseIcon == null) {
        break missingId;
      }

      id = R.id.advertisement_ad_choose_icon_container;
      FrameLayout advertisementAdChooseIconContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (advertisementAdChooseIconContainer == null) {
        break missingId;
      }

      id = R.id.advertisement_cta;
      TypefaceTextView advertisementCta =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (advertisementCta == null) {
        break missingId;
      }

      id = R.id.advertisement_label;
      TypefaceTextView advertisementLabel =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (advertisementLabel == null) {
        break missingId;
      }

      id = R.id.advertisement_mediaview;
      MediaView advertisementMediaview = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (advertisementMediaview == null) {
        break missingId;
      }

      id = R.id.advertisement_title;
      TypefaceTextView advertisementTitle =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (advertisementTitle == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      return new AdBodyViewSmallBinding(rootView, advertisementAdChooseIcon,
          advertisementAdChooseIconContainer, advertisementCta, advertisementLabel,
          advertisementMediaview, advertisementTitle, mediaContainer);
    }
    // For example, if advertisement_cta is absent, id still holds R.id.advertisement_cta here, and
    // the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
