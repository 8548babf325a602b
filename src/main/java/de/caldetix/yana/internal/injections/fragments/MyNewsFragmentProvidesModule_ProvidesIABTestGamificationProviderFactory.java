/*
 * Builds an IABTestGamificationProvider for MyNewsFragmentProvidesModule from the
 * IRemoteConfigService that confProvider supplies, and fails if the module returns null. get()
 * resolves the service and defers to the static helper, which needs no factory instance.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.abtest.IABTestGamificationProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class MyNewsFragmentProvidesModule_ProvidesIABTestGamificationProviderFactory implements Factory<IABTestGamificationProvider> {
  private final MyNewsFragmentProvidesModule module;

  private final Provider<IRemoteConfigService> confProvider;

  public MyNewsFragmentProvidesModule_ProvidesIABTestGamificationProviderFactory(
      MyNewsFragmentProvidesModule module, Provider<IRemoteConfigService> confProvider) {
    this.module = module;
    this.confProvider = confProvider;
  }

  /**
   * No value is cached, so confProvider and the module method both run again on each call.
   */
  @Override
  public IABTestGamificationProvider get() {
    return providesIABTestGamificationProvider(module, confProvider.get());
  }

  public static MyNewsFragmentProvidesModule_ProvidesIABTestGamificationProviderFactory create(
      MyNewsFragmentProvidesModule module, Provider<IRemoteConfigService> confProvider) {
    return new MyNewsFragmentProvidesModule_ProvidesIABTestGamificationProviderFactory(module, confProvider);
  }

  public static IABTestGamificationProvider providesIABTestGamificationProvider(
      MyNewsFragmentProvidesModule instance, IRemoteConfigService conf) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.providesIABTestGamificationProvider(conf));
  }
}
