package de.caldetix.yana.internal.injections;
import de.caldetix.yana.DevPreferencesProvidesModule;
import de.caldetix.yana.analytics.IAnalyticsUiTypeSwitch;
import de.caldetix.yana.bixby.SpageCardSdkProvider;
import de.caldetix.yana.bixby.basicnews.SlotParser;
import de.caldetix.yana.braze.injection.BrazeModule;
import de.caldetix.yana.browser.WebViewBrowserInteractor;
import de.caldetix.yana.common.interactors.ShareInteractor;
import de.caldetix.yana.common.interactors.TargetedPushGcmInteractor;
import de.caldetix.yana.common.interactors.TopNewsUpdateIndicator;
import de.caldetix.yana.common.interactors.WeatherWidgetInteractor;
import de.caldetix.yana.common.models.SocialUserDataModel;
import de.caldetix.yana.common.models.SynchronisedBlacklistedSources;
import de.caldetix.yana.common.models.contentproviders.DatabaseModule;
import de.caldetix.yana.common.models.contentproviders.SocialUserProvider;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule;
import de.caldetix.yana.common.providers.ITwitterHandleProvider;
import de.caldetix.yana.common.providers.ShareProvider;
import de.caldetix.yana.common.providers.SystemInfoProvider;
import de.caldetix.yana.common.providers.UserEventNotification;
import de.caldetix.yana.common.readitlater.ShowUnreadRilNotificationUseCase;
import de.caldetix.yana.common.services.UserLoginService;
import de.caldetix.yana.common.services.article.TopNewsArticleReceiver;
import de.caldetix.yana.common.services.article.TopNewsArticlesService;
import de.caldetix.yana.imagepreview.usecase.TakeScreenshotUseCase;
import de.caldetix.yana.internal.abtest.NewMyNewsUserModule;
import de.caldetix.yana.internal.analytics.AnalyticsModule;
import de.caldetix.yana.internal.api.YanaApiAppVersionIdentifierConfigModule;
import de.caldetix.yana.internal.authentication.SocialModule;
import de.caldetix.yana.internal.authentication.firebase.FirebaseModule;
import de.caldetix.yana.internal.authentication.google.GoogleModule;
import de.caldetix.yana.internal.editions.UploadContentLanguageUseCase;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeStream2ActivityInjector$StreamActivitySubcomponent;
import de.caldetix.yana.internal.injections.contentproviders.ContentProvidersModule_ContributeUpdayContentProvider$UpdayContentProviderSubcomponent;
import de.caldetix.yana.internal.injections.contentproviders.UpdayStoreProviderProvidesModule;
import de.caldetix.yana.internal.injections.datamodels.DataModelModule;
import de.caldetix.yana.internal.instrumentations.analytics.usecase.TagBetaUserUseCase;
import de.caldetix.yana.internal.jobs.SystemNotificationSettingsTrackingWorkInitializer;
import de.caldetix.yana.internal.jobs.WorkManagerInstrumentation;
import de.caldetix.yana.internal.network.api.YanaApiConfigModule;
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule;
import de.caldetix.yana.internal.network.api.YanaApiModule;
import de.caldetix.yana.internal.notifications.topnews.strategies.TopNewsDispatcherStrategy;
import de.caldetix.yana.internal.notifications.topnews.strategies.TopNewsTagUseCase;
import de.caldetix.yana.internal.notifications.tracking.ISystemNotificationSettingsSyncAndDiffUseCase;
import de.caldetix.yana.internal.notifications.tracking.SystemNotificationChannelTrackingWork_Factory;
import de.caldetix.yana.internal.notifications.tracking.SystemNotificationSettingsReader;
import de.caldetix.yana.internal.notifications.tracking.SystemNotificationSettingsSyncAndDiffUseCase;
import de.caldetix.yana.internal.picasso.PicassoModule;
import de.caldetix.yana.internal.providers.ToastProvider;
import de.caldetix.yana.internal.remoteconfig.RemoteConfigModule;
import de.caldetix.yana.internal.sharedarticle.SharedArticleModule;
import de.caldetix.yana.internal.utils.YanaStorePreferences;
import de.caldetix.yana.internal.utils.preferences.PreferencesModule;
import de.caldetix.yana.internal.widget.WidgetResourceProvider;
import de.caldetix.yana.localization.Translator;
import de.caldetix.yana.network.api.UserAgentInterceptor;
import de.caldetix.yana.network.api.UserAgentProvider;
import de.caldetix.yana.network.api.YanaApiGateway;
import de.caldetix.yana.network.api.injection.NetworkConfigModule;
import de.caldetix.yana.network.api.injection.NetworkModule;
import de.caldetix.yana.snowplow.SnowplowProvider;
import de.caldetix.yana.snowplow.SnowplowSessionHandler;
import de.caldetix.yana.snowplow.SnowplowSubjectConfigurationProvider;
import de.caldetix.yana.snowplow.SnowplowTrackerControllerProvider;
import de.caldetix.yana.userconsent.IUserConsentEventTrigger;
import de.caldetix.yana.userconsent.SourcePointConsentEventTrigger;
import de.caldetix.yana.userconsent.UserConsentAnalyticsProxy;
import de.caldetix.yana.video.repository.IVideoMuteUnMuteStreamProvider;
import de.caldetix.yana.video.repository.VideoMuteUnMuteStreamProvider;
import de.caldetix.yana.widget.TopNewsModelCreator;
import de.caldetix.yana.widget.di.WidgetModule_ContributeTopNewsViewsService$TopNewsViewsServiceSubcomponent;
import de.caldetix.yana.widget.interactor.WidgetEventsInteractor;
import de.caldetix.yana.widget.store.WidgetIdStore;
import de.caldetix.yana.widget.usecase.WidgetAddedEventUseCase;
import de.caldetix.yana.widget.usecase.WidgetDeletedEventUseCase;
import de.caldetix.yana.widget.usecase.WidgetUpdaterUseCase;
import de.caldetix.yana.widget.work.WidgetDeleteWork_Factory;
import de.caldetix.yana.widget.work.WidgetUpdateWork_Factory;
import de.caldetix.yana.widget.wrapper.WidgetManagerWrapper;
import de.caldetix.yana.worker.WorkQueueManager;

