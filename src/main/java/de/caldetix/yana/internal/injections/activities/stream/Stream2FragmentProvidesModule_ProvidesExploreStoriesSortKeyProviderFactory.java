/*
 * Dagger factory that yields an ExploreStoriesSortKeyUseCase. It resolves an IRemoteConfigService
 * and hands it to Stream2FragmentProvidesModule.providesExploreStoriesSortKeyProvider. create
 * builds the factory, get runs the module method each time, and the static method serves callers
 * that already hold the config service.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.ExploreStoriesSortKeyUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class Stream2FragmentProvidesModule_ProvidesExploreStoriesSortKeyProviderFactory implements Factory<ExploreStoriesSortKeyUseCase> {
  private final Stream2FragmentProvidesModule module;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  /**
   * Keeps the module and the Provider; the remote config service is not resolved until get is
   * called.
   */
  public Stream2FragmentProvidesModule_ProvidesExploreStoriesSortKeyProviderFactory(
      Stream2FragmentProvidesModule module,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public ExploreStoriesSortKeyUseCase get() {
    // The remote config service is fetched from its Provider on every call, and the resulting use
    // case is not cached here.
    return providesExploreStoriesSortKeyProvider(module, remoteConfigServiceProvider.get());
  }

  public static Stream2FragmentProvidesModule_ProvidesExploreStoriesSortKeyProviderFactory create(
      Stream2FragmentProvidesModule module,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new Stream2FragmentProvidesModule_ProvidesExploreStoriesSortKeyProviderFactory(module, remoteConfigServiceProvider);
  }

  public static ExploreStoriesSortKeyUseCase providesExploreStoriesSortKeyProvider(
      Stream2FragmentProvidesModule instance, IRemoteConfigService remoteConfigService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesExploreStoriesSortKeyProvider(remoteConfigService));
  }
}
