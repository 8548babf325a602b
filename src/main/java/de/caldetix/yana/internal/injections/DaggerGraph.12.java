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
import de.caldetix.yana.android.broadcasts.AddToReadItLaterBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShareBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShortcutCreatedBroadcastReceiver;
import de.caldetix.yana.android.services.DataAndroidService;
import de.caldetix.yana.android.services.FcmListenerService;
import de.caldetix.yana.article.licensed.ui.ArticleLicensedActivity;
import de.caldetix.yana.article.ui.ArticleActivity;
import de.caldetix.yana.article.ui.LandingActivity;
import de.caldetix.yana.bixby.pulling.BixbyWidgetProvider;
import de.caldetix.yana.braze.ZeropageBrazeReceiver;
import de.caldetix.yana.common.readitlater.ui.ReadItLaterFragment;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.DaggerFragmentLifecycle_Factory;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeReadItLaterActivityInjector$ReadItLaterActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesAppCompatActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesContextFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory;
import de.caldetix.yana.internal.injections.activities.profile.RegionActivityFragmentModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent;
import de.caldetix.yana.internal.injections.activities.profile.RilActivityFragmentModule_ContributeReadItLaterFragment$ReadItLaterFragmentSubcomponent;
import de.caldetix.yana.internal.models.schematic.generated.UpdayContentProvider;
import de.caldetix.yana.internal.navigation.AppActivityNavigation;
import de.caldetix.yana.internal.navigation.AppActivityNavigation_Factory;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NavigationProvider;
import de.caldetix.yana.legalui.LegalActivity;
import de.caldetix.yana.localnews.usecase.ISaveRegionUseCase;
import de.caldetix.yana.localnews.usecase.SaveRegionUseCase;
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
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mvi.StateStore_Factory;
import de.caldetix.yana.mvi.ui.BaseMviActivity_MembersInjector;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.profile.event.IProfileEventInteractor;
import de.caldetix.yana.profile.event.ProfileEventInteractor;
import de.caldetix.yana.profile.local.mvi.FetchRegionsProcessor;
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileReducer;
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileResult;
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileState;
import de.caldetix.yana.profile.local.mvi.SaveRegionProcessor;
import de.caldetix.yana.profile.local.processor.SendRegionSelectedEventProcessor;
import de.caldetix.yana.profile.local.usecase.GetLocalNewsRegionsUseCase;
import de.caldetix.yana.profile.local.usecase.IGetLocalNewsRegionsUseCase;
import de.caldetix.yana.profile.ui.BlockedSourcesActivity;
import de.caldetix.yana.profile.ui.EditionActivity;
import de.caldetix.yana.profile.ui.LocalNewsProfileFragment;
import de.caldetix.yana.profile.ui.PrivacyActivity;
import de.caldetix.yana.profile.ui.ProfileActivity;
import de.caldetix.yana.profile.ui.ReadItLaterActivity;
import de.caldetix.yana.profile.ui.RegionActivity;
import de.caldetix.yana.profile.ui.interests.InterestsActivity;
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestActivity;
import de.caldetix.yana.stream.ui.StreamActivity;
import de.caldetix.yana.webviewarticle.ui.BrowserActivity;
import de.caldetix.yana.widget.TopNewsViewsService;
import de.caldetix.yana.widget.TopNewsWidgetProvider;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the nested subcomponent types of the object graph; the classes below are built and reached
 * only through their factories.
 */
