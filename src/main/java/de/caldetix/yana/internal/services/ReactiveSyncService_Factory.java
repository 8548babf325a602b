/*
 * Supplies ReactiveSyncService instances to Dagger by holding one Provider for each constructor
 * dependency and resolving them only when get() is called. The constructor and create() just store
 * the providers, so building the factory never touches the dependency graph. In get(), the API
 * gateway and top news articles service are wrapped with DoubleCheck.lazy and handed over
 * unresolved, while every other dependency is fetched on the spot. No instance is cached here, so
 * each get() call produces a new service with its own set of resolved dependencies.
 */
package de.caldetix.yana.internal.services;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.analytics.ISessionAnalytics;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.analytics.GearAnalytics;
import de.caldetix.yana.internal.interactors.interfaces.ITopNewsUpdateIndicator;
import de.caldetix.yana.internal.models.IGcmUserInfoSynchronizer;
import de.caldetix.yana.internal.models.synchronizers.BlacklistedSourcesSynchronizer;
import de.caldetix.yana.internal.models.synchronizers.interfaces.IGcmSynchronizer;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.IPackageProvider;
import de.caldetix.yana.internal.providers.ISessionThresholdProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.article.IArticleUpdater;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class ReactiveSyncService_Factory implements Factory<ReactiveSyncService> {
  private final Provider<IDataModel> dataModelProvider;

  /**
   * Never resolved directly in this class; get() wraps it so the gateway is only obtained the
   * first time the service asks its Lazy for a value.
   */
  private final Provider<IYanaApiGateway> yanaApiLazyProvider;

  private final Provider<BlacklistedSourcesSynchronizer> blacklistedSourcesSynchronizerProvider;

  private final Provider<IGcmSynchronizer> gcmSynchronizerProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  /**
   * Handled like the gateway provider: get() passes a Lazy built from it, so the articles service
   * is looked up on first use inside ReactiveSyncService rather than at construction.
   */
  private final Provider<ITopNewsArticlesService> topNewsArticleStreamServiceLazyProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<ISessionAnalytics> sessionAnalyticsProvider;

  private final Provider<ITopNewsUpdateIndicator> topNewsUpdateProvider;

  /**
   * Kept separate from schedulersProvider below because the service takes both an ISchedulers and
   * an ISchedulerProvider; each is resolved and passed in its own slot.
   */
  private final Provider<ISchedulers> schedulersV2Provider;

  private final Provider<ISchedulerProvider> schedulersProvider;

  private final Provider<GearAnalytics> gearAnalyticsProvider;

  private final Provider<IGcmUserInfoSynchronizer> gcmUserInfoSynchronizerProvider;

  private final Provider<IRandomProvider> randomProvider;

  private final Provider<ISessionThresholdProvider> sessionThresholdProvider;

  private final Provider<IPackageProvider> packageProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  private final Provider<IArticleUpdater> articleUpdaterProvider;

  /**
   * Only assigns the nineteen providers; nothing is resolved here, so a provider whose target
   * cannot yet be built only fails once get() is called.
   */
  public ReactiveSyncService_Factory(
      Provider<IDataModel> dataModelProvider,
      Provider<IYanaApiGateway> yanaApiLazyProvider,
      Provider<BlacklistedSourcesSynchronizer> blacklistedSourcesSynchronizerProvider,
      Provider<IGcmSynchronizer> gcmSynchronizerProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ITopNewsArticlesService> topNewsArticleStreamServiceLazyProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ISessionAnalytics> sessionAnalyticsProvider,
      Provider<ITopNewsUpdateIndicator> topNewsUpdateProvider,
      Provider<ISchedulers> schedulersV2Provider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<GearAnalytics> gearAnalyticsProvider,
      Provider<IGcmUserInfoSynchronizer> gcmUserInfoSynchronizerProvider,
      Provider<IRandomProvider> randomProvider,
      Provider<ISessionThresholdProvider> sessionThresholdProvider,
      Provider<IPackageProvider> packageProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IArticleUpdater> articleUpdaterProvider) {
    this.dataModelProvider = dataModelProvider;
    this.yanaApiLazyProvider = yanaApiLazyProvider;
    this.blacklistedSourcesSynchronizerProvider = blacklistedSourcesSynchronizerProvider;
    this.gcmSynchronizerProvider = gcmSynchronizerProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.topNewsArticleStreamServiceLazyProvider = topNewsArticleStreamServiceLazyProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.sessionAnalyticsProvider = sessionAnalyticsProvider;
    this.topNewsUpdateProvider = topNewsUpdateProvider;
    this.schedulersV2Provider = schedulersV2Provider;
    this.schedulersProvider = schedulersProvider;
    this.gearAnalyticsProvider = gearAnalyticsProvider;
    this.gcmUserInfoSynchronizerProvider = gcmUserInfoSynchronizerProvider;
    this.randomProvider = randomProvider;
    this.sessionThresholdProvider = sessionThresholdProvider;
    this.packageProvider = packageProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.articleUpdaterProvider = articleUpdaterProvider;
  }

  /**
   * Resolves dependencies in the same order as the service constructor's parameters, so a provider
   * whose get() has side effects runs in that order on every call.
   */
  @Override
  public ReactiveSyncService get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once and caches the result
    // under double-checked locking; because a fresh Lazy is made on each get(), that caching is
    // per service instance, not shared between services built by this factory.
    return new ReactiveSyncService(
        dataModelProvider.get(),
        DoubleCheck.lazy(yanaApiLazyProvider),
        blacklistedSourcesSynchronizerProvider.get(),
        gcmSynchronizerProvider.get(),
        preferencesProvider.get(),
        networkStatusProvider.get(),
        DoubleCheck.lazy(topNewsArticleStreamServiceLazyProvider),
        eventsAnalyticsProvider.get(),
        sessionAnalyticsProvider.get(),
        topNewsUpdateProvider.get(),
        schedulersV2Provider.get(),
        schedulersProvider.get(),
        gearAnalyticsProvider.get(),
        gcmUserInfoSynchronizerProvider.get(),
        randomProvider.get(),
        sessionThresholdProvider.get(),
        packageProvider.get(),
        buildConfigProvider.get(),
        articleUpdaterProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; the parameter order matches the
   * constructor and get() exactly, so the providers are wired positionally and must be passed in
   * this order.
   */
  public static ReactiveSyncService_Factory create(
      Provider<IDataModel> dataModelProvider,
      Provider<IYanaApiGateway> yanaApiLazyProvider,
      Provider<BlacklistedSourcesSynchronizer> blacklistedSourcesSynchronizerProvider,
      Provider<IGcmSynchronizer> gcmSynchronizerProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ITopNewsArticlesService> topNewsArticleStreamServiceLazyProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ISessionAnalytics> sessionAnalyticsProvider,
      Provider<ITopNewsUpdateIndicator> topNewsUpdateProvider,
      Provider<ISchedulers> schedulersV2Provider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<GearAnalytics> gearAnalyticsProvider,
      Provider<IGcmUserInfoSynchronizer> gcmUserInfoSynchronizerProvider,
      Provider<IRandomProvider> randomProvider,
      Provider<ISessionThresholdProvider> sessionThresholdProvider,
      Provider<IPackageProvider> packageProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IArticleUpdater> articleUpdaterProvider) {
    return new ReactiveSyncService_Factory(
        dataModelProvider,
        yanaApiLazyProvider,
        blacklistedSourcesSynchronizerProvider,
        gcmSynchronizerProvider,
        preferencesProvider,
        networkStatusProvider,
        topNewsArticleStreamServiceLazyProvider,
        eventsAnalyticsProvider,
        sessionAnalyticsProvider,
        topNewsUpdateProvider,
        schedulersV2Provider,
        schedulersProvider,
        gearAnalyticsProvider,
        gcmUserInfoSynchronizerProvider,
        randomProvider,
        sessionThresholdProvider,
        packageProvider,
        buildConfigProvider,
        articleUpdaterProvider);
  }
}
