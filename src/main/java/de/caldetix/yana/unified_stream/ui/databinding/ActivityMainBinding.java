/*
 * Gives typed access to the views of the activity_main layout. It inflates the layout or wraps an
 * existing root, then looks up three child views by ID. Any view not found is kept as null instead
 * of failing, so callers must null-check the public fields before use.
 */
package de.caldetix.yana.unified_stream.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import de.caldetix.yana.unified_stream.ui.R;

public final class ActivityMainBinding {
  @NonNull
  private final View rootView;

  /**
   * Nullable because bind() stores the lookup result even when no view with this ID exists in the
   * inflated layout.
   */
  @Nullable
  public final ExtendedFloatingActionButton feedbackButton;

  @Nullable
  public final FragmentContainerView homeTabFragment;

  @Nullable
  public final FragmentContainerView topnewsFragment;

  private ActivityMainBinding(@NonNull View rootView,
      @Nullable ExtendedFloatingActionButton feedbackButton,
      @Nullable FragmentContainerView homeTabFragment,
      @Nullable FragmentContainerView topnewsFragment) {
    this.rootView = rootView;
    this.feedbackButton = feedbackButton;
    this.homeTabFragment = homeTabFragment;
    this.topnewsFragment = topnewsFragment;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the XML root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView lets the view be bound whether
    // or not it is attached; parent still supplies layout params when it is non-null.
    View view = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Views that are not found stay null.
    ExtendedFloatingActionButton feedbackButton =
        ViewBindings.findChildViewById(rootView, R.id.feedback_button);
    FragmentContainerView homeTabFragment =
        ViewBindings.findChildViewById(rootView, R.id.home_tab_fragment);
    FragmentContainerView topnewsFragment =
        ViewBindings.findChildViewById(rootView, R.id.topnews_fragment);
    // The root is stored unchanged, so getRoot() returns exactly the view passed in.
    return new ActivityMainBinding(rootView, feedbackButton, homeTabFragment, topnewsFragment);
  }
}
