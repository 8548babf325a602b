package de.caldetix.yana.internal.injections;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import de.caldetix.yana.DevPreferencesProvidesModule;
import de.caldetix.yana.abtest.IABTestIsNewUserProvider;
import de.caldetix.yana.analytics.EventsAnalyticsProxy;
import de.caldetix.yana.analytics.IUserConsentAnalytics;
import de.caldetix.yana.bixby.BixbyContentRefresher;
import de.caldetix.yana.bixby.BixbyContentRefresher_Factory;
import de.caldetix.yana.bixby.BixbyWidgetProviderModule_ProvidesCardContentManagerFactory;
import de.caldetix.yana.bixby.BixbyWidgetProviderModule_ProvidesSsdkInterfaceFactory;
import de.caldetix.yana.bixby.CardContentManagerProvider;
import de.caldetix.yana.bixby.CardContentManagerProvider_Factory;
import de.caldetix.yana.bixby.IBixbyArticlePicker;
import de.caldetix.yana.bixby.IBixbySlotMachine;
import de.caldetix.yana.bixby.ICardContentManagerProvider;
import de.caldetix.yana.bixby.IGetCardBixbySynchronizerUseCase;
import de.caldetix.yana.bixby.ISpageCardSdkProvider;
import de.caldetix.yana.bixby.SpageCardSdkProvider_Factory;
import de.caldetix.yana.bixby.basicnews.BixbyArticlePicker;
import de.caldetix.yana.bixby.basicnews.BixbyArticlePicker_Factory;
import de.caldetix.yana.bixby.basicnews.BixbyBlacklistedArticleRules_Factory;
import de.caldetix.yana.bixby.basicnews.BixbySlotMachine;
import de.caldetix.yana.bixby.basicnews.BixbySlotMachine_Factory;
import de.caldetix.yana.bixby.pushing.BixbyCachedWidgetUseCase;
import de.caldetix.yana.bixby.pushing.BixbyCachedWidgetUseCase_Factory;
import de.caldetix.yana.bixby.pushing.BixbyWidgetSynchroniser;
import de.caldetix.yana.bixby.pushing.BixbyWidgetSynchroniser_Factory;
import de.caldetix.yana.bixby.utils.BixbyShuffleRandomProvider;
import de.caldetix.yana.bixby.utils.BixbyShuffleRandomProvider_Factory;
import de.caldetix.yana.bixby.utils.IBixbyRandomProvider;
import de.caldetix.yana.braze.injection.BrazeModule;
import de.caldetix.yana.common.abtesting.BucketTestInstrumentation;
import de.caldetix.yana.common.abtesting.BucketTestInstrumentation_Factory;
import de.caldetix.yana.common.models.ArticleDataModel;
import de.caldetix.yana.common.models.ArticleDataModel_Factory;
import de.caldetix.yana.common.models.BlackListedDataModel;
import de.caldetix.yana.common.models.BlackListedDataModel_Factory;
import de.caldetix.yana.common.models.BlacklistedSourcesDataModel;
import de.caldetix.yana.common.models.BlacklistedSourcesDataModel_Factory;
import de.caldetix.yana.common.models.IRemoteBlacklistedSourcesDataModel;
import de.caldetix.yana.common.models.ISocialUserDataModel;
import de.caldetix.yana.common.models.ISynchronisedBlacklistedSources;
import de.caldetix.yana.common.models.RemoteBlacklistedSourcesDataModel_Factory;
import de.caldetix.yana.common.models.SocialUserDataModel_Factory;
import de.caldetix.yana.common.models.SynchronisedBlacklistedSources_Factory;
import de.caldetix.yana.common.models.contentproviders.DatabaseModule;
import de.caldetix.yana.common.models.contentproviders.SocialUserProvider_Factory;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule_ProvideBlackListedProviderFactory;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule_ProvideRemoteBlacklistedSourcesFactory;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule_ProvideSeenMyNewsArticleProviderFactory;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule_ProvideSocialUserProviderFactory;
import de.caldetix.yana.common.providers.DisplayProvider;
import de.caldetix.yana.common.providers.DisplayProvider_Factory;
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.common.services.UserLoginService_Factory;
import de.caldetix.yana.common.services.article.ArticleUpdater;
import de.caldetix.yana.common.services.article.ArticleUpdater_Factory;
import de.caldetix.yana.common.services.article.ITopNewsArticleReceiver;
import de.caldetix.yana.common.services.article.TopNewsArticleReceiver_Factory;
import de.caldetix.yana.common.services.article.TopNewsArticlesService_Factory;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.abtest.NewMyNewsUserModule;
import de.caldetix.yana.internal.abtest.NewMyNewsUserModule_AbTestIsNewUserProviderFactory;
import de.caldetix.yana.internal.analytics.AnalyticsModule;
import de.caldetix.yana.internal.analytics.AnalyticsModule_ProvideSnowplowAnalyticsFactory;
import de.caldetix.yana.internal.analytics.AnalyticsModule_ProvideSwitchBoardFactory;
import de.caldetix.yana.internal.api.YanaApiAppVersionIdentifierConfigModule;
import de.caldetix.yana.internal.authentication.LocalUserOffboard_Factory;
import de.caldetix.yana.internal.authentication.SocialModule;
import de.caldetix.yana.internal.authentication.SocialModule_ProvidesAuthenticationInterfaceFactory;
import de.caldetix.yana.internal.authentication.SocialModule_ProvidesAuthenticationServiceFactory;
import de.caldetix.yana.internal.authentication.SocialModule_ProvidesUpdayAuthenticatorFactory;
import de.caldetix.yana.internal.authentication.SocialModule_ProvidesUserOffboardFactory;
import de.caldetix.yana.internal.authentication.UpdayAuthenticator_Factory;
import de.caldetix.yana.internal.authentication.firebase.FirebaseModule;
import de.caldetix.yana.internal.authentication.firebase.FirebaseModule_ProvidesFirebaseAuthFactory;
import de.caldetix.yana.internal.authentication.firebase.FirebaseModule_ProvidesFirebaseAuthenticationProviderFactory;
import de.caldetix.yana.internal.authentication.google.GoogleLoginProvider_Factory;
import de.caldetix.yana.internal.authentication.google.GoogleModule;
import de.caldetix.yana.internal.authentication.google.GoogleModule_ProvidesGoogleAuthenticationFactory;
import de.caldetix.yana.internal.authentication.google.GoogleModule_ProvidesGoogleSignInApiFactory;
import de.caldetix.yana.internal.authentication.google.GoogleModule_ProvidesGoogleSignInOptionProviderFactory;
import de.caldetix.yana.internal.injections.contentproviders.UpdayStoreProviderProvidesModule;
import de.caldetix.yana.internal.injections.datamodels.DataModelModule;
import de.caldetix.yana.internal.injections.datamodels.DataModelModule_ProvideMyNewsArticleAgeCacheFilterFactory;
import de.caldetix.yana.internal.injections.datamodels.DataModelModule_ProvideTopsArticleAgeCacheFilterFactory;
import de.caldetix.yana.internal.instrumentations.BrazeInstrumentation;
import de.caldetix.yana.internal.instrumentations.BrazeInstrumentation_Factory;
import de.caldetix.yana.internal.instrumentations.Instrumentation;
import de.caldetix.yana.internal.instrumentations.SendCmpDebugEventInstrumentation_Factory;
import de.caldetix.yana.internal.instrumentations.analytics.usecase.AnalyticsOptOutUseCase;
import de.caldetix.yana.internal.instrumentations.analytics.usecase.AnalyticsOptOutUseCase_Factory;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.models.IBlackListedDataModel;
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.models.stores.BlackListedStore_Factory;
import de.caldetix.yana.internal.models.stores.RemoteBlacklistedSourcesStore_Factory;
import de.caldetix.yana.internal.models.stores.SeenMyNewsArticlesStore_Factory;
import de.caldetix.yana.internal.models.stores.SocialUserStore_Factory;
import de.caldetix.yana.internal.models.stores.StoreModule_ProvideUriBuilderFactoryFactory;
import de.caldetix.yana.internal.network.api.YanaApiConfigModule;
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule;
import de.caldetix.yana.internal.network.api.YanaApiModule;
import de.caldetix.yana.internal.network.api.YanaApiModule_ProvideGeolocationApiFactory;
import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.internal.picasso.PicassoModule;
import de.caldetix.yana.internal.providers.DeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.remoteconfig.RemoteConfigModule;
import de.caldetix.yana.internal.services.article.IArticleUpdater;
import de.caldetix.yana.internal.sharedarticle.SharedArticleModule;
import de.caldetix.yana.internal.utils.preferences.PreferencesModule;
import de.caldetix.yana.localnews.usecase.FetchSuggestedRegionUseCase_Factory;
import de.caldetix.yana.localnews.usecase.GetRegionByIdUseCase;
import de.caldetix.yana.localnews.usecase.GetRegionByIdUseCase_Factory;
import de.caldetix.yana.localnews.usecase.GetUserRegionUseCase_Factory;
import de.caldetix.yana.localnews.usecase.IFetchSuggestedRegionUseCase;
import de.caldetix.yana.localnews.usecase.IGetRegionByIdUseCase;
import de.caldetix.yana.localnews.usecase.IGetUserRegionUseCase;
import de.caldetix.yana.localnews.usecase.ILoadUserSelectedRegionUseCase;
import de.caldetix.yana.localnews.usecase.LoadUserSelectedRegionUseCase_Factory;
import de.caldetix.yana.mynews.MyNewsArticleService_Factory;
import de.caldetix.yana.mynews.interactor.IMyNewsFetcherInteractor;
import de.caldetix.yana.mynews.interactor.MyNewsFetcherInteractor_Factory;
import de.caldetix.yana.network.abtesting.usecase.IGetBackendExperimentUseCase;
import de.caldetix.yana.network.api.IYanaApiGateway;
import de.caldetix.yana.network.api.injection.NetworkConfigModule;
import de.caldetix.yana.network.api.injection.NetworkModule;
import de.caldetix.yana.preferences.ClearOnUserChangeUseCase;
import de.caldetix.yana.preferences.ClearOnUserChangeUseCase_Factory;
import de.caldetix.yana.preferences.IClearOnUserChangeUseCase;
import de.caldetix.yana.userconsent.UserConsentAnalyticsProxy_Factory;