public final class DaggerGraph {
    /**
     * Subcomponent for one ReadItLaterActivity. Each create call builds a fresh instance, so every
     * provider wrapped in DoubleCheck here yields one object per activity injection rather than
     * one per app.
     */
    private static final class ReadItLaterActivitySubcomponentImpl implements ActivitiesModule_ContributeReadItLaterActivityInjector$ReadItLaterActivitySubcomponent {
        private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;
        private Provider<AppActivityNavigation> appActivityNavigationProvider;
        private Provider<BaseIntentionDispatcher<Object>> baseIntentionDispatcherProvider;
        private Provider<IProcessor<Object>> bindEmptyProcessorProvider;
        private Provider<IAppActivityNavigation> bindsActivityNavigationProvider;
        private Provider<IDispatcher> bindsDispatcherProvider;
        private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;
        private Provider<EmptyReducer> emptyReducerProvider;
        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;
        private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;
        private Provider<IActivityNavigationProvider> providesActivityNavigationProvider;
        private Provider<IWrapper<Activity>> providesActivityProvider;
        private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;
        private Provider<IWrapper<Context>> providesContextProvider;
        private Provider<NavigationProvider> providesNavigationProvider;
        private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;
        private Provider<RilActivityFragmentModule_ContributeReadItLaterFragment$ReadItLaterFragmentSubcomponent.Factory> readItLaterFragmentSubcomponentFactoryProvider;
        private Provider<Set<IProcessor<Object>>> setOfIProcessorOfEmptyResultProvider;
        private Provider<StateStore> stateStoreProvider;
        /**
         * Self-reference captured by the anonymous provider below, which hands this activity
         * subcomponent to each fragment factory it builds.
         */
        private final ReadItLaterActivitySubcomponentImpl readItLaterActivitySubcomponentImpl = this;
        private final GraphImpl graphImpl;

        /**
         * The graph field must be assigned before initialize runs, because initialize reads
         * graph-wide providers through it. Swapping the two lines would fail with a
         * NullPointerException at the first graph lookup.
         */
        private ReadItLaterActivitySubcomponentImpl(GraphImpl graphImpl, BaseActivityProvidersModule baseActivityProvidersModule, ReadItLaterActivity readItLaterActivityParam) {
            this.graphImpl = graphImpl;
            initialize(baseActivityProvidersModule, readItLaterActivityParam);
        }

