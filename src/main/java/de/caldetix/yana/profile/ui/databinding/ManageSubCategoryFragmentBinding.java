/*
 * Binds the manage_sub_category_fragment layout to typed fields: inflate builds the view tree and
 * hands its root to bind, which finds each required child by ID and passes them to the private
 * constructor. The root must be a LinearLayout and all four children must exist, otherwise bind
 * throws rather than returning a partial binding.
 */
package de.caldetix.yana.profile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import de.caldetix.yana.profile.ui.R;

public final class ManageSubCategoryFragmentBinding {
  @NonNull
  public final RecyclerView subCategories;

  @NonNull
  public final SwitchMaterial toggleEnableAll;

  @NonNull
  public final ConstraintLayout toggleEnableAllContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  private final LinearLayout rootView;

  private ManageSubCategoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView subCategories, @NonNull SwitchMaterial toggleEnableAll,
      @NonNull ConstraintLayout toggleEnableAllContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.subCategories = subCategories;
    this.toggleEnableAll = toggleEnableAll;
    this.toggleEnableAllContainer = toggleEnableAllContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageSubCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the new root, so bind
    // would search the wrong tree; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.manage_sub_category_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageSubCategoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so breaking out leaves id naming the first absent
    // view; if toggle_enable_all is missing, id holds that ID and the container and toolbar are
    // never looked up.
    missingId: {
      id = R.id.sub_categories;
      RecyclerView subCategories = ViewBindings.findChildViewById(rootView, id);
      if (subCategories == null) {
        break missingId;
      }

      id = R.id.toggle_enable_all;
      SwitchMaterial toggleEnableAll = ViewBindings.findChildViewById(rootView, id);
      if (toggleEnableAll == null) {
        break missingId;
      }

      id = R.id.toggle_enable_all_container;
      ConstraintLayout toggleEnableAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleEnableAllContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ManageSubCategoryFragmentBinding((LinearLayout) rootView, subCategories,
          toggleEnableAll, toggleEnableAllContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
