package de.caldetix.yana.internal.injections;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import de.caldetix.yana.DevPreferencesProvidesModule;
import de.caldetix.yana.adjust.IAdjust;
import de.caldetix.yana.analytics.EventsAnalyticsProxy;
import de.caldetix.yana.analytics.EventsAnalyticsProxy_Factory;
import de.caldetix.yana.analytics.IEventMapper;
import de.caldetix.yana.analytics.IPushAnalytics;
import de.caldetix.yana.analytics.ISessionAnalytics;
import de.caldetix.yana.analytics.ISessionEventsInteractor;
import de.caldetix.yana.analytics.ISessionEventsStorage;
import de.caldetix.yana.analytics.PushAnalyticsProxy_Factory;
import de.caldetix.yana.analytics.SessionAnalyticsProxy_Factory;
import de.caldetix.yana.analytics.SessionEventsInteractor_Factory;
import de.caldetix.yana.analytics.SessionEventsStorage_Factory;
import de.caldetix.yana.bixby.IBixbyCardCreator;
import de.caldetix.yana.bixby.IGetCardBixbySynchronizerUseCase;
import de.caldetix.yana.bixby.briefing.GetBixbyBriefingCardUseCase_Factory;
import de.caldetix.yana.bixby.briefing.IGetBixbyBriefingCardUseCase;
import de.caldetix.yana.bixby.cards.briefing.BriefingMiniCardCreator;
import de.caldetix.yana.bixby.cards.briefing.BriefingMiniCardCreator_Factory;
import de.caldetix.yana.bixby.cards.readitlater.ReadItLaterMiniCardCreator_Factory;
import de.caldetix.yana.bixby.pulling.GetMiniCardBixbySynchronizerUseCase_Factory;
import de.caldetix.yana.bixby.ril.GetBixbyReadItLaterCardUseCase_Factory;
import de.caldetix.yana.bixby.ril.IGetBixbyReadItLaterCardUseCase;
import de.caldetix.yana.braze.injection.BrazeModule;
import de.caldetix.yana.browser.ICustomTabsBinder;
import de.caldetix.yana.browser.customChromeTabs.CustomTabsBinder;
import de.caldetix.yana.browser.customChromeTabs.CustomTabsBinder_Factory;
import de.caldetix.yana.common.abtesting.GetBackendExperimentUseCase_Factory;
import de.caldetix.yana.common.interactors.contentproviders.DaoModule_ProvideReadItLaterDaoFactory;
import de.caldetix.yana.common.models.CategoryDataModel;
import de.caldetix.yana.common.models.CategoryDataModel_Factory;
import de.caldetix.yana.common.models.contentproviders.DatabaseModule;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule_ProvideCategoryProviderFactory;
import de.caldetix.yana.common.providers.CategoryTranslationProvider;
import de.caldetix.yana.common.providers.CategoryTranslationProvider_Factory;
import de.caldetix.yana.common.providers.ContentLanguageProvider;
import de.caldetix.yana.common.providers.ContentLanguageProvider_Factory;
import de.caldetix.yana.common.services.category.CategoryUploadStatusProvider;
import de.caldetix.yana.common.services.category.CategoryUploadStatusProvider_Factory;
import de.caldetix.yana.commondatamodel.DataModelImpl;
import de.caldetix.yana.commondatamodel.DataModelImpl_Factory;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.firebase.analytics.FirebaseAnalyticsInstrumentation;
import de.caldetix.yana.firebase.analytics.FirebaseAnalyticsInstrumentation_Factory;
import de.caldetix.yana.firebase.analytics.FirebaseAnalyticsProvider_Factory;
import de.caldetix.yana.firebase.analytics.FirebaseAnalytics_Factory;
import de.caldetix.yana.firebase.analytics.FirebaseEventMapper_Factory;
import de.caldetix.yana.firebase.analytics.FirebaseFontScaleTracker_Factory;
import de.caldetix.yana.firebase.analytics.IFirebaseFontScaleTracker;
import de.caldetix.yana.internal.abtest.NewMyNewsUserModule;
import de.caldetix.yana.internal.analytics.AnalyticsModule;
import de.caldetix.yana.internal.analytics.AnalyticsModule_ProvideAdjustAnalyticsFactory;
import de.caldetix.yana.internal.analytics.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import de.caldetix.yana.internal.analytics.AnalyticsModule_ProvidesComscoreFactory;
import de.caldetix.yana.internal.analytics.AnalyticsModule_ProvidesEventsAnalyticsFactory;
import de.caldetix.yana.internal.analytics.AnalyticsModule_ProvidesSnowplowEnvironmentContextFactory;
import de.caldetix.yana.internal.analytics.AnalyticsModule_ProvidesSnowplowProviderFactory;
import de.caldetix.yana.internal.analytics.AnalyticsModule_ProvidesSnowplowTrackerFactory;
import de.caldetix.yana.internal.api.YanaApiAppVersionIdentifierConfigModule;
import de.caldetix.yana.internal.authentication.SocialModule;
import de.caldetix.yana.internal.authentication.firebase.FirebaseModule;
import de.caldetix.yana.internal.authentication.google.GoogleModule;
import de.caldetix.yana.internal.bixby.BixbyResources;
import de.caldetix.yana.internal.bixby.BixbyResources_Factory;
import de.caldetix.yana.internal.injections.contentproviders.UpdayStoreProviderProvidesModule;
import de.caldetix.yana.internal.injections.datamodels.DataModelModule;
import de.caldetix.yana.internal.instrumentations.ComscoreInstrumentation;
import de.caldetix.yana.internal.instrumentations.ComscoreInstrumentation_Factory;
import de.caldetix.yana.internal.instrumentations.CustomTabsInstrumentation;
import de.caldetix.yana.internal.instrumentations.CustomTabsInstrumentation_Factory;
import de.caldetix.yana.internal.instrumentations.Instrumentation;
import de.caldetix.yana.internal.instrumentations.analytics.ArticleAnalyticsInstrumentation;
import de.caldetix.yana.internal.instrumentations.analytics.ArticleAnalyticsInstrumentation_Factory;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.models.stores.CategoryStore;
import de.caldetix.yana.internal.models.stores.CategoryStore_Factory;
import de.caldetix.yana.internal.network.api.YanaApiConfigModule;
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule;
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule_ProvideYanaApiUrlConfigV1Factory;
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule_ProvideYanaApiUrlConfigV3Factory;
import de.caldetix.yana.internal.network.api.YanaApiModule;
import de.caldetix.yana.internal.network.api.YanaApiModule_ProvideConverterFactoryFactory;
import de.caldetix.yana.internal.network.api.YanaApiModule_ProvideNetworkStatusProviderFactory;
import de.caldetix.yana.internal.network.api.YanaApiModule_ProvideYanaApiRequestInterceptorFactory;
import de.caldetix.yana.internal.network.api.YanaApiModule_ProvideYanaRetrofitApiV1Factory;
import de.caldetix.yana.internal.network.api.YanaApiModule_ProvideYanaRetrofitApiV2Factory;
import de.caldetix.yana.internal.network.api.YanaApiModule_ProvideYanaRetrofitApiV3Factory;
import de.caldetix.yana.internal.network.api.YanaApiModule_ProvidesOkHttpClientFactory;
import de.caldetix.yana.internal.picasso.PicassoModule;
import de.caldetix.yana.internal.providers.BuildConfigProvider_Factory;
import de.caldetix.yana.internal.providers.DeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.remoteconfig.RemoteConfigModule;
import de.caldetix.yana.internal.sharedarticle.SharedArticleModule;
import de.caldetix.yana.internal.utils.AndroidOsDataProvider;
import de.caldetix.yana.internal.utils.AndroidOsDataProvider_Factory;
import de.caldetix.yana.internal.utils.IAndroidOsDataProvider;
import de.caldetix.yana.internal.utils.preferences.PreferencesModule;
import de.caldetix.yana.internal.utils.preferences.PreferencesModule_ProvidesLanguagePreferenceProviderFactory;
import de.caldetix.yana.network.abtesting.usecase.IGetBackendExperimentUseCase;
import de.caldetix.yana.network.abtesting.usecase.IIsValidExperimentUrlUseCase;
import de.caldetix.yana.network.abtesting.usecase.IsValidExperimentUrlUseCase_Factory;
import de.caldetix.yana.network.api.Gateway_Factory;
import de.caldetix.yana.network.api.IGateway;
import de.caldetix.yana.network.api.IUserAgentProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;
import de.caldetix.yana.network.api.UserAgentInterceptor_Factory;
import de.caldetix.yana.network.api.UserAgentProvider_Factory;
import de.caldetix.yana.network.api.YanaApiGateway_Factory;
import de.caldetix.yana.network.api.injection.NetworkConfigModule;
import de.caldetix.yana.network.api.injection.NetworkModule;
import de.caldetix.yana.network.api.interceptor.BackendExperimentsInterceptor;
import de.caldetix.yana.network.api.interceptor.BackendExperimentsInterceptor_Factory;
import de.caldetix.yana.network.api.interceptor.IBackendExperimentsInterceptor;
import de.caldetix.yana.snowplow.ConsentExpiryDateUseCase_Factory;
import de.caldetix.yana.snowplow.SnowplowEventMapper_Factory;
import de.caldetix.yana.snowplow.SnowplowEventsContextProvider_Factory;
import de.caldetix.yana.snowplow.SnowplowProvider_Factory;
import de.caldetix.yana.snowplow.SnowplowSchemaProvider_Factory;
import de.caldetix.yana.snowplow.SnowplowSessionHandler_Factory;
import de.caldetix.yana.snowplow.SnowplowSubjectConfigurationProvider_Factory;
import de.caldetix.yana.snowplow.SnowplowTrackerControllerProvider_Factory;
import de.caldetix.yana.snowplow.interfaces.IConsentExpiryDateUseCase;
import de.caldetix.yana.snowplow.interfaces.IEventsContextProvider;
import de.caldetix.yana.snowplow.interfaces.ISchemaProvider;
import de.caldetix.yana.snowplow.interfaces.ISnowplowSessionHandler;
import de.caldetix.yana.snowplow.interfaces.ISnowplowSubjectConfigurationProvider;
import de.caldetix.yana.snowplow.interfaces.ITrackerControllerProvider;

