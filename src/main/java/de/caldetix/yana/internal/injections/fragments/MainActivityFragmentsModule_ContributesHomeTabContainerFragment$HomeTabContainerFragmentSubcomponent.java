/*
 * Declares the injector for HomeTabContainerFragment; its nested Factory creates an injector for
 * each fragment instance it receives.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.main.ui.tab.HomeTabContainerFragment;

public interface MainActivityFragmentsModule_ContributesHomeTabContainerFragment$HomeTabContainerFragmentSubcomponent extends AndroidInjector<HomeTabContainerFragment> {
  interface Factory extends AndroidInjector.Factory<HomeTabContainerFragment> {}
}
