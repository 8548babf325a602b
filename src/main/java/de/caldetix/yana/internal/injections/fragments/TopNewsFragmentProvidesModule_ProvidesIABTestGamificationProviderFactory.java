/*
 * Builds an IABTestGamificationProvider for TopNewsFragmentProvidesModule from the
 * IRemoteConfigService that confProvider supplies, and fails if the module returns null. get()
 * resolves the service and hands it to the static helper, which can also be used without a factory
 * instance.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.abtest.IABTestGamificationProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class TopNewsFragmentProvidesModule_ProvidesIABTestGamificationProviderFactory implements Factory<IABTestGamificationProvider> {
  private final TopNewsFragmentProvidesModule module;

  private final Provider<IRemoteConfigService> confProvider;

  public TopNewsFragmentProvidesModule_ProvidesIABTestGamificationProviderFactory(
      TopNewsFragmentProvidesModule module, Provider<IRemoteConfigService> confProvider) {
    this.module = module;
    this.confProvider = confProvider;
  }

  /**
   * Runs confProvider and the module method afresh on every call, since the factory stores no
   * result.
   */
  @Override
  public IABTestGamificationProvider get() {
    return providesIABTestGamificationProvider(module, confProvider.get());
  }

  public static TopNewsFragmentProvidesModule_ProvidesIABTestGamificationProviderFactory create(
      TopNewsFragmentProvidesModule module, Provider<IRemoteConfigService> confProvider) {
    return new TopNewsFragmentProvidesModule_ProvidesIABTestGamificationProviderFactory(module, confProvider);
  }

  public static IABTestGamificationProvider providesIABTestGamificationProvider(
      TopNewsFragmentProvidesModule instance, IRemoteConfigService conf) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesIABTestGamificationProvider(conf));
  }
}
