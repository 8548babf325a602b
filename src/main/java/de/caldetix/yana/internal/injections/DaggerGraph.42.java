package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.SharedPreferences;
import androidx.work.WorkManager;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.firebase.auth.FirebaseAuth;
import com.samsung.android.sdk.SsdkInterface;
import com.snowplowanalytics.snowplow.controller.TrackerController;
import com.squareup.picasso.Picasso;
import de.caldetix.yana.ads.dfp.banners.PubRequesterProvider;
import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventMapper;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.analytics.PushAnalyticsProxy;
import de.caldetix.yana.analytics.SessionAnalyticsProxy;
import de.caldetix.yana.analytics.SessionEventsInteractor;
import de.caldetix.yana.analytics.SessionEventsStorage;
import de.caldetix.yana.bixby.IBixbyCardCreator;
import de.caldetix.yana.bixby.IGetCardBixbySynchronizerUseCase;
import de.caldetix.yana.bixby.cards.readitlater.ReadItLaterMiniCardCreator;
import de.caldetix.yana.bixby.pulling.IScheduleAllBixbyCardsRefreshUseCase;
import de.caldetix.yana.bixby.pulling.ScheduleAllBixbyCardsRefreshUseCase;
import de.caldetix.yana.common.beans.Label;
import de.caldetix.yana.common.db.room.UpdayRoomDatabase;
import de.caldetix.yana.common.instrumentation.CrashlyticsReportingTree;
import de.caldetix.yana.common.interactors.interfaces.IImageInfoInteractor;
import de.caldetix.yana.common.interactors.interfaces.INtkUpdateInteractor;
import de.caldetix.yana.common.models.RemoteBlacklistedSourcesDataModel;
import de.caldetix.yana.common.models.contentproviders.DatabaseHelper;
import de.caldetix.yana.common.models.contentproviders.RemoteBlacklistedSourcesProvider;
import de.caldetix.yana.common.models.synchronizers.interfaces.IGcmSynchronizer;
import de.caldetix.yana.common.notifications.IGetSupportedNotificationChannelsUseCase;
import de.caldetix.yana.common.providers.FirstActivityStartStatusProvider;
import de.caldetix.yana.common.providers.ICrashlyticsProvider;
import de.caldetix.yana.common.providers.ServiceEnablerProvider;
import de.caldetix.yana.common.providers.SessionThresholdProvider;
import de.caldetix.yana.common.providers.interfaces.IGoogleInstanceIdProvider;
import de.caldetix.yana.common.readitlater.ReadItLaterClickUseCase;
import de.caldetix.yana.common.readitlater.ReadItLaterUnreadCountUseCase;
import de.caldetix.yana.common.readitlater.RilNotificationWork_Factory;
import de.caldetix.yana.common.readitlater.event.RilEventInteractor;
import de.caldetix.yana.common.readitlater.repository.ReadItLaterRepository;
import de.caldetix.yana.common.services.ReactiveSyncService;
import de.caldetix.yana.common.services.ServiceDisposer;
import de.caldetix.yana.common.sharedarticle.ISharedArticleMapper;
import de.caldetix.yana.common.sharedarticle.SharedArticleUrlBase;
import de.caldetix.yana.common.utils.IUrlSanitiser;
import de.caldetix.yana.featurediscovery.FeatureDiscoveryConfig;
import de.caldetix.yana.firebase.analytics.IFirebaseAnalyticsProvider;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.analytics.SendUserDismissNotificationUseCase;
import de.caldetix.yana.internal.analytics.SessionAnalyticsInteractor;
import de.caldetix.yana.internal.authentication.firebase.interfaces.IFirebaseAuthenticationProvider;
import de.caldetix.yana.internal.authentication.interfaces.IAuthenticator;
import de.caldetix.yana.internal.authentication.interfaces.IUpdayAuthenticator;
import de.caldetix.yana.internal.authentication.interfaces.IUserOffboard;
import de.caldetix.yana.internal.debug.IDebug;
import de.caldetix.yana.internal.editions.SaveEditionToUserUseCase;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeReadItLaterActivityInjector$ReadItLaterActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeRegionActivityInjector$RegionActivitySubcomponent;
import de.caldetix.yana.internal.instrumentations.Instrumentation;
import de.caldetix.yana.internal.instrumentations.SendCmpDebugEventInstrumentation;
import de.caldetix.yana.internal.interactors.browser.RegionBrowserAttributeProvider;
import de.caldetix.yana.internal.jobs.IWorkInitializer;
import de.caldetix.yana.internal.jobs.RilCancelWorkInitializer;
import de.caldetix.yana.internal.jobs.RilWorkInitializer;
import de.caldetix.yana.internal.notifications.breaking.strategies.RichBreakingNewsNew;
import de.caldetix.yana.internal.notifications.breaking.strategies.RichBreakingNewsOld;
import de.caldetix.yana.internal.notifications.ril.RilNotificationBuilder;
import de.caldetix.yana.internal.notifications.topnews.strategies.RichTopNewsNew;
import de.caldetix.yana.internal.notifications.topnews.strategies.RichTopNewsOld;
import de.caldetix.yana.internal.notifications.tracking.ScheduleSystemNotificationSettingsTrackingWorkUseCase;
import de.caldetix.yana.internal.notifications.tracking.SendSystemNotificationSettingChangedEventUseCase;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.IHtmlProvider;
import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IDataStoreFactory;
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.interfaces.IUiSchedulerProvider;
import de.caldetix.yana.internal.services.IUserLoginService;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;
import de.caldetix.yana.legal.interactor.ILegalUserActionInteractor;
import de.caldetix.yana.legal.provider.RestartAppProvider;
import de.caldetix.yana.network.api.NetworkInstrumentation;
import de.caldetix.yana.notifications.INotificationsAndroidProvider;
import de.caldetix.yana.picasso.IPicassoProvider;
import de.caldetix.yana.remoteconfig.IGetAllRemoteConfigUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.remoteconfig.RemoteConfigService;
import de.caldetix.yana.share.IShareInteractor;
import de.caldetix.yana.snowplow.SnowplowConfig;
import de.caldetix.yana.snowplow.interfaces.IEnvironmentContext;
import de.caldetix.yana.snowplow.interfaces.ISnowplowProvider;
import de.caldetix.yana.userconsent.ISendUserConsentEventUseCase;
import de.caldetix.yana.userconsent.SendUserConsentEventUseCase;
import de.caldetix.yana.welcome.usecase.SaveWelcomeUseCase;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * DaggerGraph is final and its only member is a private nested class, so code outside this file
 * can neither subclass it nor name GraphImpl. Outside code reaches the bindings only through the
 * Graph interface.
 */
