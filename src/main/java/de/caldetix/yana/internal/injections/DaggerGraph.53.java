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
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.DaggerFragmentLifecycle_Factory;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.articles.IRefreshArticleAfterEditionChangeUseCase;
import de.caldetix.yana.internal.articles.RefreshArticleAfterEditionChangeUseCase;
import de.caldetix.yana.internal.articles.RefreshArticleAfterEditionChangeUseCase_Factory;
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity;
import de.caldetix.yana.internal.editions.GetEditionsUseCase;
import de.caldetix.yana.internal.editions.GetEditionsUseCase_Factory;
import de.caldetix.yana.internal.editions.IGetEditionsUseCase;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeEditionActivityInjector$EditionActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesAppCompatActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesContextFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory;
import de.caldetix.yana.internal.injections.activities.profile.EditionActivityFragmentModule_ContributeHeadlinesFragment$EditionFragmentSubcomponent;
import de.caldetix.yana.internal.models.schematic.generated.UpdayContentProvider;
import de.caldetix.yana.internal.providers.IWrapper;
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
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.FragmentMviBinder_Factory;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mvi.StateStore_Factory;
import de.caldetix.yana.mvi.ui.BaseMviActivity_MembersInjector;
import de.caldetix.yana.mvi.ui.BaseMviFragment_MembersInjector;
import de.caldetix.yana.profile.edition.mvi.EditionReducer;
import de.caldetix.yana.profile.edition.mvi.EditionReducer_Factory;
import de.caldetix.yana.profile.edition.mvi.EditionResult;
import de.caldetix.yana.profile.edition.mvi.EditionState;
import de.caldetix.yana.profile.edition.mvi.processor.ChangeEditionProcessor;
import de.caldetix.yana.profile.edition.mvi.processor.ChangeEditionProcessor_Factory;
import de.caldetix.yana.profile.edition.mvi.processor.GetEditionsProcessor;
import de.caldetix.yana.profile.edition.mvi.processor.GetEditionsProcessor_Factory;
import de.caldetix.yana.profile.ui.BlockedSourcesActivity;
import de.caldetix.yana.profile.ui.EditionActivity;
import de.caldetix.yana.profile.ui.EditionFragment;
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

public final class DaggerGraph {