import javax.inject.Provider;

/**
 * Holder for the application graph. It is final, so it cannot be subclassed, and its only member
 * is the private implementation below.
 */
public final class DaggerGraph {
  /**
   * The concrete Graph. Being private, it is reachable outside DaggerGraph only through the Graph
   * interface. Being static, it holds no reference to an enclosing DaggerGraph instance.
   */
  private static final class GraphImpl implements Graph {
    /**
     * Field initializers run before the constructor body, so this self-reference is already
     * non-null when the initialize stages run. Code inside the graph can therefore refer to it by
     * name at any stage.
     */
    private final GraphImpl graphImpl = this;

    /**
     * None of these provider fields is final or has an initializer. Each one stays null until an
     * initialize stage assigns it, so anything that reads a field before its stage has run sees
     * null. Each factory provider here hands out a subcomponent factory for one entry point, such
     * as an activity, a receiver, a content provider or a service.
     */
    private Provider<InjectorModule_ContributeZeropageBrazeReceiver$ZeropageBrazeReceiverSubcomponent.Factory> zeropageBrazeReceiverSubcomponentFactoryProvider;

    private Provider<InjectorModule_ContributeTopNewsWidgetProvider$TopNewsWidgetProviderSubcomponent.Factory> topNewsWidgetProviderSubcomponentFactoryProvider;

    private Provider<SplashActivityModule_ContributeSplashScreenActivity$app_googleProductionRelease$SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

    private Provider<ContentProvidersModule_ContributeUpdayContentProvider$UpdayContentProviderSubcomponent.Factory> updayContentProviderSubcomponentFactoryProvider;

    private Provider<InjectorModule_ContributeShareBroadcastReceiverInjector$ShareBroadcastReceiverSubcomponent.Factory> shareBroadcastReceiverSubcomponentFactoryProvider;

    private Provider<InjectorModule_ContributeShortcutCreatedBroadcastReceiverInjector$ShortcutCreatedBroadcastReceiverSubcomponent.Factory> shortcutCreatedBroadcastReceiverSubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeStream2ActivityInjector$StreamActivitySubcomponent.Factory> streamActivitySubcomponentFactoryProvider;

