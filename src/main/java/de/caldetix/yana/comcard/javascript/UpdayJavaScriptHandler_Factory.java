/*
 * Builds UpdayJavaScriptHandler objects for dependency injection from an activity launch provider
 * and an events analytics service. get resolves both injected providers on each call and passes
 * them to newInstance, which calls the constructor. create only stores the providers.
 */
package de.caldetix.yana.comcard.javascript;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.IActivityLaunchProvider;

import javax.inject.Provider;

public final class UpdayJavaScriptHandler_Factory implements Factory<UpdayJavaScriptHandler> {
  private final Provider<IActivityLaunchProvider> launchProvider;

  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  public UpdayJavaScriptHandler_Factory(Provider<IActivityLaunchProvider> launchProvider,
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    this.launchProvider = launchProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  @Override
  public UpdayJavaScriptHandler get() {
    // The launch provider is resolved before the analytics one, in the constructor's argument
    // order.
    return newInstance(launchProvider.get(), eventAnalyticsProvider.get());
  }

  public static UpdayJavaScriptHandler_Factory create(
      Provider<IActivityLaunchProvider> launchProvider,
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    return new UpdayJavaScriptHandler_Factory(launchProvider, eventAnalyticsProvider);
  }

  /**
   * Static, so both dependencies can be passed in directly without going through providers.
   */
  public static UpdayJavaScriptHandler newInstance(IActivityLaunchProvider launchProvider,
      IEventsAnalytics eventAnalytics) {
    return new UpdayJavaScriptHandler(launchProvider, eventAnalytics);
  }
}
