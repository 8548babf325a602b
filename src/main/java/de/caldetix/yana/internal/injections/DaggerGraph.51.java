package de.caldetix.yana.internal.injections;
import dagger.internal.DoubleCheck;
import de.caldetix.yana.DevPreferencesProvidesModule;
import de.caldetix.yana.IDevPreferenceProvider;
import de.caldetix.yana.ads.ApplicationAdvertisementManagerProvider;
import de.caldetix.yana.ads.ApplicationAdvertisementManagerProvider_Factory;
import de.caldetix.yana.ads.IAdSizeInteractor;
import de.caldetix.yana.ads.IAdvertisementManagerProvider;
import de.caldetix.yana.ads.INativeRequesterProvider;
import de.caldetix.yana.ads.amazon.AmazonParametersUserCase;
import de.caldetix.yana.ads.amazon.AmazonParametersUserCase_Factory;
import de.caldetix.yana.ads.amazon.AmazonRequestProvider_Factory;
import de.caldetix.yana.ads.amazon.AmazonTimeOutUserCase;
import de.caldetix.yana.ads.amazon.AmazonTimeOutUserCase_Factory;
import de.caldetix.yana.ads.amazon.IAmazonParametersUserCase;
import de.caldetix.yana.ads.amazon.IAmazonRequestProvider;
import de.caldetix.yana.ads.amazon.IAmazonTimeOutUserCase;
import de.caldetix.yana.ads.dfp.appopen.IAppOpenAd;
import de.caldetix.yana.ads.dfp.appopen.IAppOpenAdCfg;
import de.caldetix.yana.ads.dfp.banners.DfpAdSizeInteractor_Factory;
import de.caldetix.yana.ads.dfp.interstitial.IInterstitialDfpRequestProvider;
import de.caldetix.yana.ads.dfp.interstitial.IInterstitialPubRequestProvider;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialDfpRequestProvider_Factory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialPubRequestProvider_Factory;
import de.caldetix.yana.ads.dfp.natives.NativeDfpRequesterProvider_Factory;
import de.caldetix.yana.ads.outbrain.IOutbrainConfig;
import de.caldetix.yana.ads.outbrain.IOutbrainLanguageMapper;
import de.caldetix.yana.ads.outbrain.IOutbrainRequesterProvider;
import de.caldetix.yana.ads.outbrain.OutbrainLanguageMapper_Factory;
import de.caldetix.yana.ads.outbrain.OutbrainRequesterProvider_Factory;
import de.caldetix.yana.analytics.AnalyticsUiTypeSwitch;
import de.caldetix.yana.analytics.AnalyticsUiTypeSwitch_Factory;
import de.caldetix.yana.analytics.INewsEventsInteractor;
import de.caldetix.yana.android.services.interfaces.FcmServiceClassProvider_Factory;
import de.caldetix.yana.audiance.infonline.IMyNewsInfonlineFactory;
import de.caldetix.yana.braze.injection.BrazeModule;
import de.caldetix.yana.browser.ArticleViewEventInteractor;
import de.caldetix.yana.browser.ArticleViewEventInteractor_Factory;
import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.browser.IArticleViewEventInteractor;
import de.caldetix.yana.browser.WebViewBrowserInteractor_Factory;
import de.caldetix.yana.common.interactors.BreakingNotificationInteractor_Factory;
import de.caldetix.yana.common.interactors.ChangeCategoryStatusFromDeepLinkUseCase_Factory;
import de.caldetix.yana.common.interactors.NtkUpdateInteractor_Factory;
import de.caldetix.yana.common.interactors.OrientationInteractor_Factory;
import de.caldetix.yana.common.interactors.infonline.MyNewsInfonlineFactory_Factory;
import de.caldetix.yana.common.interactors.interfaces.IBreakingNotificationInteractor;
import de.caldetix.yana.common.interactors.interfaces.IOrientationInteractor;
import de.caldetix.yana.common.models.ArticleInterestDataModel;
import de.caldetix.yana.common.models.ArticleInterestDataModel_Factory;
import de.caldetix.yana.common.models.ContentLanguagesDataModel_Factory;
import de.caldetix.yana.common.models.contentproviders.DatabaseModule;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule_ProvideArticleInterestProviderFactory;
import de.caldetix.yana.common.permisssions.IPermissionManager;
import de.caldetix.yana.common.permisssions.PermissionManager_Factory;
import de.caldetix.yana.common.providers.GcmArticleProvider_Factory;
import de.caldetix.yana.common.providers.IFcmServiceClassProvider;
import de.caldetix.yana.common.providers.IGcmArticleProvider;
import de.caldetix.yana.common.providers.ServiceEnablerProvider_Factory;
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.common.providers.interfaces.INotificationUseCase;
import de.caldetix.yana.common.readitlater.GetReadItLaterArticlesIdsUseCase_Factory;
import de.caldetix.yana.common.readitlater.IGetReadItLaterArticlesIdsUseCase;
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase;
import de.caldetix.yana.common.readitlater.ReadItLaterClickUseCase_Factory;
import de.caldetix.yana.common.readitlater.ReadItLaterUnreadCountUseCase_Factory;
import de.caldetix.yana.common.readitlater.event.RilEventInteractor_Factory;
import de.caldetix.yana.common.usecase.GetArticleTranslationsFromStore_Factory;
import de.caldetix.yana.common.usecase.GetSupportedNotificationChannelsUseCase_Factory;
import de.caldetix.yana.common.usecase.IGetArticleTranslations;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.featurediscovery.usecases.FeatureDiscoveryCounterUseCase_Factory;
import de.caldetix.yana.featurediscovery.usecases.IFeatureDiscoveryCounterUseCase;
import de.caldetix.yana.helpers.AdRequestFailureProvider;
import de.caldetix.yana.helpers.AdRequestFailureProvider_Factory;
import de.caldetix.yana.imagepreview.usecase.GetArticleImageUseCase_Factory;
import de.caldetix.yana.imagepreview.usecase.IGetArticleImageUseCase;
import de.caldetix.yana.imagepreview.usecase.TakeScreenshotUseCase_Factory;
import de.caldetix.yana.internal.abtest.NewMyNewsUserModule;
import de.caldetix.yana.internal.ads.OutbrainConfig_Factory;
import de.caldetix.yana.internal.analytics.AnalyticsModule;
import de.caldetix.yana.internal.analytics.DeepDiveEventsInteractor_Factory;
import de.caldetix.yana.internal.analytics.NewsEventsInteractor_Factory;
import de.caldetix.yana.internal.api.YanaApiAppVersionIdentifierConfigModule;
import de.caldetix.yana.internal.authentication.AuthenticationErrorLocalizer_Factory;
import de.caldetix.yana.internal.authentication.SocialModule;
import de.caldetix.yana.internal.authentication.SocialModule_ProvidesAuthenticationErrorLocalizerFactory;
import de.caldetix.yana.internal.authentication.firebase.FirebaseModule;
import de.caldetix.yana.internal.authentication.google.GoogleModule;
import de.caldetix.yana.internal.injections.contentproviders.UpdayStoreProviderProvidesModule;
import de.caldetix.yana.internal.injections.datamodels.DataModelModule;
import de.caldetix.yana.internal.interactors.browser.IRegionAttributeProvider;
import de.caldetix.yana.internal.interactors.browser.RegionBrowserAttributeProvider_Factory;
import de.caldetix.yana.internal.interactors.interfaces.IChangeCategoryStatusFromDeepLinkUseCase;
import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.models.IArticleInterestDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.models.IContentLanguagesDataModel;
import de.caldetix.yana.internal.models.stores.ArticleInterestStore_Factory;
import de.caldetix.yana.internal.network.api.YanaApiConfigModule;
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule;
import de.caldetix.yana.internal.network.api.YanaApiModule;
import de.caldetix.yana.internal.network.api.YanaApiModule_ProvideDiscoverApiFactory;
import de.caldetix.yana.internal.network.api.YanaApiModule_ProvideJsonModelProviderFactory;
import de.caldetix.yana.internal.network.api.YanaApiModule_ProvideLocalNewsApiFactory;
import de.caldetix.yana.internal.picasso.PicassoModule;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.NotificationUseCase_Factory;
import de.caldetix.yana.internal.providers.ToastProvider_Factory;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.providers.interfaces.IFeatureDiscoveryStore;
import de.caldetix.yana.internal.remoteconfig.RemoteConfigModule;
import de.caldetix.yana.internal.services.article.IArticleUpdater;
import de.caldetix.yana.internal.sharedarticle.SharedArticleModule;
import de.caldetix.yana.internal.usecase.GetAppVersionUseCase_Factory;
import de.caldetix.yana.internal.usecase.GetCurrentEditionUseCase_Factory;
import de.caldetix.yana.internal.usecase.IGetAppVersionUseCase;
import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase;
import de.caldetix.yana.internal.utils.preferences.PreferencesModule;
import de.caldetix.yana.localization.Translator_Factory;
import de.caldetix.yana.mynews.util.MyNewsLastUsedTimeInteractor_Factory;
import de.caldetix.yana.network.api.injection.NetworkConfigModule;
import de.caldetix.yana.network.api.injection.NetworkModule;
import de.caldetix.yana.notifications.IGetNotificationChannelStatusUseCase;
import de.caldetix.yana.video.repository.VideoMuteUnMuteStreamProvider_Factory;
import de.caldetix.yana.welcome.usecase.GetWelcomeUseCase_Factory;
import de.caldetix.yana.welcome.usecase.IGetWelcomeUseCase;
import de.caldetix.yana.welcome.usecase.SaveWelcomeUseCase_Factory;
import de.caldetix.yana.widget.usecase.WidgetUpdaterUseCase_Factory;