    /**
     * This field is declared without a type argument, so get() returns Object and every caller has
     * to cast. The compiler cannot check that cast against what the provider actually yields.
     */
    private Provider updayAuthenticatorProvider;

    private Provider<UploadContentLanguageUseCase> uploadContentLanguageUseCaseProvider;

    private Provider<TopNewsTagUseCase> topNewsTagUseCaseProvider;

    private Provider<WidgetUpdaterUseCase> widgetUpdaterUseCaseProvider;

    private Provider<WidgetDeletedEventUseCase> widgetDeletedEventUseCaseProvider;

    private Provider<WidgetAddedEventUseCase> widgetAddedEventUseCaseProvider;

    /**
     * The use-case providers in this group each have their own field. Renaming or retyping one of
     * them does not touch the others.
     */
    private Provider<TagBetaUserUseCase> tagBetaUserUseCaseProvider;

    private Provider<WidgetModule_ContributeTopNewsViewsService$TopNewsViewsServiceSubcomponent.Factory> topNewsViewsServiceSubcomponentFactoryProvider;

    /**
     * The concrete work factory is kept in its own field, next to a Provider<Object> counterpart.
     * Code that needs the typed factory reads this field, and code that only needs an untyped
     * provider reads the next one.
     */
    private WidgetUpdateWork_Factory widgetUpdateWorkProvider;

    /**
     * Declared as Provider<Object>, so whatever get() returns carries no compile-time type. A
     * consumer that expects a specific class must cast the result, and the cast fails only at run
     * time.
     */
    private Provider<Object> widgetUpdateWorkFactoryProvider;

    private WidgetDeleteWork_Factory widgetDeleteWorkProvider;

    private Provider<Object> widgetDeleteWorkFactoryProvider;

    private Provider<WorkQueueManager> workQueueManagerProvider;

    /**
     * This field follows the same pairing as the widget update and delete works: a concrete work
     * factory first, then a Provider<Object> for it.
     */
    private SystemNotificationChannelTrackingWork_Factory systemNotificationChannelTrackingWorkProvider;

    private Provider<Object> systemNotificationChannelTrackingWorkFactoryProvider;

    private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    private Provider<ShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider;

    /**
     * Like the other untyped providers, this field returns Object from get(), so its callers cast
     * the result themselves.
     */
    private Provider userStoreProvider;

    private Provider<SnowplowSessionHandler> snowplowSessionHandlerProvider;

    private Provider<ITwitterHandleProvider> twitterHandleProvider;

    private Provider<IAnalyticsUiTypeSwitch> uiTypeSwitcherProvider;

    private Provider socialUserStoreProvider;

    private Provider<SnowplowTrackerControllerProvider> snowplowTrackerControllerProvider;

    private Provider<TakeScreenshotUseCase> takeScreenshotUseCaseProvider;

    private Provider<YanaStorePreferences> yanaStorePreferencesProvider;

    private Provider<SourcePointConsentEventTrigger> sourcePointConsentEventTriggerProvider;

    private Provider<UserConsentAnalyticsProxy> userConsentAnalyticsProxyProvider;

    /**
     * This provider is typed by the interface, while the two fields above are typed by concrete
     * classes. Code asking for the interface and code asking for a concrete class go through
     * different fields. Whether they end up with the same instance depends on how each field is
     * assigned.
     */
    private Provider<IUserConsentEventTrigger> userConsentTriggerProvider;

    private Provider<WidgetResourceProvider> widgetResourceProvider;

    private Provider<TopNewsDispatcherStrategy> topNewsDispatcherStrategyProvider;

    private Provider<YanaApiGateway> yanaApiGatewayProvider;

    private Provider<SynchronisedBlacklistedSources> synchronisedBlacklistedSourcesProvider;

    /**
     * The member name contains a dollar sign and a build-variant suffix. It must be used exactly
     * as written, because it is a different field from the one typed by the concrete
     * SystemNotificationSettingsSyncAndDiffUseCase further down.
     */
    private Provider<ISystemNotificationSettingsSyncAndDiffUseCase> systemNotificationSettingsDiffCalculator$app_googleProductionReleaseProvider;