import javax.inject.Provider;

/**
 * Holds the application-wide dependency graph; one GraphImpl instance owns every provider field
 * below, and each field is assigned once during initialization and then only read.
 */
public final class DaggerGraph {
  /**
   * Consumers get instances only through these Provider fields. A field must be assigned before
   * any factory that takes it is created, because each factory keeps the Provider reference it is
   * given; a field that is still null at that point makes the later get() fail.
   */
  private static final class GraphImpl implements Graph {
    /**
     * Where two fields wrap the same type, the plain one holds the unscoped factory (a new
     * instance on every get()) and the "binds" or "provide" one holds the memoizing wrapper typed
     * as the interface. Dependents are wired to the wrapper so they share one instance.
     */
    private Provider<IAdjust> adjustProvider;

    private Provider<AndroidOsDataProvider> androidOsDataProvider;

    private Provider<ArticleAnalyticsInstrumentation> articleAnalyticsInstrumentationProvider;

    private Provider<BackendExperimentsInterceptor> backendExperimentsInterceptorProvider;

    private Provider<ICategoryDataModel> bindCategoryDataModelProvider;

    private Provider<IDataModel> bindDataModelProvider;

    private Provider<IIsValidExperimentUrlUseCase> bindIsValidExperimentUrlUseCaseProvider;

