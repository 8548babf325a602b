/*
 * Builds an ICardViewablePercentProvider by handing the IRemoteConfigService from confProvider to
 * Stream2FragmentProvidesModule.providesCardViewablePercentProvider, and fails if that returns
 * null. get() resolves the service and delegates to the static helper, which callers can also use
 * directly with a service in hand.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.interfaces.ICardViewablePercentProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class Stream2FragmentProvidesModule_ProvidesCardViewablePercentProviderFactory implements Factory<ICardViewablePercentProvider> {
  private final Stream2FragmentProvidesModule module;

  private final Provider<IRemoteConfigService> confProvider;

  public Stream2FragmentProvidesModule_ProvidesCardViewablePercentProviderFactory(
      Stream2FragmentProvidesModule module, Provider<IRemoteConfigService> confProvider) {
    this.module = module;
    this.confProvider = confProvider;
  }

  /**
   * No result is kept, so each call asks confProvider again and builds a fresh value through the
   * module.
   */
  @Override
  public ICardViewablePercentProvider get() {
    return providesCardViewablePercentProvider(module, confProvider.get());
  }

  public static Stream2FragmentProvidesModule_ProvidesCardViewablePercentProviderFactory create(
      Stream2FragmentProvidesModule module, Provider<IRemoteConfigService> confProvider) {
    return new Stream2FragmentProvidesModule_ProvidesCardViewablePercentProviderFactory(module, confProvider);
  }

  public static ICardViewablePercentProvider providesCardViewablePercentProvider(
      Stream2FragmentProvidesModule instance, IRemoteConfigService conf) {
    // A null from the module throws NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesCardViewablePercentProvider(conf));
  }
}
