/*
 * Declares an AndroidInjector subcomponent for AccountsProfileFragment, with a nested Factory that
 * dagger.android calls to create the fragment's member injector.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.fragments.accounts.AccountsProfileFragment;

public abstract class AccountsFragmentsModule_ContributeAccountsProfileFragmentInjector {
  public interface AccountsProfileFragmentSubcomponent extends AndroidInjector<AccountsProfileFragment> {
    public interface Factory extends AndroidInjector.Factory<AccountsProfileFragment> {}
  }
}
