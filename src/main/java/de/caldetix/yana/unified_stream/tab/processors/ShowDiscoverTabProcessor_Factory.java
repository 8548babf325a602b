/*
 * Builds ShowDiscoverTabProcessor objects for Dagger from two dependencies: an
 * IDiscoverEnabledUseCase and an IBrazeProvider. Each has its own Provider field. get() resolves
 * both providers and passes the results, in constructor order, to newInstance, which creates the
 * processor.
 */
package de.caldetix.yana.unified_stream.tab.processors;

import dagger.internal.Factory;

import de.caldetix.yana.braze.IBrazeProvider;
import de.caldetix.yana.discover.usecase.IDiscoverEnabledUseCase;

import javax.inject.Provider;

public final class ShowDiscoverTabProcessor_Factory implements Factory<ShowDiscoverTabProcessor> {
  private final Provider<IDiscoverEnabledUseCase> discoverEnabledUseCaseProvider;

  /**
   * Named brazeProvider, but it is a javax.inject.Provider that yields the IBrazeProvider
   * dependency, not that dependency itself.
   */
  private final Provider<IBrazeProvider> brazeProvider;

  public ShowDiscoverTabProcessor_Factory(
      Provider<IDiscoverEnabledUseCase> discoverEnabledUseCaseProvider,
      Provider<IBrazeProvider> brazeProvider) {
    this.discoverEnabledUseCaseProvider = discoverEnabledUseCaseProvider;
    this.brazeProvider = brazeProvider;
  }

  @Override
  public ShowDiscoverTabProcessor get() {
    // The arguments are positional and must stay in constructor order: use case first, Braze
    // provider second.
    return newInstance(discoverEnabledUseCaseProvider.get(), brazeProvider.get());
  }

  public static ShowDiscoverTabProcessor_Factory create(
      Provider<IDiscoverEnabledUseCase> discoverEnabledUseCaseProvider,
      Provider<IBrazeProvider> brazeProvider) {
    return new ShowDiscoverTabProcessor_Factory(discoverEnabledUseCaseProvider,brazeProvider);
  }

  public static ShowDiscoverTabProcessor newInstance(
      IDiscoverEnabledUseCase discoverEnabledUseCase, IBrazeProvider brazeProvider) {
    // Each call creates a new processor; no instance is cached here.
    return new ShowDiscoverTabProcessor(discoverEnabledUseCase,brazeProvider);
  }
}
