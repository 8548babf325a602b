/*
 * Injects an existing BrowserFragment by assigning three fields from their providers: the address
 * view model, the browser view model and the scheduler provider. injectMembers resolves and
 * assigns them in that order, and the static inject methods let each field be set on its own.
 */
package de.caldetix.yana.webviewarticle;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

public final class BrowserFragment_MembersInjector implements MembersInjector<BrowserFragment> {
  private final Provider<AddressViewModel> addressViewModelProvider;
  private final Provider<BrowserViewModel> viewModelProvider;
  private final Provider<ISchedulerProvider> schedulersProvider;

  public BrowserFragment_MembersInjector(
      Provider<AddressViewModel> addressViewModelProvider,
      Provider<BrowserViewModel> viewModelProvider,
      Provider<ISchedulerProvider> schedulersProvider) {
    this.addressViewModelProvider = addressViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public void injectMembers(BrowserFragment instance) {
    // Each provider is queried once per call, so a second call replaces all three fields. Whether
    // this AddressViewModel is the same one the BrowserViewModel received depends on how the
    // providers are scoped.
    injectAddressViewModel(instance, addressViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  public static void injectAddressViewModel(BrowserFragment instance,
      AddressViewModel addressViewModel) {
    instance.addressViewModel = addressViewModel;
  }

  public static void injectViewModel(BrowserFragment instance, BrowserViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSchedulers(BrowserFragment instance, ISchedulerProvider schedulers) {
    instance.schedulers = schedulers;
  }
}
