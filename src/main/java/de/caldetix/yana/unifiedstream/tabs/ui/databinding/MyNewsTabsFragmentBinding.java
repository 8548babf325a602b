/*
 * Connects the my_news_tabs_fragment layout to typed fields. inflate() builds the view tree, then
 * bind() looks up the direct-interests image, the ViewPager2, the TabLayout and the included
 * toolbar by id, and wraps the toolbar in its own ToolbarBinding. If a view is missing, bind()
 * throws a NullPointerException that names the first missing id, so a layout edit that drops or
 * renames one of these views fails at binding time.
 */
package de.caldetix.yana.unifiedstream.tabs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.caldetix.yana.uikit.databinding.ToolbarBinding;
import de.caldetix.yana.unifiedstream.tabs.ui.R;

public final class MyNewsTabsFragmentBinding {
  private final ConstraintLayout rootView;

  public final ImageView directInterests;

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  public final ToolbarBinding toolbar;

  private MyNewsTabsFragmentBinding(ConstraintLayout rootView,
      ImageView directInterests, ViewPager2 pager,
      TabLayout tabLayout, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.directInterests = directInterests;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MyNewsTabsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards, so the parent
    // still supplies layout params while attaching stays optional; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_news_tabs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyNewsTabsFragmentBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed; the checks run
    // in the order direct_interests, pager, tab_layout, toolbar.
    missingId: {
      id = R.id.direct_interests;
      ImageView directInterests = ViewBindings.findChildViewById(rootView, id);
      if (directInterests == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new MyNewsTabsFragmentBinding((ConstraintLayout) rootView, directInterests, pager,
          tabLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
