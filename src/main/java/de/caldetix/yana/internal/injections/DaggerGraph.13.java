package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeProfileActivityInjector$ProfileActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.profile.ProfileActivityFragmentModule_ContributeHeadlinesFragment$ProfileFragmentSubcomponent;
import de.caldetix.yana.internal.injections.activities.profile.RegionActivityFragmentModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent;
import de.caldetix.yana.internal.navigation.AppActivityNavigation;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NavigationProvider;
import de.caldetix.yana.localnews.usecase.ISaveRegionUseCase;
import de.caldetix.yana.localnews.usecase.SaveRegionUseCase;
import de.caldetix.yana.localnews.usecase.SaveRegionUseCase_Factory;
import de.caldetix.yana.mvi.ActivityMviBinder;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.FragmentMviBinder_Factory;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mvi.ui.BaseMviFragment_MembersInjector;
import de.caldetix.yana.navigation.AppNavigationProcessor;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.profile.event.IProfileEventInteractor;
import de.caldetix.yana.profile.event.ProfileEventInteractor;
import de.caldetix.yana.profile.event.ProfileEventInteractor_Factory;
import de.caldetix.yana.profile.local.mvi.FetchRegionsProcessor;
import de.caldetix.yana.profile.local.mvi.FetchRegionsProcessor_Factory;
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileReducer;
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileReducer_Factory;
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileResult;
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileState;
import de.caldetix.yana.profile.local.mvi.SaveRegionProcessor;
import de.caldetix.yana.profile.local.mvi.SaveRegionProcessor_Factory;
import de.caldetix.yana.profile.local.processor.SendRegionSelectedEventProcessor;
import de.caldetix.yana.profile.local.processor.SendRegionSelectedEventProcessor_Factory;
import de.caldetix.yana.profile.local.usecase.GetLocalNewsRegionsUseCase;
import de.caldetix.yana.profile.local.usecase.GetLocalNewsRegionsUseCase_Factory;
import de.caldetix.yana.profile.local.usecase.IGetLocalNewsRegionsUseCase;
import de.caldetix.yana.profile.mvi.ProfileActivityReducer;
import de.caldetix.yana.profile.mvi.ProfileActivityViewState;
import de.caldetix.yana.profile.mvi.ProfileResult;
import de.caldetix.yana.profile.mvi.ProfileState;
import de.caldetix.yana.profile.mvi.processor.HandleDeeplinkIntentProcessor;
import de.caldetix.yana.profile.mvi.processor.SyncProfileActivityResultProcessor;
import de.caldetix.yana.profile.ui.LocalNewsProfileFragment;
import de.caldetix.yana.profile.ui.ProfileActivity;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the injection graph; each nested subcomponent reads shared bindings from the GraphImpl it
 * is given.
 */
public final class DaggerGraph {

    /**
     * Injector for one LocalNewsProfileFragment. A new instance is built per create() call, so its
     * scoped bindings live per fragment. The dispatcher and StateStore come from the enclosing
     * region activity subcomponent, so the fragment shares them with its activity.
     */
    private static final class RAFM_CLNPF_LocalNewsProfileFragmentSubcomponentImpl implements RegionActivityFragmentModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent {
        private final GraphImpl graphImpl;

        private final RegionActivitySubcomponentImpl regionActivitySubcomponentImpl;

        private Provider<FragmentMviBinder<LocalNewsProfileState, LocalNewsProfileResult>> fragmentMviBinderProvider;

        private Provider<FetchRegionsProcessor> fetchRegionsProcessorProvider;

        private Provider<GetLocalNewsRegionsUseCase> getLocalNewsRegionsUseCaseProvider;

        private Provider<ProfileEventInteractor> profileEventInteractorProvider;

        private Provider<SaveRegionProcessor> saveRegionProcessorProvider;

        private Provider<SaveRegionUseCase> saveRegionUseCaseProvider;

        private Provider<SendRegionSelectedEventProcessor> sendRegionSelectedEventProcessorProvider;

        private Provider<IGetLocalNewsRegionsUseCase> bindGetLocalNewsRegionsUseCaseProvider;

        private Provider<IProcessor<LocalNewsProfileResult>> bindFetchRegionProcessorProvider;

        private Provider<ISaveRegionUseCase> bindSaveRegionUseCaseProvider;

        private Provider<IProcessor<LocalNewsProfileResult>> bindSaveRegionProcessorProvider;

        private Provider<IProfileEventInteractor> bindProfileEventInteractorProvider;

        private Provider<IProcessor<LocalNewsProfileResult>> bindSendRegionSelectedEventProcessorProvider;

        private Provider<Set<IProcessor<LocalNewsProfileResult>>> setOfIProcessorOfLocalNewsProfileResultProvider;

        private Provider<LocalNewsProfileReducer> localNewsProfileReducerProvider;

