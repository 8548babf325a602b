package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.ProfileActivity;

/**
 * Injects members into a ProfileActivity. Factory creates one injector per activity instance.
 */
public interface ActivitiesModule_ContributeProfileActivityInjector$ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
  interface Factory extends AndroidInjector.Factory<ProfileActivity> {}
}
