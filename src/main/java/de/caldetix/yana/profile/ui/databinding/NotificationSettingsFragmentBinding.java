/*
 * Wraps notification_settings_fragment: it finds the RecyclerView by ID under the root and keeps
 * it with the root FrameLayout. inflate inflates without attaching, adds the view to the parent if
 * asked and hands the result to bind. bind throws a NullPointerException naming the ID when the
 * list is missing.
 */
package de.caldetix.yana.profile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.profile.ui.R;

/**
 * View binding class with access to all the view elements in notification_settings_fragment.xml
 */
public final class NotificationSettingsFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemsList;

  /**
   * Same object as rootView, because bind stores the root under this name as well.
   */
  @NonNull
  public final FrameLayout profileFragment;

  private NotificationSettingsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView itemsList, @NonNull FrameLayout profileFragment) {
    this.rootView = rootView;
    this.itemsList = itemsList;
    this.profileFragment = profileFragment;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is the only view looked up; if it is absent, id still holds items_list when
      // control reaches the exception.
      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      // No lookup is done here: the root view itself carries this ID, so it is reused by casting.
      FrameLayout profileFragment = (FrameLayout) rootView;

      return new NotificationSettingsFragmentBinding((FrameLayout) rootView, itemsList,
          profileFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
