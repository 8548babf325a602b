package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.article.ui.LandingActivity;

/**
 * Injects members into a LandingActivity. Factory creates one injector per activity instance.
 */
public interface ActivitiesModule_ContributeLandingActivityInjector$LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {
  interface Factory extends AndroidInjector.Factory<LandingActivity> {}
}
