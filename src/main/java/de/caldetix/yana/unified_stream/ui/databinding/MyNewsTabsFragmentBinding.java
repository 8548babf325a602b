/*
 * Connects the my_news_tabs_fragment layout to typed fields for its interests image, pager, tab
 * layout and toolbar. inflate() creates the layout and then delegates to bind(). bind() looks up
 * each required child by id in a fixed order and stops at the first one that is absent. The
 * toolbar child is wrapped in its own ToolbarBinding rather than stored as a plain view.
 */
package de.caldetix.yana.unified_stream.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.caldetix.yana.uikit.databinding.ToolbarBinding;
import de.caldetix.yana.unified_stream.ui.R;

public final class MyNewsTabsFragmentBinding {
  private final ConstraintLayout rootView;

  public final ImageView directInterests;

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  public final ToolbarBinding toolbar;

  private MyNewsTabsFragmentBinding(ConstraintLayout rootView,
      ImageView directInterests, ViewPager2 pager, TabLayout tabLayout,
      ToolbarBinding toolbar) {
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
    // The layout is inflated without attaching it, so the returned view is the layout root itself.
    // Attaching is done separately below, and it throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.my_news_tabs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyNewsTabsFragmentBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id holding the first
    // missing view's id, and a successful run returns from inside the block.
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
      // The toolbar is found as a plain View and then passed to ToolbarBinding.bind, which
      // resolves that view's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root view is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new MyNewsTabsFragmentBinding((ConstraintLayout) rootView, directInterests, pager,
          tabLayout, binding_toolbar);
    }
    // For example, if the pager is absent, id is R.id.pager and the message ends with the full
    // name in package:id/pager form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
