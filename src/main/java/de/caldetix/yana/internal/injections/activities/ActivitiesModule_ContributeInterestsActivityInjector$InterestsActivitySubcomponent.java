package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.interests.InterestsActivity;

/**
 * Injects members into a InterestsActivity. Factory creates one injector per activity instance.
 */
public interface ActivitiesModule_ContributeInterestsActivityInjector$InterestsActivitySubcomponent extends AndroidInjector<InterestsActivity> {
  interface Factory extends AndroidInjector.Factory<InterestsActivity> {}
}
