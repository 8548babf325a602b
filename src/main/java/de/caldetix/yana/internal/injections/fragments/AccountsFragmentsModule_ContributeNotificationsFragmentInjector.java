/*
 * Declares the AndroidInjector subcomponent for NotificationFragment, with a nested Factory that
 * dagger.android uses to create the fragment's injector.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.fragments.notifications.NotificationFragment;

public abstract class AccountsFragmentsModule_ContributeNotificationsFragmentInjector {
  public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
    public interface Factory extends AndroidInjector.Factory<NotificationFragment> {}
  }
}
