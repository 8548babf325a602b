/*
 * Builds ReactiveSyncService instances from eighteen providers, one per constructor argument. The
 * constructor and create() only store the providers. get() resolves sixteen of them to instances
 * and wraps the other two, the API gateway and the top news articles service, in DoubleCheck.lazy,
 * so those two are created only when the service first calls get() on them. newInstance then
 * forwards all eighteen values to the ReactiveSyncService constructor in parameter order.
 */
package de.caldetix.yana.common.services;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.analytics.ISessionAnalytics;
import de.caldetix.yana.common.interactors.interfaces.ITopNewsUpdateIndicator;
import de.caldetix.yana.common.models.IGcmUserInfoSynchronizer;
import de.caldetix.yana.common.models.synchronizers.BlacklistedSourcesSynchronizer;
import de.caldetix.yana.common.models.synchronizers.interfaces.IGcmSynchronizer;
import de.caldetix.yana.common.providers.ISessionThresholdProvider;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.IPackageProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.article.IArticleUpdater;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;
import de.caldetix.yana.network.api.IYanaApiGateway;
import de.caldetix.yana.notifications.IGetNotificationChannelStatusUseCase;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ReactiveSyncService_Factory implements Factory<ReactiveSyncService> {
  // One provider field per constructor argument, kept in the same order as the ReactiveSyncService
  // parameters.
  private final Provider<IDataModel> dataModelProvider;

  // Stored as a plain Provider; get() wraps it in DoubleCheck.lazy so the gateway is built on
  // first use rather than when the service is created.
  private final Provider<IYanaApiGateway> yanaApiLazyProvider;

  private final Provider<BlacklistedSourcesSynchronizer> blacklistedSourcesSynchronizerProvider;

  private final Provider<IGcmSynchronizer> gcmSynchronizerProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  // Also a plain Provider that get() wraps in DoubleCheck.lazy, which defers creating the articles
  // service until the service first asks for it.
  private final Provider<ITopNewsArticlesService> topNewsArticleStreamServiceLazyProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<ISessionAnalytics> sessionAnalyticsProvider;

  private final Provider<ITopNewsUpdateIndicator> topNewsUpdateProvider;

  private final Provider<ISchedulers> schedulersV2Provider;

  private final Provider<IGcmUserInfoSynchronizer> gcmUserInfoSynchronizerProvider;

  private final Provider<IRandomProvider> randomProvider;

  private final Provider<ISessionThresholdProvider> sessionThresholdProvider;

  private final Provider<IPackageProvider> packageProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  private final Provider<IArticleUpdater> articleUpdaterProvider;

  private final Provider<IGetNotificationChannelStatusUseCase> notificationChannelStatusProvider;

  public ReactiveSyncService_Factory(Provider<IDataModel> dataModelProvider,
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
      Provider<IGcmUserInfoSynchronizer> gcmUserInfoSynchronizerProvider,
      Provider<IRandomProvider> randomProvider,
      Provider<ISessionThresholdProvider> sessionThresholdProvider,
      Provider<IPackageProvider> packageProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<IGetNotificationChannelStatusUseCase> notificationChannelStatusProvider) {
    // Only stores references. A provider that would fail is not touched here, so such failures
    // surface at get().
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
    this.gcmUserInfoSynchronizerProvider = gcmUserInfoSynchronizerProvider;
    this.randomProvider = randomProvider;
    this.sessionThresholdProvider = sessionThresholdProvider;
    this.packageProvider = packageProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.articleUpdaterProvider = articleUpdaterProvider;
    this.notificationChannelStatusProvider = notificationChannelStatusProvider;
  }

  @Override
  public ReactiveSyncService get() {
    // Every call asks the sixteen eager providers again, so whether services share these instances
    // depends on how each provider behaves, not on this factory. The two Lazy wrappers are new per
    // call, so each service holds its own Lazy caching whatever its provider returns on first
    // get(). Java evaluates the arguments left to right: providers are called in parameter order,
    // and if one throws, the later ones are never asked and no service is built.
    return newInstance(dataModelProvider.get(), DoubleCheck.lazy(yanaApiLazyProvider), blacklistedSourcesSynchronizerProvider.get(), gcmSynchronizerProvider.get(), preferencesProvider.get(), networkStatusProvider.get(), DoubleCheck.lazy(topNewsArticleStreamServiceLazyProvider), eventsAnalyticsProvider.get(), sessionAnalyticsProvider.get(), topNewsUpdateProvider.get(), schedulersV2Provider.get(), gcmUserInfoSynchronizerProvider.get(), randomProvider.get(), sessionThresholdProvider.get(), packageProvider.get(), buildConfigProvider.get(), articleUpdaterProvider.get(), notificationChannelStatusProvider.get());
  }

  // Static equivalent of the public constructor, with the identical parameter list.
  public static ReactiveSyncService_Factory create(Provider<IDataModel> dataModelProvider,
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
      Provider<IGcmUserInfoSynchronizer> gcmUserInfoSynchronizerProvider,
      Provider<IRandomProvider> randomProvider,
      Provider<ISessionThresholdProvider> sessionThresholdProvider,
      Provider<IPackageProvider> packageProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<IGetNotificationChannelStatusUseCase> notificationChannelStatusProvider) {
    return new ReactiveSyncService_Factory(dataModelProvider, yanaApiLazyProvider, blacklistedSourcesSynchronizerProvider, gcmSynchronizerProvider, preferencesProvider, networkStatusProvider, topNewsArticleStreamServiceLazyProvider, eventsAnalyticsProvider, sessionAnalyticsProvider, topNewsUpdateProvider, schedulersV2Provider, gcmUserInfoSynchronizerProvider, randomProvider, sessionThresholdProvider, packageProvider, buildConfigProvider, articleUpdaterProvider, notificationChannelStatusProvider);
  }

  // Builds a service from values already in hand, skipping the providers; the caller must supply
  // the two Lazy arguments itself.
  public static ReactiveSyncService newInstance(IDataModel dataModel,
      Lazy<IYanaApiGateway> yanaApiLazy,
      BlacklistedSourcesSynchronizer blacklistedSourcesSynchronizer,
      IGcmSynchronizer gcmSynchronizer, IPreferenceProvider preferences,
      INetworkStatusProvider networkStatus,
      Lazy<ITopNewsArticlesService> topNewsArticleStreamServiceLazy,
      IEventsAnalytics eventsAnalytics, ISessionAnalytics sessionAnalytics,
      ITopNewsUpdateIndicator topNewsUpdate, ISchedulers schedulersV2,
      IGcmUserInfoSynchronizer gcmUserInfoSynchronizer, IRandomProvider randomProvider,
      ISessionThresholdProvider sessionThresholdProvider, IPackageProvider packageProvider,
      IBuildConfigProvider buildConfigProvider, IArticleUpdater articleUpdater,
      IGetNotificationChannelStatusUseCase notificationChannelStatus) {
    // Arguments pass straight through by position. Adding a dependency means changing the fields,
    // the constructor, create(), get() and this method together, so the positions stay aligned.
    return new ReactiveSyncService(dataModel, yanaApiLazy, blacklistedSourcesSynchronizer, gcmSynchronizer, preferences, networkStatus, topNewsArticleStreamServiceLazy, eventsAnalytics, sessionAnalytics, topNewsUpdate, schedulersV2, gcmUserInfoSynchronizer, randomProvider, sessionThresholdProvider, packageProvider, buildConfigProvider, articleUpdater, notificationChannelStatus);
  }
}
