package de.caldetix.yana.internal.injections;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.samsung.android.sdk.spage.card.CardContentManager;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import de.caldetix.yana.adjust.IAdjustAnalytics;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialDfpRequestProvider;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialPubRequestProvider;
import de.caldetix.yana.ads.dfp.natives.NativeDfpRequesterProvider;
import de.caldetix.yana.ads.outbrain.OutbrainRequesterProvider;
import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.AnalyticsEvent;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.audiance.IAdsTrackingService;
import de.caldetix.yana.audiance.IComscoreSessionProvider;
import de.caldetix.yana.audiance.infonline.IInfonlineSessionProxy;
import de.caldetix.yana.audiance.infonline.IsInfonlineEnabledUseCase;
import de.caldetix.yana.bixby.basicnews.MixedNewsArticlesToBasicNewsConverter;
import de.caldetix.yana.bixby.basicnews.MixedNewsWidgetConfiguration;
import de.caldetix.yana.bixby.pulling.IGetBixbyWidgetUseCase;
import de.caldetix.yana.braze.IBrazeInAppMessagingProvider;
import de.caldetix.yana.braze.IBrazeProvider;
import de.caldetix.yana.browser.customChromeTabs.CustomTabsEventProvider;
import de.caldetix.yana.browser.intent.IIntentFlagsDecider;
import de.caldetix.yana.common.beans.Label;
import de.caldetix.yana.common.feature.samsung.ISamsungBreakingNewsDistributor;
import de.caldetix.yana.common.instrumentation.IgnoredExceptions;
import de.caldetix.yana.common.interactors.LauncherDimensionInteractor;
import de.caldetix.yana.common.interactors.NtkUpdateInteractor;
import de.caldetix.yana.common.interactors.OrientationInteractor;
import de.caldetix.yana.common.models.ArticleAgeFilter;
import de.caldetix.yana.common.notifications.NotificationManagerProvider;
import de.caldetix.yana.common.providers.ApplicationLifecycleProvider;
import de.caldetix.yana.common.providers.HashMapTwitterHandleProvider;
import de.caldetix.yana.common.providers.LabelProvider;
import de.caldetix.yana.common.providers.LegalPreferencesProvider;
import de.caldetix.yana.common.providers.interfaces.IFirebaseDynamicLinksProvider;
import de.caldetix.yana.common.providers.interfaces.IGcmPubSubProvider;
import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository;
import de.caldetix.yana.common.repositories.IArticlePushRepository;
import de.caldetix.yana.common.services.article.MyNewsRefreshInteractor;
import de.caldetix.yana.common.services.interfaces.IFirstActivityStartObserver;
import de.caldetix.yana.common.services.interfaces.IReactiveSyncService;
import de.caldetix.yana.common.sharedarticle.IUrlShortenerGateway;
import de.caldetix.yana.common.usecase.IsPushEnabledUseCase;
import de.caldetix.yana.feature.samsung.breakingnews.ISamsungGcmArticleProvider;
import de.caldetix.yana.helpers.IAdRequestFailureProvider;
import de.caldetix.yana.internal.abtest.IBucketTest;
import de.caldetix.yana.internal.analytics.InfonlineEventFactory;
import de.caldetix.yana.internal.analytics.NewsEventsInteractor;
import de.caldetix.yana.internal.authentication.AuthenticationService;
import de.caldetix.yana.internal.authentication.IAuthenticationErrorLocalizer;
import de.caldetix.yana.internal.authentication.LocalUserOffboard;
import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.beans.BlackListed;
import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeInterestsActivityInjector$InterestsActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeLandingActivityInjector$LandingActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeLegalActivityInjector$LegalActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributePrivacyActivityInjector$PrivacyActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeProfileActivityInjector$ProfileActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeSubCategoryActivityInjector$ManageSubCategoryInterestActivitySubcomponent;
import de.caldetix.yana.internal.instrumentations.Instrumentation;
import de.caldetix.yana.internal.instrumentations.NotificationInstrumentation;
import de.caldetix.yana.internal.interactors.interfaces.IAutomaticOnBoardingProvider;
import de.caldetix.yana.internal.models.ArticleInterest;
import de.caldetix.yana.internal.models.contentproviders.IContentItemProvider;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.models.dao.ICustomDimensionDao;
import de.caldetix.yana.internal.models.dao.IReadItLaterDao;
import de.caldetix.yana.internal.models.dao.ITranslationDao;
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.notifications.NotificationIntents;
import de.caldetix.yana.internal.notifications.tracking.LastSystemNotificationSettingsStore;
import de.caldetix.yana.internal.providers.FeatureFlagsProvider;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IJsonModelProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NotificationUseCase;
import de.caldetix.yana.internal.providers.NotificationsAndroidProvider;
import de.caldetix.yana.internal.providers.PackageProvider;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider;
import de.caldetix.yana.internal.regions.LocalNewsInteractor;
import de.caldetix.yana.internal.services.IAuthenticationService;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;
import de.caldetix.yana.internal.services.interfaces.IBinder;
import de.caldetix.yana.internal.utils.ActivityWatchdog;
import de.caldetix.yana.internal.utils.OrientationChangeReporter;
import de.caldetix.yana.internal.utils.deeplinks.IDeepLinkResolver;
import de.caldetix.yana.internal.utils.option.Func;
import de.caldetix.yana.legal.interactor.LegalUserActionInteractor;
import de.caldetix.yana.localnews.usecase.LoadUserSelectedRegionUseCase;
import de.caldetix.yana.mynews.IWtkArticleReceiver;
import de.caldetix.yana.mynews.MyNewsArticleService;
import de.caldetix.yana.mynews.interactor.MyNewsFetcherInteractor;
import de.caldetix.yana.mynews.util.IMyNewsLastUsedTimeInteractor;
import de.caldetix.yana.mynews.util.MyNewsLastUsedTimeInteractor;
import de.caldetix.yana.network.api.IApiAppVersionIdentifierProvider;
import de.caldetix.yana.network.api.IEndpoint;
import de.caldetix.yana.network.api.IYanaApiV1;
import de.caldetix.yana.network.api.IYanaApiV2;
import de.caldetix.yana.network.api.IYanaApiV3;
import de.caldetix.yana.network.api.IYanaDiscoverApi;
import de.caldetix.yana.network.api.IYanaGeolocationApi;
import de.caldetix.yana.network.api.IYanaLocalNewsApi;
import de.caldetix.yana.network.api.IYanaPartnerContentApiV2;
import de.caldetix.yana.network.api.YanaApiRequestInterceptor;
import de.caldetix.yana.profile.edition.usecase.HasLanguageChangedUseCase;
import de.caldetix.yana.profile.interests.IInterestChangesInSession;
import de.caldetix.yana.profile.interests.InterestChangesInSession;
import de.caldetix.yana.uikit.util.IPreviewProvider;
import java.util.Map;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

