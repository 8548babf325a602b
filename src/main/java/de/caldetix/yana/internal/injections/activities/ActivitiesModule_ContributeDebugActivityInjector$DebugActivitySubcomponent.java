package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.activities.DebugActivity;

/**
 * Injects members into a DebugActivity. Factory creates one injector per activity instance.
 */
public interface ActivitiesModule_ContributeDebugActivityInjector$DebugActivitySubcomponent extends AndroidInjector<DebugActivity> {
  interface Factory extends AndroidInjector.Factory<DebugActivity> {}
}