        private Provider<BaseIntentionDispatcher<LocalNewsProfileResult>> baseIntentionDispatcherProvider;

        private Provider<IIntentionDispatcher<LocalNewsProfileResult>> bindIntentionDispatcherProvider;

        private Provider<BaseReducer<LocalNewsProfileState, LocalNewsProfileResult>> bindEditionReducerProvider;

        private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

        private RAFM_CLNPF_LocalNewsProfileFragmentSubcomponentImpl(GraphImpl graphImpl, RegionActivitySubcomponentImpl regionActivitySubcomponentImpl,
                                                                    FragmentModule fragmentModuleParam, LocalNewsProfileFragment localNewsProfileFragmentParam) {
            // Both fields must be set before initialize(), which reads providers from them;
            // otherwise initialize() would dereference null.
            this.graphImpl = graphImpl;
            this.regionActivitySubcomponentImpl = regionActivitySubcomponentImpl;
            initialize(fragmentModuleParam, localNewsProfileFragmentParam);
        }

        /**
         * Order matters: each provider field is passed to a later factory, which keeps that
         * Provider object. Using a field before it is assigned would hand the factory null, and
         * the failure would only show on the first get().
         */
        private void initialize(final FragmentModule fragmentModuleParam,
                                final LocalNewsProfileFragment localNewsProfileFragmentParam) {
            // DoubleCheck.provider memoises, so every get() in this subcomponent returns one
            // instance of each wrapped binding.
            this.fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
            // This unscoped factory is only used through the memoised wrapper on the next line, so
            // one use case instance backs the fetch processor.
            this.getLocalNewsRegionsUseCaseProvider = GetLocalNewsRegionsUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider, graphImpl.bindsContentLanguageProvider, graphImpl.providesRemoteConfigServiceProvider);
            this.bindGetLocalNewsRegionsUseCaseProvider = DoubleCheck.provider(getLocalNewsRegionsUseCaseProvider);
            this.fetchRegionsProcessorProvider = FetchRegionsProcessor_Factory.create(graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, bindGetLocalNewsRegionsUseCaseProvider);
            this.bindFetchRegionProcessorProvider = DoubleCheck.provider(fetchRegionsProcessorProvider);
            this.saveRegionUseCaseProvider = SaveRegionUseCase_Factory.create(graphImpl.provideNetworkStatusProvider, graphImpl.provideSingleUserStoreProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideYanaRetrofitApiV1Provider);
            this.bindSaveRegionUseCaseProvider = DoubleCheck.provider(saveRegionUseCaseProvider);
            this.saveRegionProcessorProvider = SaveRegionProcessor_Factory.create(graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, bindSaveRegionUseCaseProvider);
            this.bindSaveRegionProcessorProvider = DoubleCheck.provider(saveRegionProcessorProvider);
            this.profileEventInteractorProvider = ProfileEventInteractor_Factory.create(graphImpl.providesEventsAnalyticsProvider);
            this.bindProfileEventInteractorProvider = DoubleCheck.provider(profileEventInteractorProvider);
            this.sendRegionSelectedEventProcessorProvider = SendRegionSelectedEventProcessor_Factory.create(bindProfileEventInteractorProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider);
            this.bindSendRegionSelectedEventProcessorProvider = DoubleCheck.provider(sendRegionSelectedEventProcessorProvider);
            // builder(3, 0) reserves three single providers and no collection providers; the
            // counts must match the addProvider calls below. Each added provider is memoised, so
            // the set holds the same three processor instances every time.
            this.setOfIProcessorOfLocalNewsProfileResultProvider = SetFactory.<IProcessor<LocalNewsProfileResult>>builder(3, 0).addProvider(bindFetchRegionProcessorProvider).addProvider(bindSaveRegionProcessorProvider).addProvider(bindSendRegionSelectedEventProcessorProvider).build();
            // The local dispatcher gets the activity's dispatcher plus this fragment's processor
            // set.
            this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(regionActivitySubcomponentImpl.bindsDispatcherProvider, setOfIProcessorOfLocalNewsProfileResultProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindIntentionDispatcherProvider = DoubleCheck.provider(baseIntentionDispatcherProvider);
            // The reducer gets the memoised local dispatcher, which is the same instance later
            // injected as the fragment's local dispatcher. The StateStore comes from the activity
            // subcomponent, so state is kept at activity level, not in this fragment.
            this.localNewsProfileReducerProvider = LocalNewsProfileReducer_Factory.create(bindIntentionDispatcherProvider, regionActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindEditionReducerProvider = DoubleCheck.provider(localNewsProfileReducerProvider);
            // fragmentModuleParam is a fresh FragmentModule per create(), so the wrapper is never
            // shared between fragments.
            this.provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModuleParam));
        }

        @Override
        public void inject(LocalNewsProfileFragment fragment) {
            injectLocalNewsProfileFragment(fragment);
        }

