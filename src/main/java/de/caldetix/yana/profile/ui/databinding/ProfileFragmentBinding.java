/*
 * Binds the profile_fragment layout, whose root FrameLayout holds an error view, an item list, a
 * full-screen loading view and a toolbar. inflate creates the tree and delegates to bind, which
 * resolves each child by ID, stops at the first one absent and throws a NullPointerException
 * naming it; only a complete set reaches the private constructor.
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

import com.google.android.material.appbar.MaterialToolbar;

import de.caldetix.yana.profile.ui.R;
import de.caldetix.yana.uikit.organisms.ErrorView;
import de.caldetix.yana.uikit.organisms.LoadingFullScreenView;

public final class ProfileFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView fullScreenError;

  @NonNull
  public final FrameLayout profileFragment;

  @NonNull
  public final RecyclerView profileItemsList;

  @NonNull
  public final LoadingFullScreenView profileLoading;

  @NonNull
  public final MaterialToolbar toolbar;

  private ProfileFragmentBinding(@NonNull FrameLayout rootView, @NonNull ErrorView fullScreenError,
      @NonNull FrameLayout profileFragment, @NonNull RecyclerView profileItemsList,
      @NonNull LoadingFullScreenView profileLoading, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fullScreenError = fullScreenError;
    this.profileFragment = profileFragment;
    this.profileItemsList = profileItemsList;
    this.profileLoading = profileLoading;
    this.toolbar = toolbar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the new root rather than the parent; attaching
    // happens separately, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.full_screen_error;
      ErrorView fullScreenError = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenError == null) {
        break missingId;
      }

      // The root itself serves as profileFragment, so it needs no lookup and cannot fail here;
      // profileFragment and getRoot return the same FrameLayout.
      FrameLayout profileFragment = (FrameLayout) rootView;

      id = R.id.profile_items_list;
      RecyclerView profileItemsList = ViewBindings.findChildViewById(rootView, id);
      if (profileItemsList == null) {
        break missingId;
      }

      id = R.id.profile_loading;
      LoadingFullScreenView profileLoading = ViewBindings.findChildViewById(rootView, id);
      if (profileLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root of any other class fails this cast
      // with ClassCastException.
      return new ProfileFragmentBinding((FrameLayout) rootView, fullScreenError, profileFragment,
          profileItemsList, profileLoading, toolbar);
    }
    // Converts the ID left by the last attempted lookup into its resource name, so a missing list,
    // for example, is reported by its profile_items_list name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