    private Provider<IAndroidOsDataProvider> bindsAndroidOsDataProvider;

    private Provider<Instrumentation> bindsArticleAnalyticsInstrumentationProvider;

    private Provider<IBackendExperimentsInterceptor> bindsBackendExperimentsInterceptorProvider;

    private Provider<IGetBixbyBriefingCardUseCase> bindsBriefingBixbyUseCase$bixby_productionReleaseProvider;

    private Provider<IBixbyCardCreator> bindsBriefingMiniCardCreatorProvider;

    private Provider<IBuildConfigProvider> bindsBuildConfigProvider;

    private Provider<ICategoryTranslationProvider> bindsCategoryTranslationProvider;

    private Provider<Instrumentation> bindsComscoreInstrumentationProvider;

    private Provider<IConsentExpiryDateUseCase> bindsConsentExpiryDateUseCase$snowplow_productionReleaseProvider;

    private Provider<IContentLanguageProvider> bindsContentLanguageProvider;

    private Provider<ICustomTabsBinder> bindsCustomTabsBinderProvider;

    private Provider<Instrumentation> bindsCustomTabsInstrumentationProvider;

    private Provider<IEventsContextProvider> bindsEventsContextProvider$snowplow_productionReleaseProvider;

    private Provider<Instrumentation> bindsFirebaseAnalyticsInstrumentationProvider;

    private Provider<IFirebaseFontScaleTracker> bindsFirebaseFontScaleTracker$firebaseanalytics_productionReleaseProvider;

    private Provider<IGateway> bindsGatewayProvider;

    private Provider<IGetBackendExperimentUseCase> bindsGetBackendExperimentUseCaseProvider;

    private Provider<IGetCardBixbySynchronizerUseCase> bindsMiniCardBixbyUseCase$bixby_productionReleaseProvider;

    private Provider<IBixbyCardCreator> bindsMiniRilCardCreatorProvider;

    private Provider<IPushAnalytics> bindsPushAnalyticsProvider;

    private Provider<IGetBixbyReadItLaterCardUseCase> bindsReadItLaterBixbyUseCase$bixby_productionReleaseProvider;

    private Provider<ISchemaProvider> bindsSchemaProvider$snowplow_productionReleaseProvider;

    private Provider<ISessionAnalytics> bindsSessionAnalyticsProvider;

    private Provider<ISessionEventsInteractor> bindsSessionEventsInteractorProvider;

    private Provider<ISessionEventsStorage> bindsSessionEventsStorageProvider;

    private Provider<IEventMapper> bindsSnowplowEventMapperProvider;

    private Provider<ISnowplowSessionHandler> bindsSnowplowSessionHandler$snowplow_productionReleaseProvider;

    private Provider<ISnowplowSubjectConfigurationProvider> bindsSnowplowSubjectProvider$snowplow_productionReleaseProvider;

    private Provider<ISystemInfoProvider> bindsSystemInfoProvider;

    private Provider<ITrackerControllerProvider> bindsTrackerProvider$snowplow_productionReleaseProvider;

