/*
 * Binds the home_tab_container_fragment layout to typed fields for its navigation bar, feedback
 * card and image, tab ViewPager2, toolbar, and logo button. bind() requires all six child views
 * and a FrameLayout root. It fails with a NullPointerException naming the first missing ID.
 * inflate() builds the view and then delegates to bind().
 */
package de.caldetix.yana.unified_stream.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import de.caldetix.yana.unified_stream.ui.R;
import de.caldetix.yana.unified_stream.ui.tab.BottomNavigationViewWithIndicator;

public final class HomeTabContainerFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationViewWithIndicator navigation;

  @NonNull
  public final CardView rilFeedback;

  @NonNull
  public final ImageView rilFeedbackImage;

  @NonNull
  public final ViewPager2 tabsViewpager;

  @NonNull
  public final ConstraintLayout topNewsToolbar;

  @NonNull
  public final ImageButton updayLogo;

  private HomeTabContainerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationViewWithIndicator navigation, @NonNull CardView rilFeedback,
      @NonNull ImageView rilFeedbackImage, @NonNull ViewPager2 tabsViewpager,
      @NonNull ConstraintLayout topNewsToolbar, @NonNull ImageButton updayLogo) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.rilFeedback = rilFeedback;
    this.rilFeedbackImage = rilFeedbackImage;
    this.tabsViewpager = tabsViewpager;
    this.topNewsToolbar = topNewsToolbar;
    this.updayLogo = updayLogo;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand below rather than by the inflater, so one code path serves both
    // attach modes.
    View view = inflater.inflate(R.layout.home_tab_container_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HomeTabContainerFragmentBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block. Because id is always assigned before
    // its lookup, id still holds the ID that was not found once control leaves the block.
    missingId: {
      id = R.id.navigation;
      BottomNavigationViewWithIndicator navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // Example: if navigation is found but ril_feedback is missing, id is R.id.ril_feedback when
      // the break happens. The message then names that resource.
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

      id = R.id.top_news_toolbar;
      ConstraintLayout topNewsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topNewsToolbar == null) {
        break missingId;
      }

      id = R.id.upday_logo;
      ImageButton updayLogo = ViewBindings.findChildViewById(rootView, id);
      if (updayLogo == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded, so every non-null field of the binding is
      // filled.
      return new HomeTabContainerFragmentBinding((FrameLayout) rootView, navigation, rilFeedback,
          rilFeedbackImage, tabsViewpager, topNewsToolbar, updayLogo);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to the root view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
