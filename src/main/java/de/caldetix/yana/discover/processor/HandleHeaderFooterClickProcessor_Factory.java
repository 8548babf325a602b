/*
 * Builds HandleHeaderFooterClickProcessor instances from providers of the schedulers, a deep-link
 * stream view handler and events analytics. create stores the three providers in a new factory,
 * get resolves them and forwards the values to newInstance, and newInstance calls the processor
 * constructor with them in that same order.
 */
package de.caldetix.yana.discover.processor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class HandleHeaderFooterClickProcessor_Factory implements Factory<HandleHeaderFooterClickProcessor> {
  /**
   * The three provider fields are final and assigned once in the constructor, so a factory always
   * resolves from the same providers it was created with.
   */
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDeepLinkStreamViewHandler> deeplinkHandlerProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public HandleHeaderFooterClickProcessor_Factory(
      Provider<ISchedulers> schedulersProvider,
      Provider<IDeepLinkStreamViewHandler> deeplinkHandlerProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public HandleHeaderFooterClickProcessor get() {
    // No instance is cached here: each get resolves all providers again and constructs a new
    // processor.
    return newInstance(
        schedulersProvider.get(), deeplinkHandlerProvider.get(), eventsAnalyticsProvider.get());
  }

  public static HandleHeaderFooterClickProcessor_Factory create(
      Provider<ISchedulers> schedulersProvider,
      Provider<IDeepLinkStreamViewHandler> deeplinkHandlerProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new HandleHeaderFooterClickProcessor_Factory(
        schedulersProvider, deeplinkHandlerProvider, eventsAnalyticsProvider);
  }

  public static HandleHeaderFooterClickProcessor newInstance(
      ISchedulers schedulers,
      IDeepLinkStreamViewHandler deeplinkHandler,
      IEventsAnalytics eventsAnalytics) {
    return new HandleHeaderFooterClickProcessor(schedulers, deeplinkHandler, eventsAnalytics);
  }
}
