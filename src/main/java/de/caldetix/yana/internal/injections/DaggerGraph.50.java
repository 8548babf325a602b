package de.caldetix.yana.internal.injections;
import android.app.Application;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;

import de.caldetix.yana.DevPreferenceProvider;
import de.caldetix.yana.DevPreferenceProvider_Factory;
import de.caldetix.yana.DevPreferencesProvidesModule;
import de.caldetix.yana.DevPreferencesProvidesModule_ProvidesSharedPreferences$devpreferences_releaseFactory;
import de.caldetix.yana.ads.dfp.GetDfpCustomTargetingUseCase_Factory;
import de.caldetix.yana.ads.dfp.IGetDfpCustomTargetingUseCase;
import de.caldetix.yana.ads.dfp.banners.DfpRequesterProvider;
import de.caldetix.yana.ads.dfp.banners.DfpRequesterProvider_Factory;
import de.caldetix.yana.ads.dfp.banners.IDfpRequesterProvider;
import de.caldetix.yana.ads.dfp.banners.IPubRequesterProvider;
import de.caldetix.yana.ads.dfp.banners.PubRequesterProvider_Factory;
import de.caldetix.yana.analytics.ISessionAnalytics;
import de.caldetix.yana.audiance.AdvertisementTrackingService;
import de.caldetix.yana.audiance.AdvertisementTrackingService_Factory;
import de.caldetix.yana.audiance.infonline.IInfonlineEventFactory;
import de.caldetix.yana.audiance.infonline.IIsInfonlineEnabledUseCase;
import de.caldetix.yana.audiance.infonline.InfonlineSessionProxy_Factory;
import de.caldetix.yana.audiance.infonline.IsInfonlineEnabledUseCase_Factory;
import de.caldetix.yana.bixby.BixbyArticlesUseCase;
import de.caldetix.yana.bixby.BixbyArticlesUseCase_Factory;
import de.caldetix.yana.bixby.BixbyMyNewsFetcherUseCase;
import de.caldetix.yana.bixby.BixbyMyNewsFetcherUseCase_Factory;
import de.caldetix.yana.bixby.IBixbyArticlePicker;
import de.caldetix.yana.bixby.IBixbyConfiguration;
import de.caldetix.yana.bixby.ICardContentManagerProvider;
import de.caldetix.yana.bixby.IGetCardBixbySynchronizerUseCase;
import de.caldetix.yana.bixby.pulling.BixbyWidgetUpdateWorkFactory_Impl;
import de.caldetix.yana.bixby.pulling.BixbyWidgetUpdateWork_Factory;
import de.caldetix.yana.bixby.pulling.GetBixbyBasicNewsWidgetUseCase_Factory;
import de.caldetix.yana.bixby.pulling.GetMiniCardBixbyWidgetUseCase_Factory;
import de.caldetix.yana.bixby.pulling.IGetBixbyWidgetUseCase;
import de.caldetix.yana.braze.injection.BrazeModule;
import de.caldetix.yana.common.interactors.LauncherDimensionInteractor_Factory;
import de.caldetix.yana.common.interactors.ShareInteractor_Factory;
import de.caldetix.yana.common.interactors.WeatherWidgetInteractor_Factory;
import de.caldetix.yana.common.models.contentproviders.DatabaseModule;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule;
import de.caldetix.yana.common.notifications.ISystemNotificationSettingsReader;
import de.caldetix.yana.common.providers.HashMapTwitterHandleProvider_Factory;
import de.caldetix.yana.common.providers.ShareProvider_Factory;
import de.caldetix.yana.common.providers.interfaces.IShareProvider;
import de.caldetix.yana.common.readitlater.IShowUnreadRilNotificationUseCase;
import de.caldetix.yana.common.readitlater.RilNotificationWorkFactory_Impl;
import de.caldetix.yana.common.readitlater.RilNotificationWork_Factory;
import de.caldetix.yana.common.readitlater.ShowUnreadRilNotificationUseCase_Factory;
import de.caldetix.yana.common.readitlater.notification.DateTimeWorkFactory_Impl;
import de.caldetix.yana.common.readitlater.notification.DateTimeWork_Factory;
import de.caldetix.yana.common.readitlater.repository.ReadItLaterRepository_Factory;
import de.caldetix.yana.common.services.article.BrowsableArticleLifecycleCallbacks;
import de.caldetix.yana.common.services.article.BrowsableArticleLifecycleCallbacks_Factory;
import de.caldetix.yana.common.sharedarticle.FirebaseUrlShortenerGateway_Factory;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.abtest.NewMyNewsUserModule;
import de.caldetix.yana.internal.analytics.AnalyticsModule;
import de.caldetix.yana.internal.analytics.AnalyticsModule_ProvideInfonlineSessionProxyFactory;
import de.caldetix.yana.internal.analytics.AnalyticsModule_ProvidesEventAttributesFactoryFactory;
import de.caldetix.yana.internal.analytics.EditionMismatchEventInteractor;
import de.caldetix.yana.internal.analytics.EditionMismatchEventInteractor_Factory;
import de.caldetix.yana.internal.analytics.IEditionMismatchEventInteractor;
import de.caldetix.yana.internal.analytics.InfonlineEventFactory_Factory;
import de.caldetix.yana.internal.analytics.SessionAnalyticsInteractor_Factory;
import de.caldetix.yana.internal.api.YanaApiAppVersionIdentifierConfigModule;
import de.caldetix.yana.internal.authentication.SocialModule;
import de.caldetix.yana.internal.authentication.firebase.FirebaseModule;
import de.caldetix.yana.internal.authentication.firebase.FirebaseModule_ProvideDeepLinkResolverFactory;
import de.caldetix.yana.internal.authentication.firebase.FirebaseModule_ProvideDynamicLinkDomainFactory;
import de.caldetix.yana.internal.authentication.firebase.FirebaseModule_ProvideFirebaseDynamicLinksFactory;
import de.caldetix.yana.internal.authentication.firebase.FirebaseModule_ProvideFirebaseDynamicLinksProviderFactory;
import de.caldetix.yana.internal.authentication.firebase.FirebaseModule_ProvidesUrlSanitiserFactory;
import de.caldetix.yana.internal.authentication.google.GoogleModule;
import de.caldetix.yana.internal.debug.IDebug;
import de.caldetix.yana.internal.deeplink.CarnivalDeepLinkInteractor_Factory;
import de.caldetix.yana.internal.deeplink.ICarnivalDeepLinkInteractor;
import de.caldetix.yana.internal.deeplink.samsung.ChangeSamsungEditionUseCase;
import de.caldetix.yana.internal.deeplink.samsung.ChangeSamsungEditionUseCase_Factory;
import de.caldetix.yana.internal.editions.ISaveEditionToUserUseCase;
import de.caldetix.yana.internal.editions.IUploadContentLanguageUseCase;
import de.caldetix.yana.internal.editions.SaveEditionToUserUseCase_Factory;
import de.caldetix.yana.internal.editions.UploadContentLanguageUseCase_Factory;
import de.caldetix.yana.internal.injections.contentproviders.UpdayStoreProviderProvidesModule;
import de.caldetix.yana.internal.injections.datamodels.DataModelModule;
import de.caldetix.yana.internal.interactors.interfaces.ILauncherDimensionInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IWeatherWidgetInteractor;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.network.api.YanaApiConfigModule;
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule;
import de.caldetix.yana.internal.network.api.YanaApiModule;
import de.caldetix.yana.internal.notifications.tracking.ILastSystemNotificationSettingsStore;
import de.caldetix.yana.internal.notifications.tracking.ISendSystemNotificationSettingChangedEventUseCase;
import de.caldetix.yana.internal.notifications.tracking.LastSystemNotificationSettingsStore_Factory;
import de.caldetix.yana.internal.notifications.tracking.SendSystemNotificationSettingChangedEventUseCase_Factory;
import de.caldetix.yana.internal.notifications.tracking.SystemNotificationChannelTrackingWorkFactory_Impl;
import de.caldetix.yana.internal.notifications.tracking.SystemNotificationChannelTrackingWork_Factory;
import de.caldetix.yana.internal.notifications.tracking.SystemNotificationSettingsSyncAndDiffUseCase_Factory;
import de.caldetix.yana.internal.picasso.PicassoModule;
import de.caldetix.yana.internal.picasso.PicassoModule_ProvidesPicassoFactory;
import de.caldetix.yana.internal.providers.ContextProvider;
import de.caldetix.yana.internal.providers.ContextProvider_Factory;
import de.caldetix.yana.internal.providers.DeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.FirebaseDynamicLinksProvider_Factory;
import de.caldetix.yana.internal.providers.IActivityLifecycleProvider;
import de.caldetix.yana.internal.providers.IContextProvider;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.regions.LocalNewsInteractor_Factory;
import de.caldetix.yana.internal.remoteconfig.RemoteConfigModule;
import de.caldetix.yana.internal.sharedarticle.SharedArticleModule;
import de.caldetix.yana.internal.sharedarticle.SharedArticleModule_ProvideFirebaseDynamicLinksUrlShortenerFactory;
import de.caldetix.yana.internal.sharedarticle.SharedArticleModule_ProvidesInstantArticleMapperFactory;
import de.caldetix.yana.internal.sharedarticle.SharedArticleModule_ProvidesSharedArticleBaseUrlFactory;
import de.caldetix.yana.internal.utils.WebpToAutoUrlSanitiser_Factory;
import de.caldetix.yana.internal.utils.deeplinks.DeepLinkEventReporter;
import de.caldetix.yana.internal.utils.deeplinks.DeepLinkEventReporter_Factory;
import de.caldetix.yana.internal.utils.deeplinks.FirebaseDynamicLinkResolver_Factory;
import de.caldetix.yana.internal.utils.deeplinks.IDeepLinkEventReporter;
import de.caldetix.yana.internal.utils.preferences.PreferencesModule;
import de.caldetix.yana.internal.widget.WidgetResourceProvider_Factory;
import de.caldetix.yana.network.api.IYanaApiGateway;
import de.caldetix.yana.network.api.injection.NetworkConfigModule;
import de.caldetix.yana.network.api.injection.NetworkModule;
import de.caldetix.yana.profile.edition.interactor.ChangeEditionInteractor;
import de.caldetix.yana.profile.edition.interactor.ChangeEditionInteractor_Factory;
import de.caldetix.yana.profile.edition.interactor.IChangeEditionInteractor;
import de.caldetix.yana.profile.edition.usecase.HasLanguageChangedUseCase_Factory;
import de.caldetix.yana.profile.edition.usecase.IHasLanguageChangedUseCase;
import de.caldetix.yana.widget.TopNewsModelCreator_Factory;
import de.caldetix.yana.widget.interactor.WidgetEventsInteractor_Factory;
import de.caldetix.yana.widget.store.WidgetIdStore_Factory;
import de.caldetix.yana.widget.usecase.GetTopNewsUseCase_Factory;
import de.caldetix.yana.widget.usecase.WidgetAddedEventUseCase_Factory;
import de.caldetix.yana.widget.usecase.WidgetDeletedEventUseCase_Factory;
import de.caldetix.yana.widget.work.WidgetDeleteWorkFactory_Impl;
import de.caldetix.yana.widget.work.WidgetDeleteWork_Factory;
import de.caldetix.yana.widget.work.WidgetUpdateWorkFactory_Impl;
import de.caldetix.yana.widget.work.WidgetUpdateWork_Factory;
import de.caldetix.yana.widget.wrapper.WidgetManagerWrapper_Factory;
import de.caldetix.yana.worker.IWorkQueueManager;

