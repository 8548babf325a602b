package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.BlockedSourcesActivity;

/**
 * Injects members into a BlockedSourcesActivity. Factory creates one injector per activity instance.
 */
public interface ActivitiesModule_ContributeBlockedSourcesActivityInjector$BlockedSourcesActivitySubcomponent extends AndroidInjector<BlockedSourcesActivity> {
  interface Factory extends AndroidInjector.Factory<BlockedSourcesActivity> {}
}
