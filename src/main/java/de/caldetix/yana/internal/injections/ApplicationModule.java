/*
 * Supplies application-wide singletons to the dependency graph: the Application and its Context,
 * Rx schedulers, parsers, resource, time and random providers, background services and interface
 * bindings. Most methods either build a concrete object from their parameters or return an
 * injected implementation under its interface. Several services are also registered with the
 * shared ServiceDisposer while being provided, so that one disposer can later tear them down
 * together. The Application given to the constructor is the single source of both the Application
 * and the Context bindings.
 */
package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.Lazy;
import dagger.android.AndroidInjector;

import de.caldetix.yana.ads.dfp.appopen.AppOpenAd;
import de.caldetix.yana.ads.dfp.appopen.AppOpenAdCfg;
import de.caldetix.yana.ads.dfp.appopen.IAppOpenAd;
import de.caldetix.yana.ads.dfp.appopen.IAppOpenAdCfg;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.audiance.AdvertisementTrackingService;
import de.caldetix.yana.audiance.IAdsTrackingService;
import de.caldetix.yana.browser.ICustomTabsBinder;
import de.caldetix.yana.browser.customChromeTabs.CustomTabsEventProvider;
import de.caldetix.yana.browser.intent.BrowserInteractorIntentFlagsDecider;
import de.caldetix.yana.browser.intent.CustomTabsProviderIntentFlagsDecider;
import de.caldetix.yana.browser.intent.IIntentFlagsDecider;
import de.caldetix.yana.browser.intent.ZeropageIntentFlagsDecider;
import de.caldetix.yana.common.abtesting.BucketTestInstrumentation;
import de.caldetix.yana.common.interactors.ImageInfoInteractor;
import de.caldetix.yana.common.interactors.ShareInteractor;
import de.caldetix.yana.common.interactors.interfaces.IImageInfoInteractor;
import de.caldetix.yana.common.notifications.IGetSupportedNotificationChannelsUseCase;
import de.caldetix.yana.common.providers.ApplicationLifecycleProvider;
import de.caldetix.yana.common.providers.AutomaticOnBoardingProvider;
import de.caldetix.yana.common.providers.FirstActivityStartStatusProvider;
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.common.repositories.ArticlePushRepository;
import de.caldetix.yana.common.repositories.IArticlePushRepository;
import de.caldetix.yana.common.services.FirstActivityStartObserver;
import de.caldetix.yana.common.services.ReactiveSyncService;
import de.caldetix.yana.common.services.ServiceDisposer;
import de.caldetix.yana.common.services.UserLoginService;
import de.caldetix.yana.common.services.article.TopNewsArticlesService;
import de.caldetix.yana.common.services.interfaces.IFirstActivityStartObserver;
import de.caldetix.yana.common.services.interfaces.IReactiveSyncService;
import de.caldetix.yana.common.usecase.GetSupportedNotificationChannelsUseCase;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.abtest.IBucketTest;
import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.interactors.interfaces.IAutomaticOnBoardingProvider;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.parsers.UriParser;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.ActivityNavigationProvider;
import de.caldetix.yana.internal.providers.HtmlProvider;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.IHtmlProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NotificationsAndroidProvider;
import de.caldetix.yana.internal.providers.RandomProvider;
import de.caldetix.yana.internal.providers.ResourceProvider;
import de.caldetix.yana.internal.providers.RxSchedulers;
import de.caldetix.yana.internal.providers.TimeProvider;
import de.caldetix.yana.internal.providers.Wrapper;
import de.caldetix.yana.internal.providers.interfaces.DefaultDataStoreFactory;
import de.caldetix.yana.internal.providers.interfaces.IDataStoreFactory;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.interfaces.IUiSchedulerProvider;
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider;
import de.caldetix.yana.internal.rx.schedulers.UiScheduler;
import de.caldetix.yana.internal.services.IUserLoginService;
import de.caldetix.yana.internal.services.article.IArticleUpdater;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;
import de.caldetix.yana.internal.services.interfaces.IBinder;
import de.caldetix.yana.internal.usecase.IGetAppVersionUseCase;
import de.caldetix.yana.internal.utils.ActivityWatchdog;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.mynews.IWtkArticleReceiver;
import de.caldetix.yana.mynews.MyNewsArticleService;
import de.caldetix.yana.mynews.WtkArticleReceiver;
import de.caldetix.yana.notifications.INotificationsAndroidProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.share.IShareInteractor;
import de.caldetix.yana.uikit.util.IPreviewProvider;
import de.caldetix.yana.uikit.util.PreviewProvider;

import java.util.Map;

import javax.inject.Provider;
import javax.inject.Singleton;

public class ApplicationModule {
    /**
     * Returned by both the Context and the Application providers, so those two bindings are the
     * same object.
     */
    private final Application mApplication;

    public ApplicationModule(final Application application) {
        mApplication = Preconditions.get(application);
    }

    @Singleton
    protected Context providesApplicationContext() {
        return mApplication;
    }

