package de.caldetix.yana.internal.injections;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import de.caldetix.yana.DevPreferencesProvidesModule;
import de.caldetix.yana.activities.DebugActivity;
import de.caldetix.yana.activities.HomeActivity;
import de.caldetix.yana.activities.SplashScreenActivity;
import de.caldetix.yana.analytics.IAnalyticsFilter;
import de.caldetix.yana.analytics.IEventMapper;
import de.caldetix.yana.android.broadcasts.AddToReadItLaterBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShareBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShortcutCreatedBroadcastReceiver;
import de.caldetix.yana.android.services.DataAndroidService;
import de.caldetix.yana.android.services.FcmListenerService;
import de.caldetix.yana.article.licensed.ui.ArticleLicensedActivity;
import de.caldetix.yana.article.ui.ArticleActivity;
import de.caldetix.yana.article.ui.LandingActivity;
import de.caldetix.yana.bixby.pulling.BixbyWidgetProvider;
import de.caldetix.yana.braze.BrazeEventMapper_Factory;
import de.caldetix.yana.braze.BrazeInAppMessagingProvider_Factory;
import de.caldetix.yana.braze.BrazeProvider;
import de.caldetix.yana.braze.BrazeProvider_Factory;
import de.caldetix.yana.braze.BrazeProxy;
import de.caldetix.yana.braze.BrazeProxy_Factory;
import de.caldetix.yana.braze.ZeropageBrazeReceiver;
import de.caldetix.yana.braze.filter.BrazeAnalyticsFilter_Factory;
import de.caldetix.yana.braze.injection.BrazeModule;
import de.caldetix.yana.braze.injection.BrazeModule_ProvideBrazeConfigFactory;
import de.caldetix.yana.braze.injection.BrazeModule_ProvideBrazeFactory;
import de.caldetix.yana.braze.injection.BrazeModule_ProvideBrazeProviderFactory;
import de.caldetix.yana.braze.injection.BrazeModule_ProvidesBrazeInAppMessagingProviderFactory;
import de.caldetix.yana.braze.user.BrazeUserPropertySetter;
import de.caldetix.yana.braze.user.BrazeUserPropertySetter_Factory;
import de.caldetix.yana.common.interactors.contentproviders.DaoModule_ProvideCustomDimensionDaoFactory;
import de.caldetix.yana.common.interactors.contentproviders.DaoModule_ProvideTranslationDaoFactory;
import de.caldetix.yana.common.models.contentproviders.DatabaseModule;
import de.caldetix.yana.common.models.contentproviders.DatabaseModule_ProvideSupportSQLiteOpenHelperFactory;
import de.caldetix.yana.common.models.contentproviders.DatabaseModule_ProvidesDatabaseHelperFactory;
import de.caldetix.yana.common.models.contentproviders.DatabaseModule_ProvidesUpdayRoomDatabaseFactory;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule_ProvideUserProviderFactory;
import de.caldetix.yana.common.providers.SystemInfoProvider_Factory;
import de.caldetix.yana.common.readitlater.FilterRilNotificationDateTimeModelsUseCase_Factory;
import de.caldetix.yana.common.readitlater.GetRilNotificationConfigUseCase;
import de.caldetix.yana.common.readitlater.GetRilNotificationConfigUseCase_Factory;
import de.caldetix.yana.common.readitlater.GetWorkInfoIdsForCancelUseCase_Factory;
import de.caldetix.yana.common.readitlater.IFilterRilNotificationDateTimeModelsUseCase;
import de.caldetix.yana.common.readitlater.IGetRilNotificationConfigUseCase;
import de.caldetix.yana.common.readitlater.IGetWorkInfoIdsForCancelUseCase;
import de.caldetix.yana.common.services.ServiceDisposer_Factory;
import de.caldetix.yana.internal.abtest.NewMyNewsUserModule;
import de.caldetix.yana.internal.analytics.AnalyticsModule;
import de.caldetix.yana.internal.analytics.AnalyticsModule_ProvidesSnowplowConfigFactory;
import de.caldetix.yana.internal.api.YanaApiAppVersionIdentifierConfigModule;
import de.caldetix.yana.internal.api.YanaApiAppVersionIdentifierConfigModule_ProvideApiAppVersionProviderFactory;
import de.caldetix.yana.internal.authentication.SocialModule;
import de.caldetix.yana.internal.authentication.firebase.FirebaseModule;
import de.caldetix.yana.internal.authentication.google.GoogleModule;
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeArticlesActivityInjector$ArticleActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeArticlesLicensedActivityInjector$ArticleLicensedActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeBlockedSourcesActivityInjector$BlockedSourcesActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeBrowserActivityInjector$BrowserActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeDebugActivityInjector$DebugActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeDeepLinkDispatchingNoUiActivityInjector$DeepLinkDispatchingNoUiActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeEditionActivityInjector$EditionActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeInterestsActivityInjector$InterestsActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeLandingActivityInjector$LandingActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeLegalActivityInjector$LegalActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributePrivacyActivityInjector$PrivacyActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeProfileActivityInjector$ProfileActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeReadItLaterActivityInjector$ReadItLaterActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeRegionActivityInjector$RegionActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeStream2ActivityInjector$StreamActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeSubCategoryActivityInjector$ManageSubCategoryInterestActivitySubcomponent;
import de.caldetix.yana.internal.injections.contentproviders.ContentProvidersModule_ContributeUpdayContentProvider$UpdayContentProviderSubcomponent;
import de.caldetix.yana.internal.injections.contentproviders.UpdayStoreProviderProvidesModule;
import de.caldetix.yana.internal.injections.datamodels.DataModelModule;
import de.caldetix.yana.internal.instrumentations.FeatureDiscoveryInstrumentation;
import de.caldetix.yana.internal.instrumentations.FeatureDiscoveryInstrumentation_Factory;
import de.caldetix.yana.internal.instrumentations.Instrumentation;
import de.caldetix.yana.internal.instrumentations.InstrumentationModule_Companion_ProvidesErrorHandlingInstrumentationFactory;
import de.caldetix.yana.internal.instrumentations.InstrumentationModule_Companion_ProvidesNetworkInstrumentationFactory;
import de.caldetix.yana.internal.jobs.RilCancelWorkInitializer_Factory;
import de.caldetix.yana.internal.jobs.RilWorkInitializer_Factory;
import de.caldetix.yana.internal.jobs.SystemNotificationSettingsTrackingWorkInitializer_Factory;
import de.caldetix.yana.internal.jobs.WorkManagerInstrumentation_Factory;
import de.caldetix.yana.internal.models.schematic.generated.UpdayContentProvider;
import de.caldetix.yana.internal.models.stores.UserStore_Factory;
import de.caldetix.yana.internal.network.api.YanaApiConfigModule;
import de.caldetix.yana.internal.network.api.YanaApiConfigModule_ProvideAppVersionConfigFactory;
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule;
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule_ProvideYanaApiUrlConfigV2Factory;
import de.caldetix.yana.internal.network.api.YanaApiModule;
import de.caldetix.yana.internal.network.api.YanaApiModule_ProvideMoshiFactory;
import de.caldetix.yana.internal.notifications.tracking.IScheduleSystemNotificationSettingsTrackingWorkUseCase;
import de.caldetix.yana.internal.notifications.tracking.ScheduleSystemNotificationSettingsTrackingWorkUseCase_Factory;
import de.caldetix.yana.internal.picasso.PicassoModule;
import de.caldetix.yana.internal.providers.DeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.DeviceCapabilitiesProvider_Factory;
import de.caldetix.yana.internal.providers.interfaces.IFeatureDiscoveryStore;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.onactivityresult.OnActivityResultProvider_Factory;
import de.caldetix.yana.internal.remoteconfig.RemoteConfigModule;
import de.caldetix.yana.internal.remoteconfig.RemoteConfigModule_ProvidesRemoteConfigExporterFactory;
import de.caldetix.yana.internal.remoteconfig.RemoteConfigModule_ProvidesRemoteConfigProviderFactory;
import de.caldetix.yana.internal.remoteconfig.RemoteConfigModule_ProvidesRemoteConfigServiceFactory;
import de.caldetix.yana.internal.sharedarticle.SharedArticleModule;
import de.caldetix.yana.internal.utils.FeatureDiscoveryStore;
import de.caldetix.yana.internal.utils.FeatureDiscoveryStore_Factory;
import de.caldetix.yana.internal.utils.YanaStorePreferences_Factory;
import de.caldetix.yana.internal.utils.preferences.PreferencesBindsModule_Companion_ProvidesDataStoreFileNameFactory;
import de.caldetix.yana.internal.utils.preferences.PreferencesModule;
import de.caldetix.yana.internal.utils.preferences.PreferencesModule_ProvidesSharedPreferencesFactory;
import de.caldetix.yana.legalui.LegalActivity;
import de.caldetix.yana.network.api.injection.NetworkConfigModule;
import de.caldetix.yana.network.api.injection.NetworkConfigModule_ProvideHttpClientTimeoutInSecondsConfigFactory;
import de.caldetix.yana.network.api.injection.NetworkConfigModule_ProvideRetrofitClientDiscCacheSizeConfigFactory;
import de.caldetix.yana.network.api.injection.NetworkModule;
import de.caldetix.yana.network.api.injection.NetworkModule_ProvideOkHttpClientFactory;
import de.caldetix.yana.network.api.injection.NetworkModule_ProvideRetrofitOkHttpClientFactory;
import de.caldetix.yana.profile.ui.BlockedSourcesActivity;
import de.caldetix.yana.profile.ui.EditionActivity;
import de.caldetix.yana.profile.ui.PrivacyActivity;
import de.caldetix.yana.profile.ui.ProfileActivity;
import de.caldetix.yana.profile.ui.ReadItLaterActivity;
import de.caldetix.yana.profile.ui.RegionActivity;
import de.caldetix.yana.profile.ui.interests.InterestsActivity;
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestActivity;
import de.caldetix.yana.remoteconfig.GetAllRemoteConfigUseCase;
import de.caldetix.yana.remoteconfig.GetAllRemoteConfigUseCase_Factory;
import de.caldetix.yana.remoteconfig.RemoteConfigService_Factory;
import de.caldetix.yana.stream.ui.StreamActivity;
import de.caldetix.yana.webviewarticle.ui.BrowserActivity;
import de.caldetix.yana.widget.TopNewsViewsService;
import de.caldetix.yana.widget.TopNewsWidgetProvider;
import de.caldetix.yana.widget.di.WidgetModule_ContributeTopNewsViewsService$TopNewsViewsServiceSubcomponent;
import de.caldetix.yana.worker.IWorkQueueManager;
import de.caldetix.yana.worker.WorkQueueManager_Factory;
import de.caldetix.yana.worker.injection.WorkersProvidesModule_ProvidesWorkManagerFactory;

