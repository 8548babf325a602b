/*
 * Builds an ICardViewablePercentProvider for MyNewsFragmentProvidesModule from the
 * IRemoteConfigService that confProvider supplies, and fails if the module returns null. get()
 * resolves the service and delegates to the static helper, which callers can also invoke directly.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.interfaces.ICardViewablePercentProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class MyNewsFragmentProvidesModule_ProvidesCardViewablePercentProviderFactory implements Factory<ICardViewablePercentProvider> {
  private final MyNewsFragmentProvidesModule module;

  private final Provider<IRemoteConfigService> confProvider;

  public MyNewsFragmentProvidesModule_ProvidesCardViewablePercentProviderFactory(
      MyNewsFragmentProvidesModule module, Provider<IRemoteConfigService> confProvider) {
    this.module = module;
    this.confProvider = confProvider;
  }

  /**
   * Every call resolves confProvider again and builds through the module again, since the factory
   * stores no previous value.
   */
  @Override
  public ICardViewablePercentProvider get() {
    return providesCardViewablePercentProvider(module, confProvider.get());
  }

  public static MyNewsFragmentProvidesModule_ProvidesCardViewablePercentProviderFactory create(
      MyNewsFragmentProvidesModule module, Provider<IRemoteConfigService> confProvider) {
    return new MyNewsFragmentProvidesModule_ProvidesCardViewablePercentProviderFactory(module, confProvider);
  }

  public static ICardViewablePercentProvider providesCardViewablePercentProvider(
      MyNewsFragmentProvidesModule instance, IRemoteConfigService conf) {
    // A null from providesCardViewablePercentProvider throws NullPointerException here rather than
    // being handed on.
    return Preconditions.checkNotNullFromProvides(instance.providesCardViewablePercentProvider(conf));
  }
}
