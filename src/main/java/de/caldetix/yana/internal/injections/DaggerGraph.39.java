package de.caldetix.yana.internal.injections;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.SetFactory;
import de.caldetix.yana.activities.DebugActivity;
import de.caldetix.yana.activities.HomeActivity;
import de.caldetix.yana.activities.SplashScreenActivity;
import de.caldetix.yana.analytics.ActivityUiTypeObserver;
import de.caldetix.yana.android.broadcasts.AddToReadItLaterBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShareBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShortcutCreatedBroadcastReceiver;
import de.caldetix.yana.android.services.DataAndroidService;
import de.caldetix.yana.android.services.FcmListenerService;
import de.caldetix.yana.article.licensed.ui.ArticleLicensedActivity;
import de.caldetix.yana.article.ui.ArticleActivity;
import de.caldetix.yana.article.ui.LandingActivity;
import de.caldetix.yana.audiance.infonline.AgofSurvey_Factory;
import de.caldetix.yana.audiance.infonline.IAgofSurvey;
import de.caldetix.yana.bixby.pulling.BixbyWidgetProvider;
import de.caldetix.yana.braze.ZeropageBrazeReceiver;
import de.caldetix.yana.browser.CustomTabBrowserInteractor;
import de.caldetix.yana.browser.CustomTabBrowserInteractor_Factory;
import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.common.interactors.HomeNavigationInteractor_Factory;
import de.caldetix.yana.common.providers.ActivityStateProvider;
import de.caldetix.yana.common.providers.ActivityStateProvider_Factory;
import de.caldetix.yana.discover.ui.DiscoverFragment;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.DaggerFragmentLifecycle_Factory;
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity;
import de.caldetix.yana.internal.deeplink.DeepLinkStreamViewHandler;
import de.caldetix.yana.internal.deeplink.DeepLinkStreamViewHandler_Factory;
import de.caldetix.yana.internal.disposables.ActivityDisposableProvider_Factory;
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesAppCompatActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesContextFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesLayoutManagerProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesOrientationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory;
import de.caldetix.yana.internal.injections.activities.UserConsentModule_Companion_ProvidesConsentFactory;
import de.caldetix.yana.internal.injections.activities.home.HomeActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.home.HomeActivityProvidersModule_ProvideCustomTabFactory;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeDiscoverFragment$DiscoverFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeLocalNewsFragment$LocalNewsFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeLocalNewsTabsFragment$LocalNewsTabsFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeMyNewsTabContainerFragment$MyNewsTabsFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeProfileFragment$ProfileFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeScrollableTopNewsFragmentInjector$TopNewsScrollableFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributesHomeTabContainerFragment$HomeTabContainerFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MyNewsStreamFragmentComponent;
import de.caldetix.yana.internal.interactors.dialog.IComScoreConsentUsecase;
import de.caldetix.yana.internal.models.schematic.generated.UpdayContentProvider;
import de.caldetix.yana.internal.navigation.AppActivityNavigation;
import de.caldetix.yana.internal.navigation.AppActivityNavigation_Factory;
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler;
import de.caldetix.yana.internal.providers.ShortcutProvider_Factory;
import de.caldetix.yana.internal.usecase.FetchArticleUseCase;
import de.caldetix.yana.internal.usecase.FetchArticleUseCase_Factory;
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase;
import de.caldetix.yana.legalui.LegalActivity;
import de.caldetix.yana.localnews.ui.LocalNewsFragment;
import de.caldetix.yana.localnews.ui.LocalNewsTabsFragment;
import de.caldetix.yana.main.MainActivityReducer_Factory;
import de.caldetix.yana.main.MainActivityResult;
import de.caldetix.yana.main.event.IUnifiedEventsInteractor;
import de.caldetix.yana.main.event.UnifiedEventsInteractor_Factory;
import de.caldetix.yana.main.injection.MainActivityProvidesModule;
import de.caldetix.yana.main.injection.MainActivityProvidesModule_BindShareArticleProcessorFactory;
import de.caldetix.yana.main.injection.MainActivityProvidesModule_BindsSetEditionAnalyticsProcessorFactory;
import de.caldetix.yana.main.injection.MainActivityProvidesModule_ProvideUpdateFactory;
import de.caldetix.yana.main.injection.MainActivityProvidesModule_ProvideUpdateProcessorFactory;
import de.caldetix.yana.main.injection.MainActivityProvidesModule_ProvidesShowWelcomeProcessorFactory;
import de.caldetix.yana.main.interactors.IShouldShowNotificationConsentUseCase;
import de.caldetix.yana.main.interactors.ShouldShowNotificationConsentUseCase_Factory;
import de.caldetix.yana.main.processors.AutoOnboardUserProcessor;
import de.caldetix.yana.main.processors.AutoOnboardUserProcessor_Factory;
import de.caldetix.yana.main.processors.ForceGoogleLogoutProcessor_Factory;
import de.caldetix.yana.main.processors.GoToMyInterestsEventProcessor_Factory;
import de.caldetix.yana.main.processors.HandleStateDeepLinkProcessor_Factory;
import de.caldetix.yana.main.processors.InitNavigationStateProcessor_Factory;
import de.caldetix.yana.main.processors.RequestNotificationPermissionProcessor_Factory;
import de.caldetix.yana.main.processors.ResetStateDeepLinkProcessor_Factory;
import de.caldetix.yana.main.processors.ScreenOnProcessor_Factory;
import de.caldetix.yana.main.processors.SendAdjustUserIdProcessor_Factory;
import de.caldetix.yana.main.processors.ShowAgofSurveyProcessor_Factory;
import de.caldetix.yana.main.processors.ShowNotificationConsentIconProcessor_Factory;
import de.caldetix.yana.main.processors.ShowNotificationConsentSheetProcessor_Factory;
import de.caldetix.yana.main.processors.StartPushServiceProcessor_Factory;
import de.caldetix.yana.main.processors.SyncAccessAnalyticsProcessor_Factory;
import de.caldetix.yana.main.processors.SyncMainActivityResultProcessor_Factory;
import de.caldetix.yana.main.processors.UnifiedInteractionEventProcessor_Factory;
import de.caldetix.yana.main.ui.tab.HomeTabContainerFragment;
import de.caldetix.yana.mvi.ActivityMviBinder;
import de.caldetix.yana.mvi.ActivityMviBinder_Factory;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.Dispatcher_Factory;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore_Factory;
import de.caldetix.yana.mynews.ui.MyNewsUnifiedFragment;
import de.caldetix.yana.mynews.usecase.IShowMNMarkerUseCase;
import de.caldetix.yana.mynews.usecase.ShowMNMarkerUseCase_Factory;
import de.caldetix.yana.navigation.AppNavigationProcessor;
import de.caldetix.yana.navigation.AppNavigationProcessor_Factory;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.profile.ui.BlockedSourcesActivity;
import de.caldetix.yana.profile.ui.EditionActivity;
import de.caldetix.yana.profile.ui.LocalNewsProfileFragment;
import de.caldetix.yana.profile.ui.PrivacyActivity;
import de.caldetix.yana.profile.ui.ProfileActivity;
import de.caldetix.yana.profile.ui.ProfileFragment;
import de.caldetix.yana.profile.ui.ReadItLaterActivity;
import de.caldetix.yana.profile.ui.RegionActivity;
import de.caldetix.yana.profile.ui.interests.InterestsActivity;
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestActivity;
import de.caldetix.yana.providers.IActivityStateProvider;
import de.caldetix.yana.source.blacklisted.BlacklistApplyService;
import de.caldetix.yana.source.blacklisted.BlacklistApplyService_Factory;
import de.caldetix.yana.source.blacklisted.BlacklistSourceChangeDataModel;
import de.caldetix.yana.source.blacklisted.BlacklistSourceChangeDataModel_Factory;
import de.caldetix.yana.source.blacklisted.IBlacklistApplyService;
import de.caldetix.yana.source.blacklisted.IBlacklistSourceChangeDataModel;
import de.caldetix.yana.stream.ui.MyNewsStreamFragment;
import de.caldetix.yana.stream.ui.StreamActivity;
import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment;
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState;
import de.caldetix.yana.unifiedstream.tabs.ui.tab.LocalNewsStreamFragment;
import de.caldetix.yana.unifiedstream.tabs.ui.tab.MyNewsTabsFragment;
import de.caldetix.yana.webviewarticle.ui.BrowserActivity;
import de.caldetix.yana.widget.TopNewsViewsService;
import de.caldetix.yana.widget.TopNewsWidgetProvider;

