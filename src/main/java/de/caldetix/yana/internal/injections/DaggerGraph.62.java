package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import de.caldetix.yana.activities.DebugActivity;
import de.caldetix.yana.activities.HomeActivity;
import de.caldetix.yana.activities.SplashScreenActivity;
import de.caldetix.yana.ads.IAdvertisementViewFactory;
import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.dfp.ArticleLandingDfpParameterInteractor;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor;
import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase;
import de.caldetix.yana.android.broadcasts.AddToReadItLaterBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShareBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShortcutCreatedBroadcastReceiver;
import de.caldetix.yana.android.services.DataAndroidService;
import de.caldetix.yana.android.services.FcmListenerService;
import de.caldetix.yana.article.licensed.injection.LsrFragmentAdvertisementProvidesModule;
import de.caldetix.yana.article.licensed.ui.ArticleLicensedActivity;
import de.caldetix.yana.article.licensed.ui.ArticleLicensedFragment;
import de.caldetix.yana.article.licensed.ui.injection.ArticleLicensedFragmentProvidesModule;
import de.caldetix.yana.article.mvi.ArticleReducer;
import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.article.mvi.ArticleState;
import de.caldetix.yana.article.ui.ArticleActivity;
import de.caldetix.yana.article.ui.LandingActivity;
import de.caldetix.yana.bixby.pulling.BixbyWidgetProvider;
import de.caldetix.yana.braze.ZeropageBrazeReceiver;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.DaggerFragmentLifecycle_Factory;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity;
import de.caldetix.yana.internal.disposables.ActivityDisposableProvider_Factory;
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeArticlesLicensedActivityInjector$ArticleLicensedActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesAppCompatActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesContextFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory;
import de.caldetix.yana.internal.injections.activities.UserConsentModule_Companion_ProvidesConsentFactory;
import de.caldetix.yana.internal.injections.fragments.ArticleActivityFragmentModule_ContributeArticleFragment$ArticleFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.ArticleLicensedActivityFragmentModule_ContributeArticleLicensedFragment$ArticleLicensedFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.internal.models.schematic.generated.UpdayContentProvider;
import de.caldetix.yana.internal.navigation.AppActivityNavigation;
import de.caldetix.yana.internal.navigation.AppActivityNavigation_Factory;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NavigationProvider;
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
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mvi.StateStore_Factory;
import de.caldetix.yana.mvi.ui.BaseMviActivity_MembersInjector;
import de.caldetix.yana.navigation.AppNavigationProcessor;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.profile.ui.BlockedSourcesActivity;
import de.caldetix.yana.profile.ui.EditionActivity;
import de.caldetix.yana.profile.ui.PrivacyActivity;
import de.caldetix.yana.profile.ui.ProfileActivity;
import de.caldetix.yana.profile.ui.ReadItLaterActivity;
import de.caldetix.yana.profile.ui.RegionActivity;
import de.caldetix.yana.profile.ui.interests.InterestsActivity;
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestActivity;
import de.caldetix.yana.stream.ui.StreamActivity;
import de.caldetix.yana.userconsent.IConsent;
import de.caldetix.yana.video.usecase.IChangeIsVideoMutedUseCase;
import de.caldetix.yana.webviewarticle.ui.BrowserActivity;
import de.caldetix.yana.widget.TopNewsViewsService;
import de.caldetix.yana.widget.TopNewsWidgetProvider;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Dependency graph for the app. Nested subcomponents hold the bindings scoped to a single activity
 * or fragment and read app-level providers from the shared graph.
 */
public final class DaggerGraph {

    /**
     * Creates one fragment subcomponent for each ArticleLicensedFragment. It is bound to the
     * activity subcomponent that created it, so the fragment can use that activity's bindings.
     */
    private static final class ArticleLicensedFragmentSubcomponentFactory implements ArticleLicensedActivityFragmentModule_ContributeArticleLicensedFragment$ArticleLicensedFragmentSubcomponent.Factory {
        private final GraphImpl graphImpl;

        private final ArticleLicensedActivitySubcomponentImpl articleLicensedActivitySubcomponentImpl;

        private ArticleLicensedFragmentSubcomponentFactory(GraphImpl graphImpl, ArticleLicensedActivitySubcomponentImpl articleLicensedActivitySubcomponentImpl) {
            this.graphImpl = graphImpl;
            this.articleLicensedActivitySubcomponentImpl = articleLicensedActivitySubcomponentImpl;
        }

