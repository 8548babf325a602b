/*
 * Declares an AndroidInjector subcomponent for HomeMyNewsFragment with a nested Factory through
 * which dagger.android creates its injector.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.fragments.home.HomeMyNewsFragment;

public abstract class HomeFragmentsModule_ContributeHomeMyNewsFragmentInjector {
  public interface HomeMyNewsFragmentSubcomponent extends AndroidInjector<HomeMyNewsFragment> {
    public interface Factory extends AndroidInjector.Factory<HomeMyNewsFragment> {}
  }
}
