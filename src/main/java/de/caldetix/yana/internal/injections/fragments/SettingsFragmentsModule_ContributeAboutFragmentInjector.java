/*
 * Declares the AndroidInjector subcomponent for AboutFragment, whose nested Factory creates the
 * fragment's injector through dagger.android.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.fragments.settings.AboutFragment;

public abstract class SettingsFragmentsModule_ContributeAboutFragmentInjector {
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    public interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
