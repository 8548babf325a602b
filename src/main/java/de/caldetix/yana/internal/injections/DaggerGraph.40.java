package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.caldetix.yana.abtest.IABTestIsNewUserProvider;
import de.caldetix.yana.activities.HomeActivity;
import de.caldetix.yana.activities.HomeActivity_MembersInjector;
import de.caldetix.yana.adjust.IAdjust;
import de.caldetix.yana.ads.ApplicationAdvertisementManagerProvider;
import de.caldetix.yana.ads.amazon.AmazonParametersUserCase;
import de.caldetix.yana.ads.amazon.AmazonTimeOutUserCase;
import de.caldetix.yana.ads.dfp.appopen.IAppOpenAd;
import de.caldetix.yana.ads.dfp.appopen.IAppOpenAdCfg;
import de.caldetix.yana.ads.dfp.banners.IDfpRequesterProvider;
import de.caldetix.yana.ads.dfp.banners.IPubRequesterProvider;
import de.caldetix.yana.ads.dfp.interstitial.IInterstitialDfpRequestProvider;
import de.caldetix.yana.ads.dfp.interstitial.IInterstitialPubRequestProvider;
import de.caldetix.yana.analytics.ActivityUiTypeObserver;
import de.caldetix.yana.analytics.AnalyticsUiTypeSwitch;
import de.caldetix.yana.audiance.AdvertisementTrackingService;
import de.caldetix.yana.bixby.basicnews.BasicNewsCardCreator;
import de.caldetix.yana.bixby.pulling.IBixbyCardRefreshInteractor;
import de.caldetix.yana.braze.IZeropageBrazeNotificationInteractor;
import de.caldetix.yana.browser.ArticleViewEventInteractor;
import de.caldetix.yana.common.interactors.ShortcutInteractor;
import de.caldetix.yana.common.interactors.ShortcutInteractor_Factory;
import de.caldetix.yana.common.models.ArticleDataModel;
import de.caldetix.yana.common.models.ArticleInterestDataModel;
import de.caldetix.yana.common.models.IRemoteBlacklistedSourcesDataModel;
import de.caldetix.yana.common.models.ISocialUserDataModel;
import de.caldetix.yana.common.notifications.ISystemNotificationSettingsReader;
import de.caldetix.yana.common.providers.ViewBitmapProvider_Factory;
import de.caldetix.yana.common.providers.interfaces.IShortcutProvider;
import de.caldetix.yana.common.providers.interfaces.IViewBitmapProvider;
import de.caldetix.yana.common.readitlater.ArticleMarkedAsReadItLaterUseCase;
import de.caldetix.yana.common.services.article.ArticleUpdater;
import de.caldetix.yana.common.services.article.ArticlesExpirationChecker;
import de.caldetix.yana.common.services.article.IBreakingNewsOpenedProvider;
import de.caldetix.yana.common.services.article.IMyNewsRefreshInteractor;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.contentcard.provider.ContentCardProvider;
import de.caldetix.yana.contentcard.provider.ContentCardProvider_Factory;
import de.caldetix.yana.contentcard.provider.IContentCardProvider;
import de.caldetix.yana.contentcard.usecase.GetContentCardUseCase;
import de.caldetix.yana.contentcard.usecase.GetContentCardUseCase_Factory;
import de.caldetix.yana.contentcard.usecase.IGetContentCardUseCase;
import de.caldetix.yana.contentcard.usecase.ILogContentCardClickUseCase;
import de.caldetix.yana.contentcard.usecase.ILogContentCardImpressionUseCase;
import de.caldetix.yana.contentcard.usecase.IRemoveContentCardUseCase;
import de.caldetix.yana.contentcard.usecase.LogContentCardClickUseCase;
import de.caldetix.yana.contentcard.usecase.LogContentCardClickUseCase_Factory;
import de.caldetix.yana.contentcard.usecase.LogContentCardImpressionUseCase;
import de.caldetix.yana.contentcard.usecase.LogContentCardImpressionUseCase_Factory;
import de.caldetix.yana.contentcard.usecase.RemoveContentCardUseCase;
import de.caldetix.yana.contentcard.usecase.RemoveContentCardUseCase_Factory;
import de.caldetix.yana.helpers.AdRequestFailureProvider;
import de.caldetix.yana.helpers.IIsArticleFromPushUseCase;
import de.caldetix.yana.helpers.IPushArticlesStreamRepository;
import de.caldetix.yana.helpers.ISetArticleFromPushUseCase;
import de.caldetix.yana.helpers.IsArticleFromPushUseCase;
import de.caldetix.yana.helpers.IsArticleFromPushUseCase_Factory;
import de.caldetix.yana.helpers.PushArticlesStreamRepository_Factory;
import de.caldetix.yana.helpers.SetArticleFromPushUseCase;
import de.caldetix.yana.helpers.SetArticleFromPushUseCase_Factory;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.analytics.IEditionMismatchEventInteractor;
import de.caldetix.yana.internal.editions.IUploadContentLanguageUseCase;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeArticlesActivityInjector$ArticleActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeArticlesLicensedActivityInjector$ArticleLicensedActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.home.HomeActivityProvidersModule;
import de.caldetix.yana.internal.instrumentations.analytics.AnalyticsInstrumentation;
import de.caldetix.yana.internal.instrumentations.analytics.ArticleAnalyticsInstrumentation;
import de.caldetix.yana.internal.instrumentations.analytics.usecase.AnalyticsOptOutUseCase;
import de.caldetix.yana.internal.interactors.interfaces.IShortcutInteractor;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.models.IArticleInterestDataModel;
import de.caldetix.yana.internal.models.IBlackListedDataModel;
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.models.IContentLanguagesDataModel;
import de.caldetix.yana.internal.models.contentproviders.ArticleContentProvider;
import de.caldetix.yana.internal.models.stores.ArticleContentStore;
import de.caldetix.yana.internal.notifications.ril.IRilNotificationBuilder;
import de.caldetix.yana.internal.notifications.tracking.ILastSystemNotificationSettingsStore;
import de.caldetix.yana.internal.notifications.tracking.ISendSystemNotificationSettingChangedEventUseCase;
import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.internal.providers.BetaInfoProvider;
import de.caldetix.yana.internal.providers.IActivityLifecycleProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.ShortcutProvider;
import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase;
import de.caldetix.yana.internal.utils.AndroidOsDataProvider;
import de.caldetix.yana.main.MainActivityResult;
import de.caldetix.yana.main.injection.MainActivityProvidesModule;
import de.caldetix.yana.mvi.ActivityMviBinder;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.ui.BaseMviActivity_MembersInjector;
import de.caldetix.yana.network.abtesting.usecase.IIsValidExperimentUrlUseCase;
import de.caldetix.yana.network.api.interceptor.BackendExperimentsInterceptor;
import de.caldetix.yana.providers.IActivityStateProvider;
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState;
import de.caldetix.yana.update.ui.Update;
import de.caldetix.yana.userconsent.ApplyConsentChangesUseCase;
import de.caldetix.yana.userconsent.IApplyConsentChangesUseCase;
import de.caldetix.yana.widget.usecase.IPinWidgetUseCase;
import de.caldetix.yana.widget.usecase.PinWidgetUseCase;
import de.caldetix.yana.widget.usecase.PinWidgetUseCase_Factory;

