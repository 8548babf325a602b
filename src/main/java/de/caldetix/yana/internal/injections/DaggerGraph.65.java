package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.SetFactory;
import de.caldetix.yana.activities.DebugActivity;
import de.caldetix.yana.activities.HomeActivity;
import de.caldetix.yana.activities.SplashScreenActivity;
import de.caldetix.yana.android.broadcasts.AddToReadItLaterBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShareBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShortcutCreatedBroadcastReceiver;
import de.caldetix.yana.android.services.DataAndroidService;
import de.caldetix.yana.android.services.FcmListenerService;
import de.caldetix.yana.article.licensed.ui.ArticleLicensedActivity;
import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.article.mvi.injection.ArticleActivityProvidesModule;
import de.caldetix.yana.article.mvi.injection.ArticleActivityProvidesModule_ProvidesAdvertisementEventInteractor$article_productionReleaseFactory;
import de.caldetix.yana.article.mvi.injection.ArticleActivityProvidesModule_ProvidesStreamNameFactory;
import de.caldetix.yana.article.provider.ISpannablePreviewTextProvider;
import de.caldetix.yana.article.ui.ArticleActivity;
import de.caldetix.yana.article.ui.ArticleFragment;
import de.caldetix.yana.article.ui.LandingActivity;
import de.caldetix.yana.article.ui.ViewFactory;
import de.caldetix.yana.article.ui.ViewFactory_Factory;
import de.caldetix.yana.article.ui.view.AdDisplayViewFactory;
import de.caldetix.yana.article.ui.view.AdDisplayViewFactory_Impl;
import de.caldetix.yana.article.ui.view.AdDisplayView_Factory;
import de.caldetix.yana.article.ui.view.AdViewFactory;
import de.caldetix.yana.article.ui.view.AdViewFactory_Impl;
import de.caldetix.yana.article.ui.view.AdView_Factory;
import de.caldetix.yana.bixby.pulling.BixbyWidgetProvider;
import de.caldetix.yana.braze.ZeropageBrazeReceiver;
import de.caldetix.yana.browser.CustomTabBrowserInteractor;
import de.caldetix.yana.browser.CustomTabBrowserInteractor_Factory;
import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.common.providers.TimeDifferenceProvider;
import de.caldetix.yana.common.providers.TimeDifferenceProvider_Factory;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.DaggerFragmentLifecycle_Factory;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity;
import de.caldetix.yana.internal.disposables.ActivityDisposableProvider_Factory;
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeArticlesActivityInjector$ArticleActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesAppCompatActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesContextFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory;
import de.caldetix.yana.internal.injections.activities.article.ArticleActivityModule;
import de.caldetix.yana.internal.injections.activities.article.ArticleActivityModule_ProvideCustomTabFactory;
import de.caldetix.yana.internal.injections.activities.article.ArticleActivityModule_ProvideShareArticleProcessorFactory;
import de.caldetix.yana.internal.injections.fragments.ArticleActivityFragmentModule_ContributeArticleFragment$ArticleFragmentSubcomponent;
import de.caldetix.yana.internal.models.schematic.generated.UpdayContentProvider;
import de.caldetix.yana.internal.navigation.AppActivityNavigation;
import de.caldetix.yana.internal.navigation.AppActivityNavigation_Factory;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NavigationProvider;
import de.caldetix.yana.internal.providers.SpannablePreviewTextProvider;
import de.caldetix.yana.internal.providers.SpannablePreviewTextProvider_Factory;
import de.caldetix.yana.internal.providers.SpannableVideoCreditsTextProvider;
import de.caldetix.yana.internal.providers.SpannableVideoCreditsTextProvider_Factory;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.internal.usecase.FetchArticleUseCase;
import de.caldetix.yana.internal.usecase.FetchArticleUseCase_Factory;
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase;
import de.caldetix.yana.legalui.LegalActivity;
import de.caldetix.yana.mvi.ActivityMviBinder;
import de.caldetix.yana.mvi.ActivityMviBinder_Factory;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.Dispatcher_Factory;
import de.caldetix.yana.mvi.EmptyProcessor_Factory;
import de.caldetix.yana.mvi.EmptyReducer;
import de.caldetix.yana.mvi.EmptyReducer_Factory;
import de.caldetix.yana.mvi.EmptyState;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mvi.StateStore_Factory;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.profile.ui.BlockedSourcesActivity;
import de.caldetix.yana.profile.ui.EditionActivity;
import de.caldetix.yana.profile.ui.PrivacyActivity;
import de.caldetix.yana.profile.ui.ProfileActivity;
import de.caldetix.yana.profile.ui.ReadItLaterActivity;
import de.caldetix.yana.profile.ui.RegionActivity;
import de.caldetix.yana.profile.ui.interests.InterestsActivity;
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestActivity;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.share.mvi.usecase.ShareArticleUseCase;
import de.caldetix.yana.share.mvi.usecase.ShareArticleUseCase_Factory;
import de.caldetix.yana.stream.ui.StreamActivity;
import de.caldetix.yana.video.ui.provider.ISpannableVideoCreditsTextProvider;
import de.caldetix.yana.webviewarticle.ui.BrowserActivity;
import de.caldetix.yana.widget.TopNewsViewsService;
import de.caldetix.yana.widget.TopNewsWidgetProvider;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the dependency graph; only the article activity's subcomponent is defined in this class.
 */
