/*
 * Dagger subcomponent that injects members into a NotificationSettingsFragment; its Factory takes
 * the fragment instance and returns the injector that fills that fragment's fields.
 */
package de.caldetix.yana.internal.injections.activities.profile;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.NotificationSettingsFragment;

@Subcomponent
public interface NotificationSettingsActivityFragmentModule_ContributeNotificationSettingsFragment$NotificationSettingsFragmentSubcomponent
    extends AndroidInjector<NotificationSettingsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<NotificationSettingsFragment> {}
}
