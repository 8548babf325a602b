/*
 * Creates SessionAnalyticsProxy objects for Dagger. It holds providers for Braze, Snowplow, the
 * session events interactor and push analytics. get resolves all four in that order and hands them
 * to newInstance, which builds a new proxy on each call. create and newInstance take their
 * arguments in the same order as the constructor.
 */
package de.caldetix.yana.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.braze.IBrazeProvider;
import de.caldetix.yana.snowplow.interfaces.ISnowplowProvider;

import javax.inject.Provider;

public final class SessionAnalyticsProxy_Factory implements Factory<SessionAnalyticsProxy> {
  private final Provider<IBrazeProvider> brazeProvider;

  private final Provider<ISnowplowProvider> snowplowProvider;

  /**
   * This field and the next supply types from this package, while the two fields before them come
   * from the braze and snowplow packages.
   */
  private final Provider<ISessionEventsInteractor> sessionEventsInteractorProvider;

  private final Provider<IPushAnalytics> pushAnalyticsProvider;

  public SessionAnalyticsProxy_Factory(Provider<IBrazeProvider> brazeProvider,
      Provider<ISnowplowProvider> snowplowProvider,
      Provider<ISessionEventsInteractor> sessionEventsInteractorProvider,
      Provider<IPushAnalytics> pushAnalyticsProvider) {
    this.brazeProvider = brazeProvider;
    this.snowplowProvider = snowplowProvider;
    this.sessionEventsInteractorProvider = sessionEventsInteractorProvider;
    this.pushAnalyticsProvider = pushAnalyticsProvider;
  }

  @Override
  public SessionAnalyticsProxy get() {
    // Every get resolves all four providers again, so a new proxy is built each time even if the
    // providers return shared objects.
    return newInstance(brazeProvider.get(), snowplowProvider.get(), sessionEventsInteractorProvider.get(), pushAnalyticsProvider.get());
  }

  public static SessionAnalyticsProxy_Factory create(Provider<IBrazeProvider> brazeProvider,
      Provider<ISnowplowProvider> snowplowProvider,
      Provider<ISessionEventsInteractor> sessionEventsInteractorProvider,
      Provider<IPushAnalytics> pushAnalyticsProvider) {
    return new SessionAnalyticsProxy_Factory(brazeProvider, snowplowProvider, sessionEventsInteractorProvider, pushAnalyticsProvider);
  }

  public static SessionAnalyticsProxy newInstance(IBrazeProvider brazeProvider,
      ISnowplowProvider snowplowProvider, ISessionEventsInteractor sessionEventsInteractor,
      IPushAnalytics pushAnalytics) {
    return new SessionAnalyticsProxy(brazeProvider, snowplowProvider, sessionEventsInteractor, pushAnalytics);
  }
}