    private Provider<IUserAgentProvider> bindsUserAgentProvider;

    private Provider<IYanaApiGateway> bindsYanaApiGatewayProvider;

    private Provider<IPreferenceProvider> bindsYanaPreferences$app_googleProductionReleaseProvider;

    private Provider<BixbyResources> bixbyResourcesProvider;

    private Provider<BriefingMiniCardCreator> briefingMiniCardCreatorProvider;

    private Provider<CategoryDataModel> categoryDataModelProvider;

    private Provider<CategoryStore> categoryStoreProvider;

    private Provider<CategoryTranslationProvider> categoryTranslationProvider;

    private Provider<CategoryUploadStatusProvider> categoryUploadStatusProvider;

    private Provider<ComscoreInstrumentation> comscoreInstrumentationProvider;

    private Provider<ContentLanguageProvider> contentLanguageProvider;

    private Provider<CustomTabsBinder> customTabsBinderProvider;

    private Provider<CustomTabsInstrumentation> customTabsInstrumentationProvider;

    private Provider<DataModelImpl> dataModelImplProvider;

    private Provider<DeviceCapabilitiesProvider> deviceCapabilitiesProvider;

    private Provider<EventsAnalyticsProxy> eventsAnalyticsProxyProvider;

    private Provider<FirebaseAnalyticsInstrumentation> firebaseAnalyticsInstrumentationProvider;