        @Override
        public ArticleLicensedActivityFragmentModule_ContributeArticleLicensedFragment$ArticleLicensedFragmentSubcomponent create(
                ArticleLicensedFragment fragment) {
            // A null fragment throws here, before any subcomponent or module is created.
            Preconditions.checkNotNull(fragment);
            // Each fragment gets its own subcomponent with fresh module instances. Passing the
            // activity subcomponent lets the fragment reach bindings cached per activity instead
            // of creating new ones.
            return new ArticleLicensedFragmentSubcomponentImpl(graphImpl, articleLicensedActivitySubcomponentImpl, new FragmentModule(), new ArticleLicensedFragmentProvidesModule(), new FragmentAdvertisementProvidesModule(), new LsrFragmentAdvertisementProvidesModule(), new NewUiTypeModule(), fragment);
        }
    }

    /**
     * Creates one ArticleLicensedActivity subcomponent per activity instance. Only the app-level
     * graph is shared between instances.
     */
    private static final class ArticleLicensedActivitySubcomponentFactory implements ActivitiesModule_ContributeArticlesLicensedActivityInjector$ArticleLicensedActivitySubcomponent.Factory {
        private final GraphImpl graphImpl;

        private ArticleLicensedActivitySubcomponentFactory(GraphImpl graphImpl) {
            this.graphImpl = graphImpl;
        }

        @Override
        public ActivitiesModule_ContributeArticlesLicensedActivityInjector$ArticleLicensedActivitySubcomponent create(
                ArticleLicensedActivity activity) {
            // A null activity throws here, before any module or provider is created.
            Preconditions.checkNotNull(activity);
            // A new module instance per activity keeps activity-bound providers apart between
            // activities.
            return new ArticleLicensedActivitySubcomponentImpl(graphImpl, new BaseActivityProvidersModule(), activity);
        }
    }

    /**
     * Bindings for one ArticleLicensedActivity. Providers wrapped in DoubleCheck yield one
     * instance for the life of this subcomponent; the other providers build a new value on each
     * get().
     */
    private static final class ArticleLicensedActivitySubcomponentImpl implements ActivitiesModule_ContributeArticlesLicensedActivityInjector$ArticleLicensedActivitySubcomponent {
        private final GraphImpl graphImpl;

        private final ArticleLicensedActivitySubcomponentImpl articleLicensedActivitySubcomponentImpl;

        private Provider<ArticleLicensedActivityFragmentModule_ContributeArticleLicensedFragment$ArticleLicensedFragmentSubcomponent.Factory> articleLicensedFragmentSubcomponentFactoryProvider;

        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

        private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

        private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;

        private Provider<IDispatcher> bindsDispatcherProvider;

        private Provider<IProcessor<Object>> bindEmptyProcessorProvider;

        private Provider<Set<IProcessor<Object>>> setOfIProcessorOfEmptyResultProvider;

        private Provider<BaseIntentionDispatcher<Object>> baseIntentionDispatcherProvider;

        private Provider<StateStore> stateStoreProvider;

        private Provider<EmptyReducer> emptyReducerProvider;

        private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;

        private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

        private Provider<IWrapper<Activity>> providesActivityProvider;

        private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

        private Provider<IWrapper<Context>> providesContextProvider;

        private Provider<NavigationProvider> providesNavigationProvider;

        private Provider<IActivityNavigationProvider> providesActivityNavigationProvider;

        private Provider<AppActivityNavigation> appActivityNavigationProvider;

        private Provider<IAppActivityNavigation> bindsActivityNavigationProvider;

        private Provider<IActivityDisposableProvider> bindsDisposableManagerProvider;

        private Provider<IConsent> providesConsentProvider;

        private ArticleLicensedActivitySubcomponentImpl(GraphImpl graphImpl,
                BaseActivityProvidersModule baseActivityProvidersModuleParam,
                ArticleLicensedActivity articleLicensedActivityParam) {
            // The anonymous provider in initialize reads this field to hand each fragment factory
            // its parent activity subcomponent, so it must hold this instance before initialize
            // runs; being final, it can only be set here in the constructor.
            this.articleLicensedActivitySubcomponentImpl = this;
            this.graphImpl = graphImpl;
            initialize(baseActivityProvidersModuleParam, articleLicensedActivityParam);
        }

