/*
 * Declares an AndroidInjector subcomponent for LocalNewsFragment plus the Factory that
 * dagger.android calls to create its injector.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.fragments.settings.LocalNewsFragment;

public abstract class AccountsFragmentsModule_ContributeLocalNewsFragmentInjector {
  public interface LocalNewsFragmentSubcomponent extends AndroidInjector<LocalNewsFragment> {
    public interface Factory extends AndroidInjector.Factory<LocalNewsFragment> {}
  }
}
