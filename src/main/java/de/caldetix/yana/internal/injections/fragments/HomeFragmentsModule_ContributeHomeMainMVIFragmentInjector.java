/*
 * Declares the AndroidInjector subcomponent for HomeMainMVIFragment, whose Factory dagger.android
 * calls to create the fragment's member injector.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.fragments.home.HomeMainMVIFragment;

public abstract class HomeFragmentsModule_ContributeHomeMainMVIFragmentInjector {
  public interface HomeMainMVIFragmentSubcomponent extends AndroidInjector<HomeMainMVIFragment> {
    public interface Factory extends AndroidInjector.Factory<HomeMainMVIFragment> {}
  }
}
