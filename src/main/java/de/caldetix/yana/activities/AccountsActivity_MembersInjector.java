/*
 * Sets the viewModel field of an AccountsActivity from a provider. This happens either through
 * injectMembers or by calling the static injectViewModel directly.
 */
package de.caldetix.yana.activities;

import dagger.MembersInjector;

import de.caldetix.yana.internal.viewmodels.AccountsActivityViewModel;

import javax.inject.Provider;

public final class AccountsActivity_MembersInjector implements MembersInjector<AccountsActivity> {
  private final Provider<AccountsActivityViewModel> viewModelProvider;

  public AccountsActivity_MembersInjector(Provider<AccountsActivityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(AccountsActivity instance) {
    // Asks the provider once per call and stores whatever it returns, null included, with no
    // check.
    injectViewModel(instance, viewModelProvider.get())
        ;
  }

  public static void injectViewModel(AccountsActivity instance, AccountsActivityViewModel viewModel
      ) {
    instance.viewModel = viewModel;
  }
}
