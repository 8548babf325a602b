package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.activities.HomeActivity;

/**
 * Injects members into a HomeActivity. Factory creates one injector per activity instance.
 */
public interface ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
  interface Factory extends AndroidInjector.Factory<HomeActivity> {}
}
