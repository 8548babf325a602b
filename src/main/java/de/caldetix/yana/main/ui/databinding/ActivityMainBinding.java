/*
 * Holds typed references to the views of the main activity layout, looked up once from a root
 * view. Both inflate overloads build the layout and hand its root to bind, which looks up the
 * feedback button, two fragment containers and the welcome screen by id. bind never throws for an
 * absent view, so every public field may be null and callers must check before use. All fields are
 * final and set once in the private constructor.
 */
package de.caldetix.yana.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import de.caldetix.yana.main.ui.R;
import de.caldetix.yana.welcome.ui.WelcomeScreenView;

public final class ActivityMainBinding {
  /**
   * Kept as a plain View because bind accepts any root type without casting.
   */
  private final View rootView;

  public final ExtendedFloatingActionButton feedbackButton;

  public final FragmentContainerView homeTabFragment;

  public final FragmentContainerView topnewsFragment;

  public final WelcomeScreenView welcomeScreen;

  private ActivityMainBinding(View rootView,
      ExtendedFloatingActionButton feedbackButton,
      FragmentContainerView homeTabFragment,
      FragmentContainerView topnewsFragment, WelcomeScreenView welcomeScreen) {
    this.rootView = rootView;
    this.feedbackButton = feedbackButton;
    this.homeTabFragment = homeTabFragment;
    this.topnewsFragment = topnewsFragment;
    this.welcomeScreen = welcomeScreen;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies LayoutParams; when
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // All views are optional here; a missing one is left null.
    ExtendedFloatingActionButton feedbackButton = ViewBindings.findChildViewById(rootView,
        R.id.feedback_button);
    // Each lookup is independent of the others, so one absent view does not stop the rest from
    // being found.
    FragmentContainerView homeTabFragment = ViewBindings.findChildViewById(rootView,
        R.id.home_tab_fragment);
    FragmentContainerView topnewsFragment = ViewBindings.findChildViewById(rootView,
        R.id.topnews_fragment);
    WelcomeScreenView welcomeScreen = ViewBindings.findChildViewById(rootView, R.id.welcome_screen);
    // The constructor takes whatever the lookups returned, nulls included.
    return new ActivityMainBinding(rootView, feedbackButton, homeTabFragment,
        topnewsFragment, welcomeScreen);
  }
}