public final class DaggerGraph {

    /**
     * Object graph for one ArticleActivity. Bindings wrapped in DoubleCheck hand out one shared
     * instance for the life of this subcomponent. Unwrapped factories build a new object on every
     * get().
     */
    private static final class ArticleActivitySubcomponentImpl
            implements ActivitiesModule_ContributeArticlesActivityInjector$ArticleActivitySubcomponent {
        private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;
        private Provider<AdDisplayViewFactory> adDisplayViewFactoryProvider;
        private AdDisplayView_Factory adDisplayViewProvider;
        private Provider<AdViewFactory> adViewFactoryProvider;
        private AdView_Factory adViewProvider;
        private Provider<AppActivityNavigation> appActivityNavigationProvider;
        private Provider<ArticleActivityFragmentModule_ContributeArticleFragment$ArticleFragmentSubcomponent.Factory> articleFragmentSubcomponentFactoryProvider;
        private Provider<BaseIntentionDispatcher<Object>> baseIntentionDispatcherProvider;
        private Provider<IProcessor<Object>> bindEmptyProcessorProvider;
        private Provider<IFetchArticleUseCase> bindFetchArticleUseCaseProvider;
        private Provider<IAppActivityNavigation> bindsActivityNavigationProvider;
        private Provider<IArticleBrowserInteractor> bindsArticleBrowserProvider$app_googleProductionReleaseProvider;
        private Provider<IDispatcher> bindsDispatcherProvider;
        private Provider<IActivityDisposableProvider> bindsDisposableManagerProvider;
        private Provider<IShareArticleUseCase> bindsShareUrlUseCaseProvider;
        private Provider<ISpannablePreviewTextProvider> bindsSpannablePreviewTextProvider;
        private Provider<ISpannableVideoCreditsTextProvider> bindsSpannableVideoCreditsTextProvider;
        private Provider<ITimeDifferenceProvider> bindsTimeDifferenceProvider;
        private Provider<CustomTabBrowserInteractor> customTabBrowserInteractorProvider;
        private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;
        private Provider<EmptyReducer> emptyReducerProvider;
        private Provider<FetchArticleUseCase> fetchArticleUseCaseProvider;
        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;
        private Provider<ICustomTabProvider> provideCustomTabProvider;
        private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;
        private Provider<IProcessor<ArticleResult>> provideShareArticleProcessorProvider;
        private Provider<IActivityNavigationProvider> providesActivityNavigationProvider;
        private Provider<IWrapper<Activity>> providesActivityProvider;
        private Provider<IAdvertisementEventsInteractor> providesAdvertisementEventInteractor$article_productionReleaseProvider;
        private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;
        private Provider<IWrapper<Context>> providesContextProvider;
        private Provider<NavigationProvider> providesNavigationProvider;
        private Provider<String> providesStreamNameProvider;
        private Provider<String> providesUiTypeProvider;
        private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;
        private Provider<de.caldetix.yana.article.mvi.processor.SendScreenViewEventProcessor> sendScreenViewEventProcessorProvider;
        private Provider<IProcessor<Object>> sendScreenViewProvider;
        private Provider<Set<IProcessor<Object>>> setOfIProcessorOfEmptyResultProvider;
        private Provider<ShareArticleUseCase> shareArticleUseCaseProvider;
        private Provider<SpannablePreviewTextProvider> spannablePreviewTextProvider;
        private Provider<SpannableVideoCreditsTextProvider> spannableVideoCreditsTextProvider;
        private Provider<StateStore> stateStoreProvider;
        private Provider<TimeDifferenceProvider> timeDifferenceProvider;
        private Provider<ViewFactory> viewFactoryProvider;
        /**
         * Self-reference handed to child factories so a fragment subcomponent can resolve bindings
         * owned by this activity scope.
         */
        private final ArticleActivitySubcomponentImpl articleActivitySubcomponentImpl = this;
        /**
         * Parent graph. It must be assigned before initialize runs, because every graphImpl field
         * read there is captured at that moment; a null read would be stored and fail only on
         * first use.
         */
        private final GraphImpl graphImpl;

        /*
         * Wires up the providers of the article activity's object graph.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final ArticleActivityModule articleActivityModuleParam,
                final BaseActivityProvidersModule baseActivityProvidersModuleParam,
                final ArticleActivityProvidesModule articleActivityProvidesModuleParam,
                final OldUiTypeModule oldUiTypeModuleParam, final ArticleActivity arg0Param) {
            // Not memoized: each get() returns a new ArticleFragment factory. This must be
            // assigned before the map below is built, because the map captures the field's value
            // at build time.
            articleFragmentSubcomponentFactoryProvider = new Provider<ArticleActivityFragmentModule_ContributeArticleFragment$ArticleFragmentSubcomponent.Factory>() {
                @Override
                public ArticleActivityFragmentModule_ContributeArticleFragment$ArticleFragmentSubcomponent.Factory get() {
                    // Passing both the parent graph and this subcomponent lets a fragment reach
                    // application-wide and activity-scoped bindings.
                    return new ArticleFragmentSubcomponentFactory(ArticleActivitySubcomponentImpl.this.graphImpl,
                            ArticleActivitySubcomponentImpl.this.articleActivitySubcomponentImpl);
                }
            };
            // The 29 is a size hint for the entries put below: 28 app-wide injector factories plus
            // ArticleFragment. The raw Provider casts are needed because each field is typed to
            // its own subcomponent factory, while the map expects
            // Provider<AndroidInjector.Factory<?>>. Java generics do not convert between these,
            // which is why unchecked and rawtypes warnings are suppressed.
            mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(29)
                    .put(TopNewsViewsService.class, (Provider) graphImpl.topNewsViewsServiceSubcomponentFactoryProvider)
                    .put(SplashScreenActivity.class, (Provider) graphImpl.splashScreenActivitySubcomponentFactoryProvider)
                    .put(DeepLinkDispatchingNoUiActivity.class,
                            (Provider) graphImpl.deepLinkDispatchingNoUiActivitySubcomponentFactoryProvider)
                    .put(ArticleActivity.class, (Provider) graphImpl.articleActivitySubcomponentFactoryProvider)
                    .put(LandingActivity.class, (Provider) graphImpl.landingActivitySubcomponentFactoryProvider)
                    .put(HomeActivity.class, (Provider) graphImpl.homeActivitySubcomponentFactoryProvider)
                    .put(StreamActivity.class, (Provider) graphImpl.streamActivitySubcomponentFactoryProvider)
                    .put(ProfileActivity.class, (Provider) graphImpl.profileActivitySubcomponentFactoryProvider)
                    .put(EditionActivity.class, (Provider) graphImpl.editionActivitySubcomponentFactoryProvider)
                    .put(RegionActivity.class, (Provider) graphImpl.regionActivitySubcomponentFactoryProvider)
                    .put(DebugActivity.class, (Provider) graphImpl.debugActivitySubcomponentFactoryProvider)
                    .put(InterestsActivity.class, (Provider) graphImpl.interestsActivitySubcomponentFactoryProvider)
                    .put(ManageSubCategoryInterestActivity.class,
                            (Provider) graphImpl.manageSubCategoryInterestActivitySubcomponentFactoryProvider)
                    .put(ReadItLaterActivity.class, (Provider) graphImpl.readItLaterActivitySubcomponentFactoryProvider)
                    .put(BlockedSourcesActivity.class, (Provider) graphImpl.blockedSourcesActivitySubcomponentFactoryProvider)
                    .put(PrivacyActivity.class, (Provider) graphImpl.privacyActivitySubcomponentFactoryProvider)
                    .put(ArticleLicensedActivity.class, (Provider) graphImpl.articleLicensedActivitySubcomponentFactoryProvider)
                    .put(BrowserActivity.class, (Provider) graphImpl.browserActivitySubcomponentFactoryProvider)
                    .put(LegalActivity.class, (Provider) graphImpl.legalActivitySubcomponentFactoryProvider)
                    .put(UpdayContentProvider.class, (Provider) graphImpl.updayContentProviderSubcomponentFactoryProvider)
                    .put(DataAndroidService.class, (Provider) graphImpl.dataAndroidServiceSubcomponentFactoryProvider)
                    .put(FcmListenerService.class, (Provider) graphImpl.fcmListenerServiceSubcomponentFactoryProvider)
                    .put(ShareBroadcastReceiver.class, (Provider) graphImpl.shareBroadcastReceiverSubcomponentFactoryProvider)
                    .put(AddToReadItLaterBroadcastReceiver.class,
                            (Provider) graphImpl.addToReadItLaterBroadcastReceiverSubcomponentFactoryProvider)
                    .put(ShortcutCreatedBroadcastReceiver.class,
                            (Provider) graphImpl.shortcutCreatedBroadcastReceiverSubcomponentFactoryProvider)
                    .put(BixbyWidgetProvider.class, (Provider) graphImpl.bixbyWidgetProviderSubcomponentFactoryProvider)
                    .put(ZeropageBrazeReceiver.class, (Provider) graphImpl.zeropageBrazeReceiverSubcomponentFactoryProvider)
                    .put(TopNewsWidgetProvider.class, (Provider) graphImpl.topNewsWidgetProviderSubcomponentFactoryProvider)
                    .put(ArticleFragment.class, (Provider) articleFragmentSubcomponentFactoryProvider).build();
            // Scoped fragment injector, built from the map above. Every fragment in this activity
            // is dispatched through one instance keyed by the fragment's class.
            providesUpdayDispatchingAndroidInjectorProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory.create(baseActivityProvidersModuleParam,
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider));
            // Single binder per activity, sharing the app-wide RxJava 2 schedulers.
            activityMviBinderProvider = DoubleCheck.provider(ActivityMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
            bindsDispatcherProvider = DoubleCheck.provider((Provider) Dispatcher_Factory.create());
            bindEmptyProcessorProvider = DoubleCheck.provider((Provider) EmptyProcessor_Factory.create());
            sendScreenViewEventProcessorProvider = de.caldetix.yana.article.mvi.processor.SendScreenViewEventProcessor_Factory.create(graphImpl.providesEventsAnalyticsProvider);
            // The raw factory stays unscoped; only this IProcessor<Object> binding is memoized.
            // Code injecting SendScreenViewEventProcessor directly would get a fresh instance each
            // time.
            sendScreenViewProvider = DoubleCheck.provider((Provider) sendScreenViewEventProcessorProvider);
            // Two individual providers and no collection providers. Both are scoped, so every set
            // built here holds the same two processor instances.
            setOfIProcessorOfEmptyResultProvider = SetFactory.<IProcessor<Object>>builder(2, 0)
                    .addProvider(bindEmptyProcessorProvider).addProvider(sendScreenViewProvider).build();
            // Unscoped: each get() builds a new dispatcher. They all share the scoped dispatcher
            // and processors.
            baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(bindsDispatcherProvider,
                    setOfIProcessorOfEmptyResultProvider, graphImpl.providesRxJava2SchedulersProvider);
            stateStoreProvider = DoubleCheck.provider(StateStore_Factory.create());
            // Reads the dispatcher and state store wired above, so those lines must stay before
            // this one.
            emptyReducerProvider = EmptyReducer_Factory.create(baseIntentionDispatcherProvider,
                    stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
            // Only the BaseReducer binding is memoized. emptyReducerProvider itself still creates
            // a new reducer per call.
            provideEmptyReducerProvider = DoubleCheck.provider((Provider) emptyReducerProvider);
            providesAppCompatActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesAppCompatActivityFactory.create(baseActivityProvidersModuleParam));
            providesActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityFactory.create(baseActivityProvidersModuleParam));
            daggerFragmentLifecycleProvider = DoubleCheck.provider(DaggerFragmentLifecycle_Factory.create(providesUpdayDispatchingAndroidInjectorProvider));
            providesContextProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesContextFactory.create(baseActivityProvidersModuleParam));
            adViewProvider = AdView_Factory.create(bindsDispatcherProvider);
            adViewFactoryProvider = AdViewFactory_Impl.create(adViewProvider);
            adDisplayViewProvider = AdDisplayView_Factory.create(bindsDispatcherProvider);
            adDisplayViewFactoryProvider = AdDisplayViewFactory_Impl.create(adDisplayViewProvider);
            // One ViewFactory per activity, built from the two ad view factories above.
            viewFactoryProvider = DoubleCheck.provider(ViewFactory_Factory.create(adViewFactoryProvider, adDisplayViewFactoryProvider));
            shareArticleUseCaseProvider = ShareArticleUseCase_Factory.create(graphImpl.providesShareInteractorProvider,
                    graphImpl.bindsYanaApiGatewayProvider);
            // Scoped through the interface binding: consumers of IShareArticleUseCase share one
            // instance, while shareArticleUseCaseProvider stays per-call.
            bindsShareUrlUseCaseProvider = DoubleCheck.provider((Provider) shareArticleUseCaseProvider);
            provideShareArticleProcessorProvider = DoubleCheck.provider(ArticleActivityModule_ProvideShareArticleProcessorFactory.create(articleActivityModuleParam,
                    bindsShareUrlUseCaseProvider, graphImpl.providesRxJava2SchedulersProvider));
            bindsDisposableManagerProvider = DoubleCheck.provider((Provider) ActivityDisposableProvider_Factory.create());
            // Not wrapped in DoubleCheck, so the module method runs on every get().
            providesUiTypeProvider = OldUiTypeModule_ProvidesUiTypeFactory.create(oldUiTypeModuleParam);
            providesStreamNameProvider = DoubleCheck.provider(ArticleActivityProvidesModule_ProvidesStreamNameFactory.create(articleActivityProvidesModuleParam));
            providesAdvertisementEventInteractor$article_productionReleaseProvider = DoubleCheck.provider(ArticleActivityProvidesModule_ProvidesAdvertisementEventInteractor$article_productionReleaseFactory.create(articleActivityProvidesModuleParam,
                    providesStreamNameProvider, graphImpl.providesEventsAnalyticsProvider));
            fetchArticleUseCaseProvider = FetchArticleUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider,
                    graphImpl.bindsContentLanguageProvider, graphImpl.providesUserLoginServiceProvider,
                    graphImpl.providesEventsAnalyticsProvider);
            // Same pattern as the other binds* fields: the interface binding is memoized and the
            // concrete factory is not.
            bindFetchArticleUseCaseProvider = DoubleCheck.provider((Provider) fetchArticleUseCaseProvider);
            timeDifferenceProvider = TimeDifferenceProvider_Factory.create(graphImpl.providesResourceProvider);
            bindsTimeDifferenceProvider = DoubleCheck.provider((Provider) timeDifferenceProvider);
            spannablePreviewTextProvider = SpannablePreviewTextProvider_Factory.create(graphImpl.providesResourceProvider,
                    graphImpl.providesHtmlProvider);
            bindsSpannablePreviewTextProvider = DoubleCheck.provider((Provider) spannablePreviewTextProvider);
            provideCustomTabProvider = DoubleCheck.provider(ArticleActivityModule_ProvideCustomTabFactory.create(articleActivityModuleParam,
                    providesContextProvider, graphImpl.provideCCTIntentFlagsDeciderProvider,
                    (Provider) graphImpl.provideCustomTabsEventManagerProvider, graphImpl.bindsCustomTabsBinderProvider));
            providesActivityNavigationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory.create(baseActivityProvidersModuleParam,
                    providesContextProvider));
            // Takes both the activity-scoped navigation provider and the graph-level context, so
            // two different context sources feed this interactor.
            customTabBrowserInteractorProvider = CustomTabBrowserInteractor_Factory.create(provideCustomTabProvider,
                    providesActivityNavigationProvider, graphImpl.bindsCustomTabsBinderProvider, graphImpl.bindsContextProvider,
                    graphImpl.provideBrowserInteractorIntentFlagsDeciderProvider,
                    graphImpl.bindsArticleViewEventInteractorProvider);
            bindsArticleBrowserProvider$app_googleProductionReleaseProvider = DoubleCheck.provider((Provider) customTabBrowserInteractorProvider);
            providesNavigationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesNavigationProviderFactory.create(baseActivityProvidersModuleParam,
                    providesAppCompatActivityProvider));
            // Combines three activity-scoped providers assigned above. Moving this earlier would
            // capture null fields.
            appActivityNavigationProvider = AppActivityNavigation_Factory.create(providesActivityProvider,
                    providesNavigationProvider, providesActivityNavigationProvider);
            bindsActivityNavigationProvider = DoubleCheck.provider((Provider) appActivityNavigationProvider);
            spannableVideoCreditsTextProvider = SpannableVideoCreditsTextProvider_Factory.create(graphImpl.providesResourceProvider,
                    graphImpl.providesHtmlProvider);
            bindsSpannableVideoCreditsTextProvider = DoubleCheck.provider((Provider) spannableVideoCreditsTextProvider);
        }
    }
}