import javax.inject.Provider;

public final class DaggerGraph {

    /**
     * Holds one Provider field per binding. Scoped bindings are wrapped in DoubleCheck for one
     * instance per graph, or SingleCheck for a cached instance without locking. Unwrapped factory
     * fields create a new instance on every get.
     */
    private static final class GraphImpl implements Graph {
        private Provider<IABTestIsNewUserProvider> abTestIsNewUserProvider;
        private Provider<AnalyticsOptOutUseCase> analyticsOptOutUseCaseProvider;
        private Provider<ArticleDataModel> articleDataModelProvider;
        private Provider<ArticleUpdater> articleUpdaterProvider;
        private Provider<IArticleDataModel> bindArticleDataModelProvider;
        private Provider<IBlackListedDataModel> bindBlackListedDataModelProvider;
        private Provider<IBlacklistedSourcesDataModel> bindBlacklistedSourcesDataModelProvider;
        private Provider<ICSVParser> bindCSVParserProvider;
        private Provider<ICategoryDataModel> bindCategoryDataModelProvider;
        private Provider<IDataModel> bindDataModelProvider;
        private Provider<IRemoteBlacklistedSourcesDataModel> bindRemoteBlacklistedSourcesDataModelProvider;
        private Provider<ISocialUserDataModel> bindSocialUserStoreProvider;
        private Provider<IArticleUpdater> bindsArticleUpdaterProvider;
        private Provider<IBixbyArticlePicker> bindsBixbyArticlePickerProvider;
        private Provider<IGetCardBixbySynchronizerUseCase> bindsBixbyCachedWidgetUseCaseSynchronizer$bixby_productionReleaseProvider;
        private Provider<Instrumentation> bindsBixbyInstrumentationProvider;
        private Provider<IBixbyRandomProvider> bindsBixbyRandomProvider$bixby_productionReleaseProvider;
        private Provider<IBixbySlotMachine> bindsBixbySlotMachineProvider;
        private Provider<ISynchronisedBlacklistedSources> bindsBlacklistedSourcesDeltaGeneratorProvider;
        private Provider<Instrumentation> bindsBrazeInstrumenationProvider;
        private Provider<ICardContentManagerProvider> bindsCardContentManagerProvider;
        private Provider<IClearOnUserChangeUseCase> bindsClearOnUserChangeUseCase$app_googleProductionReleaseProvider;
        private Provider<IContentLanguageProvider> bindsContentLanguageProvider;
        private Provider<IDisplayProvider> bindsDisplayConfigurationProvider;
        private Provider<IFetchSuggestedRegionUseCase> bindsFetchSuggestedRegionUseCaseProvider;
        private Provider<IGetBackendExperimentUseCase> bindsGetBackendExperimentUseCaseProvider;
        private Provider<IGetRegionByIdUseCase> bindsGetRegionByIdUseCaseProvider;
        private Provider<IGetUserRegionUseCase> bindsGetUserRegionUseCaseProvider;
        private Provider<ILoadUserSelectedRegionUseCase> bindsLoadUserSelectedRegionUseCaseProvider;
        private Provider<IGetCardBixbySynchronizerUseCase> bindsMiniCardBixbyUseCase$bixby_productionReleaseProvider;
        private Provider<IUserConsentAnalytics> bindsProvider;
        private Provider<Instrumentation> bindsSendCmpDebugEventInstrumentationProvider;
        private Provider<ISpageCardSdkProvider> bindsSpageCardSdkProvider;
        private Provider<ISystemInfoProvider> bindsSystemInfoProvider;
        private Provider<ITopNewsArticleReceiver> bindsTopNewsArticleReceiverProvider;
        private Provider<IMyNewsFetcherInteractor> bindsWtkFetcherInteractorProvider;
        private Provider<IYanaApiGateway> bindsYanaApiGatewayProvider;
        private Provider<IPreferenceProvider> bindsYanaPreferences$app_googleProductionReleaseProvider;
        private Provider<BixbyArticlePicker> bixbyArticlePickerProvider;
        private Provider<BixbyCachedWidgetUseCase> bixbyCachedWidgetUseCaseProvider;
        private Provider<BixbyContentRefresher> bixbyContentRefresherProvider;
        private Provider<BixbyShuffleRandomProvider> bixbyShuffleRandomProvider;
        private Provider<BixbySlotMachine> bixbySlotMachineProvider;
        private Provider<BixbyWidgetSynchroniser> bixbyWidgetSynchroniserProvider;
        private Provider<BlackListedDataModel> blackListedDataModelProvider;
        private Provider blackListedStoreProvider;
        private Provider<BlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider;
        private Provider<BrazeInstrumentation> brazeInstrumentationProvider;
        private Provider<BucketTestInstrumentation> bucketTestInstrumentationProvider;
        private Provider<CardContentManagerProvider> cardContentManagerProvider;
        private Provider<ClearOnUserChangeUseCase> clearOnUserChangeUseCaseProvider;
        private Provider<DeviceCapabilitiesProvider> deviceCapabilitiesProvider;
        private Provider<DisplayProvider> displayProvider;
        private Provider<EventsAnalyticsProxy> eventsAnalyticsProxyProvider;
        private Provider<GetRegionByIdUseCase> getRegionByIdUseCaseProvider;