import javax.inject.Provider;

/**
 * Dagger object graph for the app. The graphImpl fields used below are app-wide providers, shared
 * by every activity subcomponent.
 */
public final class DaggerGraph {

    /**
     * Object graph for one HomeActivity subcomponent instance. A binding wrapped in
     * DoubleCheck.provider is created at most once per instance of this class. An unwrapped
     * factory makes a new object on every get(). Fragment subcomponents receive this instance, so
     * they see the same activity-scoped objects.
     */
    private static final class HomeActivitySubcomponentImpl
            implements ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent {
        private Provider<BlacklistApplyService> blacklistApplyServiceProvider;

        private Provider<BlacklistSourceChangeDataModel> blacklistSourceChangeDataModelProvider;

        /**
         * Interface-typed binding that consumers use. It wraps
         * blacklistSourceChangeDataModelProvider in DoubleCheck, so every consumer in this
         * subcomponent shares one BlacklistSourceChangeDataModel. The concrete field alone would
         * build a fresh one per get().
         */
        private Provider<IBlacklistSourceChangeDataModel> bindsBlacklistSourceChangeDataModel$app_googleProductionReleaseProvider;

        /**
         * Shared, per-subcomponent BlacklistApplyService. It is built on top of the shared change
         * data model from the field above, not on a fresh one.
         */
        private Provider<IBlacklistApplyService> bindsBlacklistApplyService$app_googleProductionReleaseProvider;

        private Provider<FetchArticleUseCase> fetchArticleUseCaseProvider;

        /**
         * Shared FetchArticleUseCase. The concrete fetchArticleUseCaseProvider is only an input to
         * this wrapper.
         */
        private Provider<IFetchArticleUseCase> bindFetchArticleUseCaseProvider;

        private Provider<ActivityUiTypeObserver> activityUiTypeObserverProvider;

        private Provider<ActivityStateProvider> activityStateProvider;

        /**
         * Per-subcomponent IActivityStateProvider. Everything that asks for the interface gets the
         * same ActivityStateProvider.
         */
        private Provider<IActivityStateProvider> bindsActivityStateProvider;

        private Provider<IActivityDisposableProvider> bindsDisposableManagerProvider;

        private Provider<CustomTabBrowserInteractor> customTabBrowserInteractorProvider;

        /**
         * Shared browser interactor, backed by CustomTabBrowserInteractor. It is scoped to this
         * activity because it takes activity-level providers (custom tab, activity navigation).
         */
        private Provider<IArticleBrowserInteractor> bindsArticleBrowserProvider$app_googleProductionReleaseProvider;

        private Provider<AppActivityNavigation> appActivityNavigationProvider;

        /**
         * Shared IAppActivityNavigation. AppNavigationProcessor takes this wrapped provider, so
         * navigation goes through one AppActivityNavigation per subcomponent.
         */
        private Provider<IAppActivityNavigation> bindsActivityNavigationProvider;

        private Provider<DeepLinkStreamViewHandler> deepLinkStreamViewHandlerProvider;

        private Provider<IDeepLinkStreamViewHandler> bindsDeepLinkStreamViewHandlerProvider;

        /**
         * Unscoped factory for the intention dispatcher. Do not inject it directly, because each
         * get() builds a new dispatcher with its own processor set. Use bindDispatcherProvider
         * instead.
         */
        private Provider<BaseIntentionDispatcher<MainActivityResult>> baseIntentionDispatcherProvider;

        /**
         * Plain IDispatcher, used only as an input to BaseIntentionDispatcher. Its name differs
         * from bindDispatcherProvider by one letter, but its type and role are different.
         */
        private Provider<IDispatcher> bindsDispatcherProvider;

        /**
         * The single IIntentionDispatcher<MainActivityResult> of this subcomponent. The main
         * activity reducer reads from it.
         */
        private Provider<IIntentionDispatcher<MainActivityResult>> bindDispatcherProvider;

        /**
         * Each IProcessor<MainActivityResult> field is one member of the processor set built at
         * the end of initialize. A field that is declared but never added there is never
         * dispatched to.
         */
        private Provider<IProcessor<MainActivityResult>> bindShareArticleProcessorProvider;

        private Provider<IProcessor<MainActivityResult>> bindsSetEditionAnalyticsProcessorProvider;

        private Provider<IProcessor<MainActivityResult>> bindInitNavigationStateProcessorProvider;

        private Provider<AutoOnboardUserProcessor> autoOnboardUserProcessorProvider;

        private Provider<IProcessor<MainActivityResult>> bindAutoOnboardUserProcessorProvider;

        /**
         * Holds LoginUserProcessor, wrapped so that the set always contains the same instance.
         */
        private Provider<IProcessor<MainActivityResult>> bindLoginUserProcessorProvider;

        private Provider<IProcessor<MainActivityResult>> bindForceGoogleLogoutProcessorProvider;

        private Provider<IProcessor<MainActivityResult>> bindsScreenOnProvider;

        private Provider<de.caldetix.yana.main.interactors.ComScoreConsentUsecase> comScoreConsentUsecaseProvider;

        private Provider<IComScoreConsentUsecase> bindsComScoreConsentUsecaseProvider;

        private Provider<IProcessor<MainActivityResult>> bindsShowUserConsentProcessorProvider;

        private Provider<AppNavigationProcessor<MainActivityViewState, MainActivityResult>> appNavigationProcessorProvider;

        private Provider<IProcessor<MainActivityResult>> bindNavigationProcessorProvider;

        private Provider<IUnifiedEventsInteractor> bindSetUnifiedEventsInteractorProvider;

        private Provider<IProcessor<MainActivityResult>> bindsUnifiedInteractionEventProcessorProvider;

        private Provider<IProcessor<MainActivityResult>> bindsStartPushServiceProcessorProvider;

        private Provider<IProcessor<MainActivityResult>> bindsSyncAccessAnalyticsProcessorProvider;

        /**
         * Despite the name, this wraps SyncMainActivityResultProcessor_Factory.
         */
        private Provider<IProcessor<MainActivityResult>> bindSyncProfileActivityResultProcessorProvider;

        private Provider<IProcessor<MainActivityResult>> bindGoToMyInterestsEventProcessorProvider;

        private Provider<IProcessor<MainActivityResult>> bindShowAgofSurveyProcessorProvider;

        /**
         * Shared IAgofSurvey. ShowAgofSurveyProcessor receives this wrapped provider, so the
         * survey object is one per subcomponent.
         */
        private Provider<IAgofSurvey> bindAgofSurveyProvider;

        private Provider<IProcessor<MainActivityResult>> bindSendAdjustUserIdProcessorProvider;

        /**
         * Wraps HandleStateDeepLinkProcessor, which has no dependencies.
         */
        private Provider<IProcessor<MainActivityResult>> bindsHandleOnResumeStateDeepLinkProcessorProvider;

        private Provider<IProcessor<MainActivityResult>> bindsResetStateDeepLinkProcessorProvider;

        /**
         * One IShouldShowNotificationConsentUseCase shared by both the consent sheet and the
         * consent icon processors, so both decide from the same object.
         */
        private Provider<IShouldShowNotificationConsentUseCase> bindsShouldShowNotificationConsentUseCaseProvider;

        private Provider<IProcessor<MainActivityResult>> bindsShowNotificationConsentSheetProvider;

        private Provider<IProcessor<MainActivityResult>> bindsShowNotificationConsentIconProvider;

        private Provider<IProcessor<MainActivityResult>> bindsRequestNotificationPermissionProcessorProvider;

        /**
         * Per-subcomponent ActivityMviBinder. It depends only on the app-wide RxJava2 schedulers.
         */
        private Provider<ActivityMviBinder<MainActivityViewState, MainActivityResult>> activityMviBinderProvider;

        /**
         * Per-subcomponent DaggerFragmentLifecycle. It is fed the activity's dispatching injector,
         * which owns the 39-entry injector map.
         */
        private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

        /**
         * Shared IShowMNMarkerUseCase, backed by ShowMNMarkerUseCase over the app-wide my-news
         * last-exit-time interactor.
         */
        private Provider<IShowMNMarkerUseCase> bindShowMarkerUserProvider;

        /**
         * Assigns every provider field of this subcomponent. Order matters: each factory is handed
         * the current value of the fields it uses. A field that is read before it is assigned here
         * would be passed on as null. Raw Provider casts are how differently typed providers are
         * put into the map, the set and the interface-typed bindings; the unchecked warnings they
         * cause are suppressed for the whole method.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final MainActivityProvidesModule mainActivityProvidesModuleParam, final HomeActivityProvidersModule homeActivityProvidersModuleParam, final BaseActivityProvidersModule baseActivityProvidersModuleParam, final NewUiTypeModule newUiTypeModuleParam, final UiTypeActivityModule uiTypeActivityModuleParam, final HomeActivity arg0Param) {
            // Each get() returns a new builder. Every MyNewsStreamFragment injection therefore
            // starts its own component, linked to both the app graph and this activity graph.
            this.myNewsStreamFragmentComponentBuilderProvider = new Provider<MyNewsStreamFragmentComponent.Builder>() {
                @Override
                public MyNewsStreamFragmentComponent.Builder get() {
                    return new MyNewsStreamFragmentComponentBuilder(HomeActivitySubcomponentImpl.this.graphImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            // The fragment factory providers below follow the same pattern. They are not scoped:
            // get() builds a new factory each time, and it holds references to graphImpl and this
            // subcomponent. These fields must be assigned before the injector map below reads
            // them.
            this.homeTabContainerFragmentSubcomponentFactoryProvider = new Provider<MainActivityFragmentsModule_ContributesHomeTabContainerFragment$HomeTabContainerFragmentSubcomponent.Factory>() {
                @Override
                public MainActivityFragmentsModule_ContributesHomeTabContainerFragment$HomeTabContainerFragmentSubcomponent.Factory get() {
                    return new HomeTabContainerFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.graphImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.myNewsTabsFragmentSubcomponentFactoryProvider = new Provider<MainActivityFragmentsModule_ContributeMyNewsTabContainerFragment$MyNewsTabsFragmentSubcomponent.Factory>() {
                @Override
                public MainActivityFragmentsModule_ContributeMyNewsTabContainerFragment$MyNewsTabsFragmentSubcomponent.Factory get() {
                    return new MyNewsTabsFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.graphImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.myNewsUnifiedFragmentSubcomponentFactoryProvider = new Provider<MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent.Factory>() {
                @Override
                public MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent.Factory get() {
                    return new MyNewsUnifiedFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.graphImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.discoverFragmentSubcomponentFactoryProvider = new Provider<MainActivityFragmentsModule_ContributeDiscoverFragment$DiscoverFragmentSubcomponent.Factory>() {
                @Override
                public MainActivityFragmentsModule_ContributeDiscoverFragment$DiscoverFragmentSubcomponent.Factory get() {
                    return new DiscoverFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.graphImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.localNewsFragmentSubcomponentFactoryProvider = new Provider<MainActivityFragmentsModule_ContributeLocalNewsFragment$LocalNewsFragmentSubcomponent.Factory>() {
                @Override
                public MainActivityFragmentsModule_ContributeLocalNewsFragment$LocalNewsFragmentSubcomponent.Factory get() {
                    return new LocalNewsFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.graphImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.localNewsProfileFragmentSubcomponentFactoryProvider = new Provider<MainActivityFragmentsModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent.Factory>() {
                @Override
                public MainActivityFragmentsModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent.Factory get() {
                    return new MAFM_CLNPF_LocalNewsProfileFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.graphImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.topNewsScrollableFragmentSubcomponentFactoryProvider = new Provider<MainActivityFragmentsModule_ContributeScrollableTopNewsFragmentInjector$TopNewsScrollableFragmentSubcomponent.Factory>() {
                @Override
                public MainActivityFragmentsModule_ContributeScrollableTopNewsFragmentInjector$TopNewsScrollableFragmentSubcomponent.Factory get() {
                    return new TopNewsScrollableFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.graphImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.profileFragmentSubcomponentFactoryProvider = new Provider<MainActivityFragmentsModule_ContributeProfileFragment$ProfileFragmentSubcomponent.Factory>() {
                @Override
                public MainActivityFragmentsModule_ContributeProfileFragment$ProfileFragmentSubcomponent.Factory get() {
                    return new MAFM_CPF_ProfileFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.graphImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.localNewsStreamFragmentSubcomponentFactoryProvider = new Provider<MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent.Factory>() {
                @Override
                public MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent.Factory get() {
                    return new LocalNewsStreamFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.graphImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.localNewsTabsFragmentSubcomponentFactoryProvider = new Provider<MainActivityFragmentsModule_ContributeLocalNewsTabsFragment$LocalNewsTabsFragmentSubcomponent.Factory>() {
                @Override
                public MainActivityFragmentsModule_ContributeLocalNewsTabsFragment$LocalNewsTabsFragmentSubcomponent.Factory get() {
                    return new LocalNewsTabsFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.graphImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            // Map from the class of an Android object to the provider of its injector factory. 39
            // is the exact entry count: 28 app-level entries from graphImpl and 11 fragment
            // entries from this subcomponent. Change the number when adding or removing a put.
            // Every key must be a distinct class, because lookup is by class.
            this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(39)
                .put(TopNewsViewsService.class, (javax.inject.Provider) graphImpl.topNewsViewsServiceSubcomponentFactoryProvider)
                .put(SplashScreenActivity.class, (javax.inject.Provider) graphImpl.splashScreenActivitySubcomponentFactoryProvider)
                .put(DeepLinkDispatchingNoUiActivity.class, (javax.inject.Provider) graphImpl.deepLinkDispatchingNoUiActivitySubcomponentFactoryProvider)
                .put(ArticleActivity.class, (javax.inject.Provider) graphImpl.articleActivitySubcomponentFactoryProvider)
                .put(LandingActivity.class, (javax.inject.Provider) graphImpl.landingActivitySubcomponentFactoryProvider)
                .put(HomeActivity.class, (javax.inject.Provider) graphImpl.homeActivitySubcomponentFactoryProvider)
                .put(StreamActivity.class, (javax.inject.Provider) graphImpl.streamActivitySubcomponentFactoryProvider)
                .put(ProfileActivity.class, (javax.inject.Provider) graphImpl.profileActivitySubcomponentFactoryProvider)
                .put(EditionActivity.class, (javax.inject.Provider) graphImpl.editionActivitySubcomponentFactoryProvider)
                .put(RegionActivity.class, (javax.inject.Provider) graphImpl.regionActivitySubcomponentFactoryProvider)
                .put(DebugActivity.class, (javax.inject.Provider) graphImpl.debugActivitySubcomponentFactoryProvider)
                .put(InterestsActivity.class, (javax.inject.Provider) graphImpl.interestsActivitySubcomponentFactoryProvider)
                .put(ManageSubCategoryInterestActivity.class, (javax.inject.Provider) graphImpl.manageSubCategoryInterestActivitySubcomponentFactoryProvider)
                .put(ReadItLaterActivity.class, (javax.inject.Provider) graphImpl.readItLaterActivitySubcomponentFactoryProvider)
                .put(BlockedSourcesActivity.class, (javax.inject.Provider) graphImpl.blockedSourcesActivitySubcomponentFactoryProvider)
                .put(PrivacyActivity.class, (javax.inject.Provider) graphImpl.privacyActivitySubcomponentFactoryProvider)
                .put(ArticleLicensedActivity.class, (javax.inject.Provider) graphImpl.articleLicensedActivitySubcomponentFactoryProvider)
                .put(BrowserActivity.class, (javax.inject.Provider) graphImpl.browserActivitySubcomponentFactoryProvider)
                .put(LegalActivity.class, (javax.inject.Provider) graphImpl.legalActivitySubcomponentFactoryProvider)
                .put(UpdayContentProvider.class, (javax.inject.Provider) graphImpl.updayContentProviderSubcomponentFactoryProvider)
                .put(DataAndroidService.class, (javax.inject.Provider) graphImpl.dataAndroidServiceSubcomponentFactoryProvider)
                .put(FcmListenerService.class, (javax.inject.Provider) graphImpl.fcmListenerServiceSubcomponentFactoryProvider)
                .put(ShareBroadcastReceiver.class, (javax.inject.Provider) graphImpl.shareBroadcastReceiverSubcomponentFactoryProvider)
                .put(AddToReadItLaterBroadcastReceiver.class, (javax.inject.Provider) graphImpl.addToReadItLaterBroadcastReceiverSubcomponentFactoryProvider)
                .put(ShortcutCreatedBroadcastReceiver.class, (javax.inject.Provider) graphImpl.shortcutCreatedBroadcastReceiverSubcomponentFactoryProvider)
                .put(BixbyWidgetProvider.class, (javax.inject.Provider) graphImpl.bixbyWidgetProviderSubcomponentFactoryProvider)
                .put(ZeropageBrazeReceiver.class, (javax.inject.Provider) graphImpl.zeropageBrazeReceiverSubcomponentFactoryProvider)
                .put(TopNewsWidgetProvider.class, (javax.inject.Provider) graphImpl.topNewsWidgetProviderSubcomponentFactoryProvider)
                .put(MyNewsStreamFragment.class, (javax.inject.Provider) myNewsStreamFragmentComponentBuilderProvider)
                .put(HomeTabContainerFragment.class, (javax.inject.Provider) homeTabContainerFragmentSubcomponentFactoryProvider)
                .put(MyNewsTabsFragment.class, (javax.inject.Provider) myNewsTabsFragmentSubcomponentFactoryProvider)
                .put(MyNewsUnifiedFragment.class, (javax.inject.Provider) myNewsUnifiedFragmentSubcomponentFactoryProvider)
                .put(DiscoverFragment.class, (javax.inject.Provider) discoverFragmentSubcomponentFactoryProvider)
                .put(LocalNewsFragment.class, (javax.inject.Provider) localNewsFragmentSubcomponentFactoryProvider)
                .put(LocalNewsProfileFragment.class, (javax.inject.Provider) localNewsProfileFragmentSubcomponentFactoryProvider)
                .put(TopNewsScrollableFragment.class, (javax.inject.Provider) topNewsScrollableFragmentSubcomponentFactoryProvider)
                .put(ProfileFragment.class, (javax.inject.Provider) profileFragmentSubcomponentFactoryProvider)
                .put(LocalNewsStreamFragment.class, (javax.inject.Provider) localNewsStreamFragmentSubcomponentFactoryProvider)
                .put(LocalNewsTabsFragment.class, (javax.inject.Provider) localNewsTabsFragmentSubcomponentFactoryProvider)
                .build();
            // Built after the map, because the map provider is passed in here. Wrapped so that the
            // activity and its fragments share one dispatching injector.
            this.providesUpdayDispatchingAndroidInjectorProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory.create(baseActivityProvidersModuleParam, mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider));
            this.activityMviBinderProvider = DoubleCheck.provider(ActivityMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
            // The cast to raw Provider lets the concrete Dispatcher factory stand in for
            // Provider<IDispatcher>.
            this.bindsDispatcherProvider = DoubleCheck.provider((Provider) Dispatcher_Factory.create());
            this.bindShareArticleProcessorProvider = DoubleCheck.provider(MainActivityProvidesModule_BindShareArticleProcessorFactory.create(mainActivityProvidesModuleParam));
            this.bindsSetEditionAnalyticsProcessorProvider = DoubleCheck.provider(MainActivityProvidesModule_BindsSetEditionAnalyticsProcessorFactory.create(mainActivityProvidesModuleParam, graphImpl.bindsContentLanguageProvider, graphImpl.providesEventsAnalyticsProvider));
            // Depends on the app-wide get-welcome and save-welcome use cases.
            // ShowUserConsentProcessor uses the same get-welcome use case.
            this.providesShowWelcomeProcessorProvider = DoubleCheck.provider(MainActivityProvidesModule_ProvidesShowWelcomeProcessorFactory.create(mainActivityProvidesModuleParam, graphImpl.bindsGetWelcomeUseCaseProvider, graphImpl.bindsSaveWelcomeUseCaseProvider));
            this.provideUpdateProcessorProvider = DoubleCheck.provider(MainActivityProvidesModule_ProvideUpdateProcessorFactory.create(mainActivityProvidesModuleParam));
            // Scoped here because two processors rely on it: InitNavigationStateProcessor and
            // UnifiedInteractionEventProcessor. This is so they observe one shared navigation
            // interactor. It must be assigned before either of them is created.
            this.homeNavigationInteractorProvider = DoubleCheck.provider(HomeNavigationInteractor_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
            // Unwrapped factory; only the DoubleCheck binding on the next line goes into the
            // processor set. The same concrete-then-bind pattern repeats for the processors below.
            this.initNavigationStateProcessorProvider = InitNavigationStateProcessor_Factory.create(homeNavigationInteractorProvider);
            this.bindInitNavigationStateProcessorProvider = DoubleCheck.provider((Provider) initNavigationStateProcessorProvider);
            // Takes app-wide providers only. It shares the YanaPreferences binding with
            // ResetStateDeepLinkProcessor and RequestNotificationPermissionProcessor.
            this.autoOnboardUserProcessorProvider = AutoOnboardUserProcessor_Factory.create(graphImpl.providesAutomaticOnBoardingProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, (Provider) graphImpl.providesFirstActivityStatusProvider, graphImpl.bindCategoryDataModelProvider);
            this.bindAutoOnboardUserProcessorProvider = DoubleCheck.provider((Provider) autoOnboardUserProcessorProvider);
            this.loginUserProcessorProvider = de.caldetix.yana.main.processors.LoginUserProcessor_Factory.create(graphImpl.providesUserLoginServiceProvider);
            this.bindLoginUserProcessorProvider = DoubleCheck.provider((Provider) loginUserProcessorProvider);
            this.forceGoogleLogoutProcessorProvider = ForceGoogleLogoutProcessor_Factory.create(graphImpl.providesAuthenticationInterfaceProvider);
            this.bindForceGoogleLogoutProcessorProvider = DoubleCheck.provider((Provider) forceGoogleLogoutProcessorProvider);
            this.bindsScreenOnProvider = DoubleCheck.provider((Provider) ScreenOnProcessor_Factory.create());
            // The activity object taken from BaseActivityProvidersModule. It must exist before the
            // consent provider and AppActivityNavigation, which both take it.
            this.providesActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityFactory.create(baseActivityProvidersModuleParam));
            // Built from the activity, so consent handling here is tied to this HomeActivity. It
            // also uses the same app-wide consent trigger as the notification consent sheet
            // processor.
            this.providesConsentProvider = DoubleCheck.provider(UserConsentModule_Companion_ProvidesConsentFactory.create(providesActivityProvider, graphImpl.bindDataModelProvider, graphImpl.bindsBuildConfigProvider, graphImpl.consentTriggerProvider));
            this.comScoreConsentUsecaseProvider = de.caldetix.yana.main.interactors.ComScoreConsentUsecase_Factory.create(graphImpl.providesComscoreProvider);
            this.bindsComScoreConsentUsecaseProvider = DoubleCheck.provider((Provider) comScoreConsentUsecaseProvider);
            // providesConsentProvider and the scoped ComScore use case must both be assigned
            // before this line.
            this.showUserConsentProcessorProvider = de.caldetix.yana.main.processors.ShowUserConsentProcessor_Factory.create(providesConsentProvider, (Provider) bindsComScoreConsentUsecaseProvider, graphImpl.provideFeatureFlagsProvider, graphImpl.bindsGetWelcomeUseCaseProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindsShowUserConsentProcessorProvider = DoubleCheck.provider((Provider) showUserConsentProcessorProvider);
            // Must come before providesNavigationProvider, which takes it.
            this.providesAppCompatActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesAppCompatActivityFactory.create(baseActivityProvidersModuleParam));
            this.providesNavigationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesNavigationProviderFactory.create(baseActivityProvidersModuleParam, providesAppCompatActivityProvider));
            // Must come before the activity navigation provider, the update provider and the
            // custom tab provider, which all take this context.
            this.providesContextProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesContextFactory.create(baseActivityProvidersModuleParam));
            this.providesActivityNavigationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory.create(baseActivityProvidersModuleParam, providesContextProvider));
            // The navigation used by activity navigation. Its three inputs must all be assigned
            // before this line.
            this.appActivityNavigationProvider = AppActivityNavigation_Factory.create(providesActivityProvider, (Provider) providesNavigationProvider, (Provider) providesActivityNavigationProvider);
            this.bindsActivityNavigationProvider = DoubleCheck.provider((Provider) appActivityNavigationProvider);
            // Takes the scoped navigation binding, not appActivityNavigationProvider, so that it
            // reuses the shared instance.
            this.appNavigationProcessorProvider = AppNavigationProcessor_Factory.create(bindsActivityNavigationProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindNavigationProcessorProvider = DoubleCheck.provider((Provider) appNavigationProcessorProvider);
            // Unwrapped; the scoped binding on the next line is what
            // UnifiedInteractionEventProcessor consumes.
            this.unifiedEventsInteractorProvider = UnifiedEventsInteractor_Factory.create(graphImpl.provideFirebaseAnalyticsProvider, graphImpl.provideSnowplowAnalyticsProvider);
            this.bindSetUnifiedEventsInteractorProvider = DoubleCheck.provider((Provider) unifiedEventsInteractorProvider);
            // The interactor and homeNavigationInteractorProvider must both already be scoped, so
            // that events go through the activity's shared instances.
            this.unifiedInteractionEventProcessorProvider = UnifiedInteractionEventProcessor_Factory.create(bindSetUnifiedEventsInteractorProvider, (Provider) homeNavigationInteractorProvider);
            this.bindsUnifiedInteractionEventProcessorProvider = DoubleCheck.provider((Provider) unifiedInteractionEventProcessorProvider);
            this.startPushServiceProcessorProvider = StartPushServiceProcessor_Factory.create(graphImpl.bindsServiceEnableProvider, graphImpl.bindsFcmServiceClassProvider);
            this.bindsStartPushServiceProcessorProvider = DoubleCheck.provider((Provider) startPushServiceProcessorProvider);
            this.syncAccessAnalyticsProcessorProvider = SyncAccessAnalyticsProcessor_Factory.create(graphImpl.bindsLauncherDimensionInteractorProvider);
            this.bindsSyncAccessAnalyticsProcessorProvider = DoubleCheck.provider((Provider) syncAccessAnalyticsProcessorProvider);
            this.syncMainActivityResultProcessorProvider = SyncMainActivityResultProcessor_Factory.create(graphImpl.providesAuthenticationInterfaceProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindSyncProfileActivityResultProcessorProvider = DoubleCheck.provider((Provider) syncMainActivityResultProcessorProvider);
            this.goToMyInterestsEventProcessorProvider = GoToMyInterestsEventProcessor_Factory.create(graphImpl.providesEventsAnalyticsProvider);
            this.bindGoToMyInterestsEventProcessorProvider = DoubleCheck.provider((Provider) goToMyInterestsEventProcessorProvider);
            // Scoped before the survey processor is created, so that the processor gets the shared
            // survey.
            this.bindAgofSurveyProvider = DoubleCheck.provider((Provider) AgofSurvey_Factory.create());
            this.showAgofSurveyProcessorProvider = ShowAgofSurveyProcessor_Factory.create(bindAgofSurveyProvider, graphImpl.userConsentTriggerProvider, graphImpl.bindsIsInfonlineEnabledUseCaseProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindShowAgofSurveyProcessorProvider = DoubleCheck.provider((Provider) showAgofSurveyProcessorProvider);
            this.sendAdjustUserIdProcessorProvider = SendAdjustUserIdProcessor_Factory.create(graphImpl.adjustProvider, graphImpl.bindDataModelProvider);
            this.bindSendAdjustUserIdProcessorProvider = DoubleCheck.provider((Provider) sendAdjustUserIdProcessorProvider);
            this.bindsHandleOnResumeStateDeepLinkProcessorProvider = DoubleCheck.provider((Provider) HandleStateDeepLinkProcessor_Factory.create());
            this.resetStateDeepLinkProcessorProvider = ResetStateDeepLinkProcessor_Factory.create(graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider);
            this.bindsResetStateDeepLinkProcessorProvider = DoubleCheck.provider((Provider) resetStateDeepLinkProcessorProvider);
            // The use case combines the app-wide notification manager and device capabilities. It
            // is scoped on the next line before the two processors that read it.
            this.shouldShowNotificationConsentUseCaseProvider = ShouldShowNotificationConsentUseCase_Factory.create(graphImpl.bindsNotificationManagerProvider, (Provider) graphImpl.deviceCapabilitiesProvider);
            this.bindsShouldShowNotificationConsentUseCaseProvider = DoubleCheck.provider((Provider) shouldShowNotificationConsentUseCaseProvider);
            this.showNotificationConsentSheetProcessorProvider = ShowNotificationConsentSheetProcessor_Factory.create(graphImpl.consentTriggerProvider, graphImpl.providesRxJava2SchedulersProvider, bindsShouldShowNotificationConsentUseCaseProvider);
            this.bindsShowNotificationConsentSheetProvider = DoubleCheck.provider((Provider) showNotificationConsentSheetProcessorProvider);
            this.showNotificationConsentIconProcessorProvider = ShowNotificationConsentIconProcessor_Factory.create(bindsShouldShowNotificationConsentUseCaseProvider);
            this.bindsShowNotificationConsentIconProvider = DoubleCheck.provider((Provider) showNotificationConsentIconProcessorProvider);
            this.requestNotificationPermissionProcessorProvider = RequestNotificationPermissionProcessor_Factory.create(graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider);
            this.bindsRequestNotificationPermissionProcessorProvider = DoubleCheck.provider((Provider) requestNotificationPermissionProcessorProvider);
            // The processor set that the intention dispatcher fans out to. builder(23, 0) means 23
            // single providers and no collection providers. The first count must match the number
            // of addProvider calls, which is 23 here. Every element is a DoubleCheck-wrapped
            // provider, so repeated reads of the set give the same per-subcomponent processor
            // instances. A processor must be assigned above this line to be included with a
            // non-null provider.
            this.setOfIProcessorOfMainActivityResultProvider = SetFactory.<IProcessor<MainActivityResult>>builder(23, 0).addProvider(bindShareArticleProcessorProvider).addProvider(bindsSetEditionAnalyticsProcessorProvider).addProvider(providesShowWelcomeProcessorProvider).addProvider(provideUpdateProcessorProvider).addProvider(bindInitNavigationStateProcessorProvider).addProvider(bindAutoOnboardUserProcessorProvider).addProvider(bindLoginUserProcessorProvider).addProvider(bindForceGoogleLogoutProcessorProvider).addProvider(bindsScreenOnProvider).addProvider(bindsShowUserConsentProcessorProvider).addProvider(bindNavigationProcessorProvider).addProvider(bindsUnifiedInteractionEventProcessorProvider).addProvider(bindsStartPushServiceProcessorProvider).addProvider(bindsSyncAccessAnalyticsProcessorProvider).addProvider(bindSyncProfileActivityResultProcessorProvider).addProvider(bindGoToMyInterestsEventProcessorProvider).addProvider(bindShowAgofSurveyProcessorProvider).addProvider(bindSendAdjustUserIdProcessorProvider).addProvider(bindsHandleOnResumeStateDeepLinkProcessorProvider).addProvider(bindsResetStateDeepLinkProcessorProvider).addProvider(bindsShowNotificationConsentSheetProvider).addProvider(bindsShowNotificationConsentIconProvider).addProvider(bindsRequestNotificationPermissionProcessorProvider).build();
            this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(bindsDispatcherProvider, (Provider) setOfIProcessorOfMainActivityResultProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindDispatcherProvider = DoubleCheck.provider((Provider) baseIntentionDispatcherProvider);
            // One StateStore per subcomponent. The reducer reads and writes through this shared
            // store.
            this.stateStoreProvider = DoubleCheck.provider(StateStore_Factory.create());
            // Reads the scoped intention dispatcher (bindDispatcherProvider), not the unscoped
            // BaseIntentionDispatcher factory. This way the reducer and the rest of the activity
            // see one dispatcher.
            this.mainActivityReducerProvider = MainActivityReducer_Factory.create(bindDispatcherProvider, (Provider) stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.provideHomeReducerProvider = DoubleCheck.provider((Provider) mainActivityReducerProvider);
            // Must follow the dispatching injector, which it wraps for fragment lifecycle
            // callbacks.
            this.daggerFragmentLifecycleProvider = DoubleCheck.provider(DaggerFragmentLifecycle_Factory.create(providesUpdayDispatchingAndroidInjectorProvider));
            // Not scoped: the module method runs on every get().
            this.providesUiTypeProvider = NewUiTypeModule_ProvidesUiTypeFactory.create(newUiTypeModuleParam);
            // The activity UI-type observer combines the app-wide UI-type switcher with this
            // activity's UI type.
            this.activityUiTypeObserverProvider = DoubleCheck.provider(UiTypeActivityModule_ActivityUiTypeObserverFactory.create(uiTypeActivityModuleParam, graphImpl.uiTypeSwitcherProvider, providesUiTypeProvider));
            // Built from the activity context, the remote config service and the build config.
            // This is a separate binding from provideUpdateProcessorProvider.
            this.provideUpdateProvider = DoubleCheck.provider(MainActivityProvidesModule_ProvideUpdateFactory.create(mainActivityProvidesModuleParam, providesContextProvider, graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsBuildConfigProvider));
            this.activityStateProvider = ActivityStateProvider_Factory.create(graphImpl.providesRxJava2SchedulersProvider);
            this.bindsActivityStateProvider = DoubleCheck.provider((Provider) activityStateProvider);
            this.bindsDisposableManagerProvider = DoubleCheck.provider((Provider) ActivityDisposableProvider_Factory.create());
            // Custom tab setup for this activity. It is assigned before
            // CustomTabBrowserInteractor, which takes it.
            this.provideCustomTabProvider = DoubleCheck.provider(HomeActivityProvidersModule_ProvideCustomTabFactory.create(homeActivityProvidersModuleParam, providesContextProvider, graphImpl.provideCCTIntentFlagsDeciderProvider, (Provider) graphImpl.provideCustomTabsEventManagerProvider, graphImpl.bindsCustomTabsBinderProvider));
            // Uses both the activity-scoped context/navigation and the app-level context binding
            // (graphImpl.bindsContextProvider).
            this.customTabBrowserInteractorProvider = CustomTabBrowserInteractor_Factory.create(provideCustomTabProvider, providesActivityNavigationProvider, graphImpl.bindsCustomTabsBinderProvider, graphImpl.bindsContextProvider, graphImpl.provideBrowserInteractorIntentFlagsDeciderProvider, graphImpl.bindsArticleViewEventInteractorProvider);
            this.bindsArticleBrowserProvider$app_googleProductionReleaseProvider = DoubleCheck.provider((Provider) customTabBrowserInteractorProvider);
            // Takes the scoped activity navigation provider. It also uses app-wide resources and
            // the Carnival deep-link interactor.
            this.deepLinkStreamViewHandlerProvider = DeepLinkStreamViewHandler_Factory.create((Provider) providesNavigationProvider, graphImpl.providesResourceProvider, graphImpl.bindsCarnivalDeepLinkInteractorProvider);
            this.bindsDeepLinkStreamViewHandlerProvider = DoubleCheck.provider((Provider) deepLinkStreamViewHandlerProvider);
            this.blacklistSourceChangeDataModelProvider = BlacklistSourceChangeDataModel_Factory.create(graphImpl.bindBlacklistedSourcesDataModelProvider, graphImpl.providesEventsAnalyticsProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindsBlacklistSourceChangeDataModel$app_googleProductionReleaseProvider = DoubleCheck.provider((Provider) blacklistSourceChangeDataModelProvider);
            // Takes the scoped change data model, so the apply service and any other consumer act
            // on the same model.
            this.blacklistApplyServiceProvider = BlacklistApplyService_Factory.create(bindsBlacklistSourceChangeDataModel$app_googleProductionReleaseProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindsBlacklistApplyService$app_googleProductionReleaseProvider = DoubleCheck.provider((Provider) blacklistApplyServiceProvider);
            this.fetchArticleUseCaseProvider = FetchArticleUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider, graphImpl.bindsContentLanguageProvider, graphImpl.providesUserLoginServiceProvider, graphImpl.providesEventsAnalyticsProvider);
            this.bindFetchArticleUseCaseProvider = DoubleCheck.provider((Provider) fetchArticleUseCaseProvider);
            // Must come before the layout manager provider, which takes it.
            this.providesOrientationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesOrientationProviderFactory.create(baseActivityProvidersModuleParam, graphImpl.bindsDisplayConfigurationProvider));
            this.providesLayoutManagerProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesLayoutManagerProviderFactory.create(baseActivityProvidersModuleParam, graphImpl.providesResourceProvider, providesOrientationProvider));
            this.showMNMarkerUseCaseProvider = ShowMNMarkerUseCase_Factory.create(graphImpl.myNewsLastExitTimeInteractorProvider);
            this.bindShowMarkerUserProvider = DoubleCheck.provider((Provider) showMNMarkerUseCaseProvider);
            // Not scoped: each get() creates a new ShortcutProvider from the application context.
            this.shortcutProvider = ShortcutProvider_Factory.create(graphImpl.providesApplicationContextProvider);
        }
    }
}
