/*
 * Binds a layout whose LinearLayout root holds an icon, a bold title and a plain title. inflate
 * builds the layout against the parent, adds it only when asked, then binds the new root. bind
 * finds the three children in order and throws with the resource name of the first missing one.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.uikit.R;

/**
 * View binding for
 * {@code R.layout.icon_text_view}.
 */
public final class IconTextViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleBoldTv;

  @NonNull
  public final TextView titleTv;

  private IconTextViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView titleBoldTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleBoldTv = titleBoldTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static IconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params; the add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.icon_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_bold_tv;
      TextView titleBoldTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBoldTv == null) {
        break missingId;
      }

      // title_tv is looked up last, so it is only searched once the icon and the bold title exist.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new IconTextViewBinding((LinearLayout) rootView, iconView, titleBoldTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
