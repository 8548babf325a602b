/*
 * Declares an AndroidInjector subcomponent for MainCategoriesSettingsFragment together with the
 * nested Factory dagger.android uses to create the injector for that fragment.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.fragments.settings.MainCategoriesSettingsFragment;

public abstract class MyInterestFragmentsModule_ContributeMainCategoriesSettingsFragmentInjector {
  public interface MainCategoriesSettingsFragmentSubcomponent extends AndroidInjector<MainCategoriesSettingsFragment> {
    public interface Factory extends AndroidInjector.Factory<MainCategoriesSettingsFragment> {}
  }
}