import timber.log.Timber;

/**
 * Holds the wiring of the dependency graph. The class is final and exposes no members, so the
 * graph can only be reached through the Graph interface.
 */
public final class DaggerGraph {

    /**
     * Nested static, so it keeps no reference to any DaggerGraph instance. It is private, so
     * callers can reach it only through the Graph interface. Each field is a javax.inject.Provider
     * whose get() returns the bound instance. The fields are non-final and get no initializer
     * here, so each one stays null until it is assigned. Calling get() on an unassigned field
     * throws a NullPointerException.
     */
    private static final class GraphImpl implements Graph {
        /**
         * Three fields share the type Provider<OkHttpClient>, so only the field name tells the
         * general, Retrofit and Picasso clients apart. Assigning one to another still compiles but
         * wires the wrong client.
         */
        private Provider<OkHttpClient> provideOkHttpClientProvider;
        private Provider<OkHttpClient> provideRetrofitOkHttpClientProvider;
        private Provider<OkHttpClient> providePicassoOkHttpClientProvider;
        /**
         * Four IEndpoint providers share one type. Keep each endpoint paired with the API it
         * names, because a swap type-checks.
         */
        private Provider<IEndpoint> provideYanaApiUrlConfigV1Provider;
        private Provider<IEndpoint> provideYanaApiUrlConfigV2Provider;
        private Provider<IEndpoint> provideYanaApiUrlConfigV3Provider;
        private Provider<IEndpoint> provideBaseApiUrlConfigProvider;
        /**
         * Provider<String> is also the type of provideAuthorityProvider and
         * provideDynamicLinkDomainProvider. The compiler cannot catch a mix-up among these three.
         */
        private Provider<String> provideAppVersionConfigProvider;
        /**
         * All three Long values share one type, so the timeout and the two disc cache sizes must
         * be matched by name when assigned.
         */
        private Provider<Long> provideHttpClientTimeoutInSecondsConfigProvider;
        private Provider<Long> provideRetrofitClientDiscCacheSizeConfigProvider;
        private Provider<Long> provideHttpClientDiscCacheSizeConfigProvider;
        private Provider<IApiAppVersionIdentifierProvider> provideApiAppVersionProvider;
        private Provider<YanaApiRequestInterceptor> provideYanaApiRequestInterceptorProvider;
        private Provider<Moshi> provideMoshiProvider;
        private Provider<Converter.Factory> provideConverterFactoryProvider;
        private Provider<IYanaApiV1> provideYanaRetrofitApiV1Provider;
        private Provider<IYanaApiV2> provideYanaRetrofitApiV2Provider;
        private Provider<IYanaApiV3> provideYanaRetrofitApiV3Provider;
        private Provider<IYanaPartnerContentApiV2> providePartnerContentApiV2Provider;
        private Provider<IYanaGeolocationApi> provideGeolocationApiProvider;
        private Provider<IYanaDiscoverApi> provideDiscoverApiProvider;
        private Provider<IYanaLocalNewsApi> provideLocalNewsApiProvider;
        private Provider<String> provideAuthorityProvider;
        private Provider<IJsonModelProvider> provideJsonModelProvider;
        private Provider<IDeepLinkResolver> provideDeepLinkResolverProvider;
        private Provider<Application> providesApplicationProvider;
        /**
         * Firebase and Snowplow analytics have the same wildcard type and are told apart only by
         * their names.
         */
        private Provider<Analytics<? super AnalyticsEvent>> provideFirebaseAnalyticsProvider;
        private Provider<Analytics<? super AnalyticsEvent>> provideSnowplowAnalyticsProvider;
        private Provider<IEventsAnalytics.Switchboard> provideSwitchBoardProvider;
        private Provider<InfonlineEventFactory> infonlineEventFactoryProvider;
        private Provider<IAdjustAnalytics> provideAdjustAnalyticsProvider;
        private Provider<IWrapper<Context>> providesApplicationContextWrapperProvider;
        private Provider<ISingleItemStore<User>> provideSingleUserStoreProvider;
        private Provider<Func<Boolean>> provideCrashlyticsEnabledProvider;
        private Provider<CustomTabsEventProvider> provideCustomTabsEventManagerProvider;
        /**
         * The custom-tab and browser-interactor flag deciders share the type IIntentFlagsDecider,
         * so each must stay with the field that names its caller.
         */
        private Provider<IIntentFlagsDecider> provideCCTIntentFlagsDeciderProvider;
        private Provider<IIntentFlagsDecider> provideBrowserInteractorIntentFlagsDeciderProvider;
        private Provider<IAuthenticationService> providesAuthenticationInterfaceProvider;
        private Provider<Context> providesApplicationContextProvider;
        private Provider<NotificationsAndroidProvider> notificationsAndroidProvider;
        private Provider<NotificationIntents> notificationIntentsProvider;
        private Provider<LastSystemNotificationSettingsStore> lastSystemNotificationSettingsStoreProvider;
        private Provider<NotificationManagerProvider> notificationManagerProvider;
        private Provider<OrientationInteractor> orientationInteractorProvider;
        private Provider<PackageProvider> packageProvider;
        private Provider<OrientationChangeReporter> orientationChangeReporterProvider;
        private Provider<IOnActivityResultProvider> onActivityResultProvider;
        private Provider<IAuthenticationErrorLocalizer> providesAuthenticationErrorLocalizerProvider;
        private Provider<AuthenticationService> providesAuthenticationServiceProvider;
        private Provider<IFeatureFlagsProvider> provideFeatureFlagsProvider;
        private Provider<Timber.Tree> providesCrashReportingTree$app_googleProductionReleaseProvider;
        private Provider<IReactiveSyncService> provideReactiveSyncServiceProvider;
        private Provider<Instrumentation> providesAnalyticsInstrumentationProvider;
        private Provider<INetworkStatusProvider> provideNetworkStatusProvider;
        private Provider<IAutomaticOnBoardingProvider> providesAutomaticOnBoardingProvider;
        private Provider<IActivityNavigationProvider> providesActivityNavigationProvider;
        private Provider<NewsEventsInteractor> newsEventsInteractorProvider;
        /**
         * This provider yields IItemProvider<User>. provideUserProvider2 below yields a User
         * itself, so the suffix "2" marks a different type, not a second copy.
         */
        private Provider<IItemProvider<User>> provideUserProvider;
        private Provider<IAdsTrackingService> providesAdsTrackingServiceProvider;
        private Provider<ActivityWatchdog> providesActivityWatchdogProvider;
        private Provider<IBinder> provideBinderProvider;
        private Provider<ApplicationLifecycleProvider> provideApplicationLifecycleProvider;
        private Provider<IAdRequestFailureProvider> providesAdRequestFailureProvider;
        private Provider<IFirstActivityStartObserver> provideFirstActivityStartObserverProvider;
        private Provider<User> provideUserProvider2;
        private Provider<IBucketTest> providesAbTestingInteractorProvider;
        /**
         * The Label provider and providesBgLabelProvider have near-identical names but yield Label
         * and Integer respectively. Check the type before using either one.
         */
        private Provider<Label> providesBgLabel$app_googleProductionReleaseProvider;
        private Provider<Integer> providesBgLabelProvider;
        private Provider<NotificationInstrumentation> notificationInstrumentationProvider;
        /**
         * There is one subcomponent Factory provider per activity. Each one builds the
         * AndroidInjector for only its own activity class.
         */
        private Provider<ActivitiesModule_ContributeLandingActivityInjector$LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;
        private Provider<ActivitiesModule_ContributeInterestsActivityInjector$InterestsActivitySubcomponent.Factory> interestsActivitySubcomponentFactoryProvider;
        /**
         * This field yields the interface IInterestChangesInSession.
         * interestChangesInSessionProvider further down yields the concrete
         * InterestChangesInSession, so the "2" again marks a different type.
         */
        private Provider<IInterestChangesInSession> interestChangesInSessionProvider2;
        private Provider<HasLanguageChangedUseCase> hasLanguageChangedUseCaseProvider;
        private Provider<ActivitiesModule_ContributeProfileActivityInjector$ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;
        private Provider<ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
        private Provider<ActivitiesModule_ContributeSubCategoryActivityInjector$ManageSubCategoryInterestActivitySubcomponent.Factory> manageSubCategoryInterestActivitySubcomponentFactoryProvider;
        private Provider<IPreviewProvider> providePreviewProvider;
        private Provider<ITranslationDao> provideTranslationDaoProvider;
        private Provider<ActivitiesModule_ContributePrivacyActivityInjector$PrivacyActivitySubcomponent.Factory> privacyActivitySubcomponentFactoryProvider;
        private Provider<ActivitiesModule_ContributeLegalActivityInjector$LegalActivitySubcomponent.Factory> legalActivitySubcomponentFactoryProvider;
        /**
         * Values are Providers, so a use case is built only for the Integer key that is looked up.
         * A key with no entry returns null under the Map contract.
         */
        private Provider<Map<Integer, Provider<IGetBixbyWidgetUseCase>>> mapOfIntegerAndProviderOfIGetBixbyWidgetUseCaseProvider;
        /**
         * Keyed by class for dagger.android. Each value is a Provider of an
         * AndroidInjector.Factory, so a factory is obtained only when its class is injected. A
         * class with no entry has no injector in this map.
         */
        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;
        /**
         * provideTopsArticleAgeCacheFilterProvider below has the same ArticleAgeFilter type. The
         * My News and Tops filters differ only by name.
         */
        private Provider<ArticleAgeFilter> provideMyNewsArticleAgeCacheFilterProvider;
        private Provider<HashMapTwitterHandleProvider> hashMapTwitterHandleProvider;
        private Provider<IgnoredExceptions> ignoredExceptionsProvider;
        private Provider<InterestChangesInSession> interestChangesInSessionProvider;
        private Provider<InterstitialDfpRequestProvider> interstitialDfpRequestProvider;
        private Provider<InterstitialPubRequestProvider> interstitialPubRequestProvider;
        private Provider<IsInfonlineEnabledUseCase> isInfonlineEnabledUseCaseProvider;
        private Provider<IsPushEnabledUseCase> isPushEnabledUseCaseProvider;
        private Provider<LabelProvider> labelProvider;
        private Provider<LauncherDimensionInteractor> launcherDimensionInteractorProvider;
        private Provider<LegalPreferencesProvider> legalPreferencesProvider;
        private Provider<LegalUserActionInteractor> legalUserActionInteractorProvider;
        private Provider<LoadUserSelectedRegionUseCase> loadUserSelectedRegionUseCaseProvider;
        private Provider<LocalNewsInteractor> localNewsInteractorProvider;
        private Provider<LocalUserOffboard> localUserOffboardProvider;
        /**
         * A lookup of an absent String key in either map returns null, not a default.
         */
        private Provider<Map<String, Integer>> mapOfStringAndIntegerProvider;
        private Provider<Map<String, Label>> mapOfStringAndLabelProvider;
        private Provider<MixedNewsArticlesToBasicNewsConverter> mixedNewsArticlesToBasicNewsConverterProvider;
        private Provider<MixedNewsWidgetConfiguration> mixedNewsWidgetConfigurationProvider;
        private Provider<MyNewsArticleService> myNewsArticleServiceProvider;
        private Provider<MyNewsFetcherInteractor> myNewsFetcherInteractorProvider;
        /**
         * The field name says "LastExit" but the type is IMyNewsLastUsedTimeInteractor. The next
         * field holds the concrete MyNewsLastUsedTimeInteractor. Go by the type.
         */
        private Provider<IMyNewsLastUsedTimeInteractor> myNewsLastExitTimeInteractorProvider;
        private Provider<MyNewsLastUsedTimeInteractor> myNewsLastUsedTimeInteractorProvider;
        private Provider<MyNewsRefreshInteractor> myNewsRefreshInteractorProvider;
        private Provider<NativeDfpRequesterProvider> nativeDfpRequesterProvider;
        private Provider<NotificationUseCase> notificationUseCaseProvider;
        private Provider<NtkUpdateInteractor> ntkUpdateInteractorProvider;
        private Provider<OutbrainRequesterProvider> outbrainRequesterProvider;
        private Provider<IReadItLaterRepository> providReadItLaterArticleDataModelProvider;
        private Provider<IContentItemProvider<Article>> provideArticleContentProvider;
        private Provider<IItemProvider<ArticleInterest>> provideArticleInterestProvider;
        private Provider<IStore<ArticleInterest>> provideArticleInterestStoreProvider;
        private Provider<IArticlePushRepository> provideArticlePushRepositoryProvider;
        private Provider<IStore<Article>> provideArticleStoreProvider;
        private Provider<IItemProvider<BlackListed>> provideBlackListedProvider;
        private Provider<IStore<BlackListed>> provideBlackListedStoreProvider;
        /**
         * provideRemoteBlacklistedSourcesProvider has the same IItemProvider<Source> type, so
         * local and remote blacklisted sources are told apart only by name.
         */
        private Provider<IItemProvider<Source>> provideBlacklistedSourcesProvider;
        private Provider<IStore<Source>> provideBlacklistedSourcesStoreProvider;
        private Provider<BrazeConfig> provideBrazeConfigProvider;
        /**
         * Yields the Braze SDK object itself. provideBrazeProvider2 yields the app's
         * IBrazeProvider, and the two are not interchangeable.
         */
        private Provider<Braze> provideBrazeProvider;
        private Provider<IBrazeProvider> provideBrazeProvider2;
        private Provider<IItemProvider<Category>> provideCategoryProvider;
        /**
         * Declared as Provider<Object>, like the other "StoreInterface" fields. Callers must cast
         * the result, and a wrong cast fails only at run time with a ClassCastException.
         */
        private Provider<Object> provideCategoryStoreInterfaceProvider;
        private Provider<ICustomDimensionDao> provideCustomDimensionDaoProvider;
        private Provider<String> provideDynamicLinkDomainProvider;
        private Provider<FeatureFlagsProvider> provideFeatureFlagsProviderImpProvider;
        /**
         * Yields the FirebaseDynamicLinks SDK object. provideFirebaseDynamicLinksProvider2 yields
         * the app's IFirebaseDynamicLinksProvider wrapper type.
         */
        private Provider<FirebaseDynamicLinks> provideFirebaseDynamicLinksProvider;
        private Provider<IFirebaseDynamicLinksProvider> provideFirebaseDynamicLinksProvider2;
        private Provider<IUrlShortenerGateway> provideFirebaseDynamicLinksUrlShortenerProvider;
        private Provider<IGcmPubSubProvider> provideGcmPubSubProvider;
        private Provider<IInfonlineSessionProxy> provideInfonlineSessionProxyProvider;
        private Provider<IMyNewsArticleService> provideMyNewsArticlesReceiverServiceProvider;
        private Provider<IReadItLaterDao> provideReadItLaterDaoProvider;
        private Provider<IItemProvider<Source>> provideRemoteBlacklistedSourcesProvider;
        private Provider<Object> provideRemoteBlacklistedSourcesStoreInterfaceProvider;
        private Provider<ISamsungBreakingNewsDistributor> provideSamsungBreakingNewsDistributorProvider;
        private Provider<ISamsungGcmArticleProvider> provideSamsungGcmArticleProvider;
        private Provider<IItemProvider<SeenMyNewsArticle>> provideSeenMyNewsArticleProvider;
        private Provider<Object> provideSeenMyNewsArticlesStoreInterfaceProvider;
        private Provider<IItemProvider<SocialUser>> provideSocialUserProvider;
        private Provider<Object> provideSocialUserStoreInterfaceProvider;
        private Provider<SupportSQLiteOpenHelper> provideSupportSQLiteOpenHelperProvider;
        private Provider<ArticleAgeFilter> provideTopsArticleAgeCacheFilterProvider;
        private Provider<IWtkArticleReceiver> provideWtkArticleReceiverProvider;
        private Provider<IBrazeInAppMessagingProvider> providesBrazeInAppMessagingProvider;
        private Provider<CardContentManager> providesCardContentManagerProvider;
        private Provider<IComscoreSessionProvider> providesComscoreProvider;
        private Provider<ContentResolver> providesContentResolverProvider;
    }
}
