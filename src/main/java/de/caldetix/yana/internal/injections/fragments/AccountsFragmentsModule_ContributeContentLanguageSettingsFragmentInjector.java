/*
 * Declares an AndroidInjector subcomponent for ContentLanguageSettingsFragment and a nested
 * Factory through which dagger.android creates the injector for that fragment.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.fragments.settings.ContentLanguageSettingsFragment;

public abstract class AccountsFragmentsModule_ContributeContentLanguageSettingsFragmentInjector {
  public interface ContentLanguageSettingsFragmentSubcomponent extends AndroidInjector<ContentLanguageSettingsFragment> {
    public interface Factory extends AndroidInjector.Factory<ContentLanguageSettingsFragment> {}
  }
}
