/*
 * Declares a second AndroidInjector subcomponent for LegalFragment, scoped to the settings module,
 * with its own injector Factory.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.legal.LegalFragment;

public abstract class SettingsFragmentsModule_ContributeLegalWebViewFragmentInjector {
  public interface LegalFragmentSubcomponent extends AndroidInjector<LegalFragment> {
    public interface Factory extends AndroidInjector.Factory<LegalFragment> {}
  }
}
