/*
 * Builds TopNewsDispatcherStrategy from a remote config provider and providers for the new and old
 * top news designs. get resolves only the config and hands the two design providers over
 * unresolved. Neither design is constructed when the strategy is.
 */
package de.caldetix.yana.internal.notifications.topnews.strategies;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import javax.inject.Provider;


public final class TopNewsDispatcherStrategy_Factory implements Factory<TopNewsDispatcherStrategy> {
  private final Provider<IRemoteConfigService> cfgProvider;

  private final Provider<RichTopNewsNew> newDesignProvider;

  private final Provider<RichTopNewsOld> oldDesignProvider;

  public TopNewsDispatcherStrategy_Factory(Provider<IRemoteConfigService> cfgProvider,
      Provider<RichTopNewsNew> newDesignProvider,
      Provider<RichTopNewsOld> oldDesignProvider) {
    this.cfgProvider = cfgProvider;
    this.newDesignProvider = newDesignProvider;
    this.oldDesignProvider = oldDesignProvider;
  }

  @Override
  public TopNewsDispatcherStrategy get() {
    return newInstance(cfgProvider.get(), newDesignProvider, oldDesignProvider);
  }

  public static TopNewsDispatcherStrategy_Factory create(Provider<IRemoteConfigService> cfgProvider,
      Provider<RichTopNewsNew> newDesignProvider,
      Provider<RichTopNewsOld> oldDesignProvider) {
    return new TopNewsDispatcherStrategy_Factory(cfgProvider, newDesignProvider, oldDesignProvider);
  }

  /**
   * Because the design arguments are providers, a direct caller of newInstance must wrap any
   * design object it already has in a provider.
   */
  public static TopNewsDispatcherStrategy newInstance(IRemoteConfigService cfg, Provider<RichTopNewsNew> newDesign, Provider<RichTopNewsOld> oldDesign) {
    return new TopNewsDispatcherStrategy(cfg, newDesign, oldDesign);
  }
}
