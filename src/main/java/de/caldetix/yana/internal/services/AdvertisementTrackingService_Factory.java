/*
 * Dagger factory for AdvertisementTrackingService, which takes seven dependencies: the Infonline
 * session proxy, resources, an Infonline event factory, schedulers, a custom tabs event stream,
 * the Infonline enabled check and a Comscore session provider. The constructor and create() only
 * store the providers. get() resolves all seven and builds a new service each time, passing them
 * in the order they are declared.
 */
package de.caldetix.yana.internal.services;

import dagger.internal.Factory;

import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider;
import de.caldetix.yana.common.providers.interfaces.IComscoreSessionProvider;
import de.caldetix.yana.common.providers.interfaces.IInfonlineSessionProxy;
import de.caldetix.yana.internal.analytics.IInfonlineEventFactory;
import de.caldetix.yana.internal.analytics.infonline.IIsInfonlineEnabledUseCase;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class AdvertisementTrackingService_Factory implements Factory<AdvertisementTrackingService> {
  private final Provider<IInfonlineSessionProxy> sessionProxyProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IInfonlineEventFactory> infonlineEventFactoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ICustomTabsEventStreamProvider> tabsEventProvider;

  /**
   * Only the interface type is named here, so which implementation of the enabled check reaches
   * the service is decided by the binding that supplies this provider.
   */
  private final Provider<IIsInfonlineEnabledUseCase> isInfonlineEnabledProvider;

  private final Provider<IComscoreSessionProvider> comScoreSessionProvider;

  public AdvertisementTrackingService_Factory(
      Provider<IInfonlineSessionProxy> sessionProxyProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IInfonlineEventFactory> infonlineEventFactoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ICustomTabsEventStreamProvider> tabsEventProvider,
      Provider<IIsInfonlineEnabledUseCase> isInfonlineEnabledProvider,
      Provider<IComscoreSessionProvider> comScoreSessionProvider) {
    this.sessionProxyProvider = sessionProxyProvider;
    this.resourceProvider = resourceProvider;
    this.infonlineEventFactoryProvider = infonlineEventFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.tabsEventProvider = tabsEventProvider;
    this.isInfonlineEnabledProvider = isInfonlineEnabledProvider;
    this.comScoreSessionProvider = comScoreSessionProvider;
  }

  @Override
  public AdvertisementTrackingService get() {
    // Every provider is called on each get(). A provider that hands out new objects gives each
    // service its own dependencies, while a provider that returns one shared instance lets
    // services share it.
    return new AdvertisementTrackingService(
        sessionProxyProvider.get(),
        resourceProvider.get(),
        infonlineEventFactoryProvider.get(),
        schedulerProvider.get(),
        tabsEventProvider.get(),
        isInfonlineEnabledProvider.get(),
        comScoreSessionProvider.get());
  }

  public static AdvertisementTrackingService_Factory create(
      Provider<IInfonlineSessionProxy> sessionProxyProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IInfonlineEventFactory> infonlineEventFactoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ICustomTabsEventStreamProvider> tabsEventProvider,
      Provider<IIsInfonlineEnabledUseCase> isInfonlineEnabledProvider,
      Provider<IComscoreSessionProvider> comScoreSessionProvider) {
    // Static counterpart of the constructor that takes the same seven providers in the same order,
    // so the factory can be built without resolving any dependency yet.
    return new AdvertisementTrackingService_Factory(sessionProxyProvider, resourceProvider, infonlineEventFactoryProvider, schedulerProvider, tabsEventProvider, isInfonlineEnabledProvider, comScoreSessionProvider);
  }
}
