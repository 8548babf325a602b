/*
 * Dagger factory that builds a ShareProvider from six dependencies: context, resources, event
 * analytics, event attribute factory, device capabilities and the handle provider. It stores only
 * the Provider handles. Every get() pulls a value from each of them and passes them to a new
 * ShareProvider, so any scoping or caching belongs to those providers.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class ShareProvider_Factory implements Factory<ShareProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IEventAttributesFactory> eventAttributesFactoryProvider;

  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  private final Provider<ITwitterHandleProvider> twitterHandleProvider;

  /**
   * No Provider is called here; they are only kept until get() runs.
   */
  public ShareProvider_Factory(
      Provider<Context> contextProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<ITwitterHandleProvider> twitterHandleProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.eventAttributesFactoryProvider = eventAttributesFactoryProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
    this.twitterHandleProvider = twitterHandleProvider;
  }

  @Override
  public ShareProvider get() {
    // Each call pulls all six values from their providers, in constructor order, before building
    // the provider.
    return new ShareProvider(
        contextProvider.get(),
        resourceProvider.get(),
        eventsAnalyticsProvider.get(),
        eventAttributesFactoryProvider.get(),
        deviceCapabilitiesProvider.get(),
        twitterHandleProvider.get());
  }

  /**
   * Static entry point equal to the constructor, with the same argument order.
   */
  public static ShareProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<ITwitterHandleProvider> twitterHandleProvider) {
    return new ShareProvider_Factory(
        contextProvider,
        resourceProvider,
        eventsAnalyticsProvider,
        eventAttributesFactoryProvider,
        deviceCapabilitiesProvider,
        twitterHandleProvider);
  }
}