    private Provider<SystemNotificationSettingsTrackingWorkInitializer> systemNotificationSettingsTrackingWorkInitializerProvider;

    private Provider<WidgetIdStore> widgetIdStoreProvider;

    private Provider<ToastProvider> toastProvider;

    private Provider<TopNewsArticleReceiver> topNewsArticleReceiverProvider;

    private Provider<TopNewsArticlesService> topNewsArticlesServiceProvider;

    private Provider<UserLoginService> userLoginServiceProvider;

    private Provider<UserEventNotification> userEventNotificationProvider;

    private Provider<TopNewsUpdateIndicator> topNewsUpdateIndicatorProvider;

    private Provider<WidgetEventsInteractor> widgetEventsInteractorProvider;

    private Provider<WidgetManagerWrapper> widgetManagerWrapperProvider;

    /**
     * This interface-typed video mute provider is separate from the concrete-typed provider
     * declared next. Changing one of them does not change the other, so consumers of the interface
     * and consumers of the class may observe different wiring.
     */
    private Provider<IVideoMuteUnMuteStreamProvider> videoMutedRepositoryProvider;

    private Provider<VideoMuteUnMuteStreamProvider> videoMuteUnMuteStreamProvider;

    private Provider<UserAgentProvider> userAgentProvider;

    private Provider<SystemInfoProvider> systemInfoProvider;

    private Provider<SystemNotificationSettingsReader> systemNotificationSettingsReaderProvider;

    private Provider<SystemNotificationSettingsSyncAndDiffUseCase> systemNotificationSettingsSyncAndDiffUseCaseProvider;

    private Provider<SnowplowSubjectConfigurationProvider> snowplowSubjectConfigurationProvider;

    private Provider<SocialUserDataModel> socialUserDataModelProvider;

    private Provider<SpageCardSdkProvider> spageCardSdkProvider;

    private Provider<Translator> translatorProvider;

    private Provider<SnowplowProvider> snowplowProvider;

    private Provider<SlotParser> slotParserProvider;

    private Provider<SocialUserProvider> socialUserProvider;

    private Provider<TopNewsModelCreator> topNewsModelCreatorProvider;

    private Provider<TargetedPushGcmInteractor> targetedPushGcmInteractorProvider;

    private Provider<WebViewBrowserInteractor> webViewBrowserInteractorProvider;

    private Provider<ShareProvider> shareProvider;

    private Provider<ShareInteractor> shareInteractorProvider;

    private Provider<WeatherWidgetInteractor> weatherWidgetInteractorProvider;

    /**
     * This is the last provider field. A field that is not assigned by any initialize stage stays
     * null for the whole lifetime of the graph.
     */
    private Provider<WorkManagerInstrumentation> workManagerInstrumentationProvider;