public final class DaggerGraph {

    /**
     * GraphImpl is static, so it needs no enclosing DaggerGraph instance. Every field below is
     * non-final and has no initializer, so it holds null until it is assigned, and calling get()
     * on one that is still unassigned throws a NullPointerException. Several fields share the same
     * Provider type and differ only by name, so the compiler cannot catch a swapped reference.
     */
    private static final class GraphImpl implements Graph {

        private Provider<Label> providesDeLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesDeChLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesEnLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesEnMtLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesEnUsaLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesEnIeLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesEsLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesItLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesFrLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesFrBeLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesFrLuLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesNlNlLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesNlBeLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesDeAtLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesEstLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesCsLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesElGRLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesSqAlLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesSqXkLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesPlLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesSlvLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesElCyLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesPtPtLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesNbNoLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesSvSeLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesDaDkLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesFiFiLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesRoMdLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesHuLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesHbsHrLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesHbsBaLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesHbsRsLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesHbsMeLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesSkLabel$app_googleProductionReleaseProvider;

        private Provider<Label> providesRoRoLabel$app_googleProductionReleaseProvider;

        /**
         * Each Label provider above has an Integer provider with the matching locale name in this
         * block, except Mkd, whose pair is declared after it. The US entry is spelled EnUsa for
         * the Label and EnUs for the Integer, so searching by one spelling misses the other.
         */
        private Provider<Integer> providesDeLabelProvider;

