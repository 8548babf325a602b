package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.EditionActivity;

/**
 * Injects members into a EditionActivity. Factory creates one injector per activity instance.
 */
public interface ActivitiesModule_ContributeEditionActivityInjector$EditionActivitySubcomponent extends AndroidInjector<EditionActivity> {
  interface Factory extends AndroidInjector.Factory<EditionActivity> {}
}