        private void initialize(
                final BaseActivityProvidersModule baseActivityProvidersModuleParam,
                final ArticleLicensedActivity articleLicensedActivityParam) {
            // Not cached: every get() returns a new fragment factory. Each one still points at
            // this activity subcomponent, so fragments of one activity resolve activity-level
            // bindings from the same instances.
            this.articleLicensedFragmentSubcomponentFactoryProvider = new Provider<ArticleLicensedActivityFragmentModule_ContributeArticleLicensedFragment$ArticleLicensedFragmentSubcomponent.Factory>() {
                @Override
                public ArticleLicensedActivityFragmentModule_ContributeArticleLicensedFragment$ArticleLicensedFragmentSubcomponent.Factory get() {
                    return new ArticleLicensedFragmentSubcomponentFactory(graphImpl, articleLicensedActivitySubcomponentImpl);
                }
            };
            // The map holds providers, not factories, so a subcomponent factory is only built when
            // the dispatching injector looks up that class. Capacity 29 matches the entries: 28
            // graph-level entries plus this activity's ArticleLicensedFragment entry. The raw
            // Provider casts are needed because each field is typed to its own factory interface,
            // while the map value is Provider of AndroidInjector.Factory<?>. The map field is
            // assigned inline, so it is set before the injector provider that reads it.
            // DoubleCheck keeps one dispatching injector for the life of this subcomponent.
            this.providesUpdayDispatchingAndroidInjectorProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory.create(baseActivityProvidersModuleParam, this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(29).put(TopNewsViewsService.class, (Provider) graphImpl.topNewsViewsServiceSubcomponentFactoryProvider).put(SplashScreenActivity.class, (Provider) graphImpl.splashScreenActivitySubcomponentFactoryProvider).put(DeepLinkDispatchingNoUiActivity.class, (Provider) graphImpl.deepLinkDispatchingNoUiActivitySubcomponentFactoryProvider).put(ArticleActivity.class, (Provider) graphImpl.articleActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) graphImpl.landingActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) graphImpl.homeActivitySubcomponentFactoryProvider).put(StreamActivity.class, (Provider) graphImpl.streamActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) graphImpl.profileActivitySubcomponentFactoryProvider).put(EditionActivity.class, (Provider) graphImpl.editionActivitySubcomponentFactoryProvider).put(RegionActivity.class, (Provider) graphImpl.regionActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) graphImpl.debugActivitySubcomponentFactoryProvider).put(InterestsActivity.class, (Provider) graphImpl.interestsActivitySubcomponentFactoryProvider).put(ManageSubCategoryInterestActivity.class, (Provider) graphImpl.manageSubCategoryInterestActivitySubcomponentFactoryProvider).put(ReadItLaterActivity.class, (Provider) graphImpl.readItLaterActivitySubcomponentFactoryProvider).put(BlockedSourcesActivity.class, (Provider) graphImpl.blockedSourcesActivitySubcomponentFactoryProvider).put(PrivacyActivity.class, (Provider) graphImpl.privacyActivitySubcomponentFactoryProvider).put(ArticleLicensedActivity.class, (Provider) graphImpl.articleLicensedActivitySubcomponentFactoryProvider).put(BrowserActivity.class, (Provider) graphImpl.browserActivitySubcomponentFactoryProvider).put(LegalActivity.class, (Provider) graphImpl.legalActivitySubcomponentFactoryProvider).put(UpdayContentProvider.class, (Provider) graphImpl.updayContentProviderSubcomponentFactoryProvider).put(DataAndroidService.class, (Provider) graphImpl.dataAndroidServiceSubcomponentFactoryProvider).put(FcmListenerService.class, (Provider) graphImpl.fcmListenerServiceSubcomponentFactoryProvider).put(ShareBroadcastReceiver.class, (Provider) graphImpl.shareBroadcastReceiverSubcomponentFactoryProvider).put(AddToReadItLaterBroadcastReceiver.class, (Provider) graphImpl.addToReadItLaterBroadcastReceiverSubcomponentFactoryProvider).put(ShortcutCreatedBroadcastReceiver.class, (Provider) graphImpl.shortcutCreatedBroadcastReceiverSubcomponentFactoryProvider).put(BixbyWidgetProvider.class, (Provider) graphImpl.bixbyWidgetProviderSubcomponentFactoryProvider).put(ZeropageBrazeReceiver.class, (Provider) graphImpl.zeropageBrazeReceiverSubcomponentFactoryProvider).put(TopNewsWidgetProvider.class, (Provider) graphImpl.topNewsWidgetProviderSubcomponentFactoryProvider).put(ArticleLicensedFragment.class, (Provider) articleLicensedFragmentSubcomponentFactoryProvider).build()));
            this.activityMviBinderProvider = DoubleCheck.provider(ActivityMviBinder_Factory.create((Provider) graphImpl.providesRxJava2SchedulersProvider));
            this.bindsDispatcherProvider = DoubleCheck.provider((Provider) Dispatcher_Factory.create());
            this.bindEmptyProcessorProvider = DoubleCheck.provider((Provider) EmptyProcessor_Factory.create());
            // builder(1, 0) reserves one single-element provider and no collection providers, so
            // the set always contains exactly the empty processor.
            this.setOfIProcessorOfEmptyResultProvider = SetFactory.<IProcessor<Object>>builder(1, 0).addProvider((Provider) bindEmptyProcessorProvider).build();
            // Not cached, so each get() builds a new dispatcher. In practice it is only read
            // through the cached reducer below, so one activity sees one intention dispatcher. It
            // receives the same cached IDispatcher that is injected into the activity, so
            // intentions and results pass through a single dispatcher.
            this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create((Provider) bindsDispatcherProvider, (Provider) setOfIProcessorOfEmptyResultProvider, (Provider) graphImpl.providesRxJava2SchedulersProvider);
            this.stateStoreProvider = DoubleCheck.provider((Provider) StateStore_Factory.create());
            // Unscoped on its own; the next line wraps it so the reducer, and the state store it
            // holds, are created once per activity.
            this.emptyReducerProvider = EmptyReducer_Factory.create((Provider) baseIntentionDispatcherProvider, (Provider) stateStoreProvider, (Provider) graphImpl.providesRxJava2SchedulersProvider);
            this.provideEmptyReducerProvider = DoubleCheck.provider((Provider) emptyReducerProvider);
            // The activity, AppCompatActivity and Context wrappers are each cached once per
            // activity, so every consumer here gets the same wrapper instance.
            this.providesAppCompatActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesAppCompatActivityFactory.create(baseActivityProvidersModuleParam));
            this.providesActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityFactory.create(baseActivityProvidersModuleParam));
            // Reads the same cached dispatching injector that is injected into the activity, so
            // fragment injection via the lifecycle and the activity's own injector use one map
            // instance.
            this.daggerFragmentLifecycleProvider = DoubleCheck.provider(DaggerFragmentLifecycle_Factory.create((Provider) providesUpdayDispatchingAndroidInjectorProvider));
            this.providesContextProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesContextFactory.create(baseActivityProvidersModuleParam));
            // Each factory captures the provider references passed to it at creation, so a
            // dependency must already be assigned above its first use in initialize. Moving a line
            // above its dependency would capture null, and the later assignment would not reach
            // it.
            this.providesNavigationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesNavigationProviderFactory.create(baseActivityProvidersModuleParam, (Provider) providesAppCompatActivityProvider));
            this.providesActivityNavigationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory.create(baseActivityProvidersModuleParam, (Provider) providesContextProvider));
            // Unscoped; the DoubleCheck on the next line makes the interface binding a single
            // instance per activity.
            this.appActivityNavigationProvider = AppActivityNavigation_Factory.create((Provider) providesActivityProvider, (Provider) providesNavigationProvider, (Provider) providesActivityNavigationProvider);
            this.bindsActivityNavigationProvider = DoubleCheck.provider((Provider) appActivityNavigationProvider);
            this.bindsDisposableManagerProvider = DoubleCheck.provider((Provider) ActivityDisposableProvider_Factory.create());
            // Built from the activity wrapper shared with navigation, so consent and navigation
            // see the same activity wrapper instance.
            this.providesConsentProvider = DoubleCheck.provider(UserConsentModule_Companion_ProvidesConsentFactory.create((Provider) providesActivityProvider, (Provider) graphImpl.bindDataModelProvider, (Provider) graphImpl.bindsBuildConfigProvider, (Provider) graphImpl.consentTriggerProvider));
        }

        @Override
        public void inject(ArticleLicensedActivity instance) {
            injectArticleLicensedActivity(instance);
        }

        /**
         * Each value comes from a cached provider or a graph-level provider, so calling inject
         * again on the same subcomponent sets the same instances for the activity-level values.
         * The method returns its argument unchanged apart from the injected members.
         */
        private ArticleLicensedActivity injectArticleLicensedActivity(
                ArticleLicensedActivity instance) {
            BaseMviActivity_MembersInjector.injectDispatchingAndroidInjector(instance, providesUpdayDispatchingAndroidInjectorProvider.get());
            BaseMviActivity_MembersInjector.injectBinder(instance, activityMviBinderProvider.get());
            BaseMviActivity_MembersInjector.injectReducer(instance, provideEmptyReducerProvider.get());
            // The dispatcher given to the activity is the cached instance that the intention
            // dispatcher, and through it the reducer, was built with.
            BaseMviActivity_MembersInjector.injectDispatcher(instance, bindsDispatcherProvider.get());
            BaseMviActivity_MembersInjector.injectAppCompatActivityWrapper(instance, providesAppCompatActivityProvider.get());
            BaseMviActivity_MembersInjector.injectActivityWrapper(instance, providesActivityProvider.get());
            BaseMviActivity_MembersInjector.injectDaggerFragmentLifecycle(instance, daggerFragmentLifecycleProvider.get());
            // These two values are read from the app-level graph, not from this activity
            // subcomponent.
            BaseMviActivity_MembersInjector.injectOnActivityResultProvider(instance, graphImpl.onActivityResultProvider.get());
            BaseMviActivity_MembersInjector.injectActivityLifecycleProvider(instance, graphImpl.bindSessionAnalyticsInteractorProvider.get());
            BaseMviActivity_MembersInjector.injectContextWrapper(instance, providesContextProvider.get());
            return instance;
        }
    }

    /**
     * Provider fields for one article fragment's bindings: its reducer, intention dispatcher,
     * result processors, and advertisement and video collaborators.
     */
    private static final class ArticleFragmentSubcomponentImpl implements ArticleActivityFragmentModule_ContributeArticleFragment$ArticleFragmentSubcomponent {
        private Provider<IIntentionDispatcher<ArticleResult>> bindIntentionDispatcherProvider;

        private Provider<IExploreStoriesInteractor> bindsExploreStoriesInteractorProvider;

        private Provider<BaseIntentionDispatcher<ArticleResult>> baseIntentionDispatcherProvider;

        private Provider<ArticleReducer> articleReducerProvider;

        private Provider<BaseReducer<ArticleState, ArticleResult>> bindArticleReducerProvider;

        private Provider<IProcessor<ArticleResult>> bindOpenArticleProcessorProvider;

        private Provider<IProcessor<ArticleResult>> bindGetArticleProcessorProvider;

        private Provider<IProcessor<ArticleResult>> bindAppNavigationProcessorProvider;

        private Provider<AppNavigationProcessor<ArticleState, ArticleResult>> appNavigationProcessorProvider;

        private Provider<IProcessor<ArticleResult>> bindVideoKeepScreenOnProcessorProvider;

        private Provider<IProcessor<ArticleResult>> bindsGetAdvertisementProcessorProvider;

        private Provider<IProcessor<ArticleResult>> bindsFetchAdvertisementProcessorProvider;

        private Provider<IAdvertisementViewFactory> bindsBannerDfpViewFactoryProvider;

        private Provider<IDisplayAdvertisementViewInteractor> bindsDisplayAdvertisementViewInteractorProvider;

        private Provider<IInterstitialAdvertisementViewInteractor> bindsInterstitialAdvertisementViewInteractorProvider;

        private Provider<IDfpParametersInteractor> bindsArticleLandingDfpParameterInteractorProvider;

        private Provider<ArticleLandingDfpParameterInteractor> articleLandingDfpParameterInteractorProvider;

        private Provider<IGetVideoAdScheduleUseCase> bindsGetVideoAdScheduleIdUseCaseUseCaseProvider;

        private Provider<IChangeIsVideoMutedUseCase> bindsChangeVideoMutedPrefsUseCaseProvider;
    }
}