        private Provider<Integer> providesDeChLabelProvider;

        private Provider<Integer> providesEnLabelProvider;

        private Provider<Integer> providesEnMtLabelProvider;

        private Provider<Integer> providesEnUsLabelProvider;

        private Provider<Integer> providesEnIeLabelProvider;

        private Provider<Integer> providesEsLabelProvider;

        private Provider<Integer> providesItLabelProvider;

        private Provider<Integer> providesFrLabelProvider;

        private Provider<Integer> providesFrBeLabelProvider;

        private Provider<Integer> providesFrLuLabelProvider;

        private Provider<Integer> providesNlNlLabelProvider;

        private Provider<Integer> providesNlBeLabelProvider;

        private Provider<Integer> providesDeAtLabelProvider;

        private Provider<Integer> providesEstLabelProvider;

        private Provider<Integer> providesCsLabelProvider;

        private Provider<Integer> providesElGRLabelProvider;

        private Provider<Integer> providesSqAlLabelProvider;

        private Provider<Integer> providesSqXkLabelProvider;

        private Provider<Integer> providesPlLabelProvider;

        private Provider<Integer> providesSlvLabelProvider;

        private Provider<Integer> providesElCyLabelProvider;

        private Provider<Integer> providesPtPtLabelProvider;

        private Provider<Integer> providesNbNoLabelProvider;

        private Provider<Integer> providesSvSeLabelProvider;

        private Provider<Integer> providesDaDkLabelProvider;

        private Provider<Integer> providesFiFiLabelProvider;

        private Provider<Integer> providesRoMdLabelProvider;

        private Provider<Integer> providesHuLabelProvider;

        private Provider<Integer> providesHbsHrLabelProvider;

        private Provider<Integer> providesHbsBaLabelProvider;

        private Provider<Integer> providesHbsRsLabelProvider;

        private Provider<Integer> providesHbsMeLabelProvider;

        private Provider<Integer> providesSkLabelProvider;

        private Provider<Integer> providesRoRoLabelProvider;

        /**
         * The Mkd Label and Integer providers sit outside the two locale blocks above, so a sweep
         * over those blocks alone skips this locale.
         */
        private Provider<Label> providesMkdLabel$app_googleProductionReleaseProvider;

        private Provider<Integer> providesMkdLabelProvider;

        /**
         * This is the single ILabelProvider, kept apart from the per-locale Label and Integer
         * providers above.
         */
        private Provider<ILabelProvider> providesLabelProvider$app_googleProductionReleaseProvider;

        /**
         * This is a raw Provider, so get() returns Object and every use needs a cast. That cast is
         * checked only at run time, so a wrong target type fails with a ClassCastException rather
         * than at compile time.
         */
        private Provider remoteBlacklistedSourcesStoreProvider;

        private Provider<RemoteBlacklistedSourcesDataModel> remoteBlacklistedSourcesDataModelProvider;

        private Provider<CrashlyticsReportingTree> providesFirebaseReportingTreeProvider;

        private Provider<Timber.Tree> providesReleaseTree$app_googleProductionReleaseProvider;

        /**
         * This is a raw Provider, unlike providesReleaseTree$app_googleProductionReleaseProvider
         * next to it. Its get() result must be cast before use as a Timber.Tree or anything else.
         */
        private Provider providesErrorLoggingTree$app_googleProductionReleaseProvider;

        /**
         * A Collection may hold duplicates and fixes no order by its type. OkHttp runs
         * interceptors in the order they are added, so wherever these are added one by one, the
         * concrete collection's iteration order decides the call order.
         */
        private Provider<Collection<Interceptor>> providesInterceptorsProvider;

