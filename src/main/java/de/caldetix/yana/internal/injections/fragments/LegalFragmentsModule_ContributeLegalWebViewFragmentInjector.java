/*
 * Declares the AndroidInjector subcomponent for LegalFragment under the legal module, with a
 * Factory that creates its injector.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.legal.LegalFragment;

public abstract class LegalFragmentsModule_ContributeLegalWebViewFragmentInjector {
  public interface LegalFragmentSubcomponent extends AndroidInjector<LegalFragment> {
    public interface Factory extends AndroidInjector.Factory<LegalFragment> {}
  }
}
