package de.caldetix.yana.webviewarticle;

import dagger.MembersInjector;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

/**
 * Each method writes a field directly, so addressViewModel, viewModel and schedulers must stay
 * non-private in BrowserFragment.
 */
public final class BrowserFragment_MembersInjector implements MembersInjector<BrowserFragment> {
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