        /**
         * Fills the BaseMviFragment fields. Because the providers are memoised, calling inject
         * again on the same subcomponent reuses the same binder, reducer, dispatchers and wrapper.
         */
        private LocalNewsProfileFragment injectLocalNewsProfileFragment(LocalNewsProfileFragment instance) {
            BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());

            BaseMviFragment_MembersInjector.injectReducer(instance, bindEditionReducerProvider.get());

            // This is the activity-level dispatcher, distinct from the fragment's local intention
            // dispatcher injected next.
            BaseMviFragment_MembersInjector.injectDispatcher(instance, regionActivitySubcomponentImpl.bindsDispatcherProvider.get());

            BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());

            BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());

            return instance;
        }

    }

    /**
     * Creates one fragment subcomponent per fragment, tied to the graph and the region activity
     * subcomponent it was built with.
     */
    private static final class RAFM_CLNPF_LocalNewsProfileFragmentSubcomponentFactory implements RegionActivityFragmentModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent.Factory {
        private final GraphImpl graphImpl;

        private final RegionActivitySubcomponentImpl regionActivitySubcomponentImpl;

        private RAFM_CLNPF_LocalNewsProfileFragmentSubcomponentFactory(GraphImpl graphImpl, RegionActivitySubcomponentImpl regionActivitySubcomponentImpl) {
            this.graphImpl = graphImpl;
            this.regionActivitySubcomponentImpl = regionActivitySubcomponentImpl;
        }

        @Override
        public RegionActivityFragmentModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent create(LocalNewsProfileFragment fragment) {
            // A null fragment throws NullPointerException here, before any provider is built.
            Preconditions.checkNotNull(fragment);
            return new RAFM_CLNPF_LocalNewsProfileFragmentSubcomponentImpl(graphImpl, regionActivitySubcomponentImpl, new FragmentModule(), fragment);
        }
    }

    /**
     * Injector for ProfileActivity. It owns the activity-level dispatcher, StateStore and
     * navigation bindings its child fragment subcomponents can draw on.
     */
    private static final class ProfileActivitySubcomponentImpl implements ActivitiesModule_ContributeProfileActivityInjector$ProfileActivitySubcomponent {
        private final GraphImpl graphImpl;

        /**
         * Self-reference handed to child subcomponent factories so they can reach this activity's
         * bindings.
         */
        private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl = this;

        private Provider<IProcessor<Object>> bindSyncProfileActivityResultProcessorProvider;

        private Provider<IProcessor<Object>> bindHandleDeeplinkIntentProcessorProvider;

        private Provider<SyncProfileActivityResultProcessor> syncProfileActivityResultProcessorProvider;

        private Provider<HandleDeeplinkIntentProcessor> handleDeeplinkIntentProcessorProvider;

        private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

        private Provider<ProfileActivityFragmentModule_ContributeHeadlinesFragment$ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

        /**
         * Maps a class to the provider of its injector factory; this is the lookup that the
         * dispatching injector below can use for fragments.
         */
        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

        private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

        /**
         * Processors for the activity's results, typed as Object so they fit the activity's
         * IIntentionDispatcher<Object> and reducer.
         */
        private Provider<Set<IProcessor<Object>>> setOfIProcessorOfProfileActivityResultProvider;

        private Provider<ProfileActivityReducer> profileActivityReducerProvider;

        private Provider<BaseIntentionDispatcher<Object>> baseIntentionDispatcherProvider;

        private Provider<IDispatcher> bindsDispatcherProvider;

        private Provider<StateStore> stateStoreProvider;

        private Provider<IAppActivityNavigation> bindsActivityNavigationProvider;

        private Provider<AppActivityNavigation> appActivityNavigationProvider;

        private Provider<AppNavigationProcessor<ProfileState, ProfileResult>> appNavigationProcessorProvider;

        private Provider<IProcessor<ProfileResult>> bindNavigationProcessorProvider;

        private Provider<NavigationProvider> providesNavigationProvider;

        private Provider<IActivityNavigationProvider> providesActivityNavigationProvider;

        private Provider<IIntentionDispatcher<Object>> bindIntentionDispatcherProvider;

        private Provider<BaseReducer<ProfileActivityViewState, Object>> provideProfileActivityReducerProvider;

        private Provider<IWrapper<Activity>> providesActivityProvider;

        private Provider<IWrapper<Context>> providesContextProvider;

        private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

        private Provider<ActivityMviBinder<ProfileActivityViewState, Object>> activityMviBinderProvider;

        private ProfileActivitySubcomponentImpl(GraphImpl graphImpl, BaseActivityProvidersModule baseActivityProvidersModuleParam,
                                                ProfileActivity profileActivityParam) {
            // Must be assigned before initialize() so that initialize can read shared providers
            // from the graph.
            this.graphImpl = graphImpl;
            initialize(baseActivityProvidersModuleParam, profileActivityParam);
        }

    }
}
