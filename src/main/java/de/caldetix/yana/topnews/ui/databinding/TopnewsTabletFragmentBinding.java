/*
 * Binds the tablet top news fragment layout, whose root is a FrameLayout holding a menu button and
 * a view pager. inflate builds the layout, optionally adds it to parent, and calls bind. bind
 * checks the two children in order and throws on the first one missing.
 */
package de.caldetix.yana.topnews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.topnews.ui.R;

public final class TopnewsTabletFragmentBinding {
  private final FrameLayout rootView;

  public final ImageView homeMenuButton;

  /**
   * The root FrameLayout itself, the same object as rootView.
   */
  public final FrameLayout topNewsFragment;

  /**
   * Held as a plain View, so any more specific type must be cast by the caller.
   */
  public final View topNewsViewPager;

  private TopnewsTabletFragmentBinding(FrameLayout rootView, ImageView homeMenuButton,
      FrameLayout topNewsFragment, View topNewsViewPager) {
    this.rootView = rootView;
    this.homeMenuButton = homeMenuButton;
    this.topNewsFragment = topNewsFragment;
    this.topNewsViewPager = topNewsViewPager;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static TopnewsTabletFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false, so parent only supplies layout parameters and the returned view
    // is the layout root, not parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.topnews_tablet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopnewsTabletFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.home_menu_button;
      ImageView homeMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuButton == null) {
        break missingId;
      }

      // If rootView is not a FrameLayout, this cast makes bind throw ClassCastException instead of
      // the missing-view error.
      FrameLayout topNewsFragment = (FrameLayout) rootView;

      id = R.id.top_news_view_pager;
      View topNewsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (topNewsViewPager == null) {
        break missingId;
      }

      return new TopnewsTabletFragmentBinding((FrameLayout) rootView, homeMenuButton,
          topNewsFragment, topNewsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