import javax.inject.Provider;

/**
 * Holds the graph implementation that wires the application's providers.
 */
public final class DaggerGraph {
  /**
   * Each field is a Provider assigned once in initialize. Fields named binds hold interface
   * bindings wrapped in DoubleCheck. Several of them wrap concrete providers kept in separate
   * unscoped fields, so the two fields give different instance lifetimes.
   */
  private static final class GraphImpl implements Graph {
    private Provider<InjectorModule_ContributeAddToReadItLaterBroadcastReceiverInjector$AddToReadItLaterBroadcastReceiverSubcomponent.Factory> addToReadItLaterBroadcastReceiverSubcomponentFactoryProvider;
    private Provider<ActivitiesModule_ContributeArticlesActivityInjector$ArticleActivitySubcomponent.Factory> articleActivitySubcomponentFactoryProvider;
    private Provider<ActivitiesModule_ContributeArticlesLicensedActivityInjector$ArticleLicensedActivitySubcomponent.Factory> articleLicensedActivitySubcomponentFactoryProvider;
    private Provider<IAnalyticsFilter> bindsBrazeEventFilterProvider;
    private Provider<IEventMapper> bindsBrazeEventMapperProvider;
    private Provider<IFeatureDiscoveryStore> bindsFeatureDiscoveryDataStoreProvider;
    private Provider<Instrumentation> bindsFeatureDiscoveryInstrumentationProvider;
    private Provider<IFilterRilNotificationDateTimeModelsUseCase> bindsFilterRilNotificationDateTimeModelsUseCaseProvider;
    private Provider<IGetWorkInfoIdsForCancelUseCase> bindsGetWorkInfoIdsForCancelUseCaseProvider;
    private Provider<IGetRilNotificationConfigUseCase> bindsIGetRilNotificationConfigUseCaseProvider;
    private Provider<IScheduleSystemNotificationSettingsTrackingWorkUseCase> bindsNotificationSettingsTrackingWorkSchedulerUseCase$app_googleProductionReleaseProvider;
    private Provider<Instrumentation> bindsWorkManagerInstrumentationProvider;
    private Provider<IWorkQueueManager> bindsWorkQueueManagerProvider;
    private Provider<IPreferenceProvider> bindsYanaPreferences$app_googleProductionReleaseProvider;
    private Provider<InjectorModule_ContributeUpdayNewsProviderInjector$BixbyWidgetProviderSubcomponent.Factory> bixbyWidgetProviderSubcomponentFactoryProvider;
    private Provider<ActivitiesModule_ContributeBlockedSourcesActivityInjector$BlockedSourcesActivitySubcomponent.Factory> blockedSourcesActivitySubcomponentFactoryProvider;
    private Provider<BrazeProvider> brazeProvider;
    private Provider<BrazeProxy> brazeProxyProvider;
    private Provider<BrazeUserPropertySetter> brazeUserPropertySetterProvider;
    private Provider<ActivitiesModule_ContributeBrowserActivityInjector$BrowserActivitySubcomponent.Factory> browserActivitySubcomponentFactoryProvider;
    private Provider<InjectorModule_ContributeDataAndroidServiceInjector$DataAndroidServiceSubcomponent.Factory> dataAndroidServiceSubcomponentFactoryProvider;
    private Provider<ActivitiesModule_ContributeDebugActivityInjector$DebugActivitySubcomponent.Factory> debugActivitySubcomponentFactoryProvider;
    private Provider<ActivitiesModule_ContributeDeepLinkDispatchingNoUiActivityInjector$DeepLinkDispatchingNoUiActivitySubcomponent.Factory> deepLinkDispatchingNoUiActivitySubcomponentFactoryProvider;
    private Provider<DeviceCapabilitiesProvider> deviceCapabilitiesProvider;
    private Provider<ActivitiesModule_ContributeEditionActivityInjector$EditionActivitySubcomponent.Factory> editionActivitySubcomponentFactoryProvider;
    private Provider<InjectorModule_ContributeFcmListenerServiceInjector$FcmListenerServiceSubcomponent.Factory> fcmListenerServiceSubcomponentFactoryProvider;
    private Provider<FeatureDiscoveryInstrumentation> featureDiscoveryInstrumentationProvider;
    private Provider<FeatureDiscoveryStore> featureDiscoveryStoreProvider;
    private Provider<GetAllRemoteConfigUseCase> getAllRemoteConfigUseCaseProvider;
    private Provider<GetRilNotificationConfigUseCase> getRilNotificationConfigUseCaseProvider;
    private Provider<ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
    private Provider<ActivitiesModule_ContributeInterestsActivityInjector$InterestsActivitySubcomponent.Factory> interestsActivitySubcomponentFactoryProvider;
    private Provider<ActivitiesModule_ContributeLandingActivityInjector$LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;
    private Provider<ActivitiesModule_ContributeLegalActivityInjector$LegalActivitySubcomponent.Factory> legalActivitySubcomponentFactoryProvider;
    private Provider<ActivitiesModule_ContributeSubCategoryActivityInjector$ManageSubCategoryInterestActivitySubcomponent.Factory> manageSubCategoryInterestActivitySubcomponentFactoryProvider;