    @Singleton
    protected IWrapper<Context> providesApplicationContextWrapper(final Context context) {
        // The wrapper is initialized with the context before it is returned, so consumers such as
        // ActivityNavigationProvider receive it ready to use.
        final IWrapper<Context> contextWrapper = new Wrapper<>();
        contextWrapper.initialize(context);
        return contextWrapper;
    }

    @Singleton
    protected Application providesApplication() {
        return mApplication;
    }

    /**
     * The watchdog is constructed with the events analytics instance resolved by the graph.
     */
    @Singleton
    protected ActivityWatchdog providesActivityWatchdog(final IEventsAnalytics eventsAnalytics) {
        return new ActivityWatchdog(eventsAnalytics);
    }

    @Singleton
    protected ISchedulers providesRxJava2Schedulers(final IUiSchedulerProvider uiSchedulerProvider) {
        // The Rx schedulers are built on top of the UI scheduler provider, so resolving
        // ISchedulers first resolves IUiSchedulerProvider.
        return new RxSchedulers(uiSchedulerProvider);
    }

    @Singleton
    protected IUiSchedulerProvider providesRxJava2UiScheduler() {
        return new UiScheduler();
    }

    @Singleton
    protected IUriParser providesUriParser() {
        return new UriParser();
    }

    @Singleton
    protected IImageInfoInteractor providesImageInfoProvider(final IResourceProvider resourceProvider,
                                                             final IDisplayProvider displayProvider) {
        // The image info interactor combines the resource provider and the display provider; the
        // resource provider is itself built from the application context below.
        return new ImageInfoInteractor(resourceProvider, displayProvider);
    }

    @Singleton
    protected IResourceProvider providesResourceProvider(final Context context) {
        // Built from the application context, so resources come from the application and not from
        // any activity.
        return new ResourceProvider(context);
    }

    @Singleton
    protected IRandomProvider providesRandomProvider() {
        return new RandomProvider();
    }

    @Singleton
    protected ITimeProvider providesTimeProvider() {
        return new TimeProvider();
    }

    @Singleton
    protected IActivityNavigationProvider providesActivityNavigationProvider(final IWrapper<Context> context) {
        // Receives the initialized context wrapper, not the raw Context.
        return new ActivityNavigationProvider(context);
    }

    @Singleton
    protected IWtkArticleReceiver provideWtkArticleReceiver(final IArticleDataModel articleDataModel,
                                                            final IStore<SeenMyNewsArticle> seenMyNewsArticleStore,
                                                            final ISchedulers schedulerProvider,
                                                            final ServiceDisposer disposables) {
        // The receiver is built from the article data model, the seen-article store and the
        // schedulers, and is registered with the ServiceDisposer before it is returned, so it is
        // disposed together with the other services.
        final WtkArticleReceiver wtkArticle = new WtkArticleReceiver(articleDataModel,
                seenMyNewsArticleStore, schedulerProvider);

        // Add to service disposable
        disposables.register(wtkArticle);

        return wtkArticle;
    }

    @Singleton
    protected IMyNewsArticleService provideMyNewsArticlesReceiverService(final ServiceDisposer disposables,
                                                                         final MyNewsArticleService articleService) {
        // The same pattern repeats below for the first-start observer, sync, top news, login and
        // ads tracking services: the injected service is registered with the shared
        // ServiceDisposer and then returned under its interface; under the singleton scope each
        // registration happens once per graph.
        disposables.register(articleService);
        return articleService;
    }

    @Singleton
    protected IFirstActivityStartObserver provideFirstActivityStartObserver(final FirstActivityStartObserver firstActivityStartObserver,
                                                                            final ServiceDisposer disposables) {
        disposables.register(firstActivityStartObserver);
        return firstActivityStartObserver;
    }

    @Singleton
    protected IReactiveSyncService provideReactiveSyncService(final ReactiveSyncService reactiveSyncService,
                                                              final ServiceDisposer disposables) {
        disposables.register(reactiveSyncService);
        return reactiveSyncService;
    }

    @Singleton
    protected ITopNewsArticlesService providesTopNewsArticleService(final TopNewsArticlesService topNewsArticlesService,
                                                                    final ServiceDisposer disposables) {
        disposables.register(topNewsArticlesService);
        return topNewsArticlesService;
    }

    @Singleton
    protected IUserLoginService providesUserLoginService(final ServiceDisposer disposables,
                                                         final UserLoginService userLoginService) {
        disposables.register(userLoginService);
        return userLoginService;
    }

    @Singleton
    protected ApplicationLifecycleProvider provideApplicationLifecycleProvider(final ISchedulers schedulers) {
        // Both this provider and the first-start status provider below take the shared schedulers
        // instance.
        return new ApplicationLifecycleProvider(schedulers);
    }

    @Singleton
    protected CustomTabsEventProvider provideCustomTabsEventManager(final IOnActivityResultProvider activityResultProvider) {
        // The custom tabs event provider is built over the activity result provider.
        return new CustomTabsEventProvider(activityResultProvider);
    }

    @Singleton
    protected IAdsTrackingService providesAdsTrackingService(final AdvertisementTrackingService advertisementTrackingService,
                                                             final ServiceDisposer serviceDisposer) {
        serviceDisposer.register(advertisementTrackingService);
        return advertisementTrackingService;
    }

