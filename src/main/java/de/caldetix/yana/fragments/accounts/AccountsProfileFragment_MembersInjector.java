/*
 * Fills the five injected fields of an AccountsProfileFragment: its view model, an
 * ISchedulerProvider, an ISchedulers, a display provider and a Picasso provider. The constructor
 * and create only store the five Providers. Nothing is resolved until injectMembers runs, which
 * calls get() on each provider once and writes the result straight into the matching fragment
 * field. Each static inject method writes one field, so a caller can set a single dependency by
 * hand without touching the rest.
 */
package de.caldetix.yana.fragments.accounts;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.viewmodels.AccountsFragmentViewModel;
import de.caldetix.yana.picasso.IPicassoProvider;

public final class AccountsProfileFragment_MembersInjector implements MembersInjector<AccountsProfileFragment> {
  private final Provider<AccountsFragmentViewModel> accountsFragmentViewModelProvider;

  /**
   * Two separate scheduler dependencies are kept: this one yields an ISchedulerProvider for the
   * schedulerProvider field, and the next yields an ISchedulers for the schedulers field.
   */
  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDisplayProvider> displayProviderProvider;

  private final Provider<IPicassoProvider> picassoProviderProvider;

  public AccountsProfileFragment_MembersInjector(
      Provider<AccountsFragmentViewModel> accountsFragmentViewModelProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDisplayProvider> displayProviderProvider,
      Provider<IPicassoProvider> picassoProviderProvider) {
    this.accountsFragmentViewModelProvider = accountsFragmentViewModelProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.schedulersProvider = schedulersProvider;
    this.displayProviderProvider = displayProviderProvider;
    this.picassoProviderProvider = picassoProviderProvider;
  }

  public static MembersInjector<AccountsProfileFragment> create(
      Provider<AccountsFragmentViewModel> accountsFragmentViewModelProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDisplayProvider> displayProviderProvider,
      Provider<IPicassoProvider> picassoProviderProvider) {
    // Does the same as the public constructor, but returns the MembersInjector interface, so
    // callers do not depend on this concrete class.
    return new AccountsProfileFragment_MembersInjector(accountsFragmentViewModelProvider,
        schedulerProviderProvider, schedulersProvider, displayProviderProvider,
        picassoProviderProvider);
  }

  @Override
  public void injectMembers(AccountsProfileFragment instance) {
    // Steps run in this fixed order with no null checks. If a provider throws partway, the earlier
    // fields are already assigned and the later ones keep whatever they held.
    injectAccountsFragmentViewModel(instance, accountsFragmentViewModelProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectDisplayProvider(instance, displayProviderProvider.get());
    injectPicassoProvider(instance, picassoProviderProvider.get());
  }

  public static void injectAccountsFragmentViewModel(AccountsProfileFragment instance,
      AccountsFragmentViewModel accountsFragmentViewModel) {
    // This is a plain field write, so the fragment's field must be visible from this package;
    // making it private would break compilation here.
    instance.accountsFragmentViewModel = accountsFragmentViewModel;
  }

  public static void injectSchedulerProvider(AccountsProfileFragment instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectSchedulers(AccountsProfileFragment instance, ISchedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectDisplayProvider(AccountsProfileFragment instance,
      IDisplayProvider displayProvider) {
    instance.displayProvider = displayProvider;
  }

  public static void injectPicassoProvider(AccountsProfileFragment instance,
      IPicassoProvider picassoProvider) {
    instance.picassoProvider = picassoProvider;
  }
}