    /**
     * Fills every provider field in a fixed order. Each create() call receives a provider
     * reference as it stands at that moment. So a field must be assigned before any step that
     * passes it on. Moving a step above the one that assigns a field it reads would hand null to
     * that factory, and nothing would fail until that binding is first requested. The unchecked
     * warning is suppressed for the raw (Provider) and (SetFactory) casts below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModule,
        final FeatureModule featureModule, final RemoteConfigModule remoteConfigModule,
        final NewMyNewsUserModule newMyNewsUserModule, final AdjustModule adjustModule,
        final YanaApiModule yanaApiModule, final YanaApiConfigModule yanaApiConfigModule,
        final YanaApiAppVersionIdentifierConfigModule yanaApiAppVersionIdentifierConfigModule,
        final YanaApiEndpointModule yanaApiEndpointModule, final PicassoModule picassoModule,
        final NetworkModule networkModule, final NetworkConfigModule networkConfigModule,
        final NetworkBehaviorModule networkBehaviorModule, final DatabaseModule databaseModule,
        final AnalyticsModule analyticsModule, final BrazeModule brazeModule,
        final CloudMessagingProvidesModule cloudMessagingProvidesModule,
        final DataModelModule dataModelModule, final StoreProviderModule storeProviderModule,
        final UpdayStoreProviderProvidesModule updayStoreProviderProvidesModule,
        final PreferencesModule preferencesModule,
        final DevPreferencesProvidesModule devPreferencesProvidesModule,
        final AdvertisementModule advertisementModule, final DebugModule debugModule,
        final SocialModule socialModule, final GoogleModule googleModule,
        final FirebaseModule firebaseModule, final SharedArticleModule sharedArticleModule) {
      // The nested assignments also set providesApplicationContextProvider and
      // providesUpdayRoomDatabaseProvider as side effects. Java evaluates the innermost assignment
      // first, so the context provider exists before the room database factory receives it, and
      // the room database exists before the open helper. Most later steps read the context
      // provider, and the DAO steps read the room database provider, so this step must stay first.
      // Each layer is wrapped in DoubleCheck, so context, room database and open helper are each
      // built at most once per graph.
      this.provideSupportSQLiteOpenHelperProvider = DoubleCheck
              .provider(DatabaseModule_ProvideSupportSQLiteOpenHelperFactory.create(databaseModule,
                  providesUpdayRoomDatabaseProvider = DoubleCheck
                      .provider(
                          DatabaseModule_ProvidesUpdayRoomDatabaseFactory.create(databaseModule,
                              providesApplicationContextProvider = DoubleCheck
                                  .provider(
                                      ApplicationModule_ProvidesApplicationContextFactory.create(
                                          applicationModule))))));
      // Each subcomponent factory provider here is a plain anonymous Provider, not a DoubleCheck
      // one. Every get() builds a new factory from graphImpl, and nothing is built until get() is
      // called. The 27 providers that follow have the same shape and must all stay above the map
      // step that collects them.
      this.topNewsViewsServiceSubcomponentFactoryProvider =
          new Provider<WidgetModule_ContributeTopNewsViewsService$TopNewsViewsServiceSubcomponent.Factory>() {
        @Override
        public WidgetModule_ContributeTopNewsViewsService$TopNewsViewsServiceSubcomponent.Factory get() {
          return new TopNewsViewsServiceSubcomponentFactory(graphImpl);
        }
      }
      ;
      this.splashScreenActivitySubcomponentFactoryProvider =
          new Provider<SplashActivityModule_ContributeSplashScreenActivity$app_googleProductionRelease$SplashScreenActivitySubcomponent.Factory>() {
        @Override
        public SplashActivityModule_ContributeSplashScreenActivity$app_googleProductionRelease$SplashScreenActivitySubcomponent.Factory get() {
          return new SplashScreenActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      this.deepLinkDispatchingNoUiActivitySubcomponentFactoryProvider =
          new Provider<ActivitiesModule_ContributeDeepLinkDispatchingNoUiActivityInjector$DeepLinkDispatchingNoUiActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeDeepLinkDispatchingNoUiActivityInjector$DeepLinkDispatchingNoUiActivitySubcomponent.Factory get() {
          return new DeepLinkDispatchingNoUiActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      this.articleActivitySubcomponentFactoryProvider =
          new Provider<ActivitiesModule_ContributeArticlesActivityInjector$ArticleActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeArticlesActivityInjector$ArticleActivitySubcomponent.Factory get() {
          return new ArticleActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      this.landingActivitySubcomponentFactoryProvider =
          new Provider<ActivitiesModule_ContributeLandingActivityInjector$LandingActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeLandingActivityInjector$LandingActivitySubcomponent.Factory get() {
          return new LandingActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      this.homeActivitySubcomponentFactoryProvider =
          new Provider<ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent.Factory get() {
          return new HomeActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      this.streamActivitySubcomponentFactoryProvider =
          new Provider<ActivitiesModule_ContributeStream2ActivityInjector$StreamActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeStream2ActivityInjector$StreamActivitySubcomponent.Factory get() {
          return new StreamActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      this.profileActivitySubcomponentFactoryProvider =
          new Provider<ActivitiesModule_ContributeProfileActivityInjector$ProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeProfileActivityInjector$ProfileActivitySubcomponent.Factory get() {
          return new ProfileActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      this.editionActivitySubcomponentFactoryProvider =
          new Provider<ActivitiesModule_ContributeEditionActivityInjector$EditionActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeEditionActivityInjector$EditionActivitySubcomponent.Factory get() {
          return new EditionActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      this.regionActivitySubcomponentFactoryProvider =
          new Provider<ActivitiesModule_ContributeRegionActivityInjector$RegionActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeRegionActivityInjector$RegionActivitySubcomponent.Factory get() {
          return new RegionActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      this.debugActivitySubcomponentFactoryProvider =
          new Provider<ActivitiesModule_ContributeDebugActivityInjector$DebugActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeDebugActivityInjector$DebugActivitySubcomponent.Factory get() {
          return new DebugActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      this.interestsActivitySubcomponentFactoryProvider =
          new Provider<ActivitiesModule_ContributeInterestsActivityInjector$InterestsActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeInterestsActivityInjector$InterestsActivitySubcomponent.Factory get() {
          return new InterestsActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      this.manageSubCategoryInterestActivitySubcomponentFactoryProvider =
          new Provider<ActivitiesModule_ContributeSubCategoryActivityInjector$ManageSubCategoryInterestActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeSubCategoryActivityInjector$ManageSubCategoryInterestActivitySubcomponent.Factory get() {
          return new ManageSubCategoryInterestActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      this.readItLaterActivitySubcomponentFactoryProvider =
          new Provider<ActivitiesModule_ContributeReadItLaterActivityInjector$ReadItLaterActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeReadItLaterActivityInjector$ReadItLaterActivitySubcomponent.Factory get() {
          return new ReadItLaterActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      this.blockedSourcesActivitySubcomponentFactoryProvider =
          new Provider<ActivitiesModule_ContributeBlockedSourcesActivityInjector$BlockedSourcesActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeBlockedSourcesActivityInjector$BlockedSourcesActivitySubcomponent.Factory get() {
          return new BlockedSourcesActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      this.privacyActivitySubcomponentFactoryProvider =
          new Provider<ActivitiesModule_ContributePrivacyActivityInjector$PrivacyActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributePrivacyActivityInjector$PrivacyActivitySubcomponent.Factory get() {
          return new PrivacyActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      this.articleLicensedActivitySubcomponentFactoryProvider =
          new Provider<ActivitiesModule_ContributeArticlesLicensedActivityInjector$ArticleLicensedActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeArticlesLicensedActivityInjector$ArticleLicensedActivitySubcomponent.Factory get() {
          return new ArticleLicensedActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      this.browserActivitySubcomponentFactoryProvider =
          new Provider<ActivitiesModule_ContributeBrowserActivityInjector$BrowserActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeBrowserActivityInjector$BrowserActivitySubcomponent.Factory get() {
          return new BrowserActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      this.legalActivitySubcomponentFactoryProvider =
          new Provider<ActivitiesModule_ContributeLegalActivityInjector$LegalActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeLegalActivityInjector$LegalActivitySubcomponent.Factory get() {
          return new LegalActivitySubcomponentFactory(graphImpl);
        }
      }
      ;
      // From here on the factories serve a content provider, services, broadcast receivers and
      // widget providers rather than activities. They go into the same map.
      this.updayContentProviderSubcomponentFactoryProvider =
          new Provider<ContentProvidersModule_ContributeUpdayContentProvider$UpdayContentProviderSubcomponent.Factory>() {
        @Override
        public ContentProvidersModule_ContributeUpdayContentProvider$UpdayContentProviderSubcomponent.Factory get() {
          return new UpdayContentProviderSubcomponentFactory(graphImpl);
        }
      }
      ;
      this.dataAndroidServiceSubcomponentFactoryProvider =
          new Provider<InjectorModule_ContributeDataAndroidServiceInjector$DataAndroidServiceSubcomponent.Factory>() {
        @Override
        public InjectorModule_ContributeDataAndroidServiceInjector$DataAndroidServiceSubcomponent.Factory get() {
          return new DataAndroidServiceSubcomponentFactory(graphImpl);
        }
      }
      ;
      this.fcmListenerServiceSubcomponentFactoryProvider =
          new Provider<InjectorModule_ContributeFcmListenerServiceInjector$FcmListenerServiceSubcomponent.Factory>() {
        @Override
        public InjectorModule_ContributeFcmListenerServiceInjector$FcmListenerServiceSubcomponent.Factory get() {
          return new FcmListenerServiceSubcomponentFactory(graphImpl);
        }
      }
      ;
      this.shareBroadcastReceiverSubcomponentFactoryProvider =
          new Provider<InjectorModule_ContributeShareBroadcastReceiverInjector$ShareBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public InjectorModule_ContributeShareBroadcastReceiverInjector$ShareBroadcastReceiverSubcomponent.Factory get() {
          return new ShareBroadcastReceiverSubcomponentFactory(graphImpl);
        }
      }
      ;
      this.addToReadItLaterBroadcastReceiverSubcomponentFactoryProvider =
          new Provider<InjectorModule_ContributeAddToReadItLaterBroadcastReceiverInjector$AddToReadItLaterBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public InjectorModule_ContributeAddToReadItLaterBroadcastReceiverInjector$AddToReadItLaterBroadcastReceiverSubcomponent.Factory get() {
          return new AddToReadItLaterBroadcastReceiverSubcomponentFactory(graphImpl);
        }
      }
      ;
      this.shortcutCreatedBroadcastReceiverSubcomponentFactoryProvider =
          new Provider<InjectorModule_ContributeShortcutCreatedBroadcastReceiverInjector$ShortcutCreatedBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public InjectorModule_ContributeShortcutCreatedBroadcastReceiverInjector$ShortcutCreatedBroadcastReceiverSubcomponent.Factory get() {
          return new ShortcutCreatedBroadcastReceiverSubcomponentFactory(graphImpl);
        }
      }
      ;
      this.bixbyWidgetProviderSubcomponentFactoryProvider =
          new Provider<InjectorModule_ContributeUpdayNewsProviderInjector$BixbyWidgetProviderSubcomponent.Factory>() {
        @Override
        public InjectorModule_ContributeUpdayNewsProviderInjector$BixbyWidgetProviderSubcomponent.Factory get() {
          return new BixbyWidgetProviderSubcomponentFactory(graphImpl);
        }
      }
      ;
      this.zeropageBrazeReceiverSubcomponentFactoryProvider =
          new Provider<InjectorModule_ContributeZeropageBrazeReceiver$ZeropageBrazeReceiverSubcomponent.Factory>() {
        @Override
        public InjectorModule_ContributeZeropageBrazeReceiver$ZeropageBrazeReceiverSubcomponent.Factory get() {
          return new ZeropageBrazeReceiverSubcomponentFactory(graphImpl);
        }
      }
      ;
      this.topNewsWidgetProviderSubcomponentFactoryProvider =
          new Provider<InjectorModule_ContributeTopNewsWidgetProvider$TopNewsWidgetProviderSubcomponent.Factory>() {
        @Override
        public InjectorModule_ContributeTopNewsWidgetProvider$TopNewsWidgetProviderSubcomponent.Factory get() {
          return new TopNewsWidgetProviderSubcomponentFactory(graphImpl);
        }
      }
      ;
      // The map has one entry per injectable Android type, keyed by its Class object, 28 in all.
      // That matches the size hint passed to builder(28), so adding or removing a put should keep
      // the number in step. A type with no entry has no subcomponent factory in this map. Every
      // provider put here must already be assigned, which is why the 28 factory providers are
      // built above. The raw (Provider) casts let each typed factory provider fill the map's
      // wildcard value type. The map provider is also kept in
      // mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider. The injector built from it is
      // one DoubleCheck instance per graph.
      this.providesUpdayDispatchingAndroidInjectorProvider =
          DoubleCheck
              .provider(
                  ApplicationModule_ProvidesUpdayDispatchingAndroidInjectorFactory
                      .create(applicationModule,
                          mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider =
                              MapProviderFactory
                                  .<Class<?>, AndroidInjector.Factory<?>>builder(28)
                                  .put(TopNewsViewsService.class,
                                      (Provider)
                                          topNewsViewsServiceSubcomponentFactoryProvider)
                                  .put(
                                      SplashScreenActivity.class,
                                      (Provider) splashScreenActivitySubcomponentFactoryProvider)
                                  .put(DeepLinkDispatchingNoUiActivity.class,
                                      (Provider)
                                          deepLinkDispatchingNoUiActivitySubcomponentFactoryProvider)
                                  .put(ArticleActivity.class,
                                      (Provider) articleActivitySubcomponentFactoryProvider)
                                  .put(LandingActivity.class,
                                      (Provider) landingActivitySubcomponentFactoryProvider)
                                  .put(
                                      HomeActivity.class,
                                      (Provider) homeActivitySubcomponentFactoryProvider)
                                  .put(
                                      StreamActivity.class,
                                      (Provider) streamActivitySubcomponentFactoryProvider)
                                  .put(
                                      ProfileActivity.class,
                                      (Provider) profileActivitySubcomponentFactoryProvider)
                                  .put(
                                      EditionActivity.class,
                                      (Provider) editionActivitySubcomponentFactoryProvider)
                                  .put(
                                      RegionActivity.class,
                                      (Provider) regionActivitySubcomponentFactoryProvider)
                                  .put(
                                      DebugActivity.class,
                                      (Provider) debugActivitySubcomponentFactoryProvider)
                                  .put(InterestsActivity.class,
                                      (Provider) interestsActivitySubcomponentFactoryProvider)
                                  .put(ManageSubCategoryInterestActivity.class,
                                      (Provider)
                                          manageSubCategoryInterestActivitySubcomponentFactoryProvider)
                                  .put(ReadItLaterActivity.class,
                                      (Provider) readItLaterActivitySubcomponentFactoryProvider)
                                  .put(BlockedSourcesActivity.class,
                                      (Provider) blockedSourcesActivitySubcomponentFactoryProvider)
                                  .put(PrivacyActivity.class,
                                      (Provider) privacyActivitySubcomponentFactoryProvider)
                                  .put(ArticleLicensedActivity.class,
                                      (Provider) articleLicensedActivitySubcomponentFactoryProvider)
                                  .put(
                                      BrowserActivity.class,
                                      (Provider) browserActivitySubcomponentFactoryProvider)
                                  .put(LegalActivity.class,
                                      (Provider) legalActivitySubcomponentFactoryProvider)
                                  .put(UpdayContentProvider.class,
                                      (Provider) updayContentProviderSubcomponentFactoryProvider)
                                  .put(DataAndroidService.class,
                                      (Provider) dataAndroidServiceSubcomponentFactoryProvider)
                                  .put(FcmListenerService.class,
                                      (Provider) fcmListenerServiceSubcomponentFactoryProvider)
                                  .put(ShareBroadcastReceiver.class,
                                      (Provider) shareBroadcastReceiverSubcomponentFactoryProvider)
                                  .put(AddToReadItLaterBroadcastReceiver.class,
                                      (Provider)
                                          addToReadItLaterBroadcastReceiverSubcomponentFactoryProvider)
                                  .put(ShortcutCreatedBroadcastReceiver.class,
                                      (Provider)
                                          shortcutCreatedBroadcastReceiverSubcomponentFactoryProvider)
                                  .put(BixbyWidgetProvider.class,
                                      (Provider) bixbyWidgetProviderSubcomponentFactoryProvider)
                                  .put(ZeropageBrazeReceiver.class,
                                      (Provider) zeropageBrazeReceiverSubcomponentFactoryProvider)
                                  .put(TopNewsWidgetProvider.class,
                                      (Provider) topNewsWidgetProviderSubcomponentFactoryProvider)
                                  .build()));
      this.providesErrorHandlingInstrumentationProvider =
          DoubleCheck
              .provider(
                  InstrumentationModule_Companion_ProvidesErrorHandlingInstrumentationFactory
                      .create());
      // A binding of its own, separate from the application context provider. Work manager
      // instrumentation and the Braze steps read it.
      this.providesApplicationProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvidesApplicationFactory.create(
                  applicationModule));
      // The bound IWorkQueueManager is one DoubleCheck instance wrapping workQueueManagerProvider.
      // That inner provider is unscoped, so calling it directly yields a fresh manager each time,
      // distinct from the bound one. The WorkManager provider assigned inside is scoped and built
      // from the context set up in the first step. The raw cast lets the concrete provider stand
      // for the interface binding.
      this.bindsWorkQueueManagerProvider =
          DoubleCheck.provider(
              (Provider) (workQueueManagerProvider =
                  WorkQueueManager_Factory.create(
                      providesWorkManagerProvider =
                          DoubleCheck
                              .provider(
                                  WorkersProvidesModule_ProvidesWorkManagerFactory
                                      .create(
                                          providesApplicationContextProvider)))));
      // Same split as the work queue manager: the interface binding is a single instance, while
      // getRilNotificationConfigUseCaseProvider builds new objects. providesTimeProvider is first
      // assigned here, so any later step that needs the time provider must come after this one.
      this.bindsIGetRilNotificationConfigUseCaseProvider =
          DoubleCheck.provider(
              (Provider) (getRilNotificationConfigUseCaseProvider =
                  GetRilNotificationConfigUseCase_Factory
                      .create(
                          providesTimeProvider =
                              DoubleCheck
                                  .provider(
                                      ApplicationModule_ProvidesTimeProviderFactory
                                          .create(
                                              applicationModule)))));
      this.bindsGetWorkInfoIdsForCancelUseCaseProvider =
          DoubleCheck.provider((Provider) GetWorkInfoIdsForCancelUseCase_Factory.create());
      // The three work initializers are unscoped, so each get() builds a new initializer. They
      // share the scoped work queue manager and the scoped use cases, so those dependencies are
      // the same objects in every initializer. This one and the next both read
      // bindsIGetRilNotificationConfigUseCaseProvider, which must be assigned above.
      this.rilCancelWorkInitializerProvider =
          RilCancelWorkInitializer_Factory
              .create(bindsWorkQueueManagerProvider,
                  bindsIGetRilNotificationConfigUseCaseProvider,
                  bindsGetWorkInfoIdsForCancelUseCaseProvider);
      this.bindsFilterRilNotificationDateTimeModelsUseCaseProvider =
          DoubleCheck.provider((Provider) FilterRilNotificationDateTimeModelsUseCase_Factory.create());
      // Uses the filter use case binding from the previous step. It must therefore stay below it.
      this.rilWorkInitializerProvider =
          RilWorkInitializer_Factory
              .create(bindsWorkQueueManagerProvider,
                  bindsIGetRilNotificationConfigUseCaseProvider,
                  bindsFilterRilNotificationDateTimeModelsUseCaseProvider);
      // The scheduling use case binding is one instance.
      // scheduleSystemNotificationSettingsTrackingWorkUseCaseProvider is unscoped. The initializer
      // in the next step reads this binding, so the order of the two must hold.
      this.bindsNotificationSettingsTrackingWorkSchedulerUseCase$app_googleProductionReleaseProvider =
          DoubleCheck.provider(
              (Provider) (scheduleSystemNotificationSettingsTrackingWorkUseCaseProvider =
                  ScheduleSystemNotificationSettingsTrackingWorkUseCase_Factory
                      .create(bindsWorkQueueManagerProvider)));
      this.systemNotificationSettingsTrackingWorkInitializerProvider =
          SystemNotificationSettingsTrackingWorkInitializer_Factory
              .create(bindsWorkQueueManagerProvider,
                  bindsNotificationSettingsTrackingWorkSchedulerUseCase$app_googleProductionReleaseProvider);
      // builder(3, 0) declares three single-element providers and no collection providers, so the
      // first number must follow any addProvider change. The contributing providers are unscoped,
      // so every get() of this set yields a new set of newly built initializers.
      this.setOfIWorkInitializerProvider =
          (SetFactory) SetFactory
              .builder(3, 0)
              .addProvider(rilCancelWorkInitializerProvider)
              .addProvider(rilWorkInitializerProvider)
              .addProvider(
                  systemNotificationSettingsTrackingWorkInitializerProvider)
              .build();
      // WorkManagerInstrumentation is one instance per graph. It is built from the application
      // provider, which is a separate binding from the application context, and from the
      // initializer set just above. The set provider is cast raw to fit the parameter type.
      this.bindsWorkManagerInstrumentationProvider =
          DoubleCheck
              .provider(
                  (Provider) (workManagerInstrumentationProvider =
                      WorkManagerInstrumentation_Factory
                          .create(providesApplicationProvider,
                              (Provider) setOfIWorkInitializerProvider)));
      // The IFeatureDiscoveryStore binding is a single store built from the application context.
      // featureDiscoveryStoreProvider itself is unscoped and yields a new store on each get().
      this.bindsFeatureDiscoveryDataStoreProvider =
          DoubleCheck.provider(
              (Provider) (featureDiscoveryStoreProvider =
                  FeatureDiscoveryStore_Factory.create(providesApplicationContextProvider)));
      this.providesFeatureDiscoveryConfigsProvider =
          DoubleCheck
              .provider(FeatureDiscoveryModule_Companion_ProvidesFeatureDiscoveryConfigsFactory
                  .create());
      // deviceCapabilitiesProvider is unscoped, so each get() builds a new instance. The resource
      // provider assigned inside is scoped and is read again by systemInfoProvider in the last
      // step, so that step must stay below this one.
      this.deviceCapabilitiesProvider =
          DeviceCapabilitiesProvider_Factory.create(
              providesResourceProvider =
                  DoubleCheck.provider(
                      ApplicationModule_ProvidesResourceProviderFactory.create(
                          applicationModule,
                          providesApplicationContextProvider)));
      // The instrumentation is one instance per graph. It reads three providers that must already
      // exist: the store binding, the configs and the device capabilities provider from the steps
      // above. The raw cast adapts the concrete device capabilities provider to the parameter
      // type.
      this.bindsFeatureDiscoveryInstrumentationProvider =
          DoubleCheck
              .provider(
                  (Provider) (featureDiscoveryInstrumentationProvider =
                      FeatureDiscoveryInstrumentation_Factory
                          .create(bindsFeatureDiscoveryDataStoreProvider,
                              providesFeatureDiscoveryConfigsProvider, (Provider) deviceCapabilitiesProvider
                              )));
      // onActivityResultProvider is assigned inside as a scoped provider. The custom tabs event
      // manager is built once from it.
      this.provideCustomTabsEventManagerProvider =
          DoubleCheck
              .provider(
                  ApplicationModule_ProvideCustomTabsEventManagerFactory.create(applicationModule,
                      onActivityResultProvider = DoubleCheck.provider(
                          OnActivityResultProvider_Factory.create())));
      // The UI scheduler provider is assigned inside this step. The scheduler bundle is then built
      // once from it. Remote config, Braze, the user store and the data store steps all read the
      // bundle, so this step must stay above them.
      this.providesRxJava2SchedulersProvider =
          DoubleCheck
              .provider(
                  ApplicationModule_ProvidesRxJava2SchedulersFactory
                      .create(applicationModule,
                          providesRxJava2UiSchedulerProvider =
                              DoubleCheck.provider(
                                  ApplicationModule_ProvidesRxJava2UiSchedulerFactory.create(
                                      applicationModule))));
      // Evaluation runs innermost first. It assigns providesRemoteConfigProvider (scoped, from the
      // context), then getAllRemoteConfigUseCaseProvider (unscoped), then the exporter, which is
      // built once. The remote config provider is read again by the service step below.
      this.providesRemoteConfigExporterProvider =
          DoubleCheck
              .provider(
                  RemoteConfigModule_ProvidesRemoteConfigExporterFactory
                      .create(remoteConfigModule,
                          getAllRemoteConfigUseCaseProvider =
                              GetAllRemoteConfigUseCase_Factory
                                  .create(
                                      providesRemoteConfigProvider =
                                          DoubleCheck.provider(
                                              RemoteConfigModule_ProvidesRemoteConfigProviderFactory.create(
                                                  remoteConfigModule, providesApplicationContextProvider)))));
      // This provider is unscoped, so each get() builds a new RemoteConfigService. It needs the
      // remote config provider assigned in the previous step, the scheduler bundle and the
      // exporter. The scoped service binding in the first Braze step is built from it.
      this.remoteConfigServiceProvider =
          RemoteConfigService_Factory
              .create(
                  providesRemoteConfigProvider, providesRxJava2SchedulersProvider,
                  providesRemoteConfigExporterProvider);
      this.serviceDisposerProvider =
          DoubleCheck.provider(
              ServiceDisposer_Factory
                  .create());
      // SingleCheck caches the first Braze config but takes no lock, unlike DoubleCheck, so
      // concurrent first calls may each run the factory. The scoped remote config service binding
      // is assigned here as a side effect. The Snowplow config step reads it, so this step must
      // stay above that one.
      this.provideBrazeConfigProvider =
          SingleCheck.provider(
              BrazeModule_ProvideBrazeConfigFactory
                  .create(brazeModule,
                      providesRemoteConfigServiceProvider =
                          DoubleCheck.provider(
                              RemoteConfigModule_ProvidesRemoteConfigServiceFactory
                                  .create(remoteConfigModule,
                                      remoteConfigServiceProvider,
                                      serviceDisposerProvider))));
      // Needs the application provider and the Braze config, both assigned above. The result is
      // built once.
      this.provideBrazeProvider =
          DoubleCheck
              .provider(
                  BrazeModule_ProvideBrazeFactory.create(brazeModule,
                      providesApplicationProvider,
                      provideBrazeConfigProvider));
      // The proxy is built once from the application and the Braze instance assigned just above.
      // The property setter and the Braze provider both read it later.
      this.brazeProxyProvider =
          DoubleCheck.provider(
              BrazeProxy_Factory.create(
                  providesApplicationProvider,
                  provideBrazeProvider));
      // Reads the room database provider that the first step assigns as a side effect. The DAO is
      // built once per graph.
      this.provideCustomDimensionDaoProvider =
          DoubleCheck.provider(
              DaoModule_ProvideCustomDimensionDaoFactory.create(providesUpdayRoomDatabaseProvider));
      // The property setter needs the Braze proxy and the custom dimension DAO. That DAO is
      // assigned in the previous step from the room database provider of the first step.
      this.brazeUserPropertySetterProvider =
          DoubleCheck
              .provider(
                  BrazeUserPropertySetter_Factory
                      .create(brazeProxyProvider,
                          provideCustomDimensionDaoProvider,
                          providesRxJava2SchedulersProvider));
      this.bindsBrazeEventFilterProvider =
          DoubleCheck.provider((Provider) BrazeAnalyticsFilter_Factory.create());
      this.bindsBrazeEventMapperProvider = DoubleCheck.provider((Provider) BrazeEventMapper_Factory.create());
      this.providesBrazeInAppMessagingProvider =
          DoubleCheck
              .provider(
                  BrazeModule_ProvidesBrazeInAppMessagingProviderFactory
                      .create(brazeModule, BrazeInAppMessagingProvider_Factory.create()));
      // brazeProvider is unscoped, while provideBrazeProvider2 runs the module binding once per
      // graph. provideBrazeProvider2 is a separate binding from provideBrazeProvider above. All
      // seven inputs must already be assigned: the in-app messaging, event filter and mapper from
      // the steps just above, plus the proxy, the property setter and the schedulers. The raw cast
      // adapts the property setter provider to the parameter type.
      this.provideBrazeProvider2 =
          DoubleCheck.provider(
              BrazeModule_ProvideBrazeProviderFactory.create(brazeModule,
                  brazeProvider =
                      BrazeProvider_Factory.create(providesApplicationProvider, providesRxJava2SchedulersProvider,
                          brazeProxyProvider, (Provider) brazeUserPropertySetterProvider, bindsBrazeEventFilterProvider,
                          bindsBrazeEventMapperProvider, providesBrazeInAppMessagingProvider)));
      this.providesSnowplowConfigProvider =
          DoubleCheck
              .provider(
                  AnalyticsModule_ProvidesSnowplowConfigFactory
                      .create(analyticsModule, providesRemoteConfigServiceProvider));
      this.provideTranslationDaoProvider =
          DoubleCheck.provider(
              DaoModule_ProvideTranslationDaoFactory.create(providesUpdayRoomDatabaseProvider));
      // provideSingleUserStoreProvider holds one UserStore, while userStoreProvider builds fresh
      // ones. The chain is built innermost first: the database helper from the context and the
      // translation DAO, then the user provider, then the store. The translation DAO is assigned
      // in the previous step, so that step must stay above this one.
      this.provideSingleUserStoreProvider =
          DoubleCheck
              .provider(
                  userStoreProvider =
                      UserStore_Factory.create(
                          provideUserProvider =
                              DoubleCheck
                                  .provider(
                                      StoreProviderModule_ProvideUserProviderFactory.create(
                                          storeProviderModule,
                                          providesDatabaseHelperProvider =
                                              DoubleCheck.provider(
                                                  DatabaseModule_ProvidesDatabaseHelperFactory.create(
                                                      databaseModule,
                                                      providesApplicationContextProvider,
                                                      provideTranslationDaoProvider)))),
                          providesRxJava2SchedulersProvider));
      this.provideYanaApiUrlConfigV2Provider =
          DoubleCheck.provider(YanaApiEndpointModule_ProvideYanaApiUrlConfigV2Factory
              .create(yanaApiEndpointModule));
      this.provideHttpClientTimeoutInSecondsConfigProvider =
          DoubleCheck
              .provider(
                  NetworkConfigModule_ProvideHttpClientTimeoutInSecondsConfigFactory
                      .create(networkConfigModule));
      this.providesNetworkInstrumentationProvider =
          DoubleCheck
              .provider(
                  InstrumentationModule_Companion_ProvidesNetworkInstrumentationFactory.create());
      this.providesInterceptorsProvider =
          DoubleCheck
              .provider(NetworkBehaviorModule_ProvidesInterceptorsFactory.create(networkBehaviorModule));
      // The OkHttp client is built once from the timeout config, the network instrumentation and
      // the interceptors assigned in the three steps above. The Retrofit client step reads this
      // provider, so it must stay below.
      this.provideOkHttpClientProvider =
          DoubleCheck
              .provider(
                  NetworkModule_ProvideOkHttpClientFactory.create(networkModule,
                      provideHttpClientTimeoutInSecondsConfigProvider,
                      providesNetworkInstrumentationProvider,
                      providesInterceptorsProvider));
      this.provideRetrofitClientDiscCacheSizeConfigProvider =
          DoubleCheck
              .provider(
                  NetworkConfigModule_ProvideRetrofitClientDiscCacheSizeConfigFactory
                      .create(networkConfigModule));
      // Built once from the shared OkHttp client provider, the application context and the disk
      // cache size config. The cache size config is assigned just above.
      this.provideRetrofitOkHttpClientProvider =
          DoubleCheck
              .provider(
                  NetworkModule_ProvideRetrofitOkHttpClientFactory.create(networkModule,
                      provideOkHttpClientProvider, providesApplicationContextProvider,
                      provideRetrofitClientDiscCacheSizeConfigProvider));
      // providesApiAppVersionProvider is assigned inside as a scoped provider. The app version
      // config is then built once from it.
      this.provideAppVersionConfigProvider =
          DoubleCheck
              .provider(
                  YanaApiConfigModule_ProvideAppVersionConfigFactory.create(
                      yanaApiConfigModule,
                      provideApiAppVersionProvider =
                          DoubleCheck
                              .provider(
                                  YanaApiAppVersionIdentifierConfigModule_ProvideApiAppVersionProviderFactory
                                      .create(yanaApiAppVersionIdentifierConfigModule))));
      this.provideMoshiProvider =
          DoubleCheck.provider(YanaApiModule_ProvideMoshiFactory.create(yanaApiModule));
      this.providesSharedPreferencesProvider =
          DoubleCheck
              .provider(PreferencesModule_ProvidesSharedPreferencesFactory
                  .create(preferencesModule,
                      providesApplicationContextProvider));
      this.providesDataStoreFileNameProvider =
          DoubleCheck.provider(
              PreferencesBindsModule_Companion_ProvidesDataStoreFileNameFactory
                  .create());
      // The data store factory reads four providers: the context, shared preferences, the
      // scheduler bundle and the file name. All four are assigned in earlier steps. It is built
      // once per graph.
      this.providesDataStoreFactoryProvider =
          DoubleCheck
              .provider(
                  ApplicationModule_ProvidesDataStoreFactoryFactory.create(
                      applicationModule,
                      providesApplicationContextProvider, providesSharedPreferencesProvider,
                      providesRxJava2SchedulersProvider, providesDataStoreFileNameProvider));
      // The IPreferenceProvider binding is one instance. yanaStorePreferencesProvider is unscoped
      // and builds new preferences objects on each get(). Both Moshi and the data store factory
      // must be assigned above.
      this.bindsYanaPreferences$app_googleProductionReleaseProvider =
          DoubleCheck.provider(
              (Provider) (yanaStorePreferencesProvider =
                  YanaStorePreferences_Factory
                      .create(
                          provideMoshiProvider,
                          providesDataStoreFactoryProvider)));
      // Unscoped, so each get() builds new system info. It depends on providesResourceProvider,
      // which the device capabilities step assigns.
      this.systemInfoProvider = SystemInfoProvider_Factory.create(providesResourceProvider);
    }
  }
}
