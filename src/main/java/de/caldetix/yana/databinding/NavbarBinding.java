/*
 * Holds direct references to the views of the bottom navigation bar layout, whose root is a
 * NavBar, so callers reach each tab's container, circle, mask, icon and label without repeated
 * lookups. The static bind method is the only way to build an instance. It searches the root's
 * children by resource id, checks each required view in a fixed order, and passes everything to
 * the private constructor. The Discover section, its group and the third guideline may be absent
 * in some layout variants and then arrive as null. A missing required view stops binding with a
 * NullPointerException naming that id.
 */
package de.caldetix.yana.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.ui.views.NavBar;
import de.caldetix.yana.lookandfeel.TypefaceTextView;
import de.caldetix.yana.uikit.molecules.CircleMaskLayout;

/**
 * Every field is final and refers to a view inside the one hierarchy passed to bind, so a binding
 * belongs to that hierarchy only.
 */
public final class NavbarBinding {
  @NonNull
  private final NavBar rootView;

  /**
   * Null when the inflated layout has no Discover group, so callers must check it before use.
   */
  @Nullable
  public final Group groupDiscoverSection;

  @NonNull
  public final Guideline guidelineNavbar1;

  @NonNull
  public final Guideline guidelineNavbar2;

  /**
   * Like the Discover views below, this third guideline may be null because bind stores it without
   * a required check.
   */
  @Nullable
  public final Guideline guidelineNavbar3;

  /**
   * Same object as rootView and as the value getRoot returns; bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final NavBar navbar;

  @NonNull
  public final Guideline navbarBottomGuideline;

  /**
   * This and the four Discover fields after it are each looked up separately, so any one of them
   * can be null independently of the others.
   */
  @Nullable
  public final View navbarDiscover;

  @Nullable
  public final ImageView navbarDiscoverCircle;

  @Nullable
  public final CircleMaskLayout navbarDiscoverCircleMask;

  @Nullable
  public final ImageView navbarDiscoverIcon;

  @Nullable
  public final TypefaceTextView navbarDiscoverText;

  @NonNull
  public final View navbarHome;

  @NonNull
  public final ImageView navbarHomeCircle;

  @NonNull
  public final CircleMaskLayout navbarHomeCircleMask;

  @NonNull
  public final ImageView navbarHomeIcon;

  @NonNull
  public final TypefaceTextView navbarHomeText;

  @NonNull
  public final View navbarMynews;

  @NonNull
  public final ImageView navbarMynewsCircle;

  @NonNull
  public final CircleMaskLayout navbarMynewsCircleMask;

  @NonNull
  public final ImageView navbarMynewsIcon;

  @NonNull
  public final TypefaceTextView navbarMynewsText;

  @NonNull
  public final View navbarTopnews;

  @NonNull
  public final ImageView navbarTopnewsCircle;

  @NonNull
  public final CircleMaskLayout navbarTopnewsCircleMask;

  @NonNull
  public final ImageView navbarTopnewsIcon;

  @NonNull
  public final TypefaceTextView navbarTopnewsText;

  /**
   * Required like the tab views: bind fails if the layout lacks a view with this id.
   */
  @NonNull
  public final TypefaceTextView ntkCountCircle;

