package de.caldetix.yana.internal.injections;

import android.app.Application;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import de.caldetix.yana.DevPreferencesProvidesModule;
import de.caldetix.yana.analytics.IPushAnalytics;
import de.caldetix.yana.analytics.ISessionAnalytics;
import de.caldetix.yana.analytics.IUserConsentAnalytics;
import de.caldetix.yana.braze.injection.BrazeModule;
import de.caldetix.yana.common.instrumentation.IIgnoredExceptions;
import de.caldetix.yana.common.instrumentation.IgnoredExceptions_Factory;
import de.caldetix.yana.common.interactors.GoogleCloudRegistrationInteractor_Factory;
import de.caldetix.yana.common.interactors.GoogleCloudSubscriptionInteractor_Factory;
import de.caldetix.yana.common.interactors.TopNewsUpdateIndicator_Factory;
import de.caldetix.yana.common.interactors.interfaces.IGoogleCloudRegistrationInteractor;
import de.caldetix.yana.common.interactors.interfaces.IGoogleCloudSubscriptionInteractor;
import de.caldetix.yana.common.interactors.interfaces.ITopNewsUpdateIndicator;
import de.caldetix.yana.common.models.BlacklistedSourcesSynchronizerDataModel_Factory;
import de.caldetix.yana.common.models.GcmUserInfoSynchronizer_Factory;
import de.caldetix.yana.common.models.IGcmUserInfoSynchronizer;
import de.caldetix.yana.common.models.ISynchronisedBlacklistedSources;
import de.caldetix.yana.common.models.contentproviders.DatabaseModule;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule;
import de.caldetix.yana.common.models.synchronizers.BlacklistedSourcesSynchronizer_Factory;
import de.caldetix.yana.common.models.synchronizers.GoogleCloudRegistrationSynchronizer_Factory;
import de.caldetix.yana.common.notifications.INotificationManagerProvider;
import de.caldetix.yana.common.notifications.ISystemNotificationSettingsReader;
import de.caldetix.yana.common.notifications.NotificationManagerProvider_Factory;
import de.caldetix.yana.common.providers.GcmPubSubProvider_Factory;
import de.caldetix.yana.common.providers.GoogleInstanceIdProvider_Factory;
import de.caldetix.yana.common.providers.ISessionThresholdProvider;
import de.caldetix.yana.common.providers.LegalPreferencesProvider_Factory;
import de.caldetix.yana.common.providers.SessionThresholdProvider_Factory;
import de.caldetix.yana.common.providers.UserEventNotification_Factory;
import de.caldetix.yana.common.services.FirstActivityStartObserver_Factory;
import de.caldetix.yana.common.services.ReactiveSyncService_Factory;
import de.caldetix.yana.common.services.article.ArticlesExpirationChecker;
import de.caldetix.yana.common.services.article.ArticlesExpirationChecker_Factory;
import de.caldetix.yana.common.services.article.BreakingNewsOpenedProvider_Factory;
import de.caldetix.yana.common.services.article.IBreakingNewsOpenedProvider;
import de.caldetix.yana.common.services.article.IMyNewsRefreshInteractor;
import de.caldetix.yana.common.services.article.MyNewsRefreshInteractor_Factory;
import de.caldetix.yana.common.usecase.IIsPushEnabledUseCase;
import de.caldetix.yana.common.usecase.IsPushEnabledUseCase_Factory;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.injection.DaggerActivityLifecycle_Factory;
import de.caldetix.yana.internal.abtest.NewMyNewsUserModule;
import de.caldetix.yana.internal.analytics.AnalyticsModule;
import de.caldetix.yana.internal.analytics.ISendUserDismissNotificationUseCase;
import de.caldetix.yana.internal.analytics.SendUserDismissNotificationUseCase_Factory;
import de.caldetix.yana.internal.api.YanaApiAppVersionIdentifierConfigModule;
import de.caldetix.yana.internal.authentication.SocialModule;
import de.caldetix.yana.internal.authentication.firebase.FirebaseModule;
import de.caldetix.yana.internal.authentication.google.GoogleModule;
import de.caldetix.yana.internal.injections.contentproviders.UpdayStoreProviderProvidesModule;
import de.caldetix.yana.internal.injections.datamodels.DataModelModule;
import de.caldetix.yana.internal.instrumentations.CoilInstrumentation_Factory;
import de.caldetix.yana.internal.instrumentations.ConfigInstrumentation_Factory;
import de.caldetix.yana.internal.instrumentations.Instrumentation;
import de.caldetix.yana.internal.instrumentations.InstrumentationModule_Companion_ProvidesCrashReportingTree$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.instrumentations.InstrumentationModule_Companion_ProvidesCrashlyticsProvider$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.instrumentations.InstrumentationModule_Companion_ProvidesErrorLoggingTree$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.instrumentations.InstrumentationModule_Companion_ProvidesFirebaseReportingTreeFactory;
import de.caldetix.yana.internal.instrumentations.InstrumentationModule_Companion_ProvidesInstrumentationFactory;
import de.caldetix.yana.internal.instrumentations.InstrumentationModule_Companion_ProvidesReleaseTree$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.instrumentations.NotificationInstrumentation_Factory;
import de.caldetix.yana.internal.instrumentations.ReleaseTree_Factory;
import de.caldetix.yana.internal.instrumentations.analytics.AnalyticsInstrumentation;
import de.caldetix.yana.internal.instrumentations.analytics.AnalyticsInstrumentation_Factory;
import de.caldetix.yana.internal.instrumentations.analytics.usecase.AnalyticsOptOutUseCase;
import de.caldetix.yana.internal.instrumentations.analytics.usecase.ITagBetaUserUseCase;
import de.caldetix.yana.internal.instrumentations.analytics.usecase.TagBetaUserUseCase_Factory;
import de.caldetix.yana.internal.interactors.interfaces.IBetaInfoProvider;
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.network.api.YanaApiConfigModule;
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule;
import de.caldetix.yana.internal.network.api.YanaApiModule;
import de.caldetix.yana.internal.notifications.NotificationIntents;
import de.caldetix.yana.internal.notifications.NotificationIntents_Factory;
import de.caldetix.yana.internal.notifications.breaking.BreakingNotificationBuilderFactory_Factory;
import de.caldetix.yana.internal.notifications.breaking.IBreakingNewsNotificationStrategy;
import de.caldetix.yana.internal.notifications.breaking.strategies.BreakingNewsDispatcherStrategy_Factory;
import de.caldetix.yana.internal.notifications.breaking.strategies.BreakingNewsTagUseCase_Factory;
import de.caldetix.yana.internal.notifications.breaking.strategies.IBreakingNewsTagUseCase;
import de.caldetix.yana.internal.notifications.breaking.strategies.RichBreakingNewsNew_Factory;
import de.caldetix.yana.internal.notifications.breaking.strategies.RichBreakingNewsOld_Factory;
import de.caldetix.yana.internal.notifications.ril.IRilNotificationBuilder;
import de.caldetix.yana.internal.notifications.ril.RilNotificationBuilder_Factory;
import de.caldetix.yana.internal.notifications.topnews.ITopNewsNotificationStrategy;
import de.caldetix.yana.internal.notifications.topnews.strategies.ITopNewsTagUseCase;
import de.caldetix.yana.internal.notifications.topnews.strategies.RichTopNewsNew_Factory;
import de.caldetix.yana.internal.notifications.topnews.strategies.RichTopNewsOld_Factory;
import de.caldetix.yana.internal.notifications.topnews.strategies.TopNewsDispatcherStrategy_Factory;
import de.caldetix.yana.internal.notifications.topnews.strategies.TopNewsTagUseCase_Factory;
import de.caldetix.yana.internal.notifications.tracking.SystemNotificationSettingsReader_Factory;
import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.internal.picasso.PicassoModule;
import de.caldetix.yana.internal.picasso.PicassoModule_ProvidesPicassoProviderFactory;
import de.caldetix.yana.internal.providers.BetaInfoProvider;
import de.caldetix.yana.internal.providers.BetaInfoProvider_Factory;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.IPackageProvider;
import de.caldetix.yana.internal.providers.NotificationsAndroidProvider_Factory;
import de.caldetix.yana.internal.providers.PackageProvider_Factory;
import de.caldetix.yana.internal.remoteconfig.RemoteConfigModule;
import de.caldetix.yana.internal.services.article.IArticleUpdater;
import de.caldetix.yana.internal.sharedarticle.SharedArticleModule;
import de.caldetix.yana.internal.utils.IAndroidOsDataProvider;
import de.caldetix.yana.internal.utils.OrientationChangeReporter_Factory;
import de.caldetix.yana.internal.utils.preferences.PreferencesModule;
import de.caldetix.yana.legal.interactor.LegalUserActionInteractor_Factory;
import de.caldetix.yana.legal.preferences.ILegalPreferences;
import de.caldetix.yana.legal.provider.IRestartAppProvider;
import de.caldetix.yana.legal.provider.RestartAppProvider_Factory;
import de.caldetix.yana.network.api.injection.NetworkConfigModule;
import de.caldetix.yana.network.api.injection.NetworkConfigModule_ProvideHttpClientDiscCacheSizeConfigFactory;
import de.caldetix.yana.network.api.injection.NetworkModule;
import de.caldetix.yana.network.api.injection.NetworkModule_ProvidePicassoOkHttpClientFactory;
import de.caldetix.yana.notifications.IGetNotificationChannelStatusUseCase;
import de.caldetix.yana.notifications.usecase.GetNotificationChannelStatusUseCase_Factory;
import de.caldetix.yana.userconsent.ApplyConsentChangesUseCase;
import de.caldetix.yana.userconsent.ApplyConsentChangesUseCase_Factory;
import de.caldetix.yana.userconsent.ConsentTriggerProvider_Factory;
import de.caldetix.yana.userconsent.IApplyConsentChangesUseCase;
import de.caldetix.yana.userconsent.SendUserConsentEventUseCase_Factory;
import de.caldetix.yana.userconsent.SourcePointConsentEventTrigger_Factory;

