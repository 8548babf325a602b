/*
 * Declares an AndroidInjector subcomponent for ReadItLaterFragment and its nested Factory, which
 * creates the injector dagger.android applies to the fragment.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.internal.readitlater.ReadItLaterFragment;

public abstract class AccountsFragmentsModule_ContributeReadItLaterFragmentInjector {
  public interface ReadItLaterFragmentSubcomponent extends AndroidInjector<ReadItLaterFragment> {
    public interface Factory extends AndroidInjector.Factory<ReadItLaterFragment> {}
  }
}