import javax.inject.Provider;

/**
 * Raw Provider fields and the casts to raw Provider below would otherwise raise rawtypes and
 * unchecked warnings throughout.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerGraph {

  // Holds one Provider field per binding. Each field is assigned once, during initialization, and
  // read by factories created later. A factory captures the Provider reference it is given when it
  // is created, so a field must be assigned before any create call that reads it.
  private static final class GraphImpl implements Graph {
    private Provider<AdRequestFailureProvider> adRequestFailureProvider;

    private Provider<AmazonParametersUserCase> amazonParametersUserCaseProvider;

    private Provider<AmazonTimeOutUserCase> amazonTimeOutUserCaseProvider;

    private Provider<AnalyticsUiTypeSwitch> analyticsUiTypeSwitchProvider;

    private Provider<IAppOpenAdCfg> appOpenAdCfgProvider;

    private Provider<IAppOpenAd> appOpenAdProvider;

    private Provider<ApplicationAdvertisementManagerProvider> applicationAdvertisementManagerProvider;

    private Provider<ArticleInterestDataModel> articleInterestDataModelProvider;

    /**
     * Raw type. It holds the unscoped store factory assigned on the nested line below; the cached
     * store goes into provideArticleInterestStoreProvider instead.
     */
    private Provider articleInterestStoreProvider;

    private Provider<ArticleViewEventInteractor> articleViewEventInteractorProvider;

    /**
     * Raw type. It holds only the unscoped localizer factory; the cached localizer comes from
     * providesAuthenticationErrorLocalizerProvider.
     */
    private Provider authenticationErrorLocalizerProvider;

    private Provider<IArticleDataModel> bindArticleDataModelProvider;

    private Provider<IArticleInterestDataModel> bindArticleInterestDataModelProvider;

    private Provider<ICategoryDataModel> bindCategoryDataModelProvider;

    private Provider<IContentLanguagesDataModel> bindContentLanguagesDataModelProvider;

    private Provider<IDataModel> bindDataModelProvider;

    private Provider<IGetCurrentEditionUseCase> bindGetCurrentEditionUseCaseProvider;

    private Provider<IInterstitialDfpRequestProvider> bindInterstitialDfpRequestProvider;

    private Provider<IInterstitialPubRequestProvider> bindInterstitialPubRequestProvider;

    private Provider<IAdvertisementManagerProvider> bindsAdvertisementManagerProvider;

    private Provider<IAmazonParametersUserCase> bindsAmazonParametersUserCaseProvider;

    private Provider<IAmazonRequestProvider> bindsAmazonRequestProvider;

    private Provider<IAmazonTimeOutUserCase> bindsAmazonTimeOutUserCaseProvider;

    private Provider<IArticleBrowserInteractor> bindsArticleBrowserProvider;

    private Provider<IArticleUpdater> bindsArticleUpdaterProvider;

    private Provider<IArticleViewEventInteractor> bindsArticleViewEventInteractorProvider;

    private Provider<IBreakingNotificationInteractor> bindsBreakingNotificationInteractorProvider;

    private Provider<IBuildConfigProvider> bindsBuildConfigProvider;

    private Provider<ICategoryTranslationProvider> bindsCategoryTranslationProvider;

    private Provider<IDeepDiveEventsInteractor> bindsDeepDiveEventsInteractorProvider;

    private Provider<IDevPreferenceProvider> bindsDevPreferencesProvider;

    private Provider<IAdSizeInteractor> bindsDfpAdSizeInteractorProvider;

    private Provider<IDisplayProvider> bindsDisplayConfigurationProvider;

    private Provider<IFcmServiceClassProvider> bindsFcmServiceClassProvider;

    private Provider<IFeatureDiscoveryCounterUseCase> bindsFeatureDiscoveryCounterUseCaseProvider;

    private Provider<IFeatureDiscoveryStore> bindsFeatureDiscoveryDataStoreProvider;

    private Provider<IGcmArticleProvider> bindsGcmArticleProvider;

    private Provider<IGetAppVersionUseCase> bindsGetAppVersionProvider;

    private Provider<IGetArticleImageUseCase> bindsGetArticleImageUseCaseProvider;

    private Provider<IGetArticleTranslations> bindsGetArticleTranslationsProvider;

    private Provider<IGetNotificationChannelStatusUseCase> bindsGetNotificationChannelStatusUseCaseProvider;

    private Provider<IGetWelcomeUseCase> bindsGetWelcomeUseCaseProvider;

    private Provider<IChangeCategoryStatusFromDeepLinkUseCase> bindsHomeDeepLinkCategoryInteractorProvider;

    private Provider<IMyNewsInfonlineFactory> bindsMyNewsInfonlineFactoryProvider;

    private Provider<INativeRequesterProvider> bindsNativeDfpRequesterProvider;

    private Provider<INewsEventsInteractor> bindsNewsEventsInteractorProvider;

    private Provider<INotificationUseCase> bindsNotificationProvider;

    private Provider<IOrientationInteractor> bindsOrientationInteractorProvider;

    private Provider<IOutbrainConfig> bindsOutbrainConfigProvider;

    private Provider<IOutbrainRequesterProvider> bindsOutbrainRequesterProvider;

    private Provider<IOutbrainLanguageMapper> bindsOutrbainLanguageMapperProvider;

    private Provider<IPermissionManager> bindsPermissionManagerProvider;

    private Provider<IGetReadItLaterArticlesIdsUseCase> bindsReadItLaterArticleDecoratorUseCaseProvider;

    private Provider<IReadItLaterClickUseCase> bindsReadItLaterClickUseCaseProvider;

    private Provider<IRegionAttributeProvider> bindsRegionBrowserAttributeProvider;

    // Wires the providers for ads, analytics, browser, read-it-later, notifications and the API layer.
    private void initialize7(final ApplicationModule applicationModuleParam,
        final FeatureModule featureModuleParam,
        final RemoteConfigModule remoteConfigModuleParam,
        final NewMyNewsUserModule newMyNewsUserModuleParam, final AdjustModule adjustModuleParam,
        final YanaApiModule yanaApiModuleParam, final YanaApiConfigModule yanaApiConfigModuleParam,
        final YanaApiAppVersionIdentifierConfigModule yanaApiAppVersionIdentifierConfigModuleParam,
        final YanaApiEndpointModule yanaApiEndpointModuleParam, final PicassoModule picassoModuleParam, final NetworkModule networkModuleParam,
        final NetworkConfigModule networkConfigModuleParam, final NetworkBehaviorModule networkBehaviorModuleParam, final DatabaseModule databaseModuleParam,
        final AnalyticsModule analyticsModuleParam, final BrazeModule brazeModuleParam, final CloudMessagingProvidesModule cloudMessagingProvidesModuleParam,
        final DataModelModule dataModelModuleParam, final StoreProviderModule storeProviderModuleParam, final UpdayStoreProviderProvidesModule updayStoreProviderProvidesModuleParam,
        final PreferencesModule preferencesModuleParam, final DevPreferencesProvidesModule devPreferencesProvidesModuleParam, final AdvertisementModule advertisementModuleParam,
        final DebugModule debugModuleParam, final SocialModule socialModuleParam, final GoogleModule googleModuleParam,
        final FirebaseModule firebaseModuleParam, final SharedArticleModule sharedArticleModuleParam) {
      // DoubleCheck.provider memoizes: the first get() builds the instance under a lock and later
      // calls return that same object. devPreferenceProvider must already be assigned when this
      // runs, or the null reference would be wrapped. The local alias lets the next lines pass the
      // same cached provider on.
      Provider devPreferences = bindsDevPreferencesProvider = DoubleCheck.provider(devPreferenceProvider);

      // Two fields are filled here. dfpAdSizeInteractorProvider keeps the bare factory, which
      // builds a new instance on every get(). bindsDfpAdSizeInteractorProvider wraps it, so only
      // the binds field yields the single shared instance. The same pattern holds for every paired
      // assignment below.
      bindsDfpAdSizeInteractorProvider = DoubleCheck.provider(dfpAdSizeInteractorProvider = DfpAdSizeInteractor_Factory.create(providesRemoteConfigServiceProvider, devPreferences));

      // A factory with no dependencies, still wrapped so the whole graph shares one request
      // provider.
      bindsAmazonRequestProvider = DoubleCheck.provider(AmazonRequestProvider_Factory.create());

      // The cached time-out use case is kept in a local so the parameters use case below receives
      // exactly this provider.
      Provider amazonTimeOut = bindsAmazonTimeOutUserCaseProvider = DoubleCheck.provider(amazonTimeOutUserCaseProvider = AmazonTimeOutUserCase_Factory.create(providesRemoteConfigServiceProvider));

      // Depends on the request provider and time-out provider from the two lines above. Moving
      // this line above them would pass unassigned (null) providers into the factory.
      bindsAmazonParametersUserCaseProvider = DoubleCheck.provider(amazonParametersUserCaseProvider = AmazonParametersUserCase_Factory.create(bindsAmazonRequestProvider, providesRemoteConfigServiceProvider, amazonTimeOut, providesRxJava2SchedulersProvider));

      bindsGetAppVersionProvider = DoubleCheck.provider(GetAppVersionUseCase_Factory.create());

      // Assigned before the advertisement manager and the Outbrain requester, which both take this
      // cached config.
      Provider outbrainConfig = bindsOutbrainConfigProvider = DoubleCheck.provider(OutbrainConfig_Factory.create());

      // Reads bindsDevPreferencesProvider and outbrainConfig, both assigned above.
      // consentTriggerProvider and providesApplicationContextWrapperProvider must already be set
      // when this method runs.
      bindsAdvertisementManagerProvider = DoubleCheck.provider(applicationAdvertisementManagerProvider = ApplicationAdvertisementManagerProvider_Factory.create(providesApplicationContextWrapperProvider, bindsDevPreferencesProvider, providesRemoteConfigServiceProvider, consentTriggerProvider, outbrainConfig));

      bindsNativeDfpRequesterProvider = DoubleCheck.provider(nativeDfpRequesterProvider = NativeDfpRequesterProvider_Factory.create(providesRxJava2SchedulersProvider));

      // Not wrapped in DoubleCheck. The cast keeps the concrete factory type so it can be handed
      // to the module method below; each get() on it builds a new AdRequestFailureProvider.
      AdRequestFailureProvider_Factory adRequestFailureFactory = (AdRequestFailureProvider_Factory) (adRequestFailureProvider = AdRequestFailureProvider_Factory.create(bindsYanaPreferences$app_googleProductionReleaseProvider));

      // Caching happens at this level: the module decides from the feature flags what to return,
      // and DoubleCheck keeps that one result for the lifetime of the graph.
      providesAdRequestFailureProvider = DoubleCheck.provider(AdvertisementModule_ProvidesAdRequestFailureProviderFactory.create(advertisementModuleParam, provideFeatureFlagsProvider, adRequestFailureFactory));

      bindInterstitialDfpRequestProvider = DoubleCheck.provider(interstitialDfpRequestProvider = InterstitialDfpRequestProvider_Factory.create(providesRxJava2SchedulersProvider));

      bindInterstitialPubRequestProvider = DoubleCheck.provider(interstitialPubRequestProvider = InterstitialPubRequestProvider_Factory.create(providesRemoteConfigServiceProvider, providesRxJava2SchedulersProvider));

      // Alias so the Outbrain requester below gets this same cached mapper.
      Provider outbrainLanguageMapper = bindsOutrbainLanguageMapperProvider = DoubleCheck.provider(OutbrainLanguageMapper_Factory.create());

      // Needs bindsOutbrainConfigProvider from earlier in this method and outbrainLanguageMapper
      // from the line above. bindDataModelProvider must already be assigned.
      bindsOutbrainRequesterProvider = DoubleCheck.provider(outbrainRequesterProvider = OutbrainRequesterProvider_Factory.create(bindsOutbrainConfigProvider, providesRxJava2SchedulersProvider, outbrainLanguageMapper, bindDataModelProvider));

      // Created before the read-it-later click use case, which consumes this cached interactor.
      Provider rilEventInteractor = bindsRilEventInteractorProvider = DoubleCheck.provider(rilEventInteractorProvider = RilEventInteractor_Factory.create(providesEventsAnalyticsProvider));

      // providReadItLaterArticleDataModelProvider must already be assigned. The same data-model
      // provider also feeds the article-ids and unread-count use cases below.
      bindsReadItLaterClickUseCaseProvider = DoubleCheck.provider(readItLaterClickUseCaseProvider = ReadItLaterClickUseCase_Factory.create(providReadItLaterArticleDataModelProvider, rilEventInteractor));

      providesHtmlProvider = DoubleCheck.provider(ApplicationModule_ProvidesHtmlProviderFactory.create(applicationModuleParam));

      bindsReadItLaterArticleDecoratorUseCaseProvider = DoubleCheck.provider(getReadItLaterArticlesIdsUseCaseProvider = GetReadItLaterArticlesIdsUseCase_Factory.create(providReadItLaterArticleDataModelProvider, providesRxJava2SchedulersProvider));

      // Both intent-flag deciders read bindsBuildConfigProvider, which has to be set before this
      // line.
      provideCCTIntentFlagsDeciderProvider = DoubleCheck.provider(ApplicationModule_ProvideCCTIntentFlagsDeciderFactory.create(applicationModuleParam, bindsBuildConfigProvider));

      provideBrowserInteractorIntentFlagsDeciderProvider = DoubleCheck.provider(ApplicationModule_ProvideBrowserInteractorIntentFlagsDeciderFactory.create(applicationModuleParam, bindsBuildConfigProvider));

      // Alias passed to the article view event interactor two lines below.
      Provider regionAttribute = bindsRegionBrowserAttributeProvider = DoubleCheck.provider(regionBrowserAttributeProvider = RegionBrowserAttributeProvider_Factory.create(bindsYanaPreferences$app_googleProductionReleaseProvider));

      // Must come before the WebView browser interactor, which takes
      // bindsArticleViewEventInteractorProvider as a dependency.
      bindsArticleViewEventInteractorProvider = DoubleCheck.provider(articleViewEventInteractorProvider = ArticleViewEventInteractor_Factory.create(providesEventsAnalyticsProvider, providesEventAttributesFactoryProvider, provideNetworkStatusProvider, regionAttribute, providesRemoteConfigServiceProvider));

      // bindsCategoryTranslationProvider must already be assigned when this runs.
      bindsGetArticleTranslationsProvider = DoubleCheck.provider(getArticleTranslationsFromStoreProvider = GetArticleTranslationsFromStore_Factory.create(bindsCategoryTranslationProvider));

      videoMutedRepositoryProvider = DoubleCheck.provider(videoMuteUnMuteStreamProvider = VideoMuteUnMuteStreamProvider_Factory.create(providesRemoteConfigServiceProvider));

      appOpenAdProvider = DoubleCheck.provider(ApplicationModule_AppOpenAdFactory.create(applicationModuleParam));

      // Reuses bindsGetAppVersionProvider from earlier in this method; bindsSystemInfoProvider and
      // bindDataModelProvider must already be set.
      appOpenAdCfgProvider = DoubleCheck.provider(ApplicationModule_AppOpenAdCfgFactory.create(applicationModuleParam, providesRemoteConfigServiceProvider, bindsSystemInfoProvider, bindsGetAppVersionProvider, bindDataModelProvider));

      // Alias passed to the news events interactor on the next line.
      Provider orientationInteractor = bindsOrientationInteractorProvider = DoubleCheck.provider(orientationInteractorProvider = OrientationInteractor_Factory.create(bindsDisplayConfigurationProvider));

      bindsNewsEventsInteractorProvider = DoubleCheck.provider(newsEventsInteractorProvider = NewsEventsInteractor_Factory.create(providesEventsAnalyticsProvider, providesEventAttributesFactoryProvider, orientationInteractor));

      // The welcome get and save use cases each get their own cached instance and share only the
      // preferences provider.
      bindsGetWelcomeUseCaseProvider = DoubleCheck.provider(getWelcomeUseCaseProvider = GetWelcomeUseCase_Factory.create(bindsYanaPreferences$app_googleProductionReleaseProvider));

      bindsSaveWelcomeUseCaseProvider = DoubleCheck.provider(saveWelcomeUseCaseProvider = SaveWelcomeUseCase_Factory.create(bindsYanaPreferences$app_googleProductionReleaseProvider));

      bindsServiceEnableProvider = DoubleCheck.provider(serviceEnablerProvider = ServiceEnablerProvider_Factory.create(providesApplicationContextProvider));

      bindsFcmServiceClassProvider = DoubleCheck.provider(FcmServiceClassProvider_Factory.create());

      uiTypeSwitcherProvider = DoubleCheck.provider(analyticsUiTypeSwitchProvider = AnalyticsUiTypeSwitch_Factory.create(providesEventsAnalyticsProvider));

      bindsPermissionManagerProvider = DoubleCheck.provider(PermissionManager_Factory.create());

      // Built from the inside out. The database-backed store provider is created and cached first,
      // then the store wrapping it, then the data model wrapping the store. That gives three
      // cached layers, and each one captures the layer created just before it. The bare store and
      // data-model factories are also kept in articleInterestStoreProvider and
      // articleInterestDataModelProvider.
      bindArticleInterestDataModelProvider = DoubleCheck.provider(articleInterestDataModelProvider = ArticleInterestDataModel_Factory.create(provideArticleInterestStoreProvider = DoubleCheck.provider(articleInterestStoreProvider = ArticleInterestStore_Factory.create(provideArticleInterestProvider = DoubleCheck.provider(StoreProviderModule_ProvideArticleInterestProviderFactory.create(storeProviderModuleParam, providesDatabaseHelperProvider, providesRxJava2SchedulersProvider, providesUriParserProvider)), providesRxJava2SchedulersProvider)), providesRxJava2SchedulersProvider));

      // Depends on bindsArticleViewEventInteractorProvider, assigned earlier in this method.
      bindsArticleBrowserProvider = DoubleCheck.provider(webViewBrowserInteractorProvider = WebViewBrowserInteractor_Factory.create(providesActivityNavigationProvider, bindsArticleViewEventInteractorProvider));

      // Assigned before the deep-link category use case, which takes bindsToastProvider.
      bindsToastProvider = DoubleCheck.provider(toastProvider = ToastProvider_Factory.create(providesApplicationContextProvider, providesRxJava2SchedulersProvider));

      // provideCustomTabsEventManagerProvider is cast to raw Provider to fit the factory parameter
      // type. The cast skips the generic type check at compile time.
      bindsDeepDiveEventsInteractorProvider = DoubleCheck.provider(deepDiveEventsInteractorProvider = DeepDiveEventsInteractor_Factory.create(providesEventsAnalyticsProvider, providesEventAttributesFactoryProvider, (Provider) provideCustomTabsEventManagerProvider));

      // Takes the URL config, OkHttp client and converter factory. All three must already be
      // assigned before this method runs.
      provideLocalNewsApiProvider = DoubleCheck.provider(YanaApiModule_ProvideLocalNewsApiFactory.create(yanaApiModuleParam, provideYanaApiUrlConfigV2Provider, providesOkHttpClientProvider, provideConverterFactoryProvider));

      bindsMyNewsInfonlineFactoryProvider = DoubleCheck.provider(MyNewsInfonlineFactory_Factory.create());

      providePreviewProvider = DoubleCheck.provider(ApplicationModule_ProvidePreviewProviderFactory.create(applicationModuleParam));

      myNewsLastExitTimeInteractorProvider = DoubleCheck.provider(myNewsLastUsedTimeInteractorProvider = MyNewsLastUsedTimeInteractor_Factory.create(bindsYanaPreferences$app_googleProductionReleaseProvider));

      // Needs bindsToastProvider from above. providesFirstActivityStatusProvider is passed through
      // a raw cast, unchecked at compile time.
      bindsHomeDeepLinkCategoryInteractorProvider = DoubleCheck.provider(changeCategoryStatusFromDeepLinkUseCaseProvider = ChangeCategoryStatusFromDeepLinkUseCase_Factory.create(bindCategoryDataModelProvider, bindsArticleUpdaterProvider, (Provider) providesFirstActivityStatusProvider, bindsToastProvider, providesResourceProvider));

      bindGetCurrentEditionUseCaseProvider = DoubleCheck.provider(getCurrentEditionUseCaseProvider = GetCurrentEditionUseCase_Factory.create(bindDataModelProvider, providesLanguagePreferenceProvider));

      bindsReadItLaterUnreadCountUseCaseProvider = DoubleCheck.provider(readItLaterUnreadCountUseCaseProvider = ReadItLaterUnreadCountUseCase_Factory.create(providReadItLaterArticleDataModelProvider));

      takeScreenshotUseCaseProvider = DoubleCheck.provider(TakeScreenshotUseCase_Factory.create());

      // Unlike the local-news API above, this factory receives no URL config provider.
      provideDiscoverApiProvider = DoubleCheck.provider(YanaApiModule_ProvideDiscoverApiFactory.create(yanaApiModuleParam, providesOkHttpClientProvider, provideConverterFactoryProvider));

      bindsGetArticleImageUseCaseProvider = DoubleCheck.provider(GetArticleImageUseCase_Factory.create());

      bindsTranslatorProvider = DoubleCheck.provider(translatorProvider = Translator_Factory.create(providesResourceProvider));

      // The supported-channels factory is created inline and not kept in a field, so the cached
      // module result is the only way to reach it.
      providesGetSupportedNotificationChannelsUseCaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesGetSupportedNotificationChannelsUseCaseFactory.create(applicationModuleParam, GetSupportedNotificationChannelsUseCase_Factory.create()));

      // The localizer factory itself is unscoped. Only the result of the social module method is
      // cached.
      providesAuthenticationErrorLocalizerProvider = DoubleCheck.provider(SocialModule_ProvidesAuthenticationErrorLocalizerFactory.create(socialModuleParam, authenticationErrorLocalizerProvider = AuthenticationErrorLocalizer_Factory.create(providesResourceProvider)));

      bindsFeatureDiscoveryCounterUseCaseProvider = DoubleCheck.provider(featureDiscoveryCounterUseCaseProvider = FeatureDiscoveryCounterUseCase_Factory.create(bindsFeatureDiscoveryDataStoreProvider));

      bindContentLanguagesDataModelProvider = DoubleCheck.provider(contentLanguagesDataModelProvider = ContentLanguagesDataModel_Factory.create(bindsYanaPreferences$app_googleProductionReleaseProvider, bindsYanaApiGatewayProvider));

      // The NTK update interactor factory is stored unscoped in ntkUpdateInteractorProvider. The
      // tickle interactor returned by the module is the cached one.
      providesNtkTickleInteractorProvider = DoubleCheck.provider(CloudMessagingProvidesModule_ProvidesNtkTickleInteractorFactory.create(cloudMessagingProvidesModuleParam, ntkUpdateInteractorProvider = NtkUpdateInteractor_Factory.create(bindsYanaPreferences$app_googleProductionReleaseProvider)));

      bindsNotificationProvider = DoubleCheck.provider(notificationUseCaseProvider = NotificationUseCase_Factory.create(providesResourceProvider, providesNotificationsAndroidProvider));

      // Left unscoped, so each get() creates a new widget updater. The cast keeps the concrete
      // factory type for the raw cast below.
      WidgetUpdaterUseCase_Factory widgetUpdaterFactory = (WidgetUpdaterUseCase_Factory) (widgetUpdaterUseCaseProvider = WidgetUpdaterUseCase_Factory.create(providesApplicationContextProvider));

      // Uses bindsNotificationProvider from two lines above and the widget updater factory from
      // the previous line. bindsUserEventNotificationProvider and
      // bindsGetNotificationChannelStatusUseCaseProvider must already be assigned.
      bindsBreakingNotificationInteractorProvider = DoubleCheck.provider(breakingNotificationInteractorProvider = BreakingNotificationInteractor_Factory.create(bindsNotificationProvider, bindArticleDataModelProvider, bindsYanaPreferences$app_googleProductionReleaseProvider, bindsUserEventNotificationProvider, (Provider) widgetUpdaterFactory, bindsGetNotificationChannelStatusUseCaseProvider));

      // provideMoshiProvider must already be assigned; the JSON model provider is cached once for
      // the graph.
      provideJsonModelProvider = DoubleCheck.provider(YanaApiModule_ProvideJsonModelProviderFactory.create(yanaApiModuleParam, provideMoshiProvider));

      // Shares bindsDisplayConfigurationProvider with the orientation interactor assigned earlier
      // in this method.
      bindsGcmArticleProvider = DoubleCheck.provider(gcmArticleProvider = GcmArticleProvider_Factory.create(providesResourceProvider, bindsDisplayConfigurationProvider));
    }
  }
}