import javax.inject.Provider;

/**
 * Holds the graph implementation that wires every application-level binding.
 */
public final class DaggerGraph {
  /**
   * Every field is a Provider. Fields wrapped with DoubleCheck return one lazily created instance
   * for the life of this graph; unwrapped factory fields build a new instance on each get().
   */
  private static final class GraphImpl implements Graph {
    private Provider<AnalyticsInstrumentation> analyticsInstrumentationProvider;

    private Provider<AnalyticsOptOutUseCase> analyticsOptOutUseCaseProvider;

    private Provider<ApplyConsentChangesUseCase> applyConsentChangesUseCaseProvider;

    private Provider<IApplyConsentChangesUseCase> applyConsentChangesUseCaseProvider2;

    private Provider<ArticlesExpirationChecker> articlesExpirationCheckerProvider;

    private Provider<BetaInfoProvider> betaInfoProvider;

    private Provider<IBlacklistedSourcesDataModel> bindBlacklistedSourcesDataModelProvider;

    private Provider<IBreakingNewsOpenedProvider> bindBreakingNewsOpenedProvider;

    private Provider<ICSVParser> bindCSVParserProvider;

    private Provider<ICategoryDataModel> bindCategoryDataModelProvider;

    private Provider<IDataModel> bindDataModelProvider;

