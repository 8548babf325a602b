/*
 * Builds an IABTestGamificationProvider by passing the IRemoteConfigService from confProvider to
 * Stream2FragmentProvidesModule.providesIABTestGamificationProvider, and fails if that returns
 * null. get() resolves the service and delegates to the static helper, which also works without a
 * factory instance.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.abtest.IABTestGamificationProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class Stream2FragmentProvidesModule_ProvidesIABTestGamificationProviderFactory implements Factory<IABTestGamificationProvider> {
  private final Stream2FragmentProvidesModule module;

  private final Provider<IRemoteConfigService> confProvider;

  public Stream2FragmentProvidesModule_ProvidesIABTestGamificationProviderFactory(
      Stream2FragmentProvidesModule module, Provider<IRemoteConfigService> confProvider) {
    this.module = module;
    this.confProvider = confProvider;
  }

  /**
   * Each call resolves confProvider and runs the module method again; this factory keeps no
   * earlier result.
   */
  @Override
  public IABTestGamificationProvider get() {
    return providesIABTestGamificationProvider(module, confProvider.get());
  }

  public static Stream2FragmentProvidesModule_ProvidesIABTestGamificationProviderFactory create(
      Stream2FragmentProvidesModule module, Provider<IRemoteConfigService> confProvider) {
    return new Stream2FragmentProvidesModule_ProvidesIABTestGamificationProviderFactory(module, confProvider);
  }

  public static IABTestGamificationProvider providesIABTestGamificationProvider(
      Stream2FragmentProvidesModule instance, IRemoteConfigService conf) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.providesIABTestGamificationProvider(conf));
  }
}
