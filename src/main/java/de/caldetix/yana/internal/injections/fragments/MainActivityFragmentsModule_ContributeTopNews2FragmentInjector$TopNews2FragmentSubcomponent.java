/*
 * Declares the Dagger Android injector for TopNews2Fragment, with a nested Factory that creates an
 * injector for a given fragment instance.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.topnews.ui.TopNews2Fragment;

public interface MainActivityFragmentsModule_ContributeTopNews2FragmentInjector$TopNews2FragmentSubcomponent
    extends AndroidInjector<TopNews2Fragment> {

  interface Factory extends AndroidInjector.Factory<TopNews2Fragment> {
  }
}
