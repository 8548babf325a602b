/*
 * Declares the AndroidInjector subcomponent for BlacklistedSourcesSettingsFragment together with
 * its Factory, which dagger.android uses to create an injector for each fragment instance.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.fragments.settings.BlacklistedSourcesSettingsFragment;

public abstract class AccountsFragmentsModule_ContributeBlacklistedSourcesSettingsFragmentInjector {
  public interface BlacklistedSourcesSettingsFragmentSubcomponent extends AndroidInjector<BlacklistedSourcesSettingsFragment> {
    public interface Factory extends AndroidInjector.Factory<BlacklistedSourcesSettingsFragment> {}
  }
}
