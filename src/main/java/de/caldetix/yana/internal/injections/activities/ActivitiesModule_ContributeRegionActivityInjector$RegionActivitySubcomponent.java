package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.RegionActivity;

/**
 * Injects members into a RegionActivity. Factory creates one injector per activity instance.
 */
public interface ActivitiesModule_ContributeRegionActivityInjector$RegionActivitySubcomponent extends AndroidInjector<RegionActivity> {
  interface Factory extends AndroidInjector.Factory<RegionActivity> {}
}
