/*
 * Creates OpenSearchUseCase objects on demand from a stored provider of INavigationProvider. get
 * resolves that dependency and hands it to newInstance, and create wraps a given provider in a new
 * factory.
 */
package de.caldetix.yana.internal.search.mvi.usecases;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.INavigationProvider;

import javax.inject.Provider;

public final class OpenSearchUseCase_Factory implements Factory<OpenSearchUseCase> {
  private final Provider<INavigationProvider> navigationProvider;

  public OpenSearchUseCase_Factory(Provider<INavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public OpenSearchUseCase get() {
    return newInstance(navigationProvider.get());
  }

  public static OpenSearchUseCase_Factory create(
      Provider<INavigationProvider> navigationProvider) {
    return new OpenSearchUseCase_Factory(navigationProvider);
  }

  /**
   * Lets callers build the use case directly when they already have a navigation provider
   * instance.
   */
  public static OpenSearchUseCase newInstance(INavigationProvider navigationProvider) {
    return new OpenSearchUseCase(navigationProvider);
  }
}
