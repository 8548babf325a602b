/*
 * Wraps the notification_item layout: it inflates the layout or takes an already inflated view,
 * finds a subtitle text, a title text and a switch by ID, and keeps them as fields. inflate always
 * inflates without attaching and adds the view to the parent itself when asked. Both paths end in
 * bind, which checks every required view before the constructor runs.
 */
package de.caldetix.yana.profile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.caldetix.yana.profile.ui.R;

/**
 * View binding class with access to all view elements in notification_item.xml
 */
public final class NotificationItemBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView notificationItemSubtitle;

  @NonNull
  public final AppCompatTextView notificationItemTitle;

  @NonNull
  public final SwitchMaterial notificationSwitch;

  private NotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView notificationItemSubtitle,
      @NonNull AppCompatTextView notificationItemTitle,
      @NonNull SwitchMaterial notificationSwitch) {
    this.rootView = rootView;
    this.notificationItemSubtitle = notificationItemSubtitle;
    this.notificationItemTitle = notificationItemTitle;
    this.notificationSwitch = notificationSwitch;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false returns the inflated root rather than the parent,
    // and bind needs that root; when attachment is wanted, the view is added below.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view. The lookups run in the order subtitle, title, switch, and a
    // missing title means the switch is never searched.
    missingId: {
      id = R.id.notification_item_subtitle;
      AppCompatTextView notificationItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemSubtitle == null) {
        break missingId;
      }

      id = R.id.notification_item_title;
      AppCompatTextView notificationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemTitle == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      SwitchMaterial notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      return new NotificationItemBinding((ConstraintLayout) rootView, notificationItemSubtitle,
          notificationItemTitle, notificationSwitch);
    }
    // getResourceName turns the numeric ID back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