        /**
         * Needed for the raw Provider casts used when registering factories and narrowing bound
         * types below.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final BaseActivityProvidersModule baseActivityProvidersModule,
                               final ReadItLaterActivity readItLaterActivityParam) {
            // Must be assigned before the injector map is built on the next statement. The map
            // reads this field when it is built, so moving this assignment later would leave the
            // ReadItLaterFragment entry without its provider.
            this.readItLaterFragmentSubcomponentFactoryProvider = new Provider<RilActivityFragmentModule_ContributeReadItLaterFragment$ReadItLaterFragmentSubcomponent.Factory>() {
              @Override
              public RilActivityFragmentModule_ContributeReadItLaterFragment$ReadItLaterFragmentSubcomponent.Factory get() {
                // Not memoized: every get builds a new fragment factory, each tied to this
                // activity subcomponent so fragments share its scoped bindings.
                return new ReadItLaterFragmentSubcomponentFactory(graphImpl, readItLaterActivitySubcomponentImpl);
              }};
            // Injector factories keyed by the Android class each one injects
            this.providesUpdayDispatchingAndroidInjectorProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory.create(baseActivityProvidersModule, this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(29).put((Class<TopNewsViewsService>) TopNewsViewsService.class, (Provider) graphImpl.topNewsViewsServiceSubcomponentFactoryProvider).put((Class<SplashScreenActivity>) SplashScreenActivity.class, (Provider) graphImpl.splashScreenActivitySubcomponentFactoryProvider).put((Class<DeepLinkDispatchingNoUiActivity>) DeepLinkDispatchingNoUiActivity.class, (Provider) graphImpl.deepLinkDispatchingNoUiActivitySubcomponentFactoryProvider).put((Class<ArticleActivity>) ArticleActivity.class, (Provider) graphImpl.articleActivitySubcomponentFactoryProvider).put((Class<LandingActivity>) LandingActivity.class, (Provider) graphImpl.landingActivitySubcomponentFactoryProvider).put((Class<HomeActivity>) HomeActivity.class, (Provider) graphImpl.homeActivitySubcomponentFactoryProvider).put((Class<StreamActivity>) StreamActivity.class, (Provider) graphImpl.streamActivitySubcomponentFactoryProvider).put((Class<ProfileActivity>) ProfileActivity.class, (Provider) graphImpl.profileActivitySubcomponentFactoryProvider).put((Class<EditionActivity>) EditionActivity.class, (Provider) graphImpl.editionActivitySubcomponentFactoryProvider).put((Class<RegionActivity>) RegionActivity.class, (Provider) graphImpl.regionActivitySubcomponentFactoryProvider).put((Class<DebugActivity>) DebugActivity.class, (Provider) graphImpl.debugActivitySubcomponentFactoryProvider).put((Class<InterestsActivity>) InterestsActivity.class, (Provider) graphImpl.interestsActivitySubcomponentFactoryProvider).put((Class<ManageSubCategoryInterestActivity>) ManageSubCategoryInterestActivity.class, (Provider) graphImpl.manageSubCategoryInterestActivitySubcomponentFactoryProvider).put((Class<ReadItLaterActivity>) ReadItLaterActivity.class, (Provider) graphImpl.readItLaterActivitySubcomponentFactoryProvider).put((Class<BlockedSourcesActivity>) BlockedSourcesActivity.class, (Provider) graphImpl.blockedSourcesActivitySubcomponentFactoryProvider).put((Class<PrivacyActivity>) PrivacyActivity.class, (Provider) graphImpl.privacyActivitySubcomponentFactoryProvider).put((Class<ArticleLicensedActivity>) ArticleLicensedActivity.class, (Provider) graphImpl.articleLicensedActivitySubcomponentFactoryProvider).put((Class<BrowserActivity>) BrowserActivity.class, (Provider) graphImpl.browserActivitySubcomponentFactoryProvider).put((Class<LegalActivity>) LegalActivity.class, (Provider) graphImpl.legalActivitySubcomponentFactoryProvider).put((Class<UpdayContentProvider>) UpdayContentProvider.class, (Provider) graphImpl.updayContentProviderSubcomponentFactoryProvider).put((Class<DataAndroidService>) DataAndroidService.class, (Provider) graphImpl.dataAndroidServiceSubcomponentFactoryProvider).put((Class<FcmListenerService>) FcmListenerService.class, (Provider) graphImpl.fcmListenerServiceSubcomponentFactoryProvider).put((Class<ShareBroadcastReceiver>) ShareBroadcastReceiver.class, (Provider) graphImpl.shareBroadcastReceiverSubcomponentFactoryProvider).put((Class<AddToReadItLaterBroadcastReceiver>) AddToReadItLaterBroadcastReceiver.class, (Provider) graphImpl.addToReadItLaterBroadcastReceiverSubcomponentFactoryProvider).put((Class<ShortcutCreatedBroadcastReceiver>) ShortcutCreatedBroadcastReceiver.class, (Provider) graphImpl.shortcutCreatedBroadcastReceiverSubcomponentFactoryProvider).put((Class<BixbyWidgetProvider>) BixbyWidgetProvider.class, (Provider) graphImpl.bixbyWidgetProviderSubcomponentFactoryProvider).put((Class<ZeropageBrazeReceiver>) ZeropageBrazeReceiver.class, (Provider) graphImpl.zeropageBrazeReceiverSubcomponentFactoryProvider).put((Class<TopNewsWidgetProvider>) TopNewsWidgetProvider.class, (Provider) graphImpl.topNewsWidgetProviderSubcomponentFactoryProvider).put((Class<ReadItLaterFragment>) ReadItLaterFragment.class, (Provider) readItLaterFragmentSubcomponentFactoryProvider).build()));
            // Uses the graph-wide RxJava2 schedulers, so the binder shares threading with the rest
            // of the app while still being one instance per activity.
            this.activityMviBinderProvider = DoubleCheck.provider((Provider) ActivityMviBinder_Factory.create((Provider) graphImpl.providesRxJava2SchedulersProvider));
            // Memoized so the same dispatcher instance feeds the intention dispatcher below and is
            // injected into the activity. Events the activity dispatches then reach the
            // processors.
            this.bindsDispatcherProvider = DoubleCheck.provider((Provider) Dispatcher_Factory.create());
            this.bindEmptyProcessorProvider = DoubleCheck.provider((Provider) EmptyProcessor_Factory.create());
            // The two counts are individual providers and collection providers. One addProvider
            // call and no addCollectionProvider calls gives (1, 0); change them together.
            this.setOfIProcessorOfEmptyResultProvider = SetFactory.<IProcessor<Object>>builder(1, 0).addProvider(bindEmptyProcessorProvider).build();
            // Left unscoped: each get creates a new intention dispatcher. It is only read while
            // the reducer is created, which happens once because the reducer is memoized below.
            this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(bindsDispatcherProvider, setOfIProcessorOfEmptyResultProvider, graphImpl.providesRxJava2SchedulersProvider);
            // Memoized so the reducer always works against a single state store for this activity.
            this.stateStoreProvider = DoubleCheck.provider((Provider) StateStore_Factory.create());
            // Unscoped factory; reach it only through provideEmptyReducerProvider. Reading it
            // directly would create a second reducer with its own intention dispatcher.
            this.emptyReducerProvider = EmptyReducer_Factory.create(baseIntentionDispatcherProvider, stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
            // Memoizing here is what makes the reducer, and with it the intention dispatcher, one
            // per activity.
            this.provideEmptyReducerProvider = DoubleCheck.provider((Provider) emptyReducerProvider);
            // The AppCompatActivity wrapper is shared by navigation and by the activity's own
            // wrapper field.
            this.providesAppCompatActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesAppCompatActivityFactory.create(baseActivityProvidersModule));
            this.providesActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityFactory.create(baseActivityProvidersModule));
            // Uses the same dispatching injector as the activity, so fragments attached later are
            // resolved through the map above. ReadItLaterFragment then gets this activity's
            // bindings.
            this.daggerFragmentLifecycleProvider = DoubleCheck.provider(DaggerFragmentLifecycle_Factory.create(providesUpdayDispatchingAndroidInjectorProvider));
            this.providesContextProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesContextFactory.create(baseActivityProvidersModule));
            // Built from the context wrapper, so it shares the single instance memoized just
            // above.
            this.providesActivityNavigationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory.create(baseActivityProvidersModule, providesContextProvider));
            this.providesNavigationProvider = DoubleCheck.provider((Provider) BaseActivityProvidersModule_ProvidesNavigationProviderFactory.create(baseActivityProvidersModule, providesAppCompatActivityProvider));
            // Unscoped on its own; the memoized binding on the next line is what limits it to one
            // navigation object per activity.
            this.appActivityNavigationProvider = AppActivityNavigation_Factory.create(providesActivityProvider, providesNavigationProvider, providesActivityNavigationProvider);
            this.bindsActivityNavigationProvider = DoubleCheck.provider((Provider) appActivityNavigationProvider);
        }

        @Override
        public void inject(ReadItLaterActivity readItLaterActivity) {
            injectReadItLaterActivity(readItLaterActivity);
        }

        /**
         * Sets fields on the given activity and returns that same instance.
         */
        private ReadItLaterActivity injectReadItLaterActivity(ReadItLaterActivity instance) {
            // Resolves the memoized dispatching injector, which builds the injector map on first
            // use.
            BaseMviActivity_MembersInjector.injectDispatchingAndroidInjector(instance, providesUpdayDispatchingAndroidInjectorProvider.get());

            // Binder, reducer and dispatcher are each memoized, so repeated injections through
            // this subcomponent reuse the same objects.
            BaseMviActivity_MembersInjector.injectBinder(instance, this.activityMviBinderProvider.get());
            BaseMviActivity_MembersInjector.injectReducer(instance, this.provideEmptyReducerProvider.get());
            BaseMviActivity_MembersInjector.injectDispatcher(
                    instance,
                    this.bindsDispatcherProvider.get());
            BaseMviActivity_MembersInjector.injectAppCompatActivityWrapper(
                    instance, this.providesAppCompatActivityProvider.get());
            BaseMviActivity_MembersInjector.injectActivityWrapper(
                    instance, this.providesActivityProvider.get());
            BaseMviActivity_MembersInjector.injectDaggerFragmentLifecycle(
                    instance, this.daggerFragmentLifecycleProvider.get());
            // Graph-wide provider, shared across activities rather than scoped to this one.
            BaseMviActivity_MembersInjector.injectOnActivityResultProvider(
                    instance, graphImpl.onActivityResultProvider.get());
            // Graph-wide session analytics interactor, injected here as the activity lifecycle
            // provider.
            BaseMviActivity_MembersInjector.injectActivityLifecycleProvider(
                    instance, graphImpl.bindSessionAnalyticsInteractorProvider.get());
            BaseMviActivity_MembersInjector.injectContextWrapper(
                    instance, this.providesContextProvider.get());
            return instance;
        }
    }

