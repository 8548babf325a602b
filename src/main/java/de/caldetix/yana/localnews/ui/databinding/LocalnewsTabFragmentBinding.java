/*
 * Binds the localnews_tab_fragment layout to typed fields. inflate builds the view tree under an
 * optional parent and hands its root to bind, which finds the change-region image, the ViewPager2
 * and the TabLayout by id. The result holds these three views plus the root ConstraintLayout, and
 * if any lookup fails, bind throws instead of returning a partial binding.
 */
package de.caldetix.yana.localnews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.caldetix.yana.localnews.ui.R;

public final class LocalnewsTabFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeRegionImageview;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  private LocalnewsTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeRegionImageview, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.changeRegionImageview = changeRegionImageview;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalnewsTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root rather
    // than the parent, while the parent still sets the layout params. Attaching then happens only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.localnews_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalnewsTabFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.change_region_imageview;
      ImageView changeRegionImageview = ViewBindings.findChildViewById(rootView, id);
      if (changeRegionImageview == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LocalnewsTabFragmentBinding((ConstraintLayout) rootView, changeRegionImageview,
          pager, tabLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing pager is reported with a
    // name ending in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
