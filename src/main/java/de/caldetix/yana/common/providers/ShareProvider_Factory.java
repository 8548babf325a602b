/*
 * Dagger factory for ShareProvider that holds six Provider references and turns them into
 * constructor arguments. The Providers are stored when the factory is built and resolved only
 * inside get(), so the dependencies are looked up when a ShareProvider is requested, not when the
 * factory is made. create() and the public constructor are equivalent ways to build the factory,
 * and newInstance() is the single path by which both get() and direct callers reach the
 * ShareProvider constructor.
 */
package de.caldetix.yana.common.providers;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

/**
 * Every get() resolves all six providers again and builds a new ShareProvider from them.
 */
public final class ShareProvider_Factory implements Factory<ShareProvider> {
  /**
   * Each field pairs with one ShareProvider constructor parameter, and get() and newInstance()
   * pass them in the same order as that parameter list.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IEventAttributesFactory> eventAttributesFactoryProvider;

  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  private final Provider<ITwitterHandleProvider> twitterHandleProvider;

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

  /**
   * Whether repeated calls share dependency objects depends on how each Provider is bound; this
   * method keeps no instance of its own.
   */
  @Override
  public ShareProvider get() {
    return newInstance(
        contextProvider.get(),
        resourceProvider.get(),
        eventsAnalyticsProvider.get(),
        eventAttributesFactoryProvider.get(),
        deviceCapabilitiesProvider.get(),
        twitterHandleProvider.get()
    );
  }

  /**
   * Only wraps the six Providers; nothing is resolved until get() is called.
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
        twitterHandleProvider
    );
  }

  /**
   * Forwards the six resolved dependencies unchanged, so callers that hold objects rather than
   * Providers can build a ShareProvider without a factory instance.
   */
  public static ShareProvider newInstance(
      Context context,
      IResourceProvider resourceProvider,
      IEventsAnalytics eventsAnalytics,
      IEventAttributesFactory eventAttributesFactory,
      IDeviceCapabilitiesProvider deviceCapabilitiesProvider,
      ITwitterHandleProvider twitterHandleProvider) {
    return new ShareProvider(
        context,
        resourceProvider,
        eventsAnalytics,
        eventAttributesFactory,
        deviceCapabilitiesProvider,
        twitterHandleProvider
    );
  }
}