    @Singleton
    protected IHtmlProvider providesHtmlProvider() {
        return new HtmlProvider();
    }

    @Singleton
    protected ContentResolver providesContentResolver(final Context context) {
        // The resolver is taken once from the application context and shared from then on.
        return context.getContentResolver();
    }

    @Singleton
    protected IAutomaticOnBoardingProvider providesAutomaticOnBoardingProvider(final Lazy<IPreferenceProvider> preferenceProvider,
                                                                               final Lazy<ICategoryDataModel> categoryDataModel,
                                                                               final IArticleUpdater articleUpdater,
                                                                               final Lazy<IEventsAnalytics> eventsAnalytics) {
        // The preference provider, category data model and events analytics arrive as Lazy, so
        // each is created only when the onboarding provider first calls get on it; the article
        // updater is resolved eagerly.
        return new AutomaticOnBoardingProvider(preferenceProvider, categoryDataModel, articleUpdater, eventsAnalytics);
    }

    @Singleton
    protected FirstActivityStartStatusProvider
    providesFirstActivityStatusProvider(final ISchedulers schedulers) {
        return new FirstActivityStartStatusProvider(schedulers);
    }

    @Singleton
    protected IIntentFlagsDecider provideBrowserInteractorIntentFlagsDecider(final IBuildConfigProvider provider) {
        // A zeropage build gets ZeropageIntentFlagsDecider from both this method and the next;
        // otherwise each gets its own decider, for example isZeropage() false yields
        // BrowserInteractorIntentFlagsDecider here and CustomTabsProviderIntentFlagsDecider in the
        // next method.
        return provider.isZeropage() ? new ZeropageIntentFlagsDecider() :
                new BrowserInteractorIntentFlagsDecider();
    }

    @Singleton
    protected IIntentFlagsDecider provideCCTIntentFlagsDecider(final IBuildConfigProvider provider) {
        return provider.isZeropage() ? new ZeropageIntentFlagsDecider() :
                new CustomTabsProviderIntentFlagsDecider();
    }

    @Singleton
    protected UpdayDispatchingAndroidInjector<Activity> providesUpdayDispatchingAndroidInjector(
            final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories) {
        // The injector is handed the map from class to providers of injector factories, which it
        // dispatches over.
        return new UpdayDispatchingAndroidInjector<>(factories);
    }

    @Singleton
    protected User provideUser(final IDataModel dataModel) {
        // blockingGet blocks the calling thread until the data model delivers the user, so the
        // first injection of User waits for that lookup; under the singleton scope later
        // injections reuse the stored result.
        return dataModel.getUser().blockingGet();
    }

    @Singleton
    protected IPreviewProvider providePreviewProvider() {
        return new PreviewProvider();
    }

    @Singleton
    protected IDataStoreFactory providesDataStoreFactory(final Context context,
                                                         final SharedPreferences sharedPreferences,
                                                         final ISchedulers schedulers,
                                                         final String dumpFolder) {
        // All four inputs, including the dump folder string binding, are passed unchanged to
        // DefaultDataStoreFactory.
        return new DefaultDataStoreFactory(context, sharedPreferences, schedulers, dumpFolder);
    }

    @Singleton
    protected IArticlePushRepository provideArticlePushRepository(final IRemoteConfigService remoteConfigService) {
        return new ArticlePushRepository();
    }

    @Singleton
    protected IAppOpenAd appOpenAd() {
        // Each call constructs a new AppOpenAd; the singleton scope keeps it to one per graph.
        return new AppOpenAd();
    }

    @Singleton
    protected IAppOpenAdCfg appOpenAdCfg(final IRemoteConfigService cfg,
                                         final ISystemInfoProvider systemInfo,
                                         final IGetAppVersionUseCase version,
                                         final IDataModel model) {
        // The app-open ad configuration is built from remote config, system info, the app version
        // use case and the data model.
        return new AppOpenAdCfg(cfg, systemInfo, version, model);
    }

    @Singleton
    protected IBinder provideBinder(ICustomTabsBinder customTabsBinder) {
        // From here to the end, each method returns the injected implementation unchanged under
        // its interface: the custom tabs binder as IBinder, the bucket test instrumentation as
        // IBucketTest, and likewise for the notification channels use case, the notifications
        // provider and the share interactor.
        return customTabsBinder;
    }

    @Singleton
    protected IBucketTest providesAbTestingInteractor(final BucketTestInstrumentation bucketTestInstrumentation) {
        return bucketTestInstrumentation;
    }

    @Singleton
    protected IGetSupportedNotificationChannelsUseCase providesGetSupportedNotificationChannelsUseCase(
            final GetSupportedNotificationChannelsUseCase getSupportedNotificationChannelsUseCase
    ) {
        return getSupportedNotificationChannelsUseCase;
    }

    @Singleton
    protected INotificationsAndroidProvider providesNotificationsAndroidProvider(
            final NotificationsAndroidProvider notificationsAndroidProvider
    ) {
        return notificationsAndroidProvider;
    }

    @Singleton
    protected IShareInteractor providesShareInteractor(ShareInteractor shareInteractor) {
        return shareInteractor;
    }
}
