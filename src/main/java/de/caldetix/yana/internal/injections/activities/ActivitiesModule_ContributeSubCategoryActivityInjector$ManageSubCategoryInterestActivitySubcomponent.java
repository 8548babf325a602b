package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestActivity;

/**
 * Injects members into a ManageSubCategoryInterestActivity. Factory creates one injector per activity instance.
 */
public interface ActivitiesModule_ContributeSubCategoryActivityInjector$ManageSubCategoryInterestActivitySubcomponent extends AndroidInjector<ManageSubCategoryInterestActivity> {
  interface Factory extends AndroidInjector.Factory<ManageSubCategoryInterestActivity> {}
}