    /**
     * The constructor is private, so only code inside DaggerGraph can build a GraphImpl. The same
     * twenty-eight modules are passed unchanged to every stage, so moving a binding from one stage
     * to another needs no change to any signature.
     */
    private GraphImpl(ApplicationModule applicationModuleParam,
        FeatureModule featureModuleParam, RemoteConfigModule remoteConfigModuleParam,
        NewMyNewsUserModule newMyNewsUserModuleParam, AdjustModule adjustModuleParam,
        YanaApiModule yanaApiModuleParam, YanaApiConfigModule yanaApiConfigModuleParam,
        YanaApiAppVersionIdentifierConfigModule yanaApiAppVersionIdentifierConfigModuleParam,
        YanaApiEndpointModule yanaApiEndpointModuleParam, PicassoModule picassoModuleParam,
        NetworkModule networkModuleParam, NetworkConfigModule networkConfigModuleParam,
        NetworkBehaviorModule networkBehaviorModuleParam, DatabaseModule databaseModuleParam,
        AnalyticsModule analyticsModuleParam, BrazeModule brazeModuleParam,
        CloudMessagingProvidesModule cloudMessagingProvidesModuleParam,
        DataModelModule dataModelModuleParam, StoreProviderModule storeProviderModuleParam,
        UpdayStoreProviderProvidesModule updayStoreProviderProvidesModuleParam,
        PreferencesModule preferencesModuleParam,
        DevPreferencesProvidesModule devPreferencesProvidesModuleParam,
        AdvertisementModule advertisementModuleParam, DebugModule debugModuleParam,
        SocialModule socialModuleParam, GoogleModule googleModuleParam,
        FirebaseModule firebaseModuleParam, SharedArticleModule sharedArticleModuleParam) {
      // Provider wiring is split into staged initialize methods that run in order.
      initialize(applicationModuleParam, featureModuleParam, remoteConfigModuleParam, newMyNewsUserModuleParam,
          adjustModuleParam, yanaApiModuleParam, yanaApiConfigModuleParam,
          yanaApiAppVersionIdentifierConfigModuleParam, yanaApiEndpointModuleParam, picassoModuleParam,
          networkModuleParam, networkConfigModuleParam, networkBehaviorModuleParam, databaseModuleParam,
          analyticsModuleParam, brazeModuleParam, cloudMessagingProvidesModuleParam, dataModelModuleParam,
          storeProviderModuleParam, updayStoreProviderProvidesModuleParam, preferencesModuleParam,
          devPreferencesProvidesModuleParam, advertisementModuleParam, debugModuleParam, socialModuleParam,
          googleModuleParam, firebaseModuleParam, sharedArticleModuleParam);
      // The second stage starts only after the first stage has returned. A stage that reads a
      // field assigned by an earlier stage depends on this ordering, and swapping the calls would
      // leave that field null when it is read.
      initialize2(applicationModuleParam, featureModuleParam, remoteConfigModuleParam, newMyNewsUserModuleParam,
          adjustModuleParam, yanaApiModuleParam, yanaApiConfigModuleParam,
          yanaApiAppVersionIdentifierConfigModuleParam, yanaApiEndpointModuleParam, picassoModuleParam,
          networkModuleParam, networkConfigModuleParam, networkBehaviorModuleParam, databaseModuleParam,
          analyticsModuleParam, brazeModuleParam, cloudMessagingProvidesModuleParam, dataModelModuleParam,
          storeProviderModuleParam, updayStoreProviderProvidesModuleParam, preferencesModuleParam,
          devPreferencesProvidesModuleParam, advertisementModuleParam, debugModuleParam, socialModuleParam,
          googleModuleParam, firebaseModuleParam, sharedArticleModuleParam);
      // The third stage receives exactly the same module arguments as the earlier stages. Swapping
      // two parameters of the same type here would compile but wire the wrong module.
      initialize3(applicationModuleParam, featureModuleParam, remoteConfigModuleParam, newMyNewsUserModuleParam,
          adjustModuleParam, yanaApiModuleParam, yanaApiConfigModuleParam,
          yanaApiAppVersionIdentifierConfigModuleParam, yanaApiEndpointModuleParam, picassoModuleParam,
          networkModuleParam, networkConfigModuleParam, networkBehaviorModuleParam, databaseModuleParam,
          analyticsModuleParam, brazeModuleParam, cloudMessagingProvidesModuleParam, dataModelModuleParam,
          storeProviderModuleParam, updayStoreProviderProvidesModuleParam, preferencesModuleParam,
          devPreferencesProvidesModuleParam, advertisementModuleParam, debugModuleParam, socialModuleParam,
          googleModuleParam, firebaseModuleParam, sharedArticleModuleParam);
      // This stage keeps the fixed order. Anything it assigns is visible to stages four through
      // eight, but it is not visible to the stages that ran before it.
      initialize4(applicationModuleParam, featureModuleParam, remoteConfigModuleParam, newMyNewsUserModuleParam,
          adjustModuleParam, yanaApiModuleParam, yanaApiConfigModuleParam,
          yanaApiAppVersionIdentifierConfigModuleParam, yanaApiEndpointModuleParam, picassoModuleParam,
          networkModuleParam, networkConfigModuleParam, networkBehaviorModuleParam, databaseModuleParam,
          analyticsModuleParam, brazeModuleParam, cloudMessagingProvidesModuleParam, dataModelModuleParam,
          storeProviderModuleParam, updayStoreProviderProvidesModuleParam, preferencesModuleParam,
          devPreferencesProvidesModuleParam, advertisementModuleParam, debugModuleParam, socialModuleParam,
          googleModuleParam, firebaseModuleParam, sharedArticleModuleParam);
      // This stage is reached only if stages one to four returned normally. An exception thrown in
      // any earlier stage aborts construction, and no GraphImpl is produced.
      initialize5(applicationModuleParam, featureModuleParam, remoteConfigModuleParam, newMyNewsUserModuleParam,
          adjustModuleParam, yanaApiModuleParam, yanaApiConfigModuleParam,
          yanaApiAppVersionIdentifierConfigModuleParam, yanaApiEndpointModuleParam, picassoModuleParam,
          networkModuleParam, networkConfigModuleParam, networkBehaviorModuleParam, databaseModuleParam,
          analyticsModuleParam, brazeModuleParam, cloudMessagingProvidesModuleParam, dataModelModuleParam,
          storeProviderModuleParam, updayStoreProviderProvidesModuleParam, preferencesModuleParam,
          devPreferencesProvidesModuleParam, advertisementModuleParam, debugModuleParam, socialModuleParam,
          googleModuleParam, firebaseModuleParam, sharedArticleModuleParam);
      // Each call repeats the full argument list, so adding a module means changing the
      // constructor signature and all eight stage calls together.
      initialize6(applicationModuleParam, featureModuleParam, remoteConfigModuleParam, newMyNewsUserModuleParam,
          adjustModuleParam, yanaApiModuleParam, yanaApiConfigModuleParam,
          yanaApiAppVersionIdentifierConfigModuleParam, yanaApiEndpointModuleParam, picassoModuleParam,
          networkModuleParam, networkConfigModuleParam, networkBehaviorModuleParam, databaseModuleParam,
          analyticsModuleParam, brazeModuleParam, cloudMessagingProvidesModuleParam, dataModelModuleParam,
          storeProviderModuleParam, updayStoreProviderProvidesModuleParam, preferencesModuleParam,
          devPreferencesProvidesModuleParam, advertisementModuleParam, debugModuleParam, socialModuleParam,
          googleModuleParam, firebaseModuleParam, sharedArticleModuleParam);
      // The seventh stage sees every field assigned by stages one through six. It runs before the
      // eighth stage, whose assignments it cannot yet rely on.
      initialize7(applicationModuleParam, featureModuleParam, remoteConfigModuleParam, newMyNewsUserModuleParam,
          adjustModuleParam, yanaApiModuleParam, yanaApiConfigModuleParam,
          yanaApiAppVersionIdentifierConfigModuleParam, yanaApiEndpointModuleParam, picassoModuleParam,
          networkModuleParam, networkConfigModuleParam, networkBehaviorModuleParam, databaseModuleParam,
          analyticsModuleParam, brazeModuleParam, cloudMessagingProvidesModuleParam, dataModelModuleParam,
          storeProviderModuleParam, updayStoreProviderProvidesModuleParam, preferencesModuleParam,
          devPreferencesProvidesModuleParam, advertisementModuleParam, debugModuleParam, socialModuleParam,
          googleModuleParam, firebaseModuleParam, sharedArticleModuleParam);
      // The final stage. Once it returns, the constructor completes and the graph is handed out
      // fully wired, with every stage having run exactly once in order.
      initialize8(applicationModuleParam, featureModuleParam, remoteConfigModuleParam, newMyNewsUserModuleParam,
          adjustModuleParam, yanaApiModuleParam, yanaApiConfigModuleParam,
          yanaApiAppVersionIdentifierConfigModuleParam, yanaApiEndpointModuleParam, picassoModuleParam,
          networkModuleParam, networkConfigModuleParam, networkBehaviorModuleParam, databaseModuleParam,
          analyticsModuleParam, brazeModuleParam, cloudMessagingProvidesModuleParam, dataModelModuleParam,
          storeProviderModuleParam, updayStoreProviderProvidesModuleParam, preferencesModuleParam,
          devPreferencesProvidesModuleParam, advertisementModuleParam, debugModuleParam, socialModuleParam,
          googleModuleParam, firebaseModuleParam, sharedArticleModuleParam);
    }
  }
}
