package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.PrivacyActivity;

/**
 * Injects members into a PrivacyActivity. Factory creates one injector per activity instance.
 */
public interface ActivitiesModule_ContributePrivacyActivityInjector$PrivacyActivitySubcomponent extends AndroidInjector<PrivacyActivity> {
  interface Factory extends AndroidInjector.Factory<PrivacyActivity> {}
}
