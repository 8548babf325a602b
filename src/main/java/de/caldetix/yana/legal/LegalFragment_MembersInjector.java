/*
 * Dagger members injector for LegalFragment: injectMembers asks its two providers for a
 * LegalViewModel and an ISchedulerProvider and writes them into the fragment's viewModel and
 * schedulers fields through the static helpers.
 */
package de.caldetix.yana.legal;

import dagger.MembersInjector;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class LegalFragment_MembersInjector implements MembersInjector<LegalFragment> {
  @Override
  public void injectMembers(LegalFragment instance) {
    // The providers are queried on every injection, so whether a fragment shares these objects
    // with others depends on how each provider is bound.
    injectViewModel(instance, viewModelProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  private final Provider<LegalViewModel> viewModelProvider;
  private final Provider<ISchedulerProvider> schedulersProvider;

  public LegalFragment_MembersInjector(
      Provider<LegalViewModel> viewModelProvider,
      Provider<ISchedulerProvider> schedulersProvider) {
    this.viewModelProvider = viewModelProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<LegalFragment> create(
      Provider<LegalViewModel> viewModelProvider,
      Provider<ISchedulerProvider> schedulersProvider) {
      return new LegalFragment_MembersInjector(viewModelProvider, schedulersProvider);
  }

  public static void injectViewModel(LegalFragment instance, LegalViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Plain field write with no null check; the field must be visible from this package.
   */
  public static void injectSchedulers(LegalFragment instance, ISchedulerProvider schedulers) {
    instance.schedulers = schedulers;
  }
}
