/*
 * Obtains IEventsAnalytics.Switchboard by passing an EventsAnalyticsProxy to the module's
 * provideSwitchBoard method. The same proxy type also feeds the IEventsAnalytics factory in this
 * package, so both bindings start from an EventsAnalyticsProxy. Each get() fetches the proxy again
 * and reruns the module method.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.EventsAnalyticsProxy;
import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideSwitchBoardFactory implements Factory<IEventsAnalytics.Switchboard> {
  private final AnalyticsModule module;

  private final Provider<EventsAnalyticsProxy> eventsAnalyticsProxyProvider;

  public AnalyticsModule_ProvideSwitchBoardFactory(AnalyticsModule module,
      Provider<EventsAnalyticsProxy> eventsAnalyticsProxyProvider) {
    this.module = module;
    this.eventsAnalyticsProxyProvider = eventsAnalyticsProxyProvider;
  }

  @Override
  public IEventsAnalytics.Switchboard get() {
    return provideSwitchBoard(module, eventsAnalyticsProxyProvider.get());
  }

  public static AnalyticsModule_ProvideSwitchBoardFactory create(AnalyticsModule module,
      Provider<EventsAnalyticsProxy> eventsAnalyticsProxyProvider) {
    return new AnalyticsModule_ProvideSwitchBoardFactory(module, eventsAnalyticsProxyProvider);
  }

  /**
   * For callers already holding the proxy; a null from the module makes checkNotNullFromProvides
   * throw.
   */
  public static IEventsAnalytics.Switchboard provideSwitchBoard(AnalyticsModule instance,
      EventsAnalyticsProxy eventsAnalyticsProxy) {
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchBoard(eventsAnalyticsProxy));
  }
}