    /**
     * Registered in the graph's injector map under ReadItLaterActivity; one factory serves every
     * activity instance created from this graph.
     */
    private static final class ReadItLaterActivitySubcomponentFactory implements ActivitiesModule_ContributeReadItLaterActivityInjector$ReadItLaterActivitySubcomponent.Factory {
        private final GraphImpl graphImpl;
        private ReadItLaterActivitySubcomponentFactory(GraphImpl graphImpl) {
            this.graphImpl = graphImpl;
        }

        @Override
        public ActivitiesModule_ContributeReadItLaterActivityInjector$ReadItLaterActivitySubcomponent create(ReadItLaterActivity readItLaterActivity) {
            // A null activity fails here with a NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(readItLaterActivity);
            // A new module per call keeps each activity's module-backed bindings separate from
            // other activities.
            return new ReadItLaterActivitySubcomponentImpl(graphImpl, new BaseActivityProvidersModule(), readItLaterActivity);
        }
    }

    /**
     * Fragment-level subcomponent for LocalNewsProfileFragment, nested under a RegionActivity
     * subcomponent. It keeps references to both the graph and that activity subcomponent, so it
     * can use graph-wide and activity-scoped bindings.
     */
    private static final class RAFM_CLNPF_LocalNewsProfileFragmentSubcomponentImpl implements RegionActivityFragmentModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent {
        private Provider<BaseIntentionDispatcher<LocalNewsProfileResult>> baseIntentionDispatcherProvider;
        private Provider<BaseReducer<LocalNewsProfileState, LocalNewsProfileResult>> bindEditionReducerProvider;
        private Provider<IProcessor<LocalNewsProfileResult>> bindFetchRegionProcessorProvider;
        private Provider<IGetLocalNewsRegionsUseCase> bindGetLocalNewsRegionsUseCaseProvider;
        private Provider<IIntentionDispatcher<LocalNewsProfileResult>> bindIntentionDispatcherProvider;
        private Provider<IProfileEventInteractor> bindProfileEventInteractorProvider;
        private Provider<IProcessor<LocalNewsProfileResult>> bindSaveRegionProcessorProvider;
        private Provider<ISaveRegionUseCase> bindSaveRegionUseCaseProvider;
        private Provider<IProcessor<LocalNewsProfileResult>> bindSendRegionSelectedEventProcessorProvider;
        private Provider<FetchRegionsProcessor> fetchRegionsProcessorProvider;
        private Provider<FragmentMviBinder<LocalNewsProfileState, LocalNewsProfileResult>> fragmentMviBinderProvider;
        private Provider<GetLocalNewsRegionsUseCase> getLocalNewsRegionsUseCaseProvider;
        private Provider<LocalNewsProfileReducer> localNewsProfileReducerProvider;
        private Provider<ProfileEventInteractor> profileEventInteractorProvider;
        private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;
        private Provider<SaveRegionProcessor> saveRegionProcessorProvider;
        private Provider<SaveRegionUseCase> saveRegionUseCaseProvider;
        private Provider<SendRegionSelectedEventProcessor> sendRegionSelectedEventProcessorProvider;
        /**
         * Processors collected into one set for the fragment's intention dispatcher.
         */
        private Provider<Set<IProcessor<LocalNewsProfileResult>>> setOfIProcessorOfLocalNewsProfileResultProvider;
        private final RAFM_CLNPF_LocalNewsProfileFragmentSubcomponentImpl rAFM_CLNPF_LocalNewsProfileFragmentSubcomponentImpl = this;
        private final GraphImpl graphImpl;
        private final RegionActivitySubcomponentImpl regionActivitySubcomponentImpl;

        /**
         * Both parent references are stored before initialize runs, following the same order as
         * the activity subcomponent.
         */
        private RAFM_CLNPF_LocalNewsProfileFragmentSubcomponentImpl(GraphImpl graphImpl, RegionActivitySubcomponentImpl regionActivitySubcomponentImpl, FragmentModule fragmentModuleParam, LocalNewsProfileFragment localNewsProfileFragmentParam) {
            this.graphImpl = graphImpl;
            this.regionActivitySubcomponentImpl = regionActivitySubcomponentImpl;
            initialize(fragmentModuleParam, localNewsProfileFragmentParam);
        }
    }
}