        /**
         * This is a raw Provider, so its get() returns Object and the caller's cast is unchecked
         * until run time.
         */
        private Provider seenMyNewsArticlesStoreProvider;

        /**
         * This field holds the RilNotificationWork_Factory itself rather than a Provider, so it is
         * used directly without a get() call.
         */
        private RilNotificationWork_Factory rilNotificationWorkProvider;

        /**
         * This is typed Provider<Object>, so the compiler knows nothing about the value and each
         * consumer has to cast it.
         */
        private Provider<Object> rilNotificationWorkFactoryProvider;

        private Provider<RilNotificationBuilder> rilNotificationBuilderProvider;

        private Provider<NetworkInstrumentation<OkHttpClient.Builder>> providesNetworkInstrumentationProvider;

        /**
         * This shares the Instrumentation type with providesInstrumentationProvider, and both are
         * separate from the set held in setOfInstrumentationProvider.
         */
        private Provider<Instrumentation> providesErrorHandlingInstrumentationProvider;

        private Provider<SendCmpDebugEventInstrumentation> sendCmpDebugEventInstrumentationProvider;

        /**
         * Because this is a Set, an Instrumentation equal to one already present is held only
         * once. The Set type also promises no iteration order, so anything that depends on the
         * order in which instrumentations run relies on the concrete set behind this provider.
         */
        private Provider<Set<Instrumentation>> setOfInstrumentationProvider;

        private Provider<ReactiveSyncService> reactiveSyncServiceProvider;

        /**
         * This is a Set, so duplicates by equals collapse to one entry and the type alone fixes no
         * iteration order.
         */
        private Provider<Set<IGetCardBixbySynchronizerUseCase>> setOfIGetCardBixbySynchronizerUseCaseProvider;

        /**
         * This is the interface-typed provider, while scheduleAllBixbyCardsRefreshUseCaseProvider
         * holds the concrete ScheduleAllBixbyCardsRefreshUseCase. The trailing 2 only keeps the
         * two field names apart.
         */
        private Provider<IScheduleAllBixbyCardsRefreshUseCase> scheduleAllBixbyCardsRefreshUseCaseProvider2;

        private Provider<ReadItLaterMiniCardCreator> readItLaterMiniCardCreatorProvider;

        private Provider<RilWorkInitializer> rilWorkInitializerProvider;

        private Provider<RilCancelWorkInitializer> rilCancelWorkInitializerProvider;

        /**
         * This is a Set, so a work initializer equal to one already present is held once.
         * RilWorkInitializer and RilCancelWorkInitializer have their own providers as well, and
         * those providers are separate from this set.
         */
        private Provider<Set<IWorkInitializer>> setOfIWorkInitializerProvider;

        private Provider<ReadItLaterClickUseCase> readItLaterClickUseCaseProvider;

        private Provider<INotificationsAndroidProvider> providesNotificationsAndroidProvider;

        private Provider<ITimeProvider> providesTimeProvider;

        private Provider<OkHttpClient> providesOkHttpClientProvider;

        /**
         * This has the same type as providesSharedPreferencesProvider. A consumer given one of the
         * two must keep that exact field, because substituting the other still compiles and only
         * changes which SharedPreferences instance is read or written.
         */
        private Provider<SharedPreferences> providesSharedPreferences$devpreferences_releaseProvider;

        private Provider<RemoteBlacklistedSourcesProvider> remoteBlacklistedSourcesProvider;

        private Provider<RilEventInteractor> rilEventInteractorProvider;

        private Provider<SessionEventsInteractor> sessionEventsInteractorProvider;

        private Provider<PushAnalyticsProxy> pushAnalyticsProxyProvider;

        private Provider<SessionAnalyticsProxy> sessionAnalyticsProxyProvider;

        private Provider<IImageInfoInteractor> providesImageInfoProvider;

        private Provider<IEventAttributesFactory> providesEventAttributesFactoryProvider;

        private Provider<IFirebaseAnalyticsProvider> providesFirebaseAnalyticsProvider$firebaseanalytics_productionReleaseProvider;