    // Wires the networking, analytics, Snowplow, Bixby and category providers.
    private void initialize2(final ApplicationModule applicationModuleParam,
        final FeatureModule featureModuleParam,
        final RemoteConfigModule remoteConfigModuleParam,
        final NewMyNewsUserModule newMyNewsUserModuleParam,
        final AdjustModule adjustModuleParam,
        final YanaApiModule yanaApiModuleParam, final YanaApiConfigModule yanaApiConfigModuleParam,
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
      // Fields read in this method but not assigned here (systemInfoProvider,
      // bindsYanaPreferences$app_googleProductionReleaseProvider, provideAppVersionConfigProvider,
      // providesApplicationContextProvider, providesRxJava2SchedulersProvider and the others) must
      // already hold their providers when this method runs. DoubleCheck memoizes with locking, so
      // every caller gets the same instance even on concurrent first access. The raw (Provider)
      // cast lets a Provider of the implementation type be stored in a field typed with the
      // interface.
      this.bindsSystemInfoProvider = DoubleCheck.provider((Provider) systemInfoProvider);
      // Must follow the line above, which it takes as an argument. The same language preference
      // provider is reused later by the content language provider, so both see one instance.
      this.providesLanguagePreferenceProvider = DoubleCheck.provider((Provider) PreferencesModule_ProvidesLanguagePreferenceProviderFactory.create(preferencesModuleParam, bindsYanaPreferences$app_googleProductionReleaseProvider, bindsSystemInfoProvider));
      // The request interceptor combines the app version config and the language preference, so
      // both must be assigned first.
      this.provideYanaApiRequestInterceptorProvider = DoubleCheck.provider((Provider) YanaApiModule_ProvideYanaApiRequestInterceptorFactory.create(yanaApiModuleParam, provideAppVersionConfigProvider, providesLanguagePreferenceProvider));
      this.bindIsValidExperimentUrlUseCaseProvider = DoubleCheck.provider((Provider) IsValidExperimentUrlUseCase_Factory.create());
      // Kept unscoped in its own field and wrapped on the next line; only the wrapped provider is
      // handed on, so the interceptor shares one use case.
      this.getBackendExperimentUseCaseProvider = GetBackendExperimentUseCase_Factory.create(providesRemoteConfigServiceProvider);
      this.bindsGetBackendExperimentUseCaseProvider = DoubleCheck.provider((Provider) getBackendExperimentUseCaseProvider);
      this.backendExperimentsInterceptorProvider = BackendExperimentsInterceptor_Factory.create(bindIsValidExperimentUrlUseCaseProvider, bindsGetBackendExperimentUseCaseProvider);
      this.bindsBackendExperimentsInterceptorProvider = DoubleCheck.provider((Provider) backendExperimentsInterceptorProvider);
      // The user agent chain runs in three steps (provider, memoized binding, interceptor), and
      // each step takes the one before it.
      this.userAgentProvider = UserAgentProvider_Factory.create(providesApplicationContextProvider);
      this.bindsUserAgentProvider = DoubleCheck.provider((Provider) userAgentProvider);
      this.userAgentInterceptorProvider = DoubleCheck.provider((Provider) UserAgentInterceptor_Factory.create(bindsUserAgentProvider));
      // The single OkHttpClient takes the request, backend experiment and user agent interceptors.
      // All three must be built above, and the argument order follows the module factory's
      // signature. Swapping providers of compatible raw type would compile after the casts but
      // wire the wrong interceptor.
      this.providesOkHttpClientProvider = DoubleCheck.provider((Provider) YanaApiModule_ProvidesOkHttpClientFactory.create(yanaApiModuleParam, provideRetrofitOkHttpClientProvider, provideYanaApiRequestInterceptorProvider, bindsBackendExperimentsInterceptorProvider, userAgentInterceptorProvider));
      this.provideConverterFactoryProvider = DoubleCheck.provider((Provider) YanaApiModule_ProvideConverterFactoryFactory.create(yanaApiModuleParam));
      // V2, V3 and V1 Retrofit APIs all share this one OkHttpClient and converter factory, so the
      // client must be built before any of them. The V2 URL config is read from a field assigned
      // outside this method.
      this.provideYanaRetrofitApiV2Provider = DoubleCheck.provider((Provider) YanaApiModule_ProvideYanaRetrofitApiV2Factory.create(yanaApiModuleParam, provideYanaApiUrlConfigV2Provider, providesOkHttpClientProvider, provideConverterFactoryProvider));
      // Each endpoint URL config is memoized on its own, and each must be assigned just before the
      // Retrofit API that uses it.
      this.provideYanaApiUrlConfigV3Provider = DoubleCheck.provider((Provider) YanaApiEndpointModule_ProvideYanaApiUrlConfigV3Factory.create(yanaApiEndpointModuleParam));
      this.provideYanaRetrofitApiV3Provider = DoubleCheck.provider((Provider) YanaApiModule_ProvideYanaRetrofitApiV3Factory.create(yanaApiModuleParam, provideYanaApiUrlConfigV3Provider, providesOkHttpClientProvider, provideConverterFactoryProvider));
      this.provideYanaApiUrlConfigV1Provider = DoubleCheck.provider((Provider) YanaApiEndpointModule_ProvideYanaApiUrlConfigV1Factory.create(yanaApiEndpointModuleParam));
      this.provideYanaRetrofitApiV1Provider = DoubleCheck.provider((Provider) YanaApiModule_ProvideYanaRetrofitApiV1Factory.create(yanaApiModuleParam, provideYanaApiUrlConfigV1Provider, providesOkHttpClientProvider, provideConverterFactoryProvider));
      // Network status is shared by the gateway, the Yana API gateway and the category data model,
      // so all three see the same memoized instance.
      this.provideNetworkStatusProvider = DoubleCheck.provider((Provider) YanaApiModule_ProvideNetworkStatusProviderFactory.create(yanaApiModuleParam, providesApplicationContextProvider));
      this.gatewayProvider = Gateway_Factory.create(provideYanaRetrofitApiV2Provider, provideYanaRetrofitApiV3Provider, provideYanaRetrofitApiV1Provider, provideNetworkStatusProvider, providesRxJava2SchedulersProvider);
      this.bindsGatewayProvider = DoubleCheck.provider((Provider) gatewayProvider);
      this.yanaApiGatewayProvider = YanaApiGateway_Factory.create(provideSingleUserStoreProvider, bindsGatewayProvider, provideNetworkStatusProvider);
      this.bindsYanaApiGatewayProvider = DoubleCheck.provider((Provider) yanaApiGatewayProvider);
      // The data model depends on the Yana API gateway, and through it on the whole network chain
      // above; its memoized binding on the next line is reused by the user, category translation,
      // content language and Firebase instrumentation providers.
      this.dataModelImplProvider = DataModelImpl_Factory.create(provideSingleUserStoreProvider, bindsYanaApiGatewayProvider, providesRxJava2SchedulersProvider);
      this.bindDataModelProvider = DoubleCheck.provider((Provider) dataModelImplProvider);
      // The user provider depends on the data model. This ties Snowplow subject configuration
      // (next lines) to the network stack: subject, then user, then data model, then API gateway,
      // then OkHttpClient.
      this.provideUserProvider2 = DoubleCheck.provider((Provider) ApplicationModule_ProvideUserFactory.create(applicationModuleParam, bindDataModelProvider));
      this.snowplowSubjectConfigurationProvider = SnowplowSubjectConfigurationProvider_Factory.create(provideUserProvider2);
      this.bindsSnowplowSubjectProvider$snowplow_productionReleaseProvider = DoubleCheck.provider((Provider) snowplowSubjectConfigurationProvider);
      // The tracker controller needs the Snowplow config, the memoized subject provider and the
      // application context. The config field is assigned outside this method.
      this.snowplowTrackerControllerProvider = SnowplowTrackerControllerProvider_Factory.create(providesSnowplowConfigProvider, bindsSnowplowSubjectProvider$snowplow_productionReleaseProvider, providesApplicationContextProvider);
      this.bindsTrackerProvider$snowplow_productionReleaseProvider = DoubleCheck.provider((Provider) snowplowTrackerControllerProvider);
      // The Snowplow tracker is built from the memoized tracker controller; the session handler
      // and the Snowplow provider below both take this same tracker.
      this.providesSnowplowTrackerProvider = DoubleCheck.provider((Provider) AnalyticsModule_ProvidesSnowplowTrackerFactory.create(analyticsModuleParam, bindsTrackerProvider$snowplow_productionReleaseProvider, providesApplicationContextProvider));
      this.bindsSchemaProvider$snowplow_productionReleaseProvider = DoubleCheck.provider((Provider) SnowplowSchemaProvider_Factory.create());
      this.bindsSnowplowEventMapperProvider = DoubleCheck.provider((Provider) SnowplowEventMapper_Factory.create());
      this.bindsEventsContextProvider$snowplow_productionReleaseProvider = DoubleCheck.provider((Provider) SnowplowEventsContextProvider_Factory.create());
      this.snowplowSessionHandlerProvider = SnowplowSessionHandler_Factory.create(providesSnowplowTrackerProvider);
      this.bindsSnowplowSessionHandler$snowplow_productionReleaseProvider = DoubleCheck.provider((Provider) snowplowSessionHandlerProvider);
      this.bindsConsentExpiryDateUseCase$snowplow_productionReleaseProvider = DoubleCheck.provider((Provider) ConsentExpiryDateUseCase_Factory.create());
      this.bindsBuildConfigProvider = DoubleCheck.provider((Provider) BuildConfigProvider_Factory.create());
      // The environment context reads build configuration, so bindsBuildConfigProvider on the line
      // above must be set first. That same memoized build config is reused by Firebase
      // instrumentation and Comscore.
      this.providesSnowplowEnvironmentContextProvider = DoubleCheck.provider((Provider) AnalyticsModule_ProvidesSnowplowEnvironmentContextFactory.create(analyticsModuleParam, bindsBuildConfigProvider));
      this.snowplowProvider = SnowplowProvider_Factory.create(providesSnowplowTrackerProvider, bindsSchemaProvider$snowplow_productionReleaseProvider, bindsSnowplowEventMapperProvider, bindsEventsContextProvider$snowplow_productionReleaseProvider, bindsSnowplowSessionHandler$snowplow_productionReleaseProvider, bindsConsentExpiryDateUseCase$snowplow_productionReleaseProvider, providesSnowplowEnvironmentContextProvider);
      this.providesSnowplowProvider = DoubleCheck.provider((Provider) AnalyticsModule_ProvidesSnowplowProviderFactory.create(analyticsModuleParam, snowplowProvider));
      this.sessionEventsStorageProvider = SessionEventsStorage_Factory.create(providesApplicationContextProvider);
      this.bindsSessionEventsStorageProvider = DoubleCheck.provider((Provider) sessionEventsStorageProvider);
      this.sessionEventsInteractorProvider = SessionEventsInteractor_Factory.create(bindsSessionEventsStorageProvider, providesTimeProvider);
      this.bindsSessionEventsInteractorProvider = DoubleCheck.provider((Provider) sessionEventsInteractorProvider);
      this.adjustProvider = DoubleCheck.provider((Provider) AdjustModule_AdjustFactory.create(adjustModuleParam));
      // Push analytics needs the Braze provider, assigned outside this method, and Adjust from the
      // line above.
      this.pushAnalyticsProxyProvider = PushAnalyticsProxy_Factory.create(provideBrazeProvider2, adjustProvider);
      this.bindsPushAnalyticsProvider = DoubleCheck.provider((Provider) pushAnalyticsProxyProvider);
      // Session analytics fans out to Braze, Snowplow, session events and push analytics; push
      // analytics must therefore be bound first.
      this.sessionAnalyticsProxyProvider = SessionAnalyticsProxy_Factory.create(provideBrazeProvider2, providesSnowplowProvider, bindsSessionEventsInteractorProvider, bindsPushAnalyticsProvider);
      this.bindsSessionAnalyticsProvider = DoubleCheck.provider((Provider) sessionAnalyticsProxyProvider);
      this.firebaseAnalyticsProvider = FirebaseAnalyticsProvider_Factory.create(providesApplicationContextProvider);
      this.providesFirebaseAnalyticsProvider$firebaseanalytics_productionReleaseProvider = DoubleCheck.provider((Provider) firebaseAnalyticsProvider);
      this.providesFirebaseEventMapper$firebaseanalytics_productionReleaseProvider = DoubleCheck.provider((Provider) FirebaseEventMapper_Factory.create());
      this.firebaseAnalyticsProvider2 = FirebaseAnalytics_Factory.create(providesFirebaseAnalyticsProvider$firebaseanalytics_productionReleaseProvider, providesFirebaseEventMapper$firebaseanalytics_productionReleaseProvider);
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider((Provider) AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, firebaseAnalyticsProvider2));
      this.provideAdjustAnalyticsProvider = DoubleCheck.provider((Provider) AnalyticsModule_ProvideAdjustAnalyticsFactory.create(analyticsModuleParam, adjustProvider));
      // Events analytics fans out to Firebase, Braze, Snowplow and Adjust. All four providers must
      // be assigned above, and the argument order follows the factory's parameters.
      this.eventsAnalyticsProxyProvider = EventsAnalyticsProxy_Factory.create(provideFirebaseAnalyticsProvider, provideBrazeProvider2, providesSnowplowProvider, provideAdjustAnalyticsProvider);
      this.providesEventsAnalyticsProvider = DoubleCheck.provider((Provider) AnalyticsModule_ProvidesEventsAnalyticsFactory.create(analyticsModuleParam, eventsAnalyticsProxyProvider));
      this.providesActivityWatchdogProvider = DoubleCheck.provider((Provider) ApplicationModule_ProvidesActivityWatchdogFactory.create(applicationModuleParam, providesEventsAnalyticsProvider));
      this.customTabsBinderProvider = CustomTabsBinder_Factory.create(providesApplicationContextProvider, provideCustomTabsEventManagerProvider);
      this.bindsCustomTabsBinderProvider = DoubleCheck.provider((Provider) customTabsBinderProvider);
      // Article analytics instrumentation needs the custom tabs event manager, session analytics,
      // Snowplow, schedulers, events analytics, the activity watchdog and the custom tabs binder.
      // The raw casts adapt provider types that differ from the factory's declared parameters.
      this.articleAnalyticsInstrumentationProvider = ArticleAnalyticsInstrumentation_Factory.create((Provider) provideCustomTabsEventManagerProvider, bindsSessionAnalyticsProvider, providesSnowplowProvider, providesRxJava2SchedulersProvider, providesEventsAnalyticsProvider, (Provider) providesActivityWatchdogProvider, bindsCustomTabsBinderProvider);
      this.bindsArticleAnalyticsInstrumentationProvider = DoubleCheck.provider((Provider) articleAnalyticsInstrumentationProvider);
      // The application module's binder wraps the memoized custom tabs binder; custom tabs
      // instrumentation takes this wrapper, not the binder directly.
      this.provideBinderProvider = DoubleCheck.provider((Provider) ApplicationModule_ProvideBinderFactory.create(applicationModuleParam, bindsCustomTabsBinderProvider));
      this.customTabsInstrumentationProvider = CustomTabsInstrumentation_Factory.create(provideBinderProvider);
      this.bindsCustomTabsInstrumentationProvider = DoubleCheck.provider((Provider) customTabsInstrumentationProvider);
      this.androidOsDataProvider = AndroidOsDataProvider_Factory.create(providesApplicationContextProvider);
      this.bindsAndroidOsDataProvider = DoubleCheck.provider((Provider) androidOsDataProvider);
      this.firebaseFontScaleTrackerProvider = FirebaseFontScaleTracker_Factory.create(provideFirebaseAnalyticsProvider, bindsYanaPreferences$app_googleProductionReleaseProvider, bindsAndroidOsDataProvider);
      this.bindsFirebaseFontScaleTracker$firebaseanalytics_productionReleaseProvider = DoubleCheck.provider((Provider) firebaseFontScaleTrackerProvider);
      this.firebaseAnalyticsInstrumentationProvider = FirebaseAnalyticsInstrumentation_Factory.create(provideFirebaseAnalyticsProvider, bindDataModelProvider, bindsYanaPreferences$app_googleProductionReleaseProvider, providesFirebaseAnalyticsProvider$firebaseanalytics_productionReleaseProvider, bindsBuildConfigProvider, bindsAndroidOsDataProvider, bindsFirebaseFontScaleTracker$firebaseanalytics_productionReleaseProvider, providesRxJava2SchedulersProvider);
      this.bindsFirebaseAnalyticsInstrumentationProvider = DoubleCheck.provider((Provider) firebaseAnalyticsInstrumentationProvider);
      // Feature flags are built in two steps (implementation, then interface binding) and must be
      // ready before Comscore, which reads them along with build config and remote config.
      this.provideFeatureFlagsProviderImpProvider = DoubleCheck.provider((Provider) FeatureModule_ProvideFeatureFlagsProviderImpFactory.create(featureModuleParam));
      this.provideFeatureFlagsProvider = DoubleCheck.provider((Provider) FeatureModule_ProvideFeatureFlagsProviderFactory.create(featureModuleParam, provideFeatureFlagsProviderImpProvider));
      this.providesComscoreProvider = DoubleCheck.provider((Provider) AnalyticsModule_ProvidesComscoreFactory.create(analyticsModuleParam, providesApplicationContextProvider, provideFeatureFlagsProvider, bindsBuildConfigProvider, providesRemoteConfigServiceProvider));
      // deviceCapabilitiesProvider is read here but not assigned in this method, so it must hold a
      // provider before this line runs.
      this.comscoreInstrumentationProvider = ComscoreInstrumentation_Factory.create(bindsYanaPreferences$app_googleProductionReleaseProvider, providesRxJava2SchedulersProvider, providesComscoreProvider, (Provider) deviceCapabilitiesProvider);
      this.bindsComscoreInstrumentationProvider = DoubleCheck.provider((Provider) comscoreInstrumentationProvider);
      // The read-it-later DAO comes from the Room database provider, which is assigned outside
      // this method.
      this.provideReadItLaterDaoProvider = DoubleCheck.provider((Provider) DaoModule_ProvideReadItLaterDaoFactory.create(providesUpdayRoomDatabaseProvider));
      // BixbyResources is not memoized here; each card creator below gets its own instance when
      // first built.
      this.bixbyResourcesProvider = BixbyResources_Factory.create(providesResourceProvider, providesApplicationContextProvider);
      this.readItLaterMiniCardCreatorProvider = ReadItLaterMiniCardCreator_Factory.create(bixbyResourcesProvider);
      // SingleCheck memoizes without locking. Concurrent first calls may each build an instance,
      // but once one is stored, later calls return it. The Bixby bindings in this block use it
      // instead of DoubleCheck.
      this.bindsMiniRilCardCreatorProvider = SingleCheck.provider((Provider) readItLaterMiniCardCreatorProvider);
      this.getBixbyReadItLaterCardUseCaseProvider = GetBixbyReadItLaterCardUseCase_Factory.create(provideReadItLaterDaoProvider, bindsMiniRilCardCreatorProvider);
      this.bindsReadItLaterBixbyUseCase$bixby_productionReleaseProvider = SingleCheck.provider((Provider) getBixbyReadItLaterCardUseCaseProvider);
      this.briefingMiniCardCreatorProvider = BriefingMiniCardCreator_Factory.create((Provider) bixbyResourcesProvider);
      this.bindsBriefingMiniCardCreatorProvider = SingleCheck.provider((Provider) briefingMiniCardCreatorProvider);
      // The briefing card use case takes only its card creator, unlike the read-it-later one,
      // which also reads the DAO.
      this.getBixbyBriefingCardUseCaseProvider = GetBixbyBriefingCardUseCase_Factory.create(bindsBriefingMiniCardCreatorProvider);
      this.bindsBriefingBixbyUseCase$bixby_productionReleaseProvider = SingleCheck.provider((Provider) getBixbyBriefingCardUseCaseProvider);
      // The synchronizer combines the read-it-later and briefing use cases, so both SingleCheck
      // bindings must exist before it.
      this.getMiniCardBixbySynchronizerUseCaseProvider = GetMiniCardBixbySynchronizerUseCase_Factory.create(bindsReadItLaterBixbyUseCase$bixby_productionReleaseProvider, bindsBriefingBixbyUseCase$bixby_productionReleaseProvider);
      this.bindsMiniCardBixbyUseCase$bixby_productionReleaseProvider = SingleCheck.provider((Provider) getMiniCardBixbySynchronizerUseCaseProvider);
      this.providesUriParserProvider = DoubleCheck.provider((Provider) ApplicationModule_ProvidesUriParserFactory.create(applicationModuleParam));
      // The category provider needs the database helper, schedulers, the URI parser from the line
      // above and the translation DAO; the helper and the DAO are assigned outside this method.
      this.provideCategoryProvider = DoubleCheck.provider((Provider) StoreProviderModule_ProvideCategoryProviderFactory.create(storeProviderModuleParam, providesDatabaseHelperProvider, providesRxJava2SchedulersProvider, providesUriParserProvider, provideTranslationDaoProvider));
      this.categoryStoreProvider = CategoryStore_Factory.create(provideCategoryProvider, providesRxJava2SchedulersProvider);
      this.provideCategoryStoreInterfaceProvider = DoubleCheck.provider((Provider) categoryStoreProvider);
      this.categoryUploadStatusProvider = DoubleCheck.provider((Provider) CategoryUploadStatusProvider_Factory.create(providesRxJava2SchedulersProvider));
      // The category data model joins the category store, API gateway, schedulers, network status,
      // upload status and preferences. The store is passed through a raw cast to fit the factory's
      // parameter type.
      this.categoryDataModelProvider = CategoryDataModel_Factory.create((Provider) provideCategoryStoreInterfaceProvider, bindsYanaApiGatewayProvider, providesRxJava2SchedulersProvider, provideNetworkStatusProvider, categoryUploadStatusProvider, bindsYanaPreferences$app_googleProductionReleaseProvider);
      this.bindCategoryDataModelProvider = DoubleCheck.provider((Provider) categoryDataModelProvider);
      this.categoryTranslationProvider = CategoryTranslationProvider_Factory.create(bindDataModelProvider, bindCategoryDataModelProvider);
      this.bindsCategoryTranslationProvider = DoubleCheck.provider((Provider) categoryTranslationProvider);
      this.contentLanguageProvider = ContentLanguageProvider_Factory.create(bindDataModelProvider, providesLanguagePreferenceProvider);
      this.bindsContentLanguageProvider = DoubleCheck.provider((Provider) contentLanguageProvider);
    }

  }
}
