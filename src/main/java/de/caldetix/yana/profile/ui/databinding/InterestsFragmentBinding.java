/*
 * Binds the interests_fragment layout: a toolbar, an info TextView with an ImageView divider, and
 * a RecyclerView of categories, all under a ConstraintLayout root. inflate produces the hierarchy
 * and bind resolves the four children by id, throwing for the first absent one, so callers get
 * either a complete holder or an exception.
 */
package de.caldetix.yana.profile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import de.caldetix.yana.profile.ui.R;

public final class InterestsFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView interestsCategories;

  @NonNull
  public final TextView interestsInfo;

  @NonNull
  public final ImageView interestsInfoDivider;

  @NonNull
  public final MaterialToolbar toolbar;

  private InterestsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView interestsCategories, @NonNull TextView interestsInfo,
      @NonNull ImageView interestsInfoDivider, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.interestsCategories = interestsCategories;
    this.interestsInfo = interestsInfo;
    this.interestsInfoDivider = interestsInfoDivider;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout given to bind, the top of the hierarchy the fields point into.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // returning the root itself, which bind must receive.
    View root = inflater.inflate(R.layout.interests_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked categories, info, divider, toolbar; every break leaves id on the one that
    // failed so the message below can name it.
    missingId: {
      id = R.id.interests_categories;
      RecyclerView interestsCategories = ViewBindings.findChildViewById(rootView, id);
      if (interestsCategories == null) {
        break missingId;
      }

      id = R.id.interests_info;
      TextView interestsInfo = ViewBindings.findChildViewById(rootView, id);
      if (interestsInfo == null) {
        break missingId;
      }

      id = R.id.interests_info_divider;
      ImageView interestsInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (interestsInfoDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new InterestsFragmentBinding((ConstraintLayout) rootView, interestsCategories,
          interestsInfo, interestsInfoDivider, toolbar);
    }
    // Resolving the name needs the root's Resources; the result reads like
    // package:id/interests_info_divider when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
