/*
 * Declares the AndroidInjector subcomponent for DebugSettingsFragment, whose nested Factory
 * dagger.android uses to create the fragment's member injector.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.fragments.settings.DebugSettingsFragment;

public abstract class AccountsFragmentsModule_ContributeDebugSettingsFragmentInjector {
  public interface DebugSettingsFragmentSubcomponent extends AndroidInjector<DebugSettingsFragment> {
    public interface Factory extends AndroidInjector.Factory<DebugSettingsFragment> {}
  }
}
