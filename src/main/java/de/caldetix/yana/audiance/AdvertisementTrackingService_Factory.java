/*
 * Assembles an AdvertisementTrackingService from six collaborators: an Infonline session proxy, a
 * resource provider, an Infonline event factory, schedulers, a custom-tabs event stream provider
 * and the use case that reports whether Infonline is enabled. Each dependency sits behind its own
 * Provider. get() resolves all six and passes them to newInstance, which calls the constructor.
 * The static create method only stores the providers, so no dependency is resolved until get()
 * runs.
 */
package de.caldetix.yana.audiance;

import dagger.internal.Factory;

import de.caldetix.yana.audiance.infonline.IInfonlineEventFactory;
import de.caldetix.yana.audiance.infonline.IInfonlineSessionProxy;
import de.caldetix.yana.audiance.infonline.IIsInfonlineEnabledUseCase;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class AdvertisementTrackingService_Factory implements Factory<AdvertisementTrackingService> {
  /**
   * Fields hold providers rather than instances, so resolution is put off until get().
   */
  private final Provider<IInfonlineSessionProxy> sessionProxyProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IInfonlineEventFactory> infonlineEventFactoryProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<ICustomTabsEventStreamProvider> tabsEventProvider;

  private final Provider<IIsInfonlineEnabledUseCase> isInfonlineEnabledProvider;

  public AdvertisementTrackingService_Factory(
      Provider<IInfonlineSessionProxy> sessionProxyProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IInfonlineEventFactory> infonlineEventFactoryProvider,
      Provider<ISchedulers> schedulerProvider,
      Provider<ICustomTabsEventStreamProvider> tabsEventProvider,
      Provider<IIsInfonlineEnabledUseCase> isInfonlineEnabledProvider) {
    this.sessionProxyProvider = sessionProxyProvider;
    this.resourceProvider = resourceProvider;
    this.infonlineEventFactoryProvider = infonlineEventFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.tabsEventProvider = tabsEventProvider;
    this.isInfonlineEnabledProvider = isInfonlineEnabledProvider;
  }

  @Override
  public AdvertisementTrackingService get() {
    // Each get() call queries every provider again, so an unscoped provider yields fresh
    // collaborators and a new service on every call.
    return newInstance(sessionProxyProvider.get(), resourceProvider.get(), infonlineEventFactoryProvider.get(), schedulerProvider.get(), tabsEventProvider.get(), isInfonlineEnabledProvider.get());
  }

  public static AdvertisementTrackingService_Factory create(
      Provider<IInfonlineSessionProxy> sessionProxyProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IInfonlineEventFactory> infonlineEventFactoryProvider,
      Provider<ISchedulers> schedulerProvider,
      Provider<ICustomTabsEventStreamProvider> tabsEventProvider,
      Provider<IIsInfonlineEnabledUseCase> isInfonlineEnabledProvider) {
    return new AdvertisementTrackingService_Factory(sessionProxyProvider, resourceProvider, infonlineEventFactoryProvider, schedulerProvider, tabsEventProvider, isInfonlineEnabledProvider);
  }

  public static AdvertisementTrackingService newInstance(IInfonlineSessionProxy sessionProxy,
      IResourceProvider resourceProvider, IInfonlineEventFactory infonlineEventFactory,
      ISchedulers schedulers, ICustomTabsEventStreamProvider tabsEventStreamProvider,
      IIsInfonlineEnabledUseCase isInfonlineEnabledUseCase) {
    // Usable without any Provider when all six collaborators are already built, for example in
    // manual wiring.
    return new AdvertisementTrackingService(sessionProxy, resourceProvider, infonlineEventFactory, schedulers, tabsEventStreamProvider, isInfonlineEnabledUseCase);
  }
}
