/*
 * Binds the views of the home_tab_container_fragment layout to typed fields. inflate() creates the
 * layout and hands its root to bind(). bind() looks up the navigation bar, the feedback card, the
 * feedback image and the tab pager by id, and fails fast with the resource name of the first one
 * it cannot find. The root must be a FrameLayout, because bind() casts it to one.
 */
package de.caldetix.yana.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import de.caldetix.yana.main.ui.R;
import de.caldetix.yana.unified_stream.ui.tab.BottomNavigationViewWithIndicator;

public final class HomeTabContainerFragmentBinding {
  private final FrameLayout rootView;

  public final BottomNavigationViewWithIndicator navigation;

  public final CardView rilFeedback;

  public final ImageView rilFeedbackImage;

  public final ViewPager2 tabsViewpager;

  private HomeTabContainerFragmentBinding(FrameLayout rootView,
      BottomNavigationViewWithIndicator navigation, CardView rilFeedback,
      ImageView rilFeedbackImage, ViewPager2 tabsViewpager) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.rilFeedback = rilFeedback;
    this.rilFeedbackImage = rilFeedbackImage;
    this.tabsViewpager = tabsViewpager;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static HomeTabContainerFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false makes LayoutInflater return the layout's own root
    // instead of the parent. The parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.home_tab_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeTabContainerFragmentBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.navigation;
      BottomNavigationViewWithIndicator navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.ril_feedback;
      CardView rilFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rilFeedback == null) {
        break missingId;
      }

      id = R.id.ril_feedback_image;
      ImageView rilFeedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (rilFeedbackImage == null) {
        break missingId;
      }

      id = R.id.tabs_viewpager;
      ViewPager2 tabsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabsViewpager == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The cast throws
      // ClassCastException if rootView is not a FrameLayout.
      return new HomeTabContainerFragmentBinding((FrameLayout) rootView, navigation, rilFeedback,
          rilFeedbackImage, tabsViewpager);
    }
    // This line is reached only through a break, so id still holds the lookup that returned null.
    // For example, if ril_feedback is absent, id equals R.id.ril_feedback and its full resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