import javax.inject.Provider;

/**
 * Holds the dependency graph for the app: GraphImpl keeps the app-wide providers, and each
 * activity subcomponent builds its own providers on top of them.
 */
public final class DaggerGraph {

    /**
     * Per-HomeActivity subcomponent. Every provider wrapped in DoubleCheck here caches one
     * instance for the life of this subcomponent object, not for the whole app. Two HomeActivity
     * instances therefore get separate shortcut, content card and push repository objects.
     */
    private static final class HomeActivitySubcomponentImpl
            implements ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent {
        /**
         * Fields prefixed binds/bind hold the DoubleCheck-wrapped provider handed out under the
         * interface type. The plain-named field beside each holds the unwrapped factory, which
         * builds a new object on every get().
         */
        private Provider<ActivityMviBinder<MainActivityViewState, MainActivityResult>> activityMviBinderProvider;
        private Provider<ActivityUiTypeObserver> activityUiTypeObserverProvider;
        private Provider<IIsArticleFromPushUseCase> bindIsArticleFromPushUseCaseProvider;
        private Provider<IPinWidgetUseCase> bindPinWidgetUsecaseProvider;
        private Provider<IPushArticlesStreamRepository> bindPushArticlesStreamRepositoryProvider;
        private Provider<ISetArticleFromPushUseCase> bindSetArticleFromPushUseCaseProvider;
        private Provider<IActivityStateProvider> bindsActivityStateProvider;
        private Provider<IContentCardProvider> bindsContentCardProvider;
        private Provider<IDispatcher> bindsDispatcherProvider;
        private Provider<IGetContentCardUseCase> bindsGetContentCardUseCaseProvider;
        private Provider<ILogContentCardClickUseCase> bindsLogContentCardClickUseCaseProvider;
        private Provider<ILogContentCardImpressionUseCase> bindsLogContentCardImpressionUseCaseProvider;
        private Provider<IRemoveContentCardUseCase> bindsRemoveContentCardUseCaseProvider;
        private Provider<IShortcutInteractor> bindsShortcutInteractorProvider;
        private Provider<IShortcutProvider> bindsShortcutProvider;
        private Provider<IViewBitmapProvider> bindsViewBitmapGeneratorProvider;
        private Provider<ContentCardProvider> contentCardProvider;
        private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;
        private Provider<GetContentCardUseCase> getContentCardUseCaseProvider;
        private Provider<IsArticleFromPushUseCase> isArticleFromPushUseCaseProvider;
        private Provider<LogContentCardClickUseCase> logContentCardClickUseCaseProvider;
        private Provider<LogContentCardImpressionUseCase> logContentCardImpressionUseCaseProvider;
        private Provider<PinWidgetUseCase> pinWidgetUseCaseProvider;
        private Provider<BaseReducer<MainActivityViewState, MainActivityResult>> provideHomeReducerProvider;
        private Provider<Update> provideUpdateProvider;
        private Provider<IWrapper<Activity>> providesActivityProvider;
        private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;
        private Provider<IWrapper<Context>> providesContextProvider;
        private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;
        private Provider<RemoveContentCardUseCase> removeContentCardUseCaseProvider;
        private Provider<SetArticleFromPushUseCase> setArticleFromPushUseCaseProvider;
        private Provider<ShortcutInteractor> shortcutInteractorProvider;
        private Provider<ShortcutProvider> shortcutProvider;
        /**
         * Parent graph; every graphImpl.* provider read below is shared across all activities,
         * unlike the fields above.
         */
        private final GraphImpl graphImpl;

        /**
         * Wiring order matters because several fields are assigned inside the nested expressions
         * and then read by later lines. Moving a line ahead of the one that assigns what it reads
         * would pass a null provider into a factory.
         */
        private void initialize2(final MainActivityProvidesModule mainActivityProvidesModuleParam,
                final HomeActivityProvidersModule homeActivityProvidersModuleParam,
                final BaseActivityProvidersModule baseActivityProvidersModuleParam,
                final NewUiTypeModule newUiTypeModuleParam, final UiTypeActivityModule uiTypeActivityModuleParam,
                final HomeActivity homeActivityParam) {
            // shortcutProvider is read here but not assigned in this method, so it has to be set
            // before initialize2 runs. bindsShortcutProvider is assigned inline, so the interactor
            // and anything else using bindsShortcutProvider share one ShortcutProvider.
            bindsShortcutInteractorProvider = DoubleCheck.provider(shortcutInteractorProvider = ShortcutInteractor_Factory.create(bindsShortcutProvider = DoubleCheck.provider(shortcutProvider),
                    graphImpl.bindsBuildConfigProvider));
            bindPinWidgetUsecaseProvider = DoubleCheck.provider(pinWidgetUseCaseProvider = PinWidgetUseCase_Factory.create(graphImpl.providesApplicationContextProvider));
            // bindsContentCardProvider is assigned inside this expression and reused by the next
            // three lines. Keep this line first, so that impression, get, click and remove all
            // work on the same single ContentCardProvider instance.
            bindsLogContentCardImpressionUseCaseProvider = DoubleCheck.provider(logContentCardImpressionUseCaseProvider = LogContentCardImpressionUseCase_Factory.create(bindsContentCardProvider = DoubleCheck.provider(contentCardProvider = ContentCardProvider_Factory.create(graphImpl.providesApplicationContextWrapperProvider))));
            // Reuses the cached content card provider assigned just above; building a fresh
            // ContentCardProvider_Factory here would split state between the use cases.
            bindsGetContentCardUseCaseProvider = DoubleCheck.provider(getContentCardUseCaseProvider = GetContentCardUseCase_Factory.create(bindsContentCardProvider));
            bindsLogContentCardClickUseCaseProvider = DoubleCheck.provider(logContentCardClickUseCaseProvider = LogContentCardClickUseCase_Factory.create(bindsContentCardProvider));
            bindsRemoveContentCardUseCaseProvider = DoubleCheck.provider(removeContentCardUseCaseProvider = RemoveContentCardUseCase_Factory.create(bindsContentCardProvider));
            // bindPushArticlesStreamRepositoryProvider is assigned inline here and read again on
            // the next line. The "is from push" and "set from push" use cases must see the same
            // repository, or a value set by one would not be visible to the other.
            bindIsArticleFromPushUseCaseProvider = DoubleCheck.provider(isArticleFromPushUseCaseProvider = IsArticleFromPushUseCase_Factory.create(bindPushArticlesStreamRepositoryProvider = DoubleCheck.provider(PushArticlesStreamRepository_Factory.create())));
            // Depends on the repository provider assigned in the previous line, so this line
            // cannot move above it.
            bindSetArticleFromPushUseCaseProvider = DoubleCheck.provider(setArticleFromPushUseCaseProvider = SetArticleFromPushUseCase_Factory.create(bindPushArticlesStreamRepositoryProvider));
            // Has no dependencies, so its position in the method does not matter.
            bindsViewBitmapGeneratorProvider = DoubleCheck.provider(ViewBitmapProvider_Factory.create());
        }

        /**
         * Entry point called with the activity being injected; the instance returned by
         * injectHomeActivity is not needed here.
         */
        @Override
        public void inject(HomeActivity homeActivity) {
            injectHomeActivity(homeActivity);
        }

        /**
         * Fills the BaseMviActivity fields first, then the HomeActivity fields. Each step only
         * sets a field and none reads another, but all providers used here must already be wired
         * before inject is called. Every get() on a DoubleCheck provider returns the cached
         * instance. A get() on an unwrapped factory builds a new object.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            BaseMviActivity_MembersInjector.injectDispatchingAndroidInjector(instance,
                    providesUpdayDispatchingAndroidInjectorProvider.get());
            BaseMviActivity_MembersInjector.injectBinder(instance, activityMviBinderProvider.get());
            BaseMviActivity_MembersInjector.injectReducer(instance, provideHomeReducerProvider.get());
            BaseMviActivity_MembersInjector.injectDispatcher(instance, bindsDispatcherProvider.get());
            BaseMviActivity_MembersInjector.injectAppCompatActivityWrapper(instance,
                    providesAppCompatActivityProvider.get());
            BaseMviActivity_MembersInjector.injectActivityWrapper(instance, providesActivityProvider.get());
            BaseMviActivity_MembersInjector.injectDaggerFragmentLifecycle(instance,
                    daggerFragmentLifecycleProvider.get());
            // Comes from the parent graph, so all activities share the same result provider.
            BaseMviActivity_MembersInjector.injectOnActivityResultProvider(instance,
                    graphImpl.onActivityResultProvider.get());
            // The activity lifecycle provider is the parent's
            // bindSessionAnalyticsInteractorProvider, typed as IActivityLifecycleProvider.
            BaseMviActivity_MembersInjector.injectActivityLifecycleProvider(instance,
                    graphImpl.bindSessionAnalyticsInteractorProvider.get());
            BaseMviActivity_MembersInjector.injectContextWrapper(instance, providesContextProvider.get());
            // Schedulers come from the parent graph and are the same for every activity.
            HomeActivity_MembersInjector.injectSchedulers(instance, graphImpl.providesRxJava2SchedulersProvider.get());
            HomeActivity_MembersInjector.injectUiTypeObserver(instance, activityUiTypeObserverProvider.get());
            HomeActivity_MembersInjector.injectUpdate(instance, provideUpdateProvider.get());
            HomeActivity_MembersInjector.injectActivityStateProvider(instance, bindsActivityStateProvider.get());
            HomeActivity_MembersInjector.injectPermissionManager(instance,
                    graphImpl.bindsPermissionManagerProvider.get());
            return instance;
        }
    }

    /**
     * Builds one HomeActivitySubcomponentImpl per HomeActivity and passes it the shared parent
     * graph.
     */
    private static final class HomeActivitySubcomponentFactory
            implements ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent.Factory {
        private final GraphImpl graphImpl;

        private HomeActivitySubcomponentFactory(GraphImpl graphImpl) {
            this.graphImpl = graphImpl;
        }

        /**
         * Rejects a null activity with a NullPointerException before anything is built. Each call
         * creates fresh module instances, so no module state carries over from one activity to the
         * next.
         */
        @Override
        public ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent create(HomeActivity homeActivity) {
            Preconditions.checkNotNull(homeActivity);
            return new HomeActivitySubcomponentImpl(graphImpl, new MainActivityProvidesModule(),
                    new HomeActivityProvidersModule(), new BaseActivityProvidersModule(), new NewUiTypeModule(),
                    new UiTypeActivityModule(), homeActivity);
        }
    }

    /**
     * App-wide component. Its providers are read directly by the activity subcomponents through
     * their graphImpl field, so renaming or retyping one affects every subcomponent that reads it.
     */
    private static final class GraphImpl implements Graph {
        private Provider<IABTestIsNewUserProvider> abTestIsNewUserProvider;
        private Provider<AdRequestFailureProvider> adRequestFailureProvider;
        /**
         * Providers of subcomponent factories are how the parent graph hands out per-receiver and
         * per-activity injectors.
         */
        private Provider<InjectorModule_ContributeAddToReadItLaterBroadcastReceiverInjector$AddToReadItLaterBroadcastReceiverSubcomponent.Factory> addToReadItLaterBroadcastReceiverSubcomponentFactoryProvider;
        private Provider<IAdjust> adjustProvider;
        private Provider<AdvertisementTrackingService> advertisementTrackingServiceProvider;
        private Provider<AmazonParametersUserCase> amazonParametersUserCaseProvider;
        private Provider<AmazonTimeOutUserCase> amazonTimeOutUserCaseProvider;
        private Provider<AnalyticsInstrumentation> analyticsInstrumentationProvider;
        private Provider<AnalyticsOptOutUseCase> analyticsOptOutUseCaseProvider;
        private Provider<AnalyticsUiTypeSwitch> analyticsUiTypeSwitchProvider;
        private Provider<AndroidOsDataProvider> androidOsDataProvider;
        private Provider<IAppOpenAdCfg> appOpenAdCfgProvider;
        private Provider<IAppOpenAd> appOpenAdProvider;
        private Provider<ApplicationAdvertisementManagerProvider> applicationAdvertisementManagerProvider;
        private Provider<ApplyConsentChangesUseCase> applyConsentChangesUseCaseProvider;
        /**
         * applyConsentChangesUseCaseProvider holds the concrete use case, and this field holds the
         * same binding under the IApplyConsentChangesUseCase interface.
         */
        private Provider<IApplyConsentChangesUseCase> applyConsentChangesUseCaseProvider2;
        private Provider<ActivitiesModule_ContributeArticlesActivityInjector$ArticleActivitySubcomponent.Factory> articleActivitySubcomponentFactoryProvider;
        private Provider<ArticleAnalyticsInstrumentation> articleAnalyticsInstrumentationProvider;
        private Provider<ArticleContentProvider> articleContentProvider;
        private Provider<ArticleContentStore> articleContentStoreProvider;
        private Provider<ArticleDataModel> articleDataModelProvider;
        private Provider<ArticleInterestDataModel> articleInterestDataModelProvider;
        /**
         * Declared as a raw Provider, so get() returns Object and any caller has to cast the
         * result.
         */
        private Provider articleInterestStoreProvider;
        private Provider<ActivitiesModule_ContributeArticlesLicensedActivityInjector$ArticleLicensedActivitySubcomponent.Factory> articleLicensedActivitySubcomponentFactoryProvider;
        private Provider<ArticleMarkedAsReadItLaterUseCase> articleMarkedAsReadItLaterUseCaseProvider;
        private Provider<ArticleUpdater> articleUpdaterProvider;
        private Provider<ArticleViewEventInteractor> articleViewEventInteractorProvider;
        private Provider<ArticlesExpirationChecker> articlesExpirationCheckerProvider;
        /**
         * Also a raw Provider: get() is typed Object and needs a cast where it is read.
         */
        private Provider authenticationErrorLocalizerProvider;
        private Provider<BackendExperimentsInterceptor> backendExperimentsInterceptorProvider;
        private Provider<BasicNewsCardCreator> basicNewsCardCreatorProvider;
        private Provider<BetaInfoProvider> betaInfoProvider;
        private Provider<IArticleDataModel> bindArticleDataModelProvider;
        private Provider<IArticleInterestDataModel> bindArticleInterestDataModelProvider;
        private Provider<IBlackListedDataModel> bindBlackListedDataModelProvider;
        private Provider<IBlacklistedSourcesDataModel> bindBlacklistedSourcesDataModelProvider;
        private Provider<IZeropageBrazeNotificationInteractor> bindBrazeClickInteractorProvider;
        private Provider<IBreakingNewsOpenedProvider> bindBreakingNewsOpenedProvider;
        private Provider<ICSVParser> bindCSVParserProvider;
        private Provider<ICategoryDataModel> bindCategoryDataModelProvider;
        private Provider<IContentLanguagesDataModel> bindContentLanguagesDataModelProvider;
        private Provider<IDataModel> bindDataModelProvider;
        private Provider<IDfpRequesterProvider> bindDfpBannerInteractorProvider;
        private Provider<IEditionMismatchEventInteractor> bindEditionMismatchEventInteractorProvider;
        private Provider<IGetCurrentEditionUseCase> bindGetCurrentEditionUseCaseProvider;
        private Provider<IInterstitialDfpRequestProvider> bindInterstitialDfpRequestProvider;
        private Provider<IInterstitialPubRequestProvider> bindInterstitialPubRequestProvider;
        private Provider<IIsValidExperimentUrlUseCase> bindIsValidExperimentUrlUseCaseProvider;
        private Provider<ILastSystemNotificationSettingsStore> bindLastSystemNotificationSettingsStore$app_googleProductionReleaseProvider;
        private Provider<IMyNewsRefreshInteractor> bindMyNewsRefreshInteractorProvider;
        private Provider<IPubRequesterProvider> bindPubBannerInteractorProvider;
        private Provider<IBixbyCardRefreshInteractor> bindRefreshWorkSchedulerProvider;
        private Provider<IRemoteBlacklistedSourcesDataModel> bindRemoteBlacklistedSourcesDataModelProvider;
        private Provider<IRilNotificationBuilder> bindRilNotificationBuilderProvider;
        private Provider<ISendSystemNotificationSettingChangedEventUseCase> bindSendSystemNotificationSettingsChangedUseCase$app_googleProductionReleaseProvider;
        private Provider<IActivityLifecycleProvider> bindSessionAnalyticsInteractorProvider;
        private Provider<ISocialUserDataModel> bindSocialUserStoreProvider;
        private Provider<ISystemNotificationSettingsReader> bindSystemNotificationSettingsReader$app_googleProductionReleaseProvider;
        private Provider<IUploadContentLanguageUseCase> bindUploadContentLanguageProvider;
    }
}