        private Provider<IEventMapper> providesFirebaseEventMapper$firebaseanalytics_productionReleaseProvider;

        private Provider<IEventsAnalytics> providesEventsAnalyticsProvider;

        private Provider<SessionEventsStorage> sessionEventsStorageProvider;

        private Provider<RemoteConfigService> remoteConfigServiceProvider;

        private Provider<IGetSupportedNotificationChannelsUseCase> providesGetSupportedNotificationChannelsUseCaseProvider;

        private Provider<SessionThresholdProvider> sessionThresholdProvider;

        private Provider<IFirebaseAuthenticationProvider> providesFirebaseAuthenticationProvider;

        /**
         * This shares the IAuthenticator type with providesGoogleSignInOptionProvider. Picking the
         * wrong field still compiles and yields the other authenticator.
         */
        private Provider<IAuthenticator> providesGoogleAuthenticationProvider;

        private Provider<IUpdayAuthenticator> providesUpdayAuthenticatorProvider;

        private Provider<IUserOffboard> providesUserOffboardProvider;

        private Provider<IUserLoginService> providesUserLoginServiceProvider;

        private Provider<UpdayDispatchingAndroidInjector<Activity>> providesUpdayDispatchingAndroidInjectorProvider;

        private Provider<IUrlSanitiser> providesUrlSanitiserProvider;

        private Provider<IPicassoProvider> providesPicassoProvider;

        private Provider<IRandomProvider> providesRandomProvider;

        private Provider<ISchedulers> providesRxJava2SchedulersProvider;

        private Provider<IUiSchedulerProvider> providesRxJava2UiSchedulerProvider;

        private Provider<ILanguagePreferenceProvider> providesLanguagePreferenceProvider;

        /**
         * In this Map each String key maps to at most one FeatureDiscoveryConfig. Map.get returns
         * null for a key that is absent.
         */
        private Provider<Map<String, FeatureDiscoveryConfig>> providesFeatureDiscoveryConfigsProvider;

        private Provider<RegionBrowserAttributeProvider> regionBrowserAttributeProvider;

        private Provider<IUriParser> providesUriParserProvider;

        private Provider<IResourceProvider> providesResourceProvider;

        /**
         * This supplies Picasso itself, while providesPicassoProvider supplies IPicassoProvider.
         * The suffix 2 separates the names and says nothing about order.
         */
        private Provider<Picasso> providesPicassoProvider2;

        private Provider<RichTopNewsOld> richTopNewsOldProvider;

        private Provider<RichTopNewsNew> richTopNewsNewProvider;

        private Provider<RichBreakingNewsOld> richBreakingNewsOldProvider;

        private Provider<RichBreakingNewsNew> richBreakingNewsNewProvider;

        private Provider<ServiceEnablerProvider> serviceEnablerProvider;

        private Provider<IHtmlProvider> providesHtmlProvider;

        private Provider<IEnvironmentContext> providesSnowplowEnvironmentContextProvider;

        private Provider<SnowplowConfig> providesSnowplowConfigProvider;

        private Provider<ISnowplowProvider> providesSnowplowProvider;

        private Provider<TrackerController> providesSnowplowTrackerProvider;

        private Provider<INtkUpdateInteractor> providesNtkTickleInteractorProvider;

        private Provider<IGoogleInstanceIdProvider> providesGoogleInstanceIdProvider;

        private Provider<IRemoteConfigService> providesRemoteConfigServiceProvider;

        /**
         * This has the same type as providesSharedPreferences$devpreferences_releaseProvider. The
         * two fields are told apart only by name.
         */
        private Provider<SharedPreferences> providesSharedPreferencesProvider;

        private Provider<DatabaseHelper> providesDatabaseHelperProvider;

        private Provider<ITopNewsArticlesService> providesTopNewsArticleServiceProvider;

        private Provider<RestartAppProvider> restartAppProvider;

        private Provider<SaveEditionToUserUseCase> saveEditionToUserUseCaseProvider;

