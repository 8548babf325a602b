package de.caldetix.yana.fragments.accounts;

import dagger.MembersInjector;

import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.viewmodels.AccountsFragmentViewModel;
import de.caldetix.yana.picasso.IPicassoProvider;

/**
 * Each method writes one fragment field exactly as given, with no null check, so every target
 * field must stay non-private and keep its name and type.
 */
public final class AccountsProfileFragment_MembersInjector implements MembersInjector<AccountsProfileFragment> {
  public static void injectAccountsFragmentViewModel(AccountsProfileFragment instance,
      AccountsFragmentViewModel accountsFragmentViewModel) {
    instance.accountsFragmentViewModel = accountsFragmentViewModel;
  }

  /**
   * Two scheduler sources go to separate fields: schedulerProvider holds an ISchedulerProvider,
   * schedulers an ISchedulers.
   */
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