import javax.inject.Provider;

/**
 * Holds the application-wide object graph; each binding is reached through a Provider field, so
 * callers depend on interfaces and never construct these classes themselves.
 */
public final class DaggerGraph {

    /**
     * Three provider kinds appear here. DoubleCheck.provider keeps one instance for the life of
     * the graph and locks so that concurrent first calls still build it once. SingleCheck.provider
     * also keeps one instance but does not lock, so racing first calls may each build one. A bare
     * *_Factory.create builds a new instance on every get().
     */
    private static final class GraphImpl implements Graph {

        private Provider<AdvertisementTrackingService> advertisementTrackingServiceProvider;
        private Provider<IArticleDataModel> bindArticleDataModelProvider;
        private Provider<IDataModel> bindDataModelProvider;
        private Provider<IDfpRequesterProvider> bindDfpBannerInteractorProvider;
        private Provider<IEditionMismatchEventInteractor> bindEditionMismatchEventInteractorProvider;
        private Provider<ILastSystemNotificationSettingsStore> bindLastSystemNotificationSettingsStore$app_googleProductionReleaseProvider;
        private Provider<IPubRequesterProvider> bindPubBannerInteractorProvider;
        private Provider<ISendSystemNotificationSettingChangedEventUseCase> bindSendSystemNotificationSettingsChangedUseCase$app_googleProductionReleaseProvider;
        private Provider<IActivityLifecycleProvider> bindSessionAnalyticsInteractorProvider;
        private Provider<ISystemNotificationSettingsReader> bindSystemNotificationSettingsReader$app_googleProductionReleaseProvider;
        private Provider<IUploadContentLanguageUseCase> bindUploadContentLanguageProvider;
        private Provider<IGetBixbyWidgetUseCase> bindsBasicNewsBixbyWidgetUseCase$bixby_productionReleaseProvider;
        private Provider<IBixbyArticlePicker> bindsBixbyArticlePickerProvider;
        private Provider<IBixbyConfiguration> bindsBixbyConfigurationProvider;
        private Provider<Application.ActivityLifecycleCallbacks> bindsBrowsableArticleLifecycleCallbacksProvider;
        private Provider<ICardContentManagerProvider> bindsCardContentManagerProvider;
        private Provider<ICarnivalDeepLinkInteractor> bindsCarnivalDeepLinkInteractorProvider;
        private Provider<IChangeEditionInteractor> bindsChangeEditionInteractorProvider;
        private Provider<IShareProvider> bindsConcreteShareProvider;
        private Provider<IContentLanguageProvider> bindsContentLanguageProvider;
        private Provider<IContextProvider> bindsContextProvider;
        private Provider<IDeepLinkEventReporter> bindsDeepLinksEventReporterProvider;
        private Provider<IGetDfpCustomTargetingUseCase> bindsGetDfpCustomTargetingUseCaseProvider;
        private Provider<IHasLanguageChangedUseCase> bindsHasLanguageChangedProvider;
        private Provider<IInfonlineEventFactory> bindsInfonlineEventFactoryProvider;
        private Provider<IIsInfonlineEnabledUseCase> bindsIsInfonlineEnabledUseCaseProvider;
        private Provider<ILauncherDimensionInteractor> bindsLauncherDimensionInteractorProvider;
        private Provider<IGetBixbyWidgetUseCase> bindsMiniCardBixbyWidgetUseCase$bixby_productionReleaseProvider;
        private Provider<ISaveEditionToUserUseCase> bindsSaveEditionToUserProvider;
        private Provider<ISessionAnalytics> bindsSessionAnalyticsProvider;
        private Provider<IShowUnreadRilNotificationUseCase> bindsShowUnreadRilNotificationUseCaseProvider;
        private Provider<IWeatherWidgetInteractor> bindsWeatherWidgetInteractorProvider;
        private Provider<IGetCardBixbySynchronizerUseCase> bindsWidgetUseCaseForMiniCard$bixby_productionReleaseProvider;
        private Provider<IWorkQueueManager> bindsWorkQueueManagerProvider;
        private Provider<IYanaApiGateway> bindsYanaApiGatewayProvider;
        private Provider<IPreferenceProvider> bindsYanaPreferences$app_googleProductionReleaseProvider;
        private Provider<BixbyArticlesUseCase> bixbyArticlesUseCaseProvider;
        private Provider<BixbyMyNewsFetcherUseCase> bixbyMyNewsFetcherUseCaseProvider;
        /**
         * Held as Provider<Object> and used only as the value handed out for the worker factory.
         * The matching *_Factory field below is the per-call creator it wraps.
         */
        private Provider<Object> bixbyWidgetUpdateWorkFactoryProvider;
        private BixbyWidgetUpdateWork_Factory bixbyWidgetUpdateWorkProvider;
        private Provider<BrowsableArticleLifecycleCallbacks> browsableArticleLifecycleCallbacksProvider;
        private Provider<ChangeEditionInteractor> changeEditionInteractorProvider;
        private Provider<ChangeSamsungEditionUseCase> changeSamsungEditionUseCaseProvider;
        private Provider<ContextProvider> contextProvider;
        private Provider<Object> dateTimeWorkFactoryProvider;
        private DateTimeWork_Factory dateTimeWorkProvider;
        private Provider<DeepLinkEventReporter> deepLinkEventReporterProvider;
        private Provider<DevPreferenceProvider> devPreferenceProvider;
        private Provider<DeviceCapabilitiesProvider> deviceCapabilitiesProvider;
        private Provider<DfpRequesterProvider> dfpRequesterProvider;
        private Provider<EditionMismatchEventInteractor> editionMismatchEventInteractorProvider;
        private Provider<IDebug> providesDebugProvider;

