/*
 * Binds NotificationSettingsActivity into Dagger's Android injection: the subcomponent injects an
 * activity's members, and its nested Factory creates a subcomponent for each activity instance it
 * is given.
 */
package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.NotificationSettingsActivity;

public interface ActivitiesModule_ContributeNotificationSettingsActivityInjector$app_googleProductionRelease$NotificationSettingsActivitySubcomponent extends AndroidInjector<NotificationSettingsActivity> {

    interface Factory extends AndroidInjector.Factory<NotificationSettingsActivity> {}
}