        // Wires the blacklist, article, Bixby, analytics, authentication and region providers.
        private void initialize4(final ApplicationModule applicationModuleParam, final FeatureModule featureModuleParam,
                final RemoteConfigModule remoteConfigModuleParam, final NewMyNewsUserModule newMyNewsUserModuleParam,
                final AdjustModule adjustModuleParam, final YanaApiModule yanaApiModuleParam,
                final YanaApiConfigModule yanaApiConfigModuleParam,
                final YanaApiAppVersionIdentifierConfigModule yanaApiAppVersionIdentifierConfigModuleParam,
                final YanaApiEndpointModule yanaApiEndpointModuleParam, final PicassoModule picassoModuleParam,
                final NetworkModule networkModuleParam, final NetworkConfigModule networkConfigModuleParam,
                final NetworkBehaviorModule networkBehaviorModuleParam, final DatabaseModule databaseModuleParam,
                final AnalyticsModule analyticsModuleParam, final BrazeModule brazeModuleParam,
                final CloudMessagingProvidesModule cloudMessagingProvidesModuleParam,
                final DataModelModule dataModelModuleParam, final StoreProviderModule storeProviderModuleParam,
                final UpdayStoreProviderProvidesModule updayStoreProviderProvidesModuleParam,
                final PreferencesModule preferencesModuleParam,
                final DevPreferencesProvidesModule devPreferencesProvidesModuleParam,
                final AdvertisementModule advertisementModuleParam, final DebugModule debugModuleParam,
                final SocialModule socialModuleParam, final GoogleModule googleModuleParam,
                final FirebaseModule firebaseModuleParam, final SharedArticleModule sharedArticleModuleParam) {
            // Chained assignments store both the inner concrete factory and the outer memoized
            // binding in fields. Only the DoubleCheck-wrapped field shares one instance. The bare
            // factory fields, such as synchronisedBlacklistedSourcesProvider, build a new object
            // on every get. Innermost first, the chain is: store provider, store, remote model,
            // delta generator.
            Provider blacklistedSourcesDeltaGenerator = bindsBlacklistedSourcesDeltaGeneratorProvider = DoubleCheck.provider(synchronisedBlacklistedSourcesProvider = SynchronisedBlacklistedSources_Factory.create(bindRemoteBlacklistedSourcesDataModelProvider = DoubleCheck.provider(remoteBlacklistedSourcesDataModelProvider = RemoteBlacklistedSourcesDataModel_Factory.create(provideRemoteBlacklistedSourcesStoreInterfaceProvider = DoubleCheck.provider(remoteBlacklistedSourcesStoreProvider = RemoteBlacklistedSourcesStore_Factory.create(provideRemoteBlacklistedSourcesProvider = DoubleCheck.provider(StoreProviderModule_ProvideRemoteBlacklistedSourcesFactory.create(storeProviderModuleParam,
                    remoteBlacklistedSourcesProvider)), StoreModule_ProvideUriBuilderFactoryFactory.create(),
                    providesRxJava2SchedulersProvider))))));
            // blacklistedSourcesDeltaGenerator is the same provider as
            // bindsBlacklistedSourcesDeltaGeneratorProvider from the step above. Passing it keeps
            // one shared delta generator between this model and anything else injecting
            // ISynchronisedBlacklistedSources.
            bindBlacklistedSourcesDataModelProvider = DoubleCheck.provider(blacklistedSourcesDataModelProvider = BlacklistedSourcesDataModel_Factory.create(provideBlacklistedSourcesStoreProvider,
                    bindsYanaApiGatewayProvider, blacklistedSourcesDeltaGenerator));
            Provider displayConfiguration = bindsDisplayConfigurationProvider = DoubleCheck.provider(displayProvider = DisplayProvider_Factory.create(providesApplicationContextProvider));
            // Needs the display configuration from the line above.
            providesImageInfoProvider = DoubleCheck.provider(ApplicationModule_ProvidesImageInfoProviderFactory.create(applicationModuleParam,
                    providesResourceProvider, displayConfiguration));
            provideMyNewsArticleAgeCacheFilterProvider = DoubleCheck.provider(DataModelModule_ProvideMyNewsArticleAgeCacheFilterFactory.create(dataModelModuleParam,
                    providesTimeProvider));
            provideTopsArticleAgeCacheFilterProvider = DoubleCheck.provider(DataModelModule_ProvideTopsArticleAgeCacheFilterFactory.create(dataModelModuleParam,
                    providesTimeProvider));
            Provider isNewUser = abTestIsNewUserProvider = DoubleCheck.provider(NewMyNewsUserModule_AbTestIsNewUserProviderFactory.create(newMyNewsUserModuleParam,
                    bindsYanaPreferences$app_googleProductionReleaseProvider));
            // This needs providers assigned earlier in this method: the blacklisted sources model
            // (223), image info (226), both age cache filters (228, 230) and isNewUser (232).
            // Moving this step above any of them passes a null provider into the factory, which
            // fails only when the first article model is requested.
            bindArticleDataModelProvider = DoubleCheck.provider(articleDataModelProvider = ArticleDataModel_Factory.create(provideArticleStoreProvider,
                    bindsYanaApiGatewayProvider, bindBlacklistedSourcesDataModelProvider, providesImageInfoProvider,
                    provideMyNewsArticleAgeCacheFilterProvider, provideTopsArticleAgeCacheFilterProvider,
                    bindsContentLanguageProvider, providesRxJava2SchedulersProvider, isNewUser));
            // SingleCheck caches the first value but takes no lock. If two threads race on the
            // first get, each may construct its own random provider before one is cached. The
            // Bixby bindings in this method accept that. DoubleCheck is used wherever exactly one
            // instance per graph is required.
            bindsBixbyRandomProvider$bixby_productionReleaseProvider = SingleCheck.provider(bixbyShuffleRandomProvider = BixbyShuffleRandomProvider_Factory.create(providesTimeProvider));
            // Picker, slot machine and random provider are nested. The slot machine must see the
            // random provider from 238, and the picker local is reused at 242 so the cached widget
            // use case gets the same SingleCheck binding.
            Provider bixbyArticlePicker = bindsBixbyArticlePickerProvider = SingleCheck.provider(bixbyArticlePickerProvider = BixbyArticlePicker_Factory.create(bindsBixbySlotMachineProvider = SingleCheck.provider(bixbySlotMachineProvider = BixbySlotMachine_Factory.create(mixedNewsWidgetConfigurationProvider,
                    BixbyBlacklistedArticleRules_Factory.create(),
                    bindsBixbyRandomProvider$bixby_productionReleaseProvider))));
            bindsBixbyCachedWidgetUseCaseSynchronizer$bixby_productionReleaseProvider = SingleCheck.provider(bixbyCachedWidgetUseCaseProvider = BixbyCachedWidgetUseCase_Factory.create(providesMixedWidgetBixbyCardCreateProvider,
                    bindArticleDataModelProvider, bindsYanaPreferences$app_googleProductionReleaseProvider, bixbyArticlePicker));
            // Builds the multibound set from two single-element providers and no collection
            // providers. The 2 and 0 must match the addProvider calls below when a synchroniser is
            // added or removed. bindsMiniCardBixbyUseCase$bixby_productionReleaseProvider must
            // already be assigned, because this method never sets it. Each get builds a new set,
            // and two contributions that are equal collapse into one element.
            setOfIGetCardBixbySynchronizerUseCaseProvider = SetFactory.builder(2, 0)
                    .addProvider(bindsMiniCardBixbyUseCase$bixby_productionReleaseProvider)
                    .addProvider(bindsBixbyCachedWidgetUseCaseSynchronizer$bixby_productionReleaseProvider).build();
            // The SSDK interface is created once per graph. The card SDK provider wrapping it is
            // SingleCheck and may be created more than once under contention.
            bindsSpageCardSdkProvider = SingleCheck.provider(spageCardSdkProvider = SpageCardSdkProvider_Factory.create(providesSsdkInterfaceProvider = DoubleCheck.provider(BixbyWidgetProviderModule_ProvidesSsdkInterfaceFactory.create()),
                    providesApplicationContextProvider));
            // No memoization beyond DoubleCheck and no module argument. One refresher is shared by
            // every get of this provider.
            bixbyContentRefresherProvider = DoubleCheck.provider(BixbyContentRefresher_Factory.create());
            // The card content manager comes from the module once per graph. The binding below
            // wraps it together with the application context.
            Provider cardContentManager = providesCardContentManagerProvider = DoubleCheck.provider(BixbyWidgetProviderModule_ProvidesCardContentManagerFactory.create());
            // SingleCheck on top of the DoubleCheck-backed manager. A race may create two
            // wrappers, but both wrap the same manager.
            Provider cardContentManagerBinding = bindsCardContentManagerProvider = SingleCheck.provider(cardContentManagerProvider = CardContentManagerProvider_Factory.create(providesApplicationContextProvider,
                    cardContentManager));
            // The Bixby Instrumentation is the widget synchroniser. It needs the synchroniser set
            // (244), the card SDK (247), the refresher (249) and the card content manager binding
            // (251), so it must stay after all four. The DoubleCheck makes it one synchroniser per
            // graph even though several of its inputs are SingleCheck.
            bindsBixbyInstrumentationProvider = DoubleCheck.provider(bixbyWidgetSynchroniserProvider = BixbyWidgetSynchroniser_Factory.create(setOfIGetCardBixbySynchronizerUseCaseProvider,
                    bindsSpageCardSdkProvider, (Provider) bixbyContentRefresherProvider, cardContentManagerBinding,
                    providesRxJava2SchedulersProvider));
            bindsBrazeInstrumenationProvider = DoubleCheck.provider(brazeInstrumentationProvider = BrazeInstrumentation_Factory.create(provideBrazeProvider2,
                    providesRxJava2SchedulersProvider, bindsYanaPreferences$app_googleProductionReleaseProvider,
                    providesRemoteConfigServiceProvider));
            // Must precede 262 and 282, which both take the wrapped context.
            providesApplicationContextWrapperProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationContextWrapperFactory.create(applicationModuleParam,
                    providesApplicationContextProvider));
            // The local and bindsProvider are the same provider. The CMP debug instrumentation
            // below receives this shared consent analytics instance.
            Provider userConsentAnalytics = bindsProvider = DoubleCheck.provider(userConsentAnalyticsProxyProvider = UserConsentAnalyticsProxy_Factory.create(providesEventsAnalyticsProvider));
            bindsSendCmpDebugEventInstrumentationProvider = DoubleCheck.provider(sendCmpDebugEventInstrumentationProvider = SendCmpDebugEventInstrumentation_Factory.create(providesApplicationContextWrapperProvider,
                    userConsentAnalytics, bindDataModelProvider));
            // eventsAnalyticsProxyProvider is only read here, never assigned in this method, so it
            // must already be set before this step.
            Provider switchBoard = provideSwitchBoardProvider = DoubleCheck.provider(AnalyticsModule_ProvideSwitchBoardFactory.create(analyticsModuleParam,
                    eventsAnalyticsProxyProvider));
            // Unlike most bindings here, this is not wrapped in DoubleCheck or SingleCheck. Every
            // injection of AnalyticsOptOutUseCase gets a new instance sharing the scoped switch
            // board from the line above.
            analyticsOptOutUseCaseProvider = AnalyticsOptOutUseCase_Factory.create(bindsYanaPreferences$app_googleProductionReleaseProvider,
                    providesRxJava2SchedulersProvider, providesSnowplowProvider, switchBoard);
            // The Firebase auth instance is memoized before the authentication provider that wraps
            // it. Both are assigned here because 274 and 345 read
            // providesFirebaseAuthenticationProvider.
            providesFirebaseAuthenticationProvider = DoubleCheck.provider(FirebaseModule_ProvidesFirebaseAuthenticationProviderFactory.create(firebaseModuleParam,
                    providesFirebaseAuthProvider = DoubleCheck.provider(FirebaseModule_ProvidesFirebaseAuthFactory.create(firebaseModuleParam))));
            Provider googleSignInApi = providesGoogleSignInApiProvider = DoubleCheck.provider(GoogleModule_ProvidesGoogleSignInApiFactory.create(googleModuleParam));
            // GoogleLoginProvider is an unscoped factory captured by the option provider module
            // method. Since that method runs once behind DoubleCheck, the option provider holds
            // one login provider per graph.
            Provider googleSignInOption = providesGoogleSignInOptionProvider = DoubleCheck.provider(GoogleModule_ProvidesGoogleSignInOptionProviderFactory.create(googleModuleParam,
                    googleLoginProvider = GoogleLoginProvider_Factory.create(providesApplicationContextProvider,
                    googleSignInApi, providesResourceProvider, providesRxJava2SchedulersProvider)));
            // Depends on 268 and 271 and must stay after both.
            providesGoogleAuthenticationProvider = DoubleCheck.provider(GoogleModule_ProvidesGoogleAuthenticationFactory.create(googleModuleParam,
                    providesFirebaseAuthenticationProvider, googleSignInOption));
            Provider random = providesRandomProvider = DoubleCheck.provider(ApplicationModule_ProvidesRandomProviderFactory.create(applicationModuleParam));
            // The bare factory is kept, not a memoized provider, so the module method at 280
            // receives a factory that yields a new UserLoginService on each get. The DoubleCheck
            // at 280 is what limits the provided service to one per graph.
            UserLoginService_Factory userLoginServiceFactory = (UserLoginService_Factory) (userLoginServiceProvider = UserLoginService_Factory.create(bindDataModelProvider,
                    bindsSystemInfoProvider, provideNetworkStatusProvider, providesRxJava2SchedulersProvider,
                    random));
            providesUserLoginServiceProvider = DoubleCheck.provider(ApplicationModule_ProvidesUserLoginServiceFactory.create(applicationModuleParam,
                    serviceDisposerProvider, userLoginServiceFactory));
            providesActivityNavigationProvider = DoubleCheck.provider(ApplicationModule_ProvidesActivityNavigationProviderFactory.create(applicationModuleParam,
                    providesApplicationContextWrapperProvider));
            // Three memoized layers, innermost first: database provider, store, data model. The
            // scheduler provider is passed separately to each layer.
            bindBlackListedDataModelProvider = DoubleCheck.provider(blackListedDataModelProvider = BlackListedDataModel_Factory.create(provideBlackListedStoreProvider = DoubleCheck.provider(blackListedStoreProvider = BlackListedStore_Factory.create(provideBlackListedProvider = DoubleCheck.provider(StoreProviderModule_ProvideBlackListedProviderFactory.create(storeProviderModuleParam,
                    providesDatabaseHelperProvider, providesRxJava2SchedulersProvider, providesUriParserProvider)),
                    providesRxJava2SchedulersProvider)), providesRxJava2SchedulersProvider));
            // The local is reused at 290, and the field is read again at 306, so both consumers
            // share one seen-articles store.
            Provider seenMyNewsArticlesStore = provideSeenMyNewsArticlesStoreInterfaceProvider = DoubleCheck.provider(seenMyNewsArticlesStoreProvider = SeenMyNewsArticlesStore_Factory.create(provideSeenMyNewsArticleProvider = DoubleCheck.provider(StoreProviderModule_ProvideSeenMyNewsArticleProviderFactory.create(storeProviderModuleParam,
                    providesDatabaseHelperProvider, providesRxJava2SchedulersProvider, providesUriParserProvider)),
                    providesRxJava2SchedulersProvider));
            provideWtkArticleReceiverProvider = DoubleCheck.provider(ApplicationModule_ProvideWtkArticleReceiverFactory.create(applicationModuleParam,
                    bindArticleDataModelProvider, seenMyNewsArticlesStore, providesRxJava2SchedulersProvider,
                    serviceDisposerProvider));
            // BucketTestInstrumentation is an unscoped factory handed to the module method. The
            // outer DoubleCheck calls that method once, so only the interactor is shared; other
            // users of bucketTestInstrumentationProvider get fresh instances.
            Provider abTestingInteractor = providesAbTestingInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvidesAbTestingInteractorFactory.create(applicationModuleParam,
                    bucketTestInstrumentationProvider = BucketTestInstrumentation_Factory.create(providesEventsAnalyticsProvider,
                    providesRemoteConfigServiceProvider, bindsGetBackendExperimentUseCaseProvider,
                    providesRxJava2SchedulersProvider, bindCSVParserProvider)));
            // Depends on the A/B testing interactor from 293 and the article data model from 234.
            Provider myNewsFetcherInteractor = bindsWtkFetcherInteractorProvider = DoubleCheck.provider(myNewsFetcherInteractorProvider = MyNewsFetcherInteractor_Factory.create(bindArticleDataModelProvider,
                    providesRxJava2SchedulersProvider, abTestingInteractor,
                    bindsYanaPreferences$app_googleProductionReleaseProvider));
            // As with the login service, the unscoped factory goes to the module method at 303.
            // The single instance comes from the DoubleCheck there, not from this factory.
            MyNewsArticleService_Factory myNewsArticleServiceFactory = (MyNewsArticleService_Factory) (myNewsArticleServiceProvider = MyNewsArticleService_Factory.create(bindBlackListedDataModelProvider,
                    provideWtkArticleReceiverProvider, bindsYanaPreferences$app_googleProductionReleaseProvider,
                    providesTimeProvider, myNewsFetcherInteractor, provideNetworkStatusProvider, providesRxJava2SchedulersProvider));
            // Needs provideWtkArticleReceiverProvider from 290 through the factory at 300. Read
            // later at 329 and 335.
            provideMyNewsArticlesReceiverServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideMyNewsArticlesReceiverServiceFactory.create(applicationModuleParam,
                    serviceDisposerProvider, myNewsArticleServiceFactory));
            // Must precede 306, where the offboard step clears user-bound preferences through this
            // use case.
            Provider clearOnUserChangeUseCase = bindsClearOnUserChangeUseCase$app_googleProductionReleaseProvider = DoubleCheck.provider(clearOnUserChangeUseCaseProvider = ClearOnUserChangeUseCase_Factory.create(bindsYanaPreferences$app_googleProductionReleaseProvider));
            // Offboarding touches the article, category, blacklisted sources and seen-articles
            // models. Every one of those providers must already be assigned, so this step stays
            // after 234, 223 and 287.
            providesUserOffboardProvider = DoubleCheck.provider(SocialModule_ProvidesUserOffboardFactory.create(socialModuleParam,
                    localUserOffboardProvider = LocalUserOffboard_Factory.create(bindsYanaPreferences$app_googleProductionReleaseProvider,
                    bindCategoryDataModelProvider, bindArticleDataModelProvider,
                    (Provider) provideSeenMyNewsArticlesStoreInterfaceProvider, bindBlacklistedSourcesDataModelProvider,
                    clearOnUserChangeUseCase)));
            bindsGetUserRegionUseCaseProvider = DoubleCheck.provider(getUserRegionUseCaseProvider = GetUserRegionUseCase_Factory.create(provideNetworkStatusProvider,
                    provideSingleUserStoreProvider, providesRxJava2SchedulersProvider, provideYanaRetrofitApiV1Provider));
            Provider geolocationApi = provideGeolocationApiProvider = DoubleCheck.provider(YanaApiModule_ProvideGeolocationApiFactory.create(yanaApiModuleParam,
                    providesOkHttpClientProvider, provideConverterFactoryProvider));
            // Reads providesUserLoginServiceProvider, so it must stay after 280. It also takes the
            // geolocation API from 313.
            bindsFetchSuggestedRegionUseCaseProvider = DoubleCheck.provider(fetchSuggestedRegionUseCaseProvider = FetchSuggestedRegionUseCase_Factory.create(provideNetworkStatusProvider,
                    provideSingleUserStoreProvider, providesRxJava2SchedulersProvider, providesUserLoginServiceProvider,
                    geolocationApi));
            // Uses the field form of the geolocation API. That is the same provider as the local
            // at 313, so it shares one API instance.
            Provider getRegionByIdUseCase = bindsGetRegionByIdUseCaseProvider = DoubleCheck.provider(getRegionByIdUseCaseProvider = GetRegionByIdUseCase_Factory.create(provideNetworkStatusProvider,
                    provideSingleUserStoreProvider, providesRxJava2SchedulersProvider, provideGeolocationApiProvider));
            // Combines the three region use cases above and must stay after 311, 315 and 318.
            bindsLoadUserSelectedRegionUseCaseProvider = DoubleCheck.provider(loadUserSelectedRegionUseCaseProvider = LoadUserSelectedRegionUseCase_Factory.create(bindsGetUserRegionUseCaseProvider,
                    bindsFetchSuggestedRegionUseCaseProvider, getRegionByIdUseCase,
                    bindsYanaPreferences$app_googleProductionReleaseProvider));
            Provider topNewsArticleReceiver = bindsTopNewsArticleReceiverProvider = DoubleCheck.provider(topNewsArticleReceiverProvider = TopNewsArticleReceiver_Factory.create(bindArticleDataModelProvider));
            // The service is created once through the module method with the service disposer. The
            // receiver from 323 is shared with other users of ITopNewsArticleReceiver.
            Provider topNewsArticleService = providesTopNewsArticleServiceProvider = DoubleCheck.provider(ApplicationModule_ProvidesTopNewsArticleServiceFactory.create(applicationModuleParam,
                    topNewsArticlesServiceProvider = TopNewsArticlesService_Factory.create(bindArticleDataModelProvider,
                    topNewsArticleReceiver, provideNetworkStatusProvider, providesRxJava2SchedulersProvider,
                    bindsYanaPreferences$app_googleProductionReleaseProvider, providesTimeProvider,
                    (Provider) deviceCapabilitiesProvider), serviceDisposerProvider));
            // Needs both article services, the My News one from 303 and the top news one from 324.
            // Automatic onboarding at 332 then depends on this updater.
            Provider articleUpdater = bindsArticleUpdaterProvider = DoubleCheck.provider(articleUpdaterProvider = ArticleUpdater_Factory.create(provideMyNewsArticlesReceiverServiceProvider,
                    topNewsArticleService, providesTimeProvider, bindsYanaPreferences$app_googleProductionReleaseProvider,
                    providesRemoteConfigServiceProvider));
            Provider automaticOnBoarding = providesAutomaticOnBoardingProvider = DoubleCheck.provider(ApplicationModule_ProvidesAutomaticOnBoardingProviderFactory.create(applicationModuleParam,
                    bindsYanaPreferences$app_googleProductionReleaseProvider, bindCategoryDataModelProvider, articleUpdater,
                    providesEventsAnalyticsProvider));
            // Reads many providers assigned above: login service (280), navigation (282), offboard
            // (306), region loader (320), My News receiver service (303) and automatic onboarding
            // (332). It must remain near the end of this method.
            providesUpdayAuthenticatorProvider = DoubleCheck.provider(SocialModule_ProvidesUpdayAuthenticatorFactory.create(socialModuleParam,
                    updayAuthenticatorProvider = UpdayAuthenticator_Factory.create(bindsYanaApiGatewayProvider,
                    bindDataModelProvider, bindsYanaPreferences$app_googleProductionReleaseProvider,
                    bindCategoryDataModelProvider, providesUserLoginServiceProvider, providesActivityNavigationProvider,
                    bindBlacklistedSourcesDataModelProvider, provideMyNewsArticlesReceiverServiceProvider,
                    providesUserOffboardProvider, bindsLoadUserSelectedRegionUseCaseProvider, automaticOnBoarding)));
            // Same layering as the blacklist stores: social user content provider, store, data
            // model, each shared within the graph. The local feeds the authentication service
            // below.
            Provider socialUserDataModel = bindSocialUserStoreProvider = DoubleCheck.provider(socialUserDataModelProvider = SocialUserDataModel_Factory.create(provideSocialUserStoreInterfaceProvider = DoubleCheck.provider(socialUserStoreProvider = SocialUserStore_Factory.create(provideSocialUserProvider = DoubleCheck.provider(StoreProviderModule_ProvideSocialUserProviderFactory.create(storeProviderModuleParam,
                    socialUserProvider = SocialUserProvider_Factory.create(providesDatabaseHelperProvider,
                    providesRxJava2SchedulersProvider, providesUriParserProvider))),
                    StoreModule_ProvideUriBuilderFactoryFactory.create(), providesRxJava2SchedulersProvider))));
            // The authentication service combines Firebase (268), Google (274), the authenticator
            // (335) and the social user model (341). The interface binding then wraps that single
            // service together with the service disposer.
            providesAuthenticationInterfaceProvider = DoubleCheck.provider(SocialModule_ProvidesAuthenticationInterfaceFactory.create(socialModuleParam,
                    providesAuthenticationServiceProvider = DoubleCheck.provider(SocialModule_ProvidesAuthenticationServiceFactory.create(socialModuleParam,
                    providesFirebaseAuthenticationProvider, providesGoogleAuthenticationProvider,
                    providesUpdayAuthenticatorProvider, socialUserDataModel, providesRxJava2SchedulersProvider,
                    providesEventsAnalyticsProvider, provideCustomDimensionDaoProvider)), serviceDisposerProvider));
            // snowplowProvider is only read here and must already be assigned.
            provideSnowplowAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideSnowplowAnalyticsFactory.create(analyticsModuleParam,
                    snowplowProvider));
        }
    }
}