    /**
     * Injector for one EditionFragment. Its scoped providers live as long as this instance, and it
     * reaches graph-wide bindings through graphImpl and activity-wide ones through
     * editionActivitySubcomponentImpl.
     */
    private static final class EditionFragmentSubcomponentImpl
            implements EditionActivityFragmentModule_ContributeHeadlinesFragment$EditionFragmentSubcomponent {
        private Provider<BaseIntentionDispatcher<EditionResult>> baseIntentionDispatcherProvider;
        private Provider<IProcessor<EditionResult>> bindChangeEditionProcessorProvider;
        private Provider<BaseReducer<EditionState, EditionResult>> bindEditionReducerProvider;
        private Provider<IProcessor<EditionResult>> bindGetEditionsProcessorProvider;
        private Provider<IGetEditionsUseCase> bindGetEditionsUseCaseProvider;
        private Provider<IIntentionDispatcher<EditionResult>> bindIntentionDispatcherProvider;
        private Provider<IRefreshArticleAfterEditionChangeUseCase> bindRefreshArticleAfterEditionChangeUseCaseProvider;
        private Provider<ChangeEditionProcessor> changeEditionProcessorProvider;
        private Provider<EditionReducer> editionReducerProvider;
        private Provider<FragmentMviBinder<EditionState, EditionResult>> fragmentMviBinderProvider;
        private Provider<GetEditionsProcessor> getEditionsProcessorProvider;
        private Provider<GetEditionsUseCase> getEditionsUseCaseProvider;
        private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;
        private Provider<RefreshArticleAfterEditionChangeUseCase> refreshArticleAfterEditionChangeUseCaseProvider;
        private Provider<Set<IProcessor<EditionResult>>> setOfIProcessorOfEditionResultProvider;
        private final EditionFragmentSubcomponentImpl editionFragmentSubcomponentImpl = this;
        private final GraphImpl graphImpl;
        private final EditionActivitySubcomponentImpl editionActivitySubcomponentImpl;

        private EditionFragmentSubcomponentImpl(GraphImpl graphImpl,
                EditionActivitySubcomponentImpl editionActivitySubcomponentImpl, FragmentModule fragmentModule,
                EditionFragment fragment) {
            // The graph and activity references must be set before initialize, which reads their
            // provider fields.
            this.graphImpl = graphImpl;
            this.editionActivitySubcomponentImpl = editionActivitySubcomponentImpl;
            initialize(fragmentModule, fragment);
        }

        /**
         * Assignment order matters here. Each factory stores the provider references it is given
         * at create time, so a provider must be assigned before any later line passes it on.
         * Moving a line above its dependency would hand a null provider to its consumer.
         */
        private void initialize(final FragmentModule fragmentModule, final EditionFragment fragment) {
            // DoubleCheck memoizes, so each wrapped provider yields one instance per fragment
            // subcomponent. A new EditionFragment gets its own binder, processors, reducer and
            // intention dispatcher.
            this.fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
            this.refreshArticleAfterEditionChangeUseCaseProvider = RefreshArticleAfterEditionChangeUseCase_Factory.create(graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.bindsArticleUpdaterProvider, graphImpl.providesTopNewsArticleServiceProvider);
            // The raw Provider cast exposes the concrete-type provider under its interface type.
            // The cast is unchecked, so the factory's product must implement
            // IRefreshArticleAfterEditionChangeUseCase.
            this.bindRefreshArticleAfterEditionChangeUseCaseProvider = DoubleCheck.provider((Provider) refreshArticleAfterEditionChangeUseCaseProvider);
            this.changeEditionProcessorProvider = ChangeEditionProcessor_Factory.create(graphImpl.bindsHasLanguageChangedProvider, graphImpl.bindsSaveEditionToUserProvider, graphImpl.bindUploadContentLanguageProvider, bindRefreshArticleAfterEditionChangeUseCaseProvider);
            this.bindChangeEditionProcessorProvider = DoubleCheck.provider((Provider) changeEditionProcessorProvider);
            this.getEditionsUseCaseProvider = GetEditionsUseCase_Factory.create(graphImpl.bindContentLanguagesDataModelProvider, graphImpl.bindsTranslatorProvider);
            this.bindGetEditionsUseCaseProvider = DoubleCheck.provider((Provider) getEditionsUseCaseProvider);
            this.getEditionsProcessorProvider = GetEditionsProcessor_Factory.create(bindGetEditionsUseCaseProvider, graphImpl.bindGetCurrentEditionUseCaseProvider, graphImpl.bindsTranslatorProvider);
            this.bindGetEditionsProcessorProvider = DoubleCheck.provider((Provider) getEditionsProcessorProvider);
            // builder(2, 0) declares two single-element providers and no collection providers, and
            // the counts must match the addProvider calls. Both processors are scoped, so every
            // get of the set returns the same two instances.
            this.setOfIProcessorOfEditionResultProvider = SetFactory.<IProcessor<EditionResult>>builder(2, 0).addProvider(bindChangeEditionProcessorProvider).addProvider(bindGetEditionsProcessorProvider).build();
            // The global dispatcher and, below, the state store come from the enclosing activity
            // component. Every EditionFragment under one EditionActivity shares them with the
            // activity, while processors, reducer and intention dispatcher belong to one fragment.
            this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(editionActivitySubcomponentImpl.bindsDispatcherProvider, setOfIProcessorOfEditionResultProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindIntentionDispatcherProvider = DoubleCheck.provider((Provider) baseIntentionDispatcherProvider);
            // The reducer is built from the scoped intention dispatcher, not from
            // baseIntentionDispatcherProvider, so it holds the same instance that
            // injectEditionFragment hands the fragment as its local dispatcher. Switching to the
            // unscoped provider would give the reducer a second, separate dispatcher.
            this.editionReducerProvider = EditionReducer_Factory.create(bindIntentionDispatcherProvider, editionActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindEditionReducerProvider = DoubleCheck.provider((Provider) editionReducerProvider);
            this.provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModule));
        }

        @Override
        public void inject(EditionFragment fragment) {
            injectEditionFragment(fragment);
        }

        private EditionFragment injectEditionFragment(EditionFragment instance) {
            // Scoped providers return the same object on every get, so injecting the same fragment
            // twice reuses these instances.
            BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
            BaseMviFragment_MembersInjector.injectReducer(instance, bindEditionReducerProvider.get());
            // This is the same dispatcher instance the activity receives in injectEditionActivity.
            BaseMviFragment_MembersInjector.injectDispatcher(instance, editionActivitySubcomponentImpl.bindsDispatcherProvider.get());
            BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());
            BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());
            return instance;
        }
    }

    /**
     * Bound into the activity's injector map under EditionFragment. Each create builds a separate
     * subcomponent, so two fragments never share fragment-scoped state.
     */
    private static final class EditionFragmentSubcomponentFactory
            implements EditionActivityFragmentModule_ContributeHeadlinesFragment$EditionFragmentSubcomponent.Factory {
        private final GraphImpl graphImpl;
        private final EditionActivitySubcomponentImpl editionActivitySubcomponentImpl;

        private EditionFragmentSubcomponentFactory(GraphImpl graphImpl,
                EditionActivitySubcomponentImpl editionActivitySubcomponentImpl) {
            this.graphImpl = graphImpl;
            this.editionActivitySubcomponentImpl = editionActivitySubcomponentImpl;
        }

        @Override
        public EditionActivityFragmentModule_ContributeHeadlinesFragment$EditionFragmentSubcomponent create(EditionFragment fragment) {
            // A null fragment throws here, before any module or subcomponent is built.
            Preconditions.checkNotNull(fragment);
            // Each fragment subcomponent gets its own FragmentModule instance.
            return new EditionFragmentSubcomponentImpl(graphImpl, editionActivitySubcomponentImpl, new FragmentModule(),
                    fragment);
        }
    }

    /**
     * Injector for one EditionActivity. Scoped providers here hold one instance per activity
     * component, shared with the fragment subcomponents built from its injector map.
     */
    private static final class EditionActivitySubcomponentImpl
            implements ActivitiesModule_ContributeEditionActivityInjector$EditionActivitySubcomponent {
        private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;
        private Provider<BaseIntentionDispatcher<Object>> baseIntentionDispatcherProvider;
        private Provider<IProcessor<Object>> bindEmptyProcessorProvider;
        private Provider<IDispatcher> bindsDispatcherProvider;
        private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;
        private Provider<EditionActivityFragmentModule_ContributeHeadlinesFragment$EditionFragmentSubcomponent.Factory> editionFragmentSubcomponentFactoryProvider;
        private Provider<EmptyReducer> emptyReducerProvider;
        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;
        private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;
        private Provider<IWrapper<Activity>> providesActivityProvider;
        private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;
        private Provider<IWrapper<Context>> providesContextProvider;
        private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;
        private Provider<Set<IProcessor<Object>>> setOfIProcessorOfEmptyResultProvider;
        private Provider<StateStore> stateStoreProvider;
        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize builds the fragment factory provider that captures it.
         */
        private final EditionActivitySubcomponentImpl editionActivitySubcomponentImpl = this;
        private final GraphImpl graphImpl;

        private EditionActivitySubcomponentImpl(GraphImpl graphImpl,
                BaseActivityProvidersModule baseActivityProvidersModule, EditionActivity activity) {
            this.graphImpl = graphImpl;
            initialize(baseActivityProvidersModule, activity);
        }

        private void initialize(final BaseActivityProvidersModule baseActivityProvidersModule,
                final EditionActivity activity) {
            // This provider is unscoped, so each get returns a new factory holding only the two
            // component references. Each create on that factory then builds a separate fragment
            // subcomponent.
            this.editionFragmentSubcomponentFactoryProvider = new Provider<EditionActivityFragmentModule_ContributeHeadlinesFragment$EditionFragmentSubcomponent.Factory>() {
                @Override
                public EditionActivityFragmentModule_ContributeHeadlinesFragment$EditionFragmentSubcomponent.Factory get() {
                    return new EditionFragmentSubcomponentFactory(graphImpl, editionActivitySubcomponentImpl);
                }
            };
            // The capacity of 29 matches the 29 entries that follow, so add to it along with any
            // new entry. The map is keyed by class and lets this activity's dispatching injector
            // find a subcomponent factory for each injectable type. Values are providers, so no
            // factory is built until a lookup asks for one. EditionFragment is the only entry
            // bound locally; the rest come from the graph.
            this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(29).put_2(TopNewsViewsService.class, (Provider) graphImpl.topNewsViewsServiceSubcomponentFactoryProvider).put_2(SplashScreenActivity.class, (Provider) graphImpl.splashScreenActivitySubcomponentFactoryProvider).put_2(DeepLinkDispatchingNoUiActivity.class, (Provider) graphImpl.deepLinkDispatchingNoUiActivitySubcomponentFactoryProvider).put_2(ArticleActivity.class, (Provider) graphImpl.articleActivitySubcomponentFactoryProvider).put_2(LandingActivity.class, (Provider) graphImpl.landingActivitySubcomponentFactoryProvider).put_2(HomeActivity.class, (Provider) graphImpl.homeActivitySubcomponentFactoryProvider).put_2(StreamActivity.class, (Provider) graphImpl.streamActivitySubcomponentFactoryProvider).put_2(ProfileActivity.class, (Provider) graphImpl.profileActivitySubcomponentFactoryProvider).put_2(EditionActivity.class, (Provider) graphImpl.editionActivitySubcomponentFactoryProvider).put_2(RegionActivity.class, (Provider) graphImpl.regionActivitySubcomponentFactoryProvider).put_2(DebugActivity.class, (Provider) graphImpl.debugActivitySubcomponentFactoryProvider).put_2(InterestsActivity.class, (Provider) graphImpl.interestsActivitySubcomponentFactoryProvider).put_2(ManageSubCategoryInterestActivity.class, (Provider) graphImpl.manageSubCategoryInterestActivitySubcomponentFactoryProvider).put_2(ReadItLaterActivity.class, (Provider) graphImpl.readItLaterActivitySubcomponentFactoryProvider).put_2(BlockedSourcesActivity.class, (Provider) graphImpl.blockedSourcesActivitySubcomponentFactoryProvider).put_2(PrivacyActivity.class, (Provider) graphImpl.privacyActivitySubcomponentFactoryProvider).put_2(ArticleLicensedActivity.class, (Provider) graphImpl.articleLicensedActivitySubcomponentFactoryProvider).put_2(BrowserActivity.class, (Provider) graphImpl.browserActivitySubcomponentFactoryProvider).put_2(LegalActivity.class, (Provider) graphImpl.legalActivitySubcomponentFactoryProvider).put_2(UpdayContentProvider.class, (Provider) graphImpl.updayContentProviderSubcomponentFactoryProvider).put_2(DataAndroidService.class, (Provider) graphImpl.dataAndroidServiceSubcomponentFactoryProvider).put_2(FcmListenerService.class, (Provider) graphImpl.fcmListenerServiceSubcomponentFactoryProvider).put_2(ShareBroadcastReceiver.class, (Provider) graphImpl.shareBroadcastReceiverSubcomponentFactoryProvider).put_2(AddToReadItLaterBroadcastReceiver.class, (Provider) graphImpl.addToReadItLaterBroadcastReceiverSubcomponentFactoryProvider).put_2(ShortcutCreatedBroadcastReceiver.class, (Provider) graphImpl.shortcutCreatedBroadcastReceiverSubcomponentFactoryProvider).put_2(BixbyWidgetProvider.class, (Provider) graphImpl.bixbyWidgetProviderSubcomponentFactoryProvider).put_2(ZeropageBrazeReceiver.class, (Provider) graphImpl.zeropageBrazeReceiverSubcomponentFactoryProvider).put_2(TopNewsWidgetProvider.class, (Provider) graphImpl.topNewsWidgetProviderSubcomponentFactoryProvider).put_2(EditionFragment.class, (Provider) editionFragmentSubcomponentFactoryProvider).build();
            // Scoped, so the activity and the fragment lifecycle receive one injector over the
            // same map.
            this.providesUpdayDispatchingAndroidInjectorProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory.create(baseActivityProvidersModule, mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider));
            this.activityMviBinderProvider = DoubleCheck.provider(ActivityMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
            // This dispatcher is scoped per activity component and is shared by the activity and
            // all of its edition fragments.
            this.bindsDispatcherProvider = DoubleCheck.provider((Provider) Dispatcher_Factory.create());
            this.bindEmptyProcessorProvider = DoubleCheck.provider((Provider) EmptyProcessor_Factory.create());
            // One single-element provider and no collection providers, so the set holds only the
            // empty processor.
            this.setOfIProcessorOfEmptyResultProvider = SetFactory.<IProcessor<Object>>builder(1, 0).addProvider(bindEmptyProcessorProvider).build();
            // Left unscoped; its only consumer here is the empty reducer, which is wrapped in
            // DoubleCheck below.
            this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(bindsDispatcherProvider, setOfIProcessorOfEmptyResultProvider, graphImpl.providesRxJava2SchedulersProvider);
            // This store is scoped per activity component, and edition fragment reducers are built
            // from it as well.
            this.stateStoreProvider = DoubleCheck.provider(StateStore_Factory.create());
            this.emptyReducerProvider = EmptyReducer_Factory.create(baseIntentionDispatcherProvider, stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.provideEmptyReducerProvider = DoubleCheck.provider((Provider) emptyReducerProvider);
            this.providesAppCompatActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesAppCompatActivityFactory.create(baseActivityProvidersModule));
            this.providesActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityFactory.create(baseActivityProvidersModule));
            // Built from the scoped dispatching injector, so fragments attached through this
            // lifecycle are looked up in this activity's map, including the local EditionFragment
            // entry.
            this.daggerFragmentLifecycleProvider = DoubleCheck.provider(DaggerFragmentLifecycle_Factory.create(providesUpdayDispatchingAndroidInjectorProvider));
            this.providesContextProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesContextFactory.create(baseActivityProvidersModule));
        }

        @Override
        public void inject(EditionActivity activity) {
            injectEditionActivity(activity);
        }

        /**
         * Scoped providers return the same objects on each call, so repeated injection into this
         * activity reuses them.
         */
        private EditionActivity injectEditionActivity(EditionActivity instance) {
            BaseMviActivity_MembersInjector.injectDispatchingAndroidInjector(instance, providesUpdayDispatchingAndroidInjectorProvider.get());
            BaseMviActivity_MembersInjector.injectBinder(instance, activityMviBinderProvider.get());
            BaseMviActivity_MembersInjector.injectReducer(instance, provideEmptyReducerProvider.get());
            BaseMviActivity_MembersInjector.injectDispatcher(instance, bindsDispatcherProvider.get());
            BaseMviActivity_MembersInjector.injectAppCompatActivityWrapper(instance, providesAppCompatActivityProvider.get());
            BaseMviActivity_MembersInjector.injectActivityWrapper(instance, providesActivityProvider.get());
            BaseMviActivity_MembersInjector.injectDaggerFragmentLifecycle(instance, daggerFragmentLifecycleProvider.get());
            BaseMviActivity_MembersInjector.injectOnActivityResultProvider(instance, graphImpl.onActivityResultProvider.get());
            BaseMviActivity_MembersInjector.injectActivityLifecycleProvider(instance, graphImpl.bindSessionAnalyticsInteractorProvider.get());
            BaseMviActivity_MembersInjector.injectContextWrapper(instance, providesContextProvider.get());
            return instance;
        }
    }

    /**
     * Holds only the graph reference, so any state beyond the graph lives in the activity
     * subcomponents.
     */
    private static final class EditionActivitySubcomponentFactory
            implements ActivitiesModule_ContributeEditionActivityInjector$EditionActivitySubcomponent.Factory {
        private final GraphImpl graphImpl;

        private EditionActivitySubcomponentFactory(GraphImpl graphImpl) {
            this.graphImpl = graphImpl;
        }
    }

}
