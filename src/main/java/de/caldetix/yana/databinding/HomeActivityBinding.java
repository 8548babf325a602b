/*
 * Wraps the view tree of the home_activity layout and exposes its children as typed fields.
 * inflate inflates the layout without attaching it, adds it to the parent only on request, then
 * calls bind. bind looks up each child by ID and delegates the menu button wrapper to
 * MenuButtonWrapperBinding. It throws a NullPointerException naming the first required ID it
 * cannot find. The homeToolbar, rilBadge and snackbarAnchor fields may be null.
 */
package de.caldetix.yana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.R;
import de.caldetix.yana.common.ui.views.StatusBarView;
import de.caldetix.yana.internal.ui.views.BadgeRil;

public final class HomeActivityBinding {
  private final View rootView;

  public final MenuButtonWrapperBinding homeActivityMenuButtonWrapper;

  /**
   * May be null when the layout has no home_toolbar view, because bind does not require it. The
   * same holds for rilBadge and snackbarAnchor.
   */
  public final LinearLayout homeToolbar;

  public final View popupMenuAnchor;

  public final BadgeRil rilBadge;

  public final CoordinatorLayout snackbarAnchor;

  public final StatusBarView statusBarShadow;

  public final FragmentContainerView topnewsFragment;

  private HomeActivityBinding(View rootView,
      MenuButtonWrapperBinding homeActivityMenuButtonWrapper, LinearLayout homeToolbar,
      View popupMenuAnchor, BadgeRil rilBadge, CoordinatorLayout snackbarAnchor,
      StatusBarView statusBarShadow, FragmentContainerView topnewsFragment) {
    this.rootView = rootView;
    this.homeActivityMenuButtonWrapper = homeActivityMenuButtonWrapper;
    this.homeToolbar = homeToolbar;
    this.popupMenuAnchor = popupMenuAnchor;
    this.rilBadge = rilBadge;
    this.snackbarAnchor = snackbarAnchor;
    this.statusBarShadow = statusBarShadow;
    this.topnewsFragment = topnewsFragment;
  }

  public View getRoot() {
    return rootView;
  }

  public static HomeActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent ViewGroup.
    return inflate(inflater, null, false);
  }

  public static HomeActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added manually afterwards. That way bind
    // receives the layout root, whereas inflating with attach enabled would return the parent.
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeActivityBinding bind(View rootView) {
    // Toolbar, badge and snackbar anchor are optional; the other views are required.
    int id;
    // The labeled block lets each required lookup break out while id still holds the ID that was
    // just checked. For example, if popup_menu_anchor is absent, id was set to that ID right
    // before the check, so the exception names it. Optional lookups never assign id, so they can
    // never be reported.
    missingId: {
      id = R.id.home_activity_menu_button_wrapper;
      View homeActivityMenuButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityMenuButtonWrapper == null) {
        break missingId;
      }
      MenuButtonWrapperBinding binding_homeActivityMenuButtonWrapper = MenuButtonWrapperBinding.bind(homeActivityMenuButtonWrapper);

      LinearLayout homeToolbar = ViewBindings.findChildViewById(rootView, R.id.home_toolbar);

      id = R.id.popup_menu_anchor;
      View popupMenuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuAnchor == null) {
        break missingId;
      }

      BadgeRil rilBadge = ViewBindings.findChildViewById(rootView, R.id.ril_badge);

      CoordinatorLayout snackbarAnchor = ViewBindings.findChildViewById(rootView, R.id.snackbar_anchor);

      id = R.id.status_bar_shadow;
      StatusBarView statusBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (statusBarShadow == null) {
        break missingId;
      }

      id = R.id.topnews_fragment;
      FragmentContainerView topnewsFragment = ViewBindings.findChildViewById(rootView, id);
      if (topnewsFragment == null) {
        break missingId;
      }

      return new HomeActivityBinding(rootView, binding_homeActivityMenuButtonWrapper, homeToolbar,
          popupMenuAnchor, rilBadge, snackbarAnchor, statusBarShadow, topnewsFragment);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