        /**
         * Order is the rule here. Each create(...) captures the provider references it receives at
         * that moment. A field must therefore be assigned before any line that passes it on. If a
         * line is moved above the assignment of one of its inputs, that input is captured as null
         * and fails on the first get(), not during startup. Several lines also assign a field
         * inside another call's argument list so the field and the consumer get the same object.
         */
        private void initialize6(final ApplicationModule applicationModuleParam,
            final FeatureModule featureModuleParam, final RemoteConfigModule remoteConfigModuleParam,
            final NewMyNewsUserModule newMyNewsUserModuleParam,
            final AdjustModule adjustModuleParam, final YanaApiModule yanaApiModuleParam,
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
            final AdvertisementModule advertisementModuleParam,
            final DebugModule debugModuleParam, final SocialModule socialModuleParam,
            final GoogleModule googleModuleParam, final FirebaseModule firebaseModuleParam,
            final SharedArticleModule sharedArticleModuleParam) {
            // Scoped, so every caller shares one observer, built with the service disposer passed
            // in here.
            this.provideFirstActivityStartObserverProvider = DoubleCheck
                    .provider(ApplicationModule_ProvideFirstActivityStartObserverFactory.create(applicationModuleParam, firstActivityStartObserverProvider, serviceDisposerProvider));
            // The lifecycle callbacks are scoped through the binds* field. Code that reads
            // browsableArticleLifecycleCallbacksProvider directly gets a new, unshared callbacks
            // object on each get().
            this.bindsBrowsableArticleLifecycleCallbacksProvider = DoubleCheck.provider(browsableArticleLifecycleCallbacksProvider = BrowsableArticleLifecycleCallbacks_Factory.create((Provider) provideCustomTabsEventManagerProvider));
            // The *_Impl wrapper builds a work object per request. The queue manager it needs must
            // already be assigned.
            this.dateTimeWorkFactoryProvider = DateTimeWorkFactory_Impl.create(dateTimeWorkProvider = DateTimeWork_Factory.create(bindsWorkQueueManagerProvider));
            // The read-it-later repository and the notification use case are each scoped. The RIL
            // worker and any other user of bindsShowUnreadRilNotificationUseCaseProvider therefore
            // see one repository and one use case.
            this.rilNotificationWorkFactoryProvider = RilNotificationWorkFactory_Impl.create(rilNotificationWorkProvider = RilNotificationWork_Factory.create(bindsShowUnreadRilNotificationUseCaseProvider = DoubleCheck.provider(showUnreadRilNotificationUseCaseProvider = ShowUnreadRilNotificationUseCase_Factory.create(providReadItLaterArticleDataModelProvider = DoubleCheck.provider(readItLaterRepositoryProvider = ReadItLaterRepository_Factory.create(provideReadItLaterDaoProvider)), providesNotificationsAndroidProvider))));
            // Unscoped: each get() builds a new fetcher. Every binding it takes, including
            // bindsBixbyConfigurationProvider, must be assigned before this line.
            this.bixbyMyNewsFetcherUseCaseProvider = BixbyMyNewsFetcherUseCase_Factory.create(provideMyNewsArticlesReceiverServiceProvider, bindArticleDataModelProvider, providesTimeProvider, bindsYanaPreferences$app_googleProductionReleaseProvider, providesRemoteConfigServiceProvider, bindsBixbyConfigurationProvider);
            // Receives the fetcher provider from the line above, so that line must run first. Like
            // the fetcher, this use case is built fresh on each get().
            this.bixbyArticlesUseCaseProvider = BixbyArticlesUseCase_Factory.create(providesTopNewsArticleServiceProvider, bixbyMyNewsFetcherUseCaseProvider, bindArticleDataModelProvider, bindsBixbyArticlePickerProvider);
            // SingleCheck keeps one basic-news use case once created, but two threads racing on
            // the first get() may each build one.
            this.bindsBasicNewsBixbyWidgetUseCase$bixby_productionReleaseProvider = SingleCheck.provider(getBixbyBasicNewsWidgetUseCaseProvider = GetBixbyBasicNewsWidgetUseCase_Factory.create(providesMixedWidgetBixbyCardCreateProvider, bixbyArticlesUseCaseProvider));
            // bindsWidgetUseCaseForMiniCard is assigned inline so the mini-card use case and any
            // later reader of that field share the same synchronizer wrapper.
            this.bindsMiniCardBixbyWidgetUseCase$bixby_productionReleaseProvider = SingleCheck.provider(getMiniCardBixbyWidgetUseCaseProvider = GetMiniCardBixbyWidgetUseCase_Factory.create(this.bindsWidgetUseCaseForMiniCard$bixby_productionReleaseProvider = SingleCheck.provider(getMiniCardBixbySynchronizerUseCaseProvider)));
            // The worker picks its use case from this map by integer key. builder(2) is sized for
            // the two entries added. Adding a widget type means another put with a key not yet
            // used, and raising the count to match. Both scoped use-case providers from the two
            // lines above must exist before this call.
            this.bixbyWidgetUpdateWorkFactoryProvider = BixbyWidgetUpdateWorkFactory_Impl.create(bixbyWidgetUpdateWorkProvider = BixbyWidgetUpdateWork_Factory.create(mapOfIntegerAndProviderOfIGetBixbyWidgetUseCaseProvider = MapProviderFactory.<Integer, IGetBixbyWidgetUseCase>builder(2).put(490966318, bindsBasicNewsBixbyWidgetUseCase$bixby_productionReleaseProvider).put(385138550, bindsMiniCardBixbyWidgetUseCase$bixby_productionReleaseProvider).build(), bindsCardContentManagerProvider));
            // The scoped store is kept in a local as well as the field so the diff use case on the
            // next line gets that exact provider. The worker then reads and writes one shared
            // settings store.
            Provider lastSettingsStoreProvider = this.bindLastSystemNotificationSettingsStore$app_googleProductionReleaseProvider = DoubleCheck.provider(lastSystemNotificationSettingsStoreProvider = LastSystemNotificationSettingsStore_Factory.create(bindsYanaPreferences$app_googleProductionReleaseProvider));
            // Chain from the inside out: reader plus stored settings feed the sync-and-diff use
            // case, which with events analytics feeds the send use case, which feeds the tracking
            // worker. The diff and send steps are each scoped, so every worker run reuses the same
            // instances.
            this.systemNotificationChannelTrackingWorkFactoryProvider = SystemNotificationChannelTrackingWorkFactory_Impl.create(systemNotificationChannelTrackingWorkProvider = SystemNotificationChannelTrackingWork_Factory.create(bindSendSystemNotificationSettingsChangedUseCase$app_googleProductionReleaseProvider = DoubleCheck.provider(sendSystemNotificationSettingChangedEventUseCaseProvider = SendSystemNotificationSettingChangedEventUseCase_Factory.create(systemNotificationSettingsDiffCalculator$app_googleProductionReleaseProvider = DoubleCheck.provider(systemNotificationSettingsSyncAndDiffUseCaseProvider = SystemNotificationSettingsSyncAndDiffUseCase_Factory.create(bindSystemNotificationSettingsReader$app_googleProductionReleaseProvider, lastSettingsStoreProvider)), providesEventsAnalyticsProvider))));
            // The resource provider is built here and used only by the model creator. Both are
            // unscoped and rebuilt on each get().
            this.topNewsModelCreatorProvider = TopNewsModelCreator_Factory.create(widgetResourceProvider = WidgetResourceProvider_Factory.create(providesResourceProvider), providesTimeProvider);
            // The raw (Provider) cast drops the generic type. A mismatched provider would fail
            // with a ClassCastException when the value is read, not here.
            this.getTopNewsUseCaseProvider = GetTopNewsUseCase_Factory.create(providesTopNewsArticleServiceProvider, bindArticleDataModelProvider, (Provider) topNewsModelCreatorProvider);
            this.widgetManagerWrapperProvider = WidgetManagerWrapper_Factory.create(providesApplicationContextProvider);
            this.widgetIdStoreProvider = WidgetIdStore_Factory.create(bindsYanaPreferences$app_googleProductionReleaseProvider);
            this.widgetEventsInteractorProvider = WidgetEventsInteractor_Factory.create(providesEventsAnalyticsProvider);
            // The added-event use case and the delete path below share the same id-store and
            // events-interactor factories. Both are unscoped, so each use case gets its own
            // instances.
            this.widgetAddedEventUseCaseProvider = WidgetAddedEventUseCase_Factory.create((Provider) widgetIdStoreProvider, (Provider) widgetEventsInteractorProvider);
            // The update worker needs the top-news use case, the widget manager wrapper and the
            // added-event use case, all assigned above.
            this.widgetUpdateWorkFactoryProvider = WidgetUpdateWorkFactory_Impl.create(widgetUpdateWorkProvider = WidgetUpdateWork_Factory.create((Provider) getTopNewsUseCaseProvider, (Provider) widgetManagerWrapperProvider, (Provider) widgetAddedEventUseCaseProvider));
            this.widgetDeleteWorkFactoryProvider = WidgetDeleteWorkFactory_Impl.create(widgetDeleteWorkProvider = WidgetDeleteWork_Factory.create(widgetDeletedEventUseCaseProvider = WidgetDeletedEventUseCase_Factory.create((Provider) widgetIdStoreProvider, (Provider) widgetEventsInteractorProvider)));
            // One Picasso instance per graph, built with the application context and the OkHttp
            // client passed in.
            this.providesPicassoProvider2 = DoubleCheck.provider(PicassoModule_ProvidesPicassoFactory.create(picassoModuleParam, providesApplicationContextProvider, providePicassoOkHttpClientProvider));
            this.providesSharedArticleBaseUrlProvider = DoubleCheck.provider(SharedArticleModule_ProvidesSharedArticleBaseUrlFactory.create(sharedArticleModuleParam));
            this.bindsContextProvider = DoubleCheck.provider(contextProvider = ContextProvider_Factory.create(providesApplicationContextProvider));
            this.provideFirebaseDynamicLinksProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseDynamicLinksFactory.create(firebaseModuleParam));
            this.providesUrlSanitiserProvider = DoubleCheck.provider(FirebaseModule_ProvidesUrlSanitiserFactory.create(firebaseModuleParam, WebpToAutoUrlSanitiser_Factory.create()));
            this.provideDynamicLinkDomainProvider = DoubleCheck.provider(FirebaseModule_ProvideDynamicLinkDomainFactory.create(firebaseModuleParam, providesResourceProvider));
            // provideFirebaseDynamicLinksProvider2 is assigned here and reused when the
            // shared-article URL shortener is wired further down. This line must stay above that
            // one. Its inputs (links instance, schedulers, URL sanitiser, link domain) come from
            // the three scoped providers just above.
            this.provideDeepLinkResolverProvider = DoubleCheck.provider(FirebaseModule_ProvideDeepLinkResolverFactory.create(firebaseModuleParam, firebaseDynamicLinkResolverProvider = FirebaseDynamicLinkResolver_Factory.create(provideFirebaseDynamicLinksProvider2 = DoubleCheck.provider(FirebaseModule_ProvideFirebaseDynamicLinksProviderFactory.create(firebaseModuleParam, firebaseDynamicLinksProvider = FirebaseDynamicLinksProvider_Factory.create(provideFirebaseDynamicLinksProvider, providesRxJava2SchedulersProvider, providesUrlSanitiserProvider, provideDynamicLinkDomainProvider))))));
            this.bindsDeepLinksEventReporterProvider = DoubleCheck.provider(deepLinkEventReporterProvider = DeepLinkEventReporter_Factory.create(providesEventsAnalyticsProvider));
            this.bindsCarnivalDeepLinkInteractorProvider = DoubleCheck.provider(CarnivalDeepLinkInteractor_Factory.create());
            // The language-changed, save-edition and upload-language providers must all be
            // assigned before the change-edition interactor captures them.
            this.bindsHasLanguageChangedProvider = DoubleCheck.provider(hasLanguageChangedUseCaseProvider = HasLanguageChangedUseCase_Factory.create(bindDataModelProvider));
            this.bindsSaveEditionToUserProvider = DoubleCheck.provider(saveEditionToUserUseCaseProvider = SaveEditionToUserUseCase_Factory.create(bindDataModelProvider));
            // The local keeps the scoped upload provider so the next line passes the same one, not
            // a new factory.
            Provider uploadLanguageProvider = this.bindUploadContentLanguageProvider = DoubleCheck.provider(uploadContentLanguageUseCaseProvider = UploadContentLanguageUseCase_Factory.create(bindsYanaApiGatewayProvider, providesRxJava2SchedulersProvider, providesRandomProvider));
            this.bindsChangeEditionInteractorProvider = DoubleCheck.provider(changeEditionInteractorProvider = ChangeEditionInteractor_Factory.create(bindsHasLanguageChangedProvider, bindsSaveEditionToUserProvider, uploadLanguageProvider, bindsYanaPreferences$app_googleProductionReleaseProvider));
            this.bindEditionMismatchEventInteractorProvider = DoubleCheck.provider(editionMismatchEventInteractorProvider = EditionMismatchEventInteractor_Factory.create(providesEventsAnalyticsProvider, bindsYanaPreferences$app_googleProductionReleaseProvider));
            // Unscoped: every get() builds a new local-news interactor over the shared scoped
            // dependencies.
            this.localNewsInteractorProvider = LocalNewsInteractor_Factory.create(bindsYanaPreferences$app_googleProductionReleaseProvider, providesRemoteConfigServiceProvider, providesRxJava2SchedulersProvider, bindsCarnivalDeepLinkInteractorProvider, provideFeatureFlagsProvider);
            // Unscoped as well. It needs the change-edition and edition-mismatch providers
            // assigned just above and the local-news factory from the previous line.
            this.changeSamsungEditionUseCaseProvider = ChangeSamsungEditionUseCase_Factory.create(bindsCarnivalDeepLinkInteractorProvider, bindsChangeEditionInteractorProvider, bindsHasLanguageChangedProvider, providesUserLoginServiceProvider, bindEditionMismatchEventInteractorProvider, (Provider) localNewsInteractorProvider);
            this.providesEventAttributesFactoryProvider = DoubleCheck.provider(AnalyticsModule_ProvidesEventAttributesFactoryFactory.create(analyticsModuleParam));
            this.twitterHandleProvider = DoubleCheck.provider(hashMapTwitterHandleProvider = HashMapTwitterHandleProvider_Factory.create(bindsContentLanguageProvider));
            this.provideArticlePushRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideArticlePushRepositoryFactory.create(applicationModuleParam, providesRemoteConfigServiceProvider));
            // The local keeps the scoped weather interactor so the launcher-dimension interactor
            // on the next line shares it.
            Provider weatherWidgetInteractorLocalProvider = this.bindsWeatherWidgetInteractorProvider = DoubleCheck.provider(weatherWidgetInteractorProvider = WeatherWidgetInteractor_Factory.create(providesUriParserProvider));
            this.bindsLauncherDimensionInteractorProvider = DoubleCheck.provider(launcherDimensionInteractorProvider = LauncherDimensionInteractor_Factory.create(providesEventsAnalyticsProvider, bindsCarnivalDeepLinkInteractorProvider, providesUriParserProvider, weatherWidgetInteractorLocalProvider));
            // The session proxy factory is handed to the module, which decides what to provide
            // using the remote config service.
            this.provideInfonlineSessionProxyProvider = DoubleCheck.provider(AnalyticsModule_ProvideInfonlineSessionProxyFactory.create(analyticsModuleParam, providesRemoteConfigServiceProvider, InfonlineSessionProxy_Factory.create()));
            this.bindsInfonlineEventFactoryProvider = DoubleCheck.provider(infonlineEventFactoryProvider = InfonlineEventFactory_Factory.create(bindsContentLanguageProvider));
            // Scoped, and kept in a local so the ads tracking service below uses this same
            // instance. deviceCapabilitiesProvider must already be assigned when this runs.
            Provider infonlineEnabledProvider = this.bindsIsInfonlineEnabledUseCaseProvider = DoubleCheck.provider(isInfonlineEnabledUseCaseProvider = IsInfonlineEnabledUseCase_Factory.create(bindsContentLanguageProvider, providesRemoteConfigServiceProvider, (Provider) deviceCapabilitiesProvider, bindsYanaPreferences$app_googleProductionReleaseProvider));
            // The concrete tracking service is passed to the module method along with the service
            // disposer. The scoped result is kept in a local for the session analytics interactor
            // on the next line.
            Provider adsTrackingServiceProvider = this.providesAdsTrackingServiceProvider = DoubleCheck.provider(ApplicationModule_ProvidesAdsTrackingServiceFactory.create(applicationModuleParam, advertisementTrackingServiceProvider = AdvertisementTrackingService_Factory.create(provideInfonlineSessionProxyProvider, providesResourceProvider, bindsInfonlineEventFactoryProvider, providesRxJava2SchedulersProvider, (Provider) provideCustomTabsEventManagerProvider, infonlineEnabledProvider), serviceDisposerProvider));
            // Depends on session analytics, launcher dimensions and ads tracking. Its position
            // after 267 and 271 is required.
            this.bindSessionAnalyticsInteractorProvider = DoubleCheck.provider(sessionAnalyticsInteractorProvider = SessionAnalyticsInteractor_Factory.create(bindsSessionAnalyticsProvider, bindsLauncherDimensionInteractorProvider, adsTrackingServiceProvider));
            // The share provider captures the event-attributes factory and the handle provider,
            // both assigned a few lines above.
            this.bindsConcreteShareProvider = DoubleCheck.provider(shareProvider = ShareProvider_Factory.create(providesApplicationContextProvider, providesResourceProvider, providesEventsAnalyticsProvider, providesEventAttributesFactoryProvider, twitterHandleProvider));
            // The instant-article mapper gets a scoped URL shortener built on the dynamic-links
            // provider created earlier. It also receives the language preference and the scoped
            // shared-article base URL.
            Provider instantArticleMapperProvider = this.providesInstantArticleMapperProvider = DoubleCheck.provider(SharedArticleModule_ProvidesInstantArticleMapperFactory.create(sharedArticleModuleParam, provideFirebaseDynamicLinksUrlShortenerProvider = DoubleCheck.provider(SharedArticleModule_ProvideFirebaseDynamicLinksUrlShortenerFactory.create(sharedArticleModuleParam, firebaseUrlShortenerGatewayProvider = FirebaseUrlShortenerGateway_Factory.create(provideFirebaseDynamicLinksProvider2))), providesLanguagePreferenceProvider, providesSharedArticleBaseUrlProvider));
            // The mapper and the concrete share provider must both exist before this interactor is
            // wired; the share interactor combines the two.
            this.providesShareInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvidesShareInteractorFactory.create(applicationModuleParam, shareInteractorProvider = ShareInteractor_Factory.create(bindsConcreteShareProvider, instantArticleMapperProvider)));
            this.providesDebugProvider = DoubleCheck.provider(DebugModule_ProvidesDebugFactory.create(debugModuleParam));
            // The DFP requester, PubMatic-style pub requester and targeting use case are
            // independent of each other. Each is scoped to one instance per graph.
            this.bindDfpBannerInteractorProvider = DoubleCheck.provider(dfpRequesterProvider = DfpRequesterProvider_Factory.create(providesRxJava2SchedulersProvider));
            this.bindPubBannerInteractorProvider = DoubleCheck.provider(pubRequesterProvider = PubRequesterProvider_Factory.create(providesRemoteConfigServiceProvider, providesRxJava2SchedulersProvider));
            this.bindsGetDfpCustomTargetingUseCaseProvider = DoubleCheck.provider(getDfpCustomTargetingUseCaseProvider = GetDfpCustomTargetingUseCase_Factory.create(providesRemoteConfigServiceProvider));
            // The SharedPreferences binding is scoped, but DevPreferenceProvider itself is not.
            // Each get() builds a new provider object, and all of them share one SharedPreferences
            // instance.
            this.devPreferenceProvider = DevPreferenceProvider_Factory.create(providesSharedPreferences$devpreferences_releaseProvider = DoubleCheck.provider(DevPreferencesProvidesModule_ProvidesSharedPreferences$devpreferences_releaseFactory.create(devPreferencesProvidesModuleParam, providesApplicationContextProvider)));
        }
    }

}
