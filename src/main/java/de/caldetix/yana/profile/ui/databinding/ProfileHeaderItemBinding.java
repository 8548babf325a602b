/*
 * Binds the profile_header_item layout, a FrameLayout root holding one title TextView; inflate
 * builds it and bind resolves the title by ID, throwing if it is absent.
 */
package de.caldetix.yana.profile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.profile.ui.R;

public final class ProfileHeaderItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView profileItemTitle;

  private ProfileHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView profileItemTitle) {
    this.rootView = rootView;
    this.profileItemTitle = profileItemTitle;
  }

  @NonNull
  public static ProfileHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the header root itself, which bind then
    // searches.
    View root = inflater.inflate(R.layout.profile_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, a failed lookup always leaves id as profile_item_title for
      // the exception message below.
      id = R.id.profile_item_title;
      TextView profileItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileItemTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast throws ClassCastException otherwise.
      return new ProfileHeaderItemBinding((FrameLayout) rootView, profileItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