  private NavbarBinding(@NonNull NavBar rootView, @Nullable Group groupDiscoverSection,
      @NonNull Guideline guidelineNavbar1, @NonNull Guideline guidelineNavbar2,
      @Nullable Guideline guidelineNavbar3, @NonNull NavBar navbar,
      @NonNull Guideline navbarBottomGuideline, @Nullable View navbarDiscover,
      @Nullable ImageView navbarDiscoverCircle, @Nullable CircleMaskLayout navbarDiscoverCircleMask,
      @Nullable ImageView navbarDiscoverIcon, @Nullable TypefaceTextView navbarDiscoverText,
      @NonNull View navbarHome, @NonNull ImageView navbarHomeCircle,
      @NonNull CircleMaskLayout navbarHomeCircleMask, @NonNull ImageView navbarHomeIcon,
      @NonNull TypefaceTextView navbarHomeText, @NonNull View navbarMynews,
      @NonNull ImageView navbarMynewsCircle, @NonNull CircleMaskLayout navbarMynewsCircleMask,
      @NonNull ImageView navbarMynewsIcon, @NonNull TypefaceTextView navbarMynewsText,
      @NonNull View navbarTopnews, @NonNull ImageView navbarTopnewsCircle,
      @NonNull CircleMaskLayout navbarTopnewsCircleMask, @NonNull ImageView navbarTopnewsIcon,
      @NonNull TypefaceTextView navbarTopnewsText, @NonNull TypefaceTextView ntkCountCircle) {
    this.rootView = rootView;
    this.groupDiscoverSection = groupDiscoverSection;
    this.guidelineNavbar1 = guidelineNavbar1;
    this.guidelineNavbar2 = guidelineNavbar2;
    this.guidelineNavbar3 = guidelineNavbar3;
    this.navbar = navbar;
    this.navbarBottomGuideline = navbarBottomGuideline;
    this.navbarDiscover = navbarDiscover;
    this.navbarDiscoverCircle = navbarDiscoverCircle;
    this.navbarDiscoverCircleMask = navbarDiscoverCircleMask;
    this.navbarDiscoverIcon = navbarDiscoverIcon;
    this.navbarDiscoverText = navbarDiscoverText;
    this.navbarHome = navbarHome;
    this.navbarHomeCircle = navbarHomeCircle;
    this.navbarHomeCircleMask = navbarHomeCircleMask;
    this.navbarHomeIcon = navbarHomeIcon;
    this.navbarHomeText = navbarHomeText;
    this.navbarMynews = navbarMynews;
    this.navbarMynewsCircle = navbarMynewsCircle;
    this.navbarMynewsCircleMask = navbarMynewsCircleMask;
    this.navbarMynewsIcon = navbarMynewsIcon;
    this.navbarMynewsText = navbarMynewsText;
    this.navbarTopnews = navbarTopnews;
    this.navbarTopnewsCircle = navbarTopnewsCircle;
    this.navbarTopnewsCircleMask = navbarTopnewsCircleMask;
    this.navbarTopnewsIcon = navbarTopnewsIcon;
    this.navbarTopnewsText = navbarTopnewsText;
    this.ntkCountCircle = ntkCountCircle;
  }

  /**
   * Returns the NavBar given to bind, the same instance held in the navbar field.
   */
  @NonNull
  public NavBar getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a NavBar. The first two guideline checks run before the cast,
   * so a wrong root type lacking those guidelines fails with the missing-view exception rather
   * than a ClassCastException.
   */
  @NonNull
  public static NavbarBinding bind(@NonNull View rootView) {
    // Holds the last required id attempted, so after a break it names the missing view; optional
    // lookups pass their id inline and never overwrite it.
    int id;
    // Every failed required check breaks out of this labeled block, skipping the return and
    // falling through to the exception after it.
    missingId: {
      // Optional in some layout variants, so not checked.
      Group groupDiscoverSection = ViewBindings.findChildViewById(rootView, R.id.group_discover_section);

      // Example: if guideline_navbar_1 is absent, id still equals R.id.guideline_navbar_1 when the
      // break lands at the throw, so the message names that entry.
      id = R.id.guideline_navbar_1;
      Guideline guidelineNavbar1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineNavbar1 == null) {
        break missingId;
      }

      id = R.id.guideline_navbar_2;
      Guideline guidelineNavbar2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineNavbar2 == null) {
        break missingId;
      }

      // Optional, so its id is passed directly and a null result is kept.
      Guideline guidelineNavbar3 = ViewBindings.findChildViewById(rootView, R.id.guideline_navbar_3);

      // findChildViewById searches only the root's descendants, never the root itself, so the root
      // is cast here; a root of any other type throws ClassCastException.
      NavBar navbar = (NavBar) rootView;

      id = R.id.navbar_bottom_guideline;
      Guideline navbarBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (navbarBottomGuideline == null) {
        break missingId;
      }

      // None of the five Discover lookups has a null check, so a layout without the Discover tab
      // still binds.
      View navbarDiscover = ViewBindings.findChildViewById(rootView, R.id.navbar_discover);

      ImageView navbarDiscoverCircle = ViewBindings.findChildViewById(rootView, R.id.navbar_discover_circle);

      CircleMaskLayout navbarDiscoverCircleMask = ViewBindings.findChildViewById(rootView,
          R.id.navbar_discover_circle_mask);

