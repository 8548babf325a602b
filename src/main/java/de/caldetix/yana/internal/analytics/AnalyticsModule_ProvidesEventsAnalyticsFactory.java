/*
 * Exposes IEventsAnalytics by handing an EventsAnalyticsProxy to the module's
 * providesEventsAnalytics method. The Switchboard factory in this package takes the same proxy
 * type, giving two views built from EventsAnalyticsProxy. Every get() fetches the proxy afresh
 * from its provider and reruns the module method.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.EventsAnalyticsProxy;
import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesEventsAnalyticsFactory implements Factory<IEventsAnalytics> {
  private final AnalyticsModule module;

  private final Provider<EventsAnalyticsProxy> eventsAnalyticsProxyProvider;

  public AnalyticsModule_ProvidesEventsAnalyticsFactory(AnalyticsModule module,
      Provider<EventsAnalyticsProxy> eventsAnalyticsProxyProvider) {
    this.module = module;
    this.eventsAnalyticsProxyProvider = eventsAnalyticsProxyProvider;
  }

  @Override
  public IEventsAnalytics get() {
    return providesEventsAnalytics(module, eventsAnalyticsProxyProvider.get());
  }

  public static AnalyticsModule_ProvidesEventsAnalyticsFactory create(AnalyticsModule module,
      Provider<EventsAnalyticsProxy> eventsAnalyticsProxyProvider) {
    return new AnalyticsModule_ProvidesEventsAnalyticsFactory(module, eventsAnalyticsProxyProvider);
  }

  /**
   * Static path for callers holding the proxy; checkNotNullFromProvides throws if the module
   * returns null.
   */
  public static IEventsAnalytics providesEventsAnalytics(AnalyticsModule instance,
      EventsAnalyticsProxy eventsAnalyticsProxy) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventsAnalytics(eventsAnalyticsProxy));
  }
}
