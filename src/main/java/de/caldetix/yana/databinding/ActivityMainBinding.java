/*
 * Binds the main activity layout, a FrameLayout root, to typed fields for the consent notification
 * icon, home tab fragment container, notification consent bottom sheet and welcome screen. Both
 * inflate overloads end in bind, which needs all four children present and the root to be a
 * FrameLayout. Unlike the merge-style bindings, the layout is inflated detached and attached
 * afterwards.
 */
package de.caldetix.yana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.R;
import de.caldetix.yana.welcome.ui.WelcomeScreenView;

public final class ActivityMainBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView consentNotification;

  @NonNull
  public final FragmentContainerView homeTabFragment;

  @NonNull
  public final ComposeView notificationConsentBottomSheet;

  @NonNull
  public final WelcomeScreenView welcomeScreen;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView consentNotification, @NonNull FragmentContainerView homeTabFragment,
      @NonNull ComposeView notificationConsentBottomSheet,
      @NonNull WelcomeScreenView welcomeScreen) {
    this.rootView = rootView;
    this.consentNotification = consentNotification;
    this.homeTabFragment = homeTabFragment;
    this.notificationConsentBottomSheet = notificationConsentBottomSheet;
    this.welcomeScreen = welcomeScreen;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false leaves the root detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, when given, only supplies layout params.
    // Attaching is done by hand below, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Checks run in the order consent notification, home tab fragment, bottom sheet, welcome
    // screen. A layout lacking both the fragment container and the welcome screen is reported as
    // missing home_tab_fragment.
    missingId: {
      id = R.id.consent_notification;
      ImageView consentNotification = ViewBindings.findChildViewById(rootView, id);
      if (consentNotification == null) {
        break missingId;
      }

      id = R.id.home_tab_fragment;
      FragmentContainerView homeTabFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeTabFragment == null) {
        break missingId;
      }

      id = R.id.notification_consent_bottom_sheet;
      ComposeView notificationConsentBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (notificationConsentBottomSheet == null) {
        break missingId;
      }

      id = R.id.welcome_screen;
      WelcomeScreenView welcomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (welcomeScreen == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of any other type throws
      // ClassCastException here, after all four children were found.
      return new ActivityMainBinding((FrameLayout) rootView, consentNotification, homeTabFragment,
          notificationConsentBottomSheet, welcomeScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
