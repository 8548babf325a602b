/*
 * Builds ResetPositionProcessor instances for Dagger by holding one Provider for each constructor
 * dependency and resolving all three only when get is called. create is a static shorthand for the
 * constructor, and nothing is cached here, so each get yields a new processor.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ResetPositionProcessor_Factory implements Factory<ResetPositionProcessor> {
  /**
   * The Providers are stored unresolved, and the constructor only assigns them, so creating this
   * factory fetches none of the dependencies.
   */
  private final Provider<DisplayablesInteractor> displayablesInteractorProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ResetPositionProcessor_Factory(
      Provider<DisplayablesInteractor> displayablesInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.displayablesInteractorProvider = displayablesInteractorProvider;
    this.homeNavigationProvider = homeNavigationProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ResetPositionProcessor get() {
    // Arguments follow the processor constructor's parameter order. Each Provider.get may return a
    // fresh or a shared object, depending on how it is bound.
    return new ResetPositionProcessor(
        displayablesInteractorProvider.get(), homeNavigationProvider.get(), schedulersProvider.get());
  }

  public static ResetPositionProcessor_Factory create(
      Provider<DisplayablesInteractor> displayablesInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ResetPositionProcessor_Factory(
        displayablesInteractorProvider, homeNavigationProvider, schedulersProvider);
  }
}
