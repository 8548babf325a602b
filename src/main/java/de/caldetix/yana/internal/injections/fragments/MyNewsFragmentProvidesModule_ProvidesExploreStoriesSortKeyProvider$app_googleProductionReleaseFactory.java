/*
 * Supplies the ExploreStoriesSortKeyUseCase for the My News graph by passing the remote config
 * service to the module. Unlike the landing factory, which takes no inputs, this one needs a
 * module instance and a provider. As a result create() builds a new factory on every call instead
 * of sharing one.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.ExploreStoriesSortKeyUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class MyNewsFragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory implements Factory<ExploreStoriesSortKeyUseCase> {
  private final MyNewsFragmentProvidesModule module;

  /**
   * This provider is held, not resolved, at construction, so the service is looked up only when
   * get() runs.
   */
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public MyNewsFragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory(
      MyNewsFragmentProvidesModule module,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public ExploreStoriesSortKeyUseCase get() {
    // A remote config service is requested from its provider on each get() and handed directly to
    // the module method.
    return providesExploreStoriesSortKeyProvider$app_googleProductionRelease(module, remoteConfigServiceProvider.get());
  }

  public static MyNewsFragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory create(
      MyNewsFragmentProvidesModule module,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new MyNewsFragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory(module, remoteConfigServiceProvider);
  }

  public static ExploreStoriesSortKeyUseCase providesExploreStoriesSortKeyProvider$app_googleProductionRelease(
      MyNewsFragmentProvidesModule instance, IRemoteConfigService remoteConfigService) {
    // The module's result passes through only if it is non-null; otherwise NullPointerException is
    // thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesExploreStoriesSortKeyProvider$app_googleProductionRelease(remoteConfigService));
  }
}