    private Provider<IMyNewsRefreshInteractor> bindMyNewsRefreshInteractorProvider;

    private Provider<IRilNotificationBuilder> bindRilNotificationBuilderProvider;

    private Provider<ISystemNotificationSettingsReader> bindSystemNotificationSettingsReader$app_googleProductionReleaseProvider;

    private Provider<IAndroidOsDataProvider> bindsAndroidOsDataProvider;

    private Provider<Instrumentation> bindsArticleAnalyticsInstrumentationProvider;

    private Provider<IArticleUpdater> bindsArticleUpdaterProvider;

    private Provider<Application.ActivityLifecycleCallbacks> bindsArticlesExpirationCheckerProvider;

    private Provider<IBetaInfoProvider> bindsBetaInfoProvider;

    private Provider<Instrumentation> bindsBixbyInstrumentationProvider;

    private Provider<ISynchronisedBlacklistedSources> bindsBlacklistedSourcesDeltaGeneratorProvider;

    private Provider<Instrumentation> bindsBrazeInstrumenationProvider;

    private Provider<IBreakingNewsNotificationStrategy> bindsBreakingNewsDispatcherProvider;

    private Provider<Instrumentation> bindsBucketTestServiceProvider;

    private Provider<IBuildConfigProvider> bindsBuildConfigProvider;

    private Provider<Instrumentation> bindsCoilInstrumentationProvider;

    private Provider<Instrumentation> bindsComscoreInstrumentationProvider;

    private Provider<Instrumentation> bindsConfigInstrumentationProvider;

    private Provider<Instrumentation> bindsCustomTabsInstrumentationProvider;

    private Provider<Instrumentation> bindsFeatureDiscoveryInstrumentationProvider;

    private Provider<Instrumentation> bindsFirebaseAnalyticsInstrumentationProvider;

    private Provider<IGcmUserInfoSynchronizer> bindsGcmSyncronizerProvider;

    private Provider<IGetNotificationChannelStatusUseCase> bindsGetNotificationChannelStatusUseCaseProvider;

    private Provider<IGoogleCloudRegistrationInteractor> bindsGoogleCloudRegistrationProvider;

    private Provider<IGoogleCloudSubscriptionInteractor> bindsGoogleCloudSubscriptionProvider;

    private Provider<IIgnoredExceptions> bindsIgnoredExceptionsProvider;

    private Provider<ILegalPreferences> bindsLegalPreferences$app_googleProductionReleaseProvider;

    private Provider<Instrumentation> bindsNotificationInstrumentationProvider;

    private Provider<INotificationManagerProvider> bindsNotificationManagerProvider;

    private Provider<Application.ActivityLifecycleCallbacks> bindsOrientationChangeReporterProvider;

    private Provider<IPackageProvider> bindsPackageProvider;

    private Provider<IUserConsentAnalytics> bindsProvider;

    private Provider<IPushAnalytics> bindsPushAnalyticsProvider;

    private Provider<IIsPushEnabledUseCase> bindsPushEnabledUseCaseProvider;

    private Provider<IRestartAppProvider> bindsRestartAppProvider;

    private Provider<IBreakingNewsTagUseCase> bindsRichBreakingNewsTagUseCaseProvider;

    private Provider<Instrumentation> bindsSendCmpDebugEventInstrumentationProvider;

    private Provider<ISendUserDismissNotificationUseCase> bindsSendUserDismissNotificationUseCaseProvider;

    private Provider<ISessionAnalytics> bindsSessionAnalyticsProvider;

    private Provider<ISessionThresholdProvider> bindsSessionThresholdProvider;

    private Provider<ITagBetaUserUseCase> bindsTagBetaUserUseCaseProvider;

    private Provider<ITopNewsNotificationStrategy> bindsTopNewsDispatcherStrategyProvider;

    private Provider<ITopNewsTagUseCase> bindsTopNewsTagUseCaseProvider;

    private Provider<ITopNewsUpdateIndicator> bindsTopNewsUpdateIndicatorProvider;

    private Provider<NotificationIntents> notificationIntentsProvider;

