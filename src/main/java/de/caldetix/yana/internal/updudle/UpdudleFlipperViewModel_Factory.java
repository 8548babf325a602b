/*
 * A Dagger factory for UpdudleFlipperViewModel that holds one provider for each constructor
 * argument. Each get() resolves all three providers again and calls the constructor, so every call
 * yields a new view model. The static create and newInstance let generated components build the
 * factory or the view model without going through an instance.
 */
package de.caldetix.yana.internal.updudle;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.interfaces.IUpdudleInteractor;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class UpdudleFlipperViewModel_Factory implements Factory<UpdudleFlipperViewModel> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<IUpdudleInteractor> updudleInteractorProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public UpdudleFlipperViewModel_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IUpdudleInteractor> updudleInteractorProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.updudleInteractorProvider = updudleInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdudleFlipperViewModel get() {
    // The providers are read in constructor order: navigation, then updudle interactor, then
    // schedulers. How often each returns the same object depends on how its binding is scoped.
    return newInstance(
        homeNavigationProvider.get(), updudleInteractorProvider.get(), schedulerProvider.get());
  }

  /**
   * Only wraps the three providers. Nothing is resolved until get() is called.
   */
  public static UpdudleFlipperViewModel_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IUpdudleInteractor> updudleInteractorProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new UpdudleFlipperViewModel_Factory(
        homeNavigationProvider, updudleInteractorProvider, schedulerProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, which is the path get()
   * also takes.
   */
  public static UpdudleFlipperViewModel newInstance(
      IHomeNavigationInteractor homeNavigationProvider,
      IUpdudleInteractor updudleInteractor,
      ISchedulerProvider schedulerProvider) {
    return new UpdudleFlipperViewModel(
        homeNavigationProvider, updudleInteractor, schedulerProvider);
  }
}
