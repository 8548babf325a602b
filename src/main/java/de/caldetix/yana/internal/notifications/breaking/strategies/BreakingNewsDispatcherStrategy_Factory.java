/*
 * Builds BreakingNewsDispatcherStrategy from a remote config provider and providers for the two
 * notification designs. Each get resolves the remote config at once but hands over both design
 * providers as they are. As a result, neither RichBreakingNewsNew nor RichBreakingNewsOld is
 * constructed when the strategy is built.
 */
package de.caldetix.yana.internal.notifications.breaking.strategies;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import javax.inject.Provider;


public final class BreakingNewsDispatcherStrategy_Factory implements Factory<BreakingNewsDispatcherStrategy> {
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<RichBreakingNewsNew> newNotificationDesignProvider;

  private final Provider<RichBreakingNewsOld> oldNotificationDesignProvider;

  public BreakingNewsDispatcherStrategy_Factory(Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<RichBreakingNewsNew> newNotificationDesignProvider,
      Provider<RichBreakingNewsOld> oldNotificationDesignProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.newNotificationDesignProvider = newNotificationDesignProvider;
    this.oldNotificationDesignProvider = oldNotificationDesignProvider;
  }

  @Override
  public BreakingNewsDispatcherStrategy get() {
    // Passing the design providers unresolved leaves it to the strategy when, and whether, each
    // design is built.
    return newInstance(remoteConfigProvider.get(), newNotificationDesignProvider, oldNotificationDesignProvider);
  }

  public static BreakingNewsDispatcherStrategy_Factory create(Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<RichBreakingNewsNew> newNotificationDesignProvider,
      Provider<RichBreakingNewsOld> oldNotificationDesignProvider) {
    return new BreakingNewsDispatcherStrategy_Factory(remoteConfigProvider, newNotificationDesignProvider, oldNotificationDesignProvider);
  }

  /**
   * newInstance also takes the designs as providers, so a direct caller must supply providers, not
   * design objects.
   */
  public static BreakingNewsDispatcherStrategy newInstance(IRemoteConfigService remoteConfig, Provider<RichBreakingNewsNew> newNotificationDesign, Provider<RichBreakingNewsOld> oldNotificationDesign) {
    return new BreakingNewsDispatcherStrategy(remoteConfig, newNotificationDesign, oldNotificationDesign);
  }
}
