/*
 * Creates EventsArticleWebViewProcessor instances for injection. It fetches the analytics
 * dependency from its provider on every get call and passes it to the constructor through
 * newInstance.
 */
package de.caldetix.yana.webviewarticle.mvi.processors;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EventsArticleWebViewProcessor_Factory implements Factory<EventsArticleWebViewProcessor> {
  // Held as a provider rather than a resolved object, so each processor built by get receives
  // whatever the provider returns at that moment.
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public EventsArticleWebViewProcessor_Factory(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public EventsArticleWebViewProcessor get() {
    return newInstance(eventsAnalyticsProvider.get());
  }

  public static EventsArticleWebViewProcessor_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new EventsArticleWebViewProcessor_Factory(eventsAnalyticsProvider);
  }

  public static EventsArticleWebViewProcessor newInstance(IEventsAnalytics eventsAnalytics) {
    return new EventsArticleWebViewProcessor(eventsAnalytics);
  }
}