      ImageView navbarDiscoverIcon = ViewBindings.findChildViewById(rootView, R.id.navbar_discover_icon);

      TypefaceTextView navbarDiscoverText = ViewBindings.findChildViewById(rootView,
          R.id.navbar_discover_text);

      // Checks run in order from here through ntk_count_circle, and the first missing view ends
      // binding; views after it are not looked up at all.
      id = R.id.navbar_home;
      View navbarHome = ViewBindings.findChildViewById(rootView, id);
      if (navbarHome == null) {
        break missingId;
      }

      id = R.id.navbar_home_circle;
      ImageView navbarHomeCircle = ViewBindings.findChildViewById(rootView, id);
      if (navbarHomeCircle == null) {
        break missingId;
      }

      id = R.id.navbar_home_circle_mask;
      CircleMaskLayout navbarHomeCircleMask = ViewBindings.findChildViewById(rootView, id);
      if (navbarHomeCircleMask == null) {
        break missingId;
      }

      id = R.id.navbar_home_icon;
      ImageView navbarHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (navbarHomeIcon == null) {
        break missingId;
      }

      id = R.id.navbar_home_text;
      TypefaceTextView navbarHomeText = ViewBindings.findChildViewById(rootView, id);
      if (navbarHomeText == null) {
        break missingId;
      }

      id = R.id.navbar_mynews;
      View navbarMynews = ViewBindings.findChildViewById(rootView, id);
      if (navbarMynews == null) {
        break missingId;
      }

      id = R.id.navbar_mynews_circle;
      ImageView navbarMynewsCircle = ViewBindings.findChildViewById(rootView, id);
      if (navbarMynewsCircle == null) {
        break missingId;
      }

      id = R.id.navbar_mynews_circle_mask;
      CircleMaskLayout navbarMynewsCircleMask = ViewBindings.findChildViewById(rootView, id);
      if (navbarMynewsCircleMask == null) {
        break missingId;
      }

      id = R.id.navbar_mynews_icon;
      ImageView navbarMynewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (navbarMynewsIcon == null) {
        break missingId;
      }

      id = R.id.navbar_mynews_text;
      TypefaceTextView navbarMynewsText = ViewBindings.findChildViewById(rootView, id);
      if (navbarMynewsText == null) {
        break missingId;
      }

      id = R.id.navbar_topnews;
      View navbarTopnews = ViewBindings.findChildViewById(rootView, id);
      if (navbarTopnews == null) {
        break missingId;
      }

      id = R.id.navbar_topnews_circle;
      ImageView navbarTopnewsCircle = ViewBindings.findChildViewById(rootView, id);
      if (navbarTopnewsCircle == null) {
        break missingId;
      }

      id = R.id.navbar_topnews_circle_mask;
      CircleMaskLayout navbarTopnewsCircleMask = ViewBindings.findChildViewById(rootView, id);
      if (navbarTopnewsCircleMask == null) {
        break missingId;
      }

      id = R.id.navbar_topnews_icon;
      ImageView navbarTopnewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (navbarTopnewsIcon == null) {
        break missingId;
      }

      id = R.id.navbar_topnews_text;
      TypefaceTextView navbarTopnewsText = ViewBindings.findChildViewById(rootView, id);
      if (navbarTopnewsText == null) {
        break missingId;
      }

      id = R.id.ntk_count_circle;
      TypefaceTextView ntkCountCircle = ViewBindings.findChildViewById(rootView, id);
      if (ntkCountCircle == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and navbar end up as the
      // same NavBar object.
      return new NavbarBinding((NavBar) rootView, groupDiscoverSection, guidelineNavbar1,
          guidelineNavbar2, guidelineNavbar3, navbar, navbarBottomGuideline, navbarDiscover,
          navbarDiscoverCircle, navbarDiscoverCircleMask, navbarDiscoverIcon, navbarDiscoverText,
          navbarHome, navbarHomeCircle, navbarHomeCircleMask, navbarHomeIcon, navbarHomeText,
          navbarMynews, navbarMynewsCircle, navbarMynewsCircleMask, navbarMynewsIcon,
          navbarMynewsText, navbarTopnews, navbarTopnewsCircle, navbarTopnewsCircleMask,
          navbarTopnewsIcon, navbarTopnewsText, ntkCountCircle);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/navbar_home, and itself throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind never receive a partially bound
    // navbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