        private Provider<ISharedArticleMapper> providesInstantArticleMapperProvider;

        private Provider<SharedArticleUrlBase> providesSharedArticleBaseUrlProvider;

        private Provider<IGcmSynchronizer> providesGCMSynchronizerProvider;

        private Provider<SendUserConsentEventUseCase> sendUserConsentEventUseCaseProvider;

        private Provider<IShareInteractor> providesShareInteractorProvider;

        private Provider<ILegalUserActionInteractor> providesLegalUrlInteractorProvider;

        private Provider<IRemoteConfigProvider> providesRemoteConfigProvider;

        private Provider<ISendUserConsentEventUseCase> providesSendUserConsentEventUseCaseProvider;

        /**
         * This is the second IAuthenticator provider, distinct from
         * providesGoogleAuthenticationProvider despite the identical type.
         */
        private Provider<IAuthenticator> providesGoogleSignInOptionProvider;

        private Provider<GoogleSignInApi> providesGoogleSignInApiProvider;

        private Provider<PubRequesterProvider> pubRequesterProvider;

        private Provider<IGetAllRemoteConfigUseCase> providesRemoteConfigExporterProvider;

        private Provider<ReadItLaterRepository> readItLaterRepositoryProvider;

        private Provider<ReadItLaterUnreadCountUseCase> readItLaterUnreadCountUseCaseProvider;

        /**
         * This holds the concrete use case, while scheduleAllBixbyCardsRefreshUseCaseProvider2
         * holds the same name behind its interface type.
         */
        private Provider<ScheduleAllBixbyCardsRefreshUseCase> scheduleAllBixbyCardsRefreshUseCaseProvider;

        private Provider<IBixbyCardCreator> providesMixedWidgetBixbyCardCreateProvider;

        private Provider<UpdayRoomDatabase> providesUpdayRoomDatabaseProvider;

        private Provider<ScheduleSystemNotificationSettingsTrackingWorkUseCase> scheduleSystemNotificationSettingsTrackingWorkUseCaseProvider;

        private Provider<SendSystemNotificationSettingChangedEventUseCase> sendSystemNotificationSettingChangedEventUseCaseProvider;

        private Provider<SaveWelcomeUseCase> saveWelcomeUseCaseProvider;

        private Provider<WorkManager> providesWorkManagerProvider;

        private Provider<SsdkInterface> providesSsdkInterfaceProvider;

        private Provider<IDataStoreFactory> providesDataStoreFactoryProvider;

        private Provider<String> providesDataStoreFileNameProvider;

        private Provider<ICrashlyticsProvider> providesCrashlyticsProvider$app_googleProductionReleaseProvider;

        /**
         * This is a second single Instrumentation provider with the same type as
         * providesErrorHandlingInstrumentationProvider.
         */
        private Provider<Instrumentation> providesInstrumentationProvider;

        private Provider<FirebaseAuth> providesFirebaseAuthProvider;

        private Provider<IDebug> providesDebugProvider;

        private Provider<FirstActivityStartStatusProvider> providesFirstActivityStatusProvider;

        /**
         * The value here is the subcomponent Factory, not the activity-level object, so each use
         * goes through the factory to build it.
         */
        private Provider<ActivitiesModule_ContributeReadItLaterActivityInjector$ReadItLaterActivitySubcomponent.Factory> readItLaterActivitySubcomponentFactoryProvider;

        /**
         * The value here is the RegionActivitySubcomponent Factory rather than anything built from
         * it.
         */
        private Provider<ActivitiesModule_ContributeRegionActivityInjector$RegionActivitySubcomponent.Factory> regionActivitySubcomponentFactoryProvider;

        private Provider<SendUserDismissNotificationUseCase> sendUserDismissNotificationUseCaseProvider;

        private Provider<SessionAnalyticsInteractor> sessionAnalyticsInteractorProvider;

        private Provider<ServiceDisposer> serviceDisposerProvider;
    }
}
