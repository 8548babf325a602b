/*
 * Provides ArticleViewEventInteractor from five collaborators: an IEventsAnalytics, an
 * IEventAttributesFactory, an INetworkStatusProvider, an IRegionAttributeProvider and the
 * IRemoteConfigService. The factory holds five providers and resolves all of them, in that fixed
 * order, on each get() before calling the constructor through newInstance. Because newInstance
 * always uses new, every get() yields a separate interactor. The static create() and newInstance()
 * let other wiring build the factory or the interactor without going through get().
 */
package de.caldetix.yana.browser;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.interactors.browser.IRegionAttributeProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ArticleViewEventInteractor_Factory implements Factory<ArticleViewEventInteractor> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IEventAttributesFactory> eventAttributesFactoryProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<IRegionAttributeProvider> regionAttributeProvider;

  private final Provider<IRemoteConfigService> cfgProvider;

  public ArticleViewEventInteractor_Factory(Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<IRegionAttributeProvider> regionAttributeProvider,
      Provider<IRemoteConfigService> cfgProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.eventAttributesFactoryProvider = eventAttributesFactoryProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.regionAttributeProvider = regionAttributeProvider;
    this.cfgProvider = cfgProvider;
  }

  @Override
  public ArticleViewEventInteractor get() {
    // The five providers are queried left to right. If any of them throws, no interactor is built
    // and the remaining providers are not asked.
    return newInstance(eventsAnalyticsProvider.get(), eventAttributesFactoryProvider.get(), networkStatusProvider.get(), regionAttributeProvider.get(), cfgProvider.get());
  }

  public static ArticleViewEventInteractor_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<IRegionAttributeProvider> regionAttributeProvider,
      Provider<IRemoteConfigService> cfgProvider) {
    return new ArticleViewEventInteractor_Factory(eventsAnalyticsProvider, eventAttributesFactoryProvider, networkStatusProvider, regionAttributeProvider, cfgProvider);
  }

  // The parameter names eventAttrFactory and cfg differ from the field names; only position binds
  // each value to the constructor argument. Adding a dependency means changing the fields,
  // constructor, get(), create() and this method together.
  public static ArticleViewEventInteractor newInstance(IEventsAnalytics eventsAnalytics,
      IEventAttributesFactory eventAttrFactory, INetworkStatusProvider networkStatusProvider,
      IRegionAttributeProvider regionAttributeProvider, IRemoteConfigService cfg) {
    return new ArticleViewEventInteractor(eventsAnalytics, eventAttrFactory, networkStatusProvider, regionAttributeProvider, cfg);
  }
}
