package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.ReadItLaterActivity;

/**
 * Injects members into a ReadItLaterActivity. Factory creates one injector per activity instance.
 */
public interface ActivitiesModule_ContributeReadItLaterActivityInjector$ReadItLaterActivitySubcomponent extends AndroidInjector<ReadItLaterActivity> {
  interface Factory extends AndroidInjector.Factory<ReadItLaterActivity> {}
}