    /**
     * This is the fifth step of wiring the graph. Each create call keeps the Provider references
     * it is given at that moment. Every field passed in must therefore already be assigned, either
     * earlier in this method or in an earlier step. Moving a line above the assignment it reads
     * would make the factory keep null. Of the module parameters, only the application, feature,
     * network, network config, Picasso and cloud messaging modules are read here.
     */
    private void initialize5(final ApplicationModule applicationModuleParam,
        final FeatureModule featureModuleParam, final RemoteConfigModule remoteConfigModuleParam,
        final NewMyNewsUserModule newMyNewsUserModuleParam, final AdjustModule adjustModuleParam,
        final YanaApiModule yanaApiModuleParam,
        final YanaApiConfigModule yanaApiConfigModuleParam,
        final YanaApiAppVersionIdentifierConfigModule yanaApiAppVersionIdentifierConfigModuleParam,
        final YanaApiEndpointModule yanaApiEndpointModuleParam,
        final PicassoModule picassoModuleParam, final NetworkModule networkModuleParam,
        final NetworkConfigModule networkConfigModuleParam,
        final NetworkBehaviorModule networkBehaviorModuleParam,
        final DatabaseModule databaseModuleParam, final AnalyticsModule analyticsModuleParam,
        final BrazeModule brazeModuleParam,
        final CloudMessagingProvidesModule cloudMessagingProvidesModuleParam,
        final DataModelModule dataModelModuleParam,
        final StoreProviderModule storeProviderModuleParam,
        final UpdayStoreProviderProvidesModule updayStoreProviderProvidesModuleParam,
        final PreferencesModule preferencesModuleParam,
        final DevPreferencesProvidesModule devPreferencesProvidesModuleParam,
        final AdvertisementModule advertisementModuleParam, final DebugModule debugModuleParam,
        final SocialModule socialModuleParam, final GoogleModule googleModuleParam,
        final FirebaseModule firebaseModuleParam,
        final SharedArticleModule sharedArticleModuleParam) {
      this.userEventNotificationProvider = UserEventNotification_Factory.create(provideFirebaseAnalyticsProvider, provideSnowplowAnalyticsProvider, providesRemoteConfigServiceProvider);
      // Wrapping in DoubleCheck gives one lazily created instance for the whole graph. Code that
      // takes userEventNotificationProvider directly gets a new object on each get(). The same
      // split between an uncached factory field and a cached binds field holds throughout this
      // method.
      this.bindsUserEventNotificationProvider = DoubleCheck.provider((Provider) userEventNotificationProvider);
      // NotificationIntents is not cached. The rich breaking news strategies, the rich top news
      // strategies and the notifications provider each receive their own instance.
      this.notificationIntentsProvider = NotificationIntents_Factory.create(providesApplicationContextProvider);
      this.breakingNotificationBuilderFactoryProvider = BreakingNotificationBuilderFactory_Factory.create(providesApplicationContextProvider, providesResourceProvider);
      // The disc cache size config must be assigned before the Picasso OkHttp client, and that
      // client before Picasso. All three are cached, so one client and one Picasso instance serve
      // the graph.
      this.provideHttpClientDiscCacheSizeConfigProvider = DoubleCheck.provider((Provider) NetworkConfigModule_ProvideHttpClientDiscCacheSizeConfigFactory.create(networkConfigModuleParam));
      this.providePicassoOkHttpClientProvider = DoubleCheck.provider((Provider) NetworkModule_ProvidePicassoOkHttpClientFactory.create(networkModuleParam, provideOkHttpClientProvider, providesApplicationContextProvider, provideHttpClientDiscCacheSizeConfigProvider));
      this.providesPicassoProvider = DoubleCheck.provider((Provider) PicassoModule_ProvidesPicassoProviderFactory.create(picassoModuleParam, providesApplicationContextProvider, providePicassoOkHttpClientProvider));
      this.breakingNewsTagUseCaseProvider = BreakingNewsTagUseCase_Factory.create(providesRemoteConfigServiceProvider);
      this.bindsRichBreakingNewsTagUseCaseProvider = DoubleCheck.provider((Provider) breakingNewsTagUseCaseProvider);
      // The new and old rich breaking news variants are not cached, so each construction of the
      // dispatcher gets its own instances. Both variants share the cached tag use case and the
      // cached Picasso instance.
      this.richBreakingNewsNewProvider = RichBreakingNewsNew_Factory.create(breakingNotificationBuilderFactoryProvider, providesResourceProvider, providesPicassoProvider, providesRxJava2SchedulersProvider, notificationIntentsProvider, bindsRichBreakingNewsTagUseCaseProvider, providesApplicationContextProvider);
      this.richBreakingNewsOldProvider = RichBreakingNewsOld_Factory.create(breakingNotificationBuilderFactoryProvider, providesResourceProvider, notificationIntentsProvider, providesApplicationContextProvider, providesRxJava2SchedulersProvider, providesPicassoProvider, bindsRichBreakingNewsTagUseCaseProvider);
      this.breakingNewsDispatcherStrategyProvider = BreakingNewsDispatcherStrategy_Factory.create(providesRemoteConfigServiceProvider, richBreakingNewsNewProvider, richBreakingNewsOldProvider);
      this.bindsBreakingNewsDispatcherProvider = DoubleCheck.provider((Provider) breakingNewsDispatcherStrategyProvider);
      this.topNewsTagUseCaseProvider = TopNewsTagUseCase_Factory.create(providesRemoteConfigServiceProvider);
      this.bindsTopNewsTagUseCaseProvider = DoubleCheck.provider((Provider) topNewsTagUseCaseProvider);
      // The top news variants follow the same rule: uncached themselves, but sharing the cached
      // top news tag use case.
      this.richTopNewsNewProvider = RichTopNewsNew_Factory.create(providesApplicationContextProvider, providesResourceProvider, notificationIntentsProvider, bindsTopNewsTagUseCaseProvider);
      this.richTopNewsOldProvider = RichTopNewsOld_Factory.create(providesApplicationContextProvider, providesResourceProvider, notificationIntentsProvider, bindsTopNewsTagUseCaseProvider);
      this.topNewsDispatcherStrategyProvider = TopNewsDispatcherStrategy_Factory.create(providesRemoteConfigServiceProvider, richTopNewsNewProvider, richTopNewsOldProvider);
      this.bindsTopNewsDispatcherStrategyProvider = DoubleCheck.provider((Provider) topNewsDispatcherStrategyProvider);
      this.notificationManagerProvider = NotificationManagerProvider_Factory.create(providesApplicationContextProvider);
      this.bindsNotificationManagerProvider = DoubleCheck.provider((Provider) notificationManagerProvider);
      this.rilNotificationBuilderProvider = RilNotificationBuilder_Factory.create(providesResourceProvider, providesApplicationContextProvider);
      this.bindRilNotificationBuilderProvider = DoubleCheck.provider((Provider) rilNotificationBuilderProvider);
      // The tag use cases passed here are the cached ones. The notifications provider and the rich
      // strategies therefore share the same tag use case instances.
      this.notificationsAndroidProvider = NotificationsAndroidProvider_Factory.create(providesApplicationContextProvider, providesResourceProvider, notificationIntentsProvider, bindsBreakingNewsDispatcherProvider, bindsTopNewsDispatcherStrategyProvider, bindsNotificationManagerProvider, bindRilNotificationBuilderProvider, bindsRichBreakingNewsTagUseCaseProvider, bindsTopNewsTagUseCaseProvider);
      // notificationsAndroidProvider is handed to the application module uncached, and the
      // module's result is cached. That single result reaches both the dismiss-notification use
      // case and the notification instrumentation.
      this.providesNotificationsAndroidProvider = DoubleCheck.provider((Provider) ApplicationModule_ProvidesNotificationsAndroidProviderFactory.create(applicationModuleParam, notificationsAndroidProvider));
      this.sendUserDismissNotificationUseCaseProvider = SendUserDismissNotificationUseCase_Factory.create(bindsUserEventNotificationProvider, providesNotificationsAndroidProvider);
      this.bindsSendUserDismissNotificationUseCaseProvider = DoubleCheck.provider((Provider) sendUserDismissNotificationUseCaseProvider);
      // One consent trigger instance is shared. The consent event trigger wraps it, and that
      // trigger's cached instance goes to both the send-consent-event use case and the
      // apply-changes use case. Both therefore see the same trigger.
      this.consentTriggerProvider = DoubleCheck.provider((Provider) ConsentTriggerProvider_Factory.create());
      this.sourcePointConsentEventTriggerProvider = SourcePointConsentEventTrigger_Factory.create(consentTriggerProvider);
      this.userConsentTriggerProvider = DoubleCheck.provider((Provider) sourcePointConsentEventTriggerProvider);
      this.sendUserConsentEventUseCaseProvider = SendUserConsentEventUseCase_Factory.create(userConsentTriggerProvider, bindsProvider);
      this.providesSendUserConsentEventUseCaseProvider = DoubleCheck.provider((Provider) sendUserConsentEventUseCaseProvider);
      this.legalPreferencesProvider = LegalPreferencesProvider_Factory.create(bindsYanaPreferences$app_googleProductionReleaseProvider);
      this.bindsLegalPreferences$app_googleProductionReleaseProvider = DoubleCheck.provider((Provider) legalPreferencesProvider);
      this.restartAppProvider = RestartAppProvider_Factory.create(providesApplicationContextProvider);
      this.bindsRestartAppProvider = DoubleCheck.provider((Provider) restartAppProvider);
      // DoubleCheck computes the Crashlytics flag once on first use and keeps it. Later changes to
      // the feature flags are not seen through this provider.
      this.provideCrashlyticsEnabledProvider = DoubleCheck.provider((Provider) FeatureModule_ProvideCrashlyticsEnabledFactory.create(featureModuleParam, provideFeatureFlagsProvider));
      this.legalUserActionInteractorProvider = LegalUserActionInteractor_Factory.create(providesResourceProvider, bindsLegalPreferences$app_googleProductionReleaseProvider, providesRxJava2SchedulersProvider, providesEventsAnalyticsProvider, bindsRestartAppProvider, provideCrashlyticsEnabledProvider);
      this.providesLegalUrlInteractorProvider = DoubleCheck.provider((Provider) legalUserActionInteractorProvider);
      this.applyConsentChangesUseCaseProvider = ApplyConsentChangesUseCase_Factory.create(userConsentTriggerProvider, providesLegalUrlInteractorProvider);
      // applyConsentChangesUseCaseProvider builds a new ApplyConsentChangesUseCase on each call.
      // This field caches one instance and exposes it as IApplyConsentChangesUseCase, which is the
      // form the analytics instrumentation receives.
      this.applyConsentChangesUseCaseProvider2 = DoubleCheck.provider((Provider) applyConsentChangesUseCaseProvider);
      this.betaInfoProvider = BetaInfoProvider_Factory.create(providesRemoteConfigServiceProvider, bindCSVParserProvider, bindsYanaPreferences$app_googleProductionReleaseProvider);
      this.bindsBetaInfoProvider = DoubleCheck.provider((Provider) betaInfoProvider);
      this.tagBetaUserUseCaseProvider = TagBetaUserUseCase_Factory.create(providesRemoteConfigServiceProvider, bindsBetaInfoProvider, provideBrazeProvider2, providesRxJava2SchedulersProvider, provideFirebaseAnalyticsProvider);
      this.bindsTagBetaUserUseCaseProvider = DoubleCheck.provider((Provider) tagBetaUserUseCaseProvider);
      // The raw Provider casts on deviceCapabilitiesProvider and analyticsOptOutUseCaseProvider
      // bypass generic type checks. A mismatch in what those fields supply would only show up at
      // runtime, when the instance is built. This factory needs the dismiss-notification, consent
      // event, apply-changes and beta tagging use cases, all assigned above it.
      this.analyticsInstrumentationProvider = AnalyticsInstrumentation_Factory.create(providesEventsAnalyticsProvider, bindsBuildConfigProvider, (Provider) deviceCapabilitiesProvider, providesRxJava2SchedulersProvider, (Provider) analyticsOptOutUseCaseProvider, providesAuthenticationInterfaceProvider, bindsSendUserDismissNotificationUseCaseProvider, providesSendUserConsentEventUseCaseProvider, applyConsentChangesUseCaseProvider2, bindsTagBetaUserUseCaseProvider);
      this.providesAnalyticsInstrumentationProvider = DoubleCheck.provider((Provider) analyticsInstrumentationProvider);
      this.configInstrumentationProvider = ConfigInstrumentation_Factory.create(providesRemoteConfigServiceProvider);
      this.bindsConfigInstrumentationProvider = DoubleCheck.provider((Provider) configInstrumentationProvider);
      this.coilInstrumentationProvider = CoilInstrumentation_Factory.create(providesApplicationContextProvider);
      this.bindsCoilInstrumentationProvider = DoubleCheck.provider((Provider) coilInstrumentationProvider);
      this.notificationInstrumentationProvider = NotificationInstrumentation_Factory.create(providesNotificationsAndroidProvider, providesRxJava2SchedulersProvider);
      this.bindsNotificationInstrumentationProvider = DoubleCheck.provider((Provider) notificationInstrumentationProvider);
      // bucketTestInstrumentationProvider must be assigned before this step runs. It is cached
      // here so the set on the next line always receives one instance.
      this.bindsBucketTestServiceProvider = DoubleCheck.provider((Provider) bucketTestInstrumentationProvider);
      // The builder is presized for exactly 15 single providers and 0 collection providers, which
      // matches the 15 addProvider calls chained after it. Adding or removing a contributor means
      // changing the first count as well. Each get() on this set factory calls every contributor
      // again and builds a new set. Cached contributors return the same objects each time, but the
      // set itself is new.
      this.setOfInstrumentationProvider = SetFactory.<Instrumentation>builder(15, 0).addProvider((Provider) providesErrorHandlingInstrumentationProvider).addProvider((Provider) bindsWorkManagerInstrumentationProvider).addProvider((Provider) bindsFeatureDiscoveryInstrumentationProvider).addProvider((Provider) bindsArticleAnalyticsInstrumentationProvider).addProvider((Provider) bindsCustomTabsInstrumentationProvider).addProvider((Provider) bindsFirebaseAnalyticsInstrumentationProvider).addProvider((Provider) bindsComscoreInstrumentationProvider).addProvider((Provider) bindsBixbyInstrumentationProvider).addProvider((Provider) bindsBrazeInstrumenationProvider).addProvider((Provider) bindsSendCmpDebugEventInstrumentationProvider).addProvider((Provider) providesAnalyticsInstrumentationProvider).addProvider((Provider) bindsConfigInstrumentationProvider).addProvider((Provider) bindsCoilInstrumentationProvider).addProvider((Provider) bindsNotificationInstrumentationProvider).addProvider((Provider) bindsBucketTestServiceProvider).build();
      // The instrumentation set is requested when this cached provider first builds its value,
      // together with the service disposer.
      this.providesInstrumentationProvider = DoubleCheck.provider((Provider) InstrumentationModule_Companion_ProvidesInstrumentationFactory.create(setOfInstrumentationProvider, serviceDisposerProvider));
      this.providesCrashlyticsProvider$app_googleProductionReleaseProvider = DoubleCheck.provider((Provider) InstrumentationModule_Companion_ProvidesCrashlyticsProvider$app_googleProductionReleaseFactory.create(bindsYanaPreferences$app_googleProductionReleaseProvider, provideFeatureFlagsProvider));
      this.ignoredExceptionsProvider = IgnoredExceptions_Factory.create((Provider) deviceCapabilitiesProvider);
      this.bindsIgnoredExceptionsProvider = DoubleCheck.provider((Provider) ignoredExceptionsProvider);
      // The logging trees form a chain. The Firebase reporting tree feeds the error logging tree,
      // which feeds the crash reporting tree, so these three lines must stay in this order. The
      // ignored-exceptions binding on the line above has to be assigned before the first of them.
      this.providesFirebaseReportingTreeProvider = DoubleCheck.provider((Provider) InstrumentationModule_Companion_ProvidesFirebaseReportingTreeFactory.create(providesCrashlyticsProvider$app_googleProductionReleaseProvider, bindsIgnoredExceptionsProvider));
      this.providesErrorLoggingTree$app_googleProductionReleaseProvider = DoubleCheck.provider((Provider) InstrumentationModule_Companion_ProvidesErrorLoggingTree$app_googleProductionReleaseFactory.create(providesFirebaseReportingTreeProvider, provideFeatureFlagsProvider));
      this.providesCrashReportingTree$app_googleProductionReleaseProvider = DoubleCheck.provider((Provider) InstrumentationModule_Companion_ProvidesCrashReportingTree$app_googleProductionReleaseFactory.create(bindsYanaPreferences$app_googleProductionReleaseProvider, providesErrorLoggingTree$app_googleProductionReleaseProvider));
      // The release tree factory is passed inline and not kept in a field. Only the module's
      // result is cached.
      this.providesReleaseTree$app_googleProductionReleaseProvider = DoubleCheck.provider((Provider) InstrumentationModule_Companion_ProvidesReleaseTree$app_googleProductionReleaseFactory.create(ReleaseTree_Factory.create(), bindsYanaPreferences$app_googleProductionReleaseProvider));
      this.blacklistedSourcesSynchronizerDataModelProvider = BlacklistedSourcesSynchronizerDataModel_Factory.create(bindBlacklistedSourcesDataModelProvider, bindsBlacklistedSourcesDeltaGeneratorProvider);
      // The blacklisted sources synchronizer is not cached. The sync service receives this factory
      // directly.
      this.blacklistedSourcesSynchronizerProvider = BlacklistedSourcesSynchronizer_Factory.create(blacklistedSourcesSynchronizerDataModelProvider, bindsYanaApiGatewayProvider, provideNetworkStatusProvider, providesRxJava2SchedulersProvider, providesRandomProvider);
      this.providesGoogleInstanceIdProvider = DoubleCheck.provider((Provider) CloudMessagingProvidesModule_ProvidesGoogleInstanceIdProviderFactory.create(cloudMessagingProvidesModuleParam, GoogleInstanceIdProvider_Factory.create()));
      this.provideGcmPubSubProvider = DoubleCheck.provider((Provider) CloudMessagingProvidesModule_ProvideGcmPubSubProviderFactory.create(cloudMessagingProvidesModuleParam, GcmPubSubProvider_Factory.create()));
      this.googleCloudSubscriptionInteractorProvider = GoogleCloudSubscriptionInteractor_Factory.create(providesRxJava2SchedulersProvider, provideGcmPubSubProvider);
      this.bindsGoogleCloudSubscriptionProvider = DoubleCheck.provider((Provider) googleCloudSubscriptionInteractorProvider);
      this.systemNotificationSettingsReaderProvider = SystemNotificationSettingsReader_Factory.create(bindsNotificationManagerProvider, bindsAndroidOsDataProvider);
      this.bindSystemNotificationSettingsReader$app_googleProductionReleaseProvider = DoubleCheck.provider((Provider) systemNotificationSettingsReaderProvider);
      // The channel status use case depends on the settings reader assigned just above. The
      // push-enabled use case in turn depends on the channel status use case, so these assignments
      // keep that order.
      this.getNotificationChannelStatusUseCaseProvider = GetNotificationChannelStatusUseCase_Factory.create(bindSystemNotificationSettingsReader$app_googleProductionReleaseProvider, bindsAndroidOsDataProvider, bindsNotificationManagerProvider);
      this.bindsGetNotificationChannelStatusUseCaseProvider = DoubleCheck.provider((Provider) getNotificationChannelStatusUseCaseProvider);
      this.isPushEnabledUseCaseProvider = IsPushEnabledUseCase_Factory.create(bindsNotificationManagerProvider, bindsGetNotificationChannelStatusUseCaseProvider);
      this.bindsPushEnabledUseCaseProvider = DoubleCheck.provider((Provider) isPushEnabledUseCaseProvider);
      // Registration depends on the subscription interactor and on the push-enabled use case. Both
      // chains above must be assigned before this line.
      this.googleCloudRegistrationInteractorProvider = GoogleCloudRegistrationInteractor_Factory.create(providesGoogleInstanceIdProvider, bindsGoogleCloudSubscriptionProvider, bindDataModelProvider, bindsPushAnalyticsProvider, bindsPushEnabledUseCaseProvider, bindsYanaPreferences$app_googleProductionReleaseProvider);
      this.bindsGoogleCloudRegistrationProvider = DoubleCheck.provider((Provider) googleCloudRegistrationInteractorProvider);
      this.googleCloudRegistrationSynchronizerProvider = GoogleCloudRegistrationSynchronizer_Factory.create(bindsGoogleCloudRegistrationProvider, provideNetworkStatusProvider, providesRxJava2SchedulersProvider, providesRandomProvider);
      // The registration synchronizer is cached only through the cloud messaging module's result.
      // The same cached result is what the sync service receives.
      this.providesGCMSynchronizerProvider = DoubleCheck.provider((Provider) CloudMessagingProvidesModule_ProvidesGCMSynchronizerFactory.create(cloudMessagingProvidesModuleParam, googleCloudRegistrationSynchronizerProvider));
      this.provideApplicationLifecycleProvider = DoubleCheck.provider((Provider) ApplicationModule_ProvideApplicationLifecycleProviderFactory.create(applicationModuleParam, providesRxJava2SchedulersProvider));
      this.topNewsUpdateIndicatorProvider = TopNewsUpdateIndicator_Factory.create(provideApplicationLifecycleProvider, bindsYanaPreferences$app_googleProductionReleaseProvider);
      this.bindsTopNewsUpdateIndicatorProvider = DoubleCheck.provider((Provider) topNewsUpdateIndicatorProvider);
      this.gcmUserInfoSynchronizerProvider = GcmUserInfoSynchronizer_Factory.create(bindDataModelProvider, bindsYanaPreferences$app_googleProductionReleaseProvider, bindsYanaApiGatewayProvider, providesRxJava2SchedulersProvider, providesRandomProvider, providesTimeProvider);
      this.bindsGcmSyncronizerProvider = DoubleCheck.provider((Provider) gcmUserInfoSynchronizerProvider);
      this.sessionThresholdProvider = SessionThresholdProvider_Factory.create(providesTimeProvider);
      this.bindsSessionThresholdProvider = DoubleCheck.provider((Provider) sessionThresholdProvider);
      this.packageProvider = PackageProvider_Factory.create(providesApplicationContextProvider);
      this.bindsPackageProvider = DoubleCheck.provider((Provider) packageProvider);
      // All eighteen dependencies are passed by position, in the order the factory declares them.
      // Two arguments of the same type could be swapped without a compile error, so keep the order
      // when editing. The service is not cached by this factory; the caching happens in
      // provideReactiveSyncServiceProvider on the next line.
      this.reactiveSyncServiceProvider = ReactiveSyncService_Factory.create(bindDataModelProvider, bindsYanaApiGatewayProvider, blacklistedSourcesSynchronizerProvider, providesGCMSynchronizerProvider, bindsYanaPreferences$app_googleProductionReleaseProvider, provideNetworkStatusProvider, providesTopNewsArticleServiceProvider, providesEventsAnalyticsProvider, bindsSessionAnalyticsProvider, bindsTopNewsUpdateIndicatorProvider, providesRxJava2SchedulersProvider, bindsGcmSyncronizerProvider, providesRandomProvider, bindsSessionThresholdProvider, bindsPackageProvider, bindsBuildConfigProvider, bindsArticleUpdaterProvider, bindsGetNotificationChannelStatusUseCaseProvider);
      this.provideReactiveSyncServiceProvider = DoubleCheck.provider((Provider) ApplicationModule_ProvideReactiveSyncServiceFactory.create(applicationModuleParam, reactiveSyncServiceProvider, serviceDisposerProvider));
      this.orientationChangeReporterProvider = OrientationChangeReporter_Factory.create(providesEventsAnalyticsProvider);
      // The orientation change reporter is exposed under the
      // Application.ActivityLifecycleCallbacks type, as one cached instance.
      this.bindsOrientationChangeReporterProvider = DoubleCheck.provider((Provider) orientationChangeReporterProvider);
      this.daggerActivityLifecycleProvider = DoubleCheck.provider((Provider) DaggerActivityLifecycle_Factory.create(providesUpdayDispatchingAndroidInjectorProvider));
      // A single cached BreakingNewsOpenedProvider reaches the MyNews refresh interactor. Through
      // that interactor it also reaches the articles expiration checker.
      this.bindBreakingNewsOpenedProvider = DoubleCheck.provider((Provider) BreakingNewsOpenedProvider_Factory.create());
      this.myNewsRefreshInteractorProvider = MyNewsRefreshInteractor_Factory.create(bindBreakingNewsOpenedProvider, bindsArticleUpdaterProvider, bindsYanaPreferences$app_googleProductionReleaseProvider);
      this.bindMyNewsRefreshInteractorProvider = DoubleCheck.provider((Provider) myNewsRefreshInteractorProvider);
      this.articlesExpirationCheckerProvider = ArticlesExpirationChecker_Factory.create(bindsArticleUpdaterProvider, bindMyNewsRefreshInteractorProvider);
      // The articles expiration checker is also exposed as Application.ActivityLifecycleCallbacks,
      // as one cached instance.
      this.bindsArticlesExpirationCheckerProvider = DoubleCheck.provider((Provider) articlesExpirationCheckerProvider);
      this.providesFirstActivityStatusProvider = DoubleCheck.provider((Provider) ApplicationModule_ProvidesFirstActivityStatusProviderFactory.create(applicationModuleParam, providesRxJava2SchedulersProvider));
      // The first activity start observer is not cached. Each get() builds a new observer around
      // the cached first activity status provider.
      this.firstActivityStartObserverProvider = FirstActivityStartObserver_Factory.create(bindCategoryDataModelProvider, providesRxJava2SchedulersProvider, bindsYanaPreferences$app_googleProductionReleaseProvider, providesFirstActivityStatusProvider);
    }

  }
}
