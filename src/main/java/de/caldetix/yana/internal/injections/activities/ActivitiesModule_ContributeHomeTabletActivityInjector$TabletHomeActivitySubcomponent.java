/*
 * Subcomponent contract through which dagger.android injects TabletHomeActivity. Its nested
 * Factory creates the injector for one given activity instance.
 */
package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.activities.TabletHomeActivity;

public interface ActivitiesModule_ContributeHomeTabletActivityInjector$TabletHomeActivitySubcomponent extends AndroidInjector<TabletHomeActivity> {
  interface Factory extends AndroidInjector.Factory<TabletHomeActivity> {}
}
