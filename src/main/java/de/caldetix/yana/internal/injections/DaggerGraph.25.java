package de.caldetix.yana.internal.injections;

import androidx.fragment.app.Fragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeProfileFragment$ProfileFragmentSubcomponent;
import de.caldetix.yana.internal.providers.CopyProvider;
import de.caldetix.yana.internal.providers.CopyProvider_Factory;
import de.caldetix.yana.internal.providers.ICopyProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.localnews.usecase.ISaveRegionUseCase;
import de.caldetix.yana.localnews.usecase.SaveRegionUseCase;
import de.caldetix.yana.localnews.usecase.SaveRegionUseCase_Factory;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.FragmentMviBinder_Factory;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.ui.BaseMviFragment_MembersInjector;
import de.caldetix.yana.profile.event.IProfileEventInteractor;
import de.caldetix.yana.profile.event.ProfileEventInteractor;
import de.caldetix.yana.profile.event.ProfileEventInteractor_Factory;
import de.caldetix.yana.profile.interests.mvi.processor.ResetRegionOnEditionChangeProcessor;
import de.caldetix.yana.profile.interests.mvi.processor.ResetRegionOnEditionChangeProcessor_Factory;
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
import de.caldetix.yana.profile.mvi.ProfileReducer;
import de.caldetix.yana.profile.mvi.ProfileReducer_Factory;
import de.caldetix.yana.profile.mvi.ProfileResult;
import de.caldetix.yana.profile.mvi.ProfileState;
import de.caldetix.yana.profile.mvi.processor.CopyUserIdProcessor;
import de.caldetix.yana.profile.mvi.processor.CopyUserIdProcessor_Factory;
import de.caldetix.yana.profile.mvi.processor.DoGoogleLoginProcessor;
import de.caldetix.yana.profile.mvi.processor.DoGoogleLoginProcessor_Factory;
import de.caldetix.yana.profile.mvi.processor.DoLogoutProcessor;
import de.caldetix.yana.profile.mvi.processor.DoLogoutProcessor_Factory;
import de.caldetix.yana.profile.mvi.processor.GetProfileItemsProcessor;
import de.caldetix.yana.profile.mvi.processor.GetProfileItemsProcessor_Factory;
import de.caldetix.yana.profile.mvi.processor.GetProfileStateProcessor;
import de.caldetix.yana.profile.mvi.processor.GetProfileStateProcessor_Factory;
import de.caldetix.yana.profile.mvi.processor.ListenToAuthenticationErrorsProcessor;
import de.caldetix.yana.profile.mvi.processor.ListenToAuthenticationErrorsProcessor_Factory;
import de.caldetix.yana.profile.mvi.processor.RetryGetProfileItemsProcessor;
import de.caldetix.yana.profile.mvi.processor.RetryGetProfileItemsProcessor_Factory;
import de.caldetix.yana.profile.ui.LocalNewsProfileFragment;
import de.caldetix.yana.profile.ui.ProfileFragment;
import de.caldetix.yana.profile.ui.ProfileFragment_MembersInjector;
import de.caldetix.yana.profile.usecase.GetSelectedTranslatedInterestsCase;
import de.caldetix.yana.profile.usecase.GetSelectedTranslatedInterestsCase_Factory;
import de.caldetix.yana.profile.usecase.GetUserLoginViewModelUseCase;
import de.caldetix.yana.profile.usecase.GetUserLoginViewModelUseCase_Factory;
import de.caldetix.yana.profile.usecase.IGetSelectedTranslatedInterestsCase;
import de.caldetix.yana.profile.usecase.IGetUserLoginViewModelUseCase;
import java.util.Set;

import javax.inject.Provider;

/**
 * Object graph for dependency injection. The nested classes build one child graph per fragment
 * instance on top of the application-wide GraphImpl and the activity-wide
 * HomeActivitySubcomponentImpl.
 */
public final class DaggerGraph {

    /**
     * Child graph for one ProfileFragment. Every binding wrapped in DoubleCheck is created at most
     * once per instance of this class. A fresh instance comes from each factory create call, so
     * two ProfileFragments never share processors, reducer or dispatcher. Bindings taken from
     * graphImpl or homeActivitySubcomponentImpl are shared with everything else in those graphs.
     */
    private static final class MAFM_CPF_ProfileFragmentSubcomponentImpl
            implements MainActivityFragmentsModule_ContributeProfileFragment$ProfileFragmentSubcomponent {
        private Provider<BaseIntentionDispatcher<ProfileResult>> baseIntentionDispatcherProvider;
        private Provider<IProcessor<ProfileResult>> bindDoGoogleLoginProcessorProvider;
        private Provider<IProcessor<ProfileResult>> bindDoLogoutProcessorProvider;
        /**
         * Despite its name, this field is filled from the GetProfileStateProcessor factory.
         */
        private Provider<IProcessor<ProfileResult>> bindGetProfileErrorStatusProcessorProvider;
        private Provider<IProcessor<ProfileResult>> bindGetProfileItemsProcessorProvider;
        private Provider<IGetSelectedTranslatedInterestsCase> bindGetSelectedTranslatedInterestsCaseProvider;
        private Provider<IIntentionDispatcher<ProfileResult>> bindIntentionDispatcherProvider;
        private Provider<IProcessor<ProfileResult>> bindListenToAuthenticationErrorsProcessorProvider;
        private Provider<BaseReducer<ProfileState, ProfileResult>> bindProfileReducerProvider;
        private Provider<IProcessor<ProfileResult>> bindRetryGetProfileItemsProcessorProvider;
        private Provider<ICopyProvider> bindsCopyProvider;
        private Provider<IProcessor<ProfileResult>> bindsCopyUserIdProcessorProvider;
        private Provider<IGetUserLoginViewModelUseCase> bindsGetUserLoginViewModelUseCaseProvider;
        private Provider<CopyProvider> copyProvider;
        private Provider<CopyUserIdProcessor> copyUserIdProcessorProvider;
        private Provider<DoGoogleLoginProcessor> doGoogleLoginProcessorProvider;
        private Provider<DoLogoutProcessor> doLogoutProcessorProvider;
        private Provider<FragmentMviBinder<ProfileState, ProfileResult>> fragmentMviBinderProvider;
        private Provider<GetProfileItemsProcessor> getProfileItemsProcessorProvider;
        private Provider<GetProfileStateProcessor> getProfileStateProcessorProvider;
        private Provider<GetSelectedTranslatedInterestsCase> getSelectedTranslatedInterestsCaseProvider;
        private Provider<GetUserLoginViewModelUseCase> getUserLoginViewModelUseCaseProvider;
        private Provider<ListenToAuthenticationErrorsProcessor> listenToAuthenticationErrorsProcessorProvider;
        private Provider<ProfileReducer> profileReducerProvider;
        private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;
        private Provider<IProcessor<ProfileResult>> provideResetRegionOnEditionChangeProcessorProvider;
        private Provider<ResetRegionOnEditionChangeProcessor> resetRegionOnEditionChangeProcessorProvider;
        private Provider<RetryGetProfileItemsProcessor> retryGetProfileItemsProcessorProvider;
        private Provider<Set<IProcessor<ProfileResult>>> setOfIProcessorOfProfileResultProvider;
        private final GraphImpl graphImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        /**
         * initialize must run inside the constructor. Until it does, every Provider field is null
         * and inject would throw a NullPointerException.
         */
        private MAFM_CPF_ProfileFragmentSubcomponentImpl(GraphImpl graphImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, FragmentModule fragmentModule, ProfileFragment profileFragment) {
            this.graphImpl = graphImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
            initialize(fragmentModule, profileFragment);
        }

        /**
         * Order matters in this method. Each factory keeps the Provider reference it is handed at
         * create time. A field read here before it is assigned is captured as null and only fails
         * later on get(). For example, bindsGetUserLoginViewModelUseCaseProvider and
         * bindGetSelectedTranslatedInterestsCaseProvider are set before the
         * GetProfileItemsProcessor factory, and all eight processor providers are set before the
         * set factory that collects them. The profileFragment argument is not read here.
         */
        private void initialize(final FragmentModule fragmentModule, final ProfileFragment profileFragment) {
            // The raw Provider cast bridges the concrete factory type to the generic field type.
            // The check is unchecked, so a mismatch would surface as a ClassCastException only at
            // the point of use.
            this.fragmentMviBinderProvider = DoubleCheck.provider((Provider) FragmentMviBinder_Factory.create(this.graphImpl.providesRxJava2SchedulersProvider));
            this.getUserLoginViewModelUseCaseProvider = GetUserLoginViewModelUseCase_Factory.create(this.graphImpl.providesAuthenticationInterfaceProvider, this.graphImpl.providesResourceProvider, this.graphImpl.bindDataModelProvider);
            // Consumers receive this memoized provider rather than the bare factory. Every
            // dependent in this graph therefore shares one use case instance, while the bare
            // factory would build a new one on each get().
            this.bindsGetUserLoginViewModelUseCaseProvider = DoubleCheck.provider((Provider) this.getUserLoginViewModelUseCaseProvider);
            this.getSelectedTranslatedInterestsCaseProvider = GetSelectedTranslatedInterestsCase_Factory.create(this.graphImpl.bindCategoryDataModelProvider, this.graphImpl.bindsCategoryTranslationProvider, this.graphImpl.bindDataModelProvider);
            this.bindGetSelectedTranslatedInterestsCaseProvider = DoubleCheck.provider((Provider) this.getSelectedTranslatedInterestsCaseProvider);
            this.getProfileItemsProcessorProvider = GetProfileItemsProcessor_Factory.create(this.graphImpl.bindGetCurrentEditionUseCaseProvider, this.graphImpl.bindsReadItLaterUnreadCountUseCaseProvider, (Provider) this.graphImpl.provideMyNewsArticlesReceiverServiceProvider, this.graphImpl.providesResourceProvider, this.graphImpl.provideFeatureFlagsProvider, this.graphImpl.bindsBuildConfigProvider, this.graphImpl.bindsTranslatorProvider, this.bindsGetUserLoginViewModelUseCaseProvider, this.bindGetSelectedTranslatedInterestsCaseProvider, this.graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, (Provider) this.graphImpl.localNewsInteractorProvider, this.graphImpl.bindsNotificationManagerProvider, this.graphImpl.bindSystemNotificationSettingsReader$app_googleProductionReleaseProvider, this.graphImpl.providesGetSupportedNotificationChannelsUseCaseProvider);
            this.bindGetProfileItemsProcessorProvider = DoubleCheck.provider((Provider) this.getProfileItemsProcessorProvider);
            this.getProfileStateProcessorProvider = GetProfileStateProcessor_Factory.create((Provider) this.graphImpl.provideMyNewsArticlesReceiverServiceProvider, this.graphImpl.providesAutomaticOnBoardingProvider, this.graphImpl.providesUserLoginServiceProvider, this.graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider);
            this.bindGetProfileErrorStatusProcessorProvider = DoubleCheck.provider((Provider) this.getProfileStateProcessorProvider);
            this.retryGetProfileItemsProcessorProvider = RetryGetProfileItemsProcessor_Factory.create(this.graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, this.graphImpl.providesRxJava2SchedulersProvider);
            this.bindRetryGetProfileItemsProcessorProvider = DoubleCheck.provider((Provider) this.retryGetProfileItemsProcessorProvider);
            // This processor depends on the activity-wide AppCompatActivity provider, so this
            // graph cannot outlive its HomeActivitySubcomponentImpl without holding that activity.
            this.doGoogleLoginProcessorProvider = DoGoogleLoginProcessor_Factory.create(this.graphImpl.providesAuthenticationInterfaceProvider, this.homeActivitySubcomponentImpl.providesAppCompatActivityProvider);
            this.bindDoGoogleLoginProcessorProvider = DoubleCheck.provider((Provider) this.doGoogleLoginProcessorProvider);
            this.doLogoutProcessorProvider = DoLogoutProcessor_Factory.create(this.graphImpl.providesAuthenticationInterfaceProvider);
            this.bindDoLogoutProcessorProvider = DoubleCheck.provider((Provider) this.doLogoutProcessorProvider);
            this.listenToAuthenticationErrorsProcessorProvider = ListenToAuthenticationErrorsProcessor_Factory.create(this.graphImpl.providesAuthenticationInterfaceProvider, this.graphImpl.providesAuthenticationErrorLocalizerProvider);
            this.bindListenToAuthenticationErrorsProcessorProvider = DoubleCheck.provider((Provider) this.listenToAuthenticationErrorsProcessorProvider);
            this.resetRegionOnEditionChangeProcessorProvider = ResetRegionOnEditionChangeProcessor_Factory.create((Provider) this.graphImpl.localNewsInteractorProvider);
            this.provideResetRegionOnEditionChangeProcessorProvider = DoubleCheck.provider((Provider) this.resetRegionOnEditionChangeProcessorProvider);
            // Built from the application context, not the fragment, so the copy provider holds no
            // reference to the fragment's view hierarchy.
            this.copyProvider = CopyProvider_Factory.create(this.graphImpl.providesApplicationContextProvider);
            this.bindsCopyProvider = DoubleCheck.provider((Provider) this.copyProvider);
            this.copyUserIdProcessorProvider = CopyUserIdProcessor_Factory.create(this.bindsCopyProvider, this.graphImpl.bindDataModelProvider, this.graphImpl.providesRxJava2SchedulersProvider);
            this.bindsCopyUserIdProcessorProvider = DoubleCheck.provider((Provider) this.copyUserIdProcessorProvider);
            // The 8 must equal the number of addProvider calls that follow, and the 0 means no
            // whole-collection contributions are added. Adding or removing a processor means
            // changing the count as well. The set factory builds a new set on each get(), but
            // every element comes from a DoubleCheck provider, so the same processor instances
            // appear each time.
            this.setOfIProcessorOfProfileResultProvider = SetFactory.builder(8, 0).addProvider(this.bindGetProfileItemsProcessorProvider).addProvider(this.bindGetProfileErrorStatusProcessorProvider).addProvider(this.bindRetryGetProfileItemsProcessorProvider).addProvider(this.bindDoGoogleLoginProcessorProvider).addProvider(this.bindDoLogoutProcessorProvider).addProvider(this.bindListenToAuthenticationErrorsProcessorProvider).addProvider(this.provideResetRegionOnEditionChangeProcessorProvider).addProvider(this.bindsCopyUserIdProcessorProvider).build();
            // The first argument is the activity-wide dispatcher and the second is the
            // fragment-local processor set. Intentions sent through the activity dispatcher reach
            // these eight processors.
            this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(this.homeActivitySubcomponentImpl.bindsDispatcherProvider, this.setOfIProcessorOfProfileResultProvider, this.graphImpl.providesRxJava2SchedulersProvider);
            // This single memoized dispatcher is passed both to the reducer below and to the
            // fragment as its local dispatcher. The reducer and the fragment must see the same
            // instance, which holds only while both read this field.
            this.bindIntentionDispatcherProvider = DoubleCheck.provider((Provider) this.baseIntentionDispatcherProvider);
            // The state store comes from the activity graph. State therefore lives as long as the
            // activity, while the reducer lives only as long as this fragment graph.
            this.profileReducerProvider = ProfileReducer_Factory.create(this.bindIntentionDispatcherProvider, this.homeActivitySubcomponentImpl.stateStoreProvider, this.graphImpl.providesRxJava2SchedulersProvider);
            this.bindProfileReducerProvider = DoubleCheck.provider((Provider) this.profileReducerProvider);
            // Each graph gets its own FragmentModule from the factory, so the wrapper is never
            // shared between fragments.
            this.provideFragmentWrapperProvider = DoubleCheck.provider((Provider) FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModule));
        }

        /**
         * The returned fragment is discarded. Injection works only by side effect on the passed
         * instance.
         */
        @Override
        public void inject(ProfileFragment profileFragment) {
            injectProfileFragment(profileFragment);
        }

        /**
         * Fills the fields of BaseMviFragment first and then the ProfileFragment-specific one. The
         * binder, reducer, local dispatcher and wrapper come from this graph. The dispatcher comes
         * from the activity graph and Picasso from the application graph.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment profileFragment) {
            BaseMviFragment_MembersInjector.injectBinder(profileFragment, this.fragmentMviBinderProvider.get());
            BaseMviFragment_MembersInjector.injectReducer(profileFragment, this.bindProfileReducerProvider.get());
            BaseMviFragment_MembersInjector.injectDispatcher(profileFragment, this.homeActivitySubcomponentImpl.bindsDispatcherProvider.get());
            BaseMviFragment_MembersInjector.injectLocalDispatcher(profileFragment, this.bindIntentionDispatcherProvider.get());
            BaseMviFragment_MembersInjector.injectFragmentWrapper(profileFragment, this.provideFragmentWrapperProvider.get());
            ProfileFragment_MembersInjector.injectPicasso(profileFragment, this.graphImpl.providesPicassoProvider2.get());
            return profileFragment;
        }
    }

    /**
     * Creates one ProfileFragment graph per call. It holds the parent graphs so that each child
     * graph is wired to the same application and activity instances.
     */
    private static final class MAFM_CPF_ProfileFragmentSubcomponentFactory
            implements MainActivityFragmentsModule_ContributeProfileFragment$ProfileFragmentSubcomponent.Factory {
        private final GraphImpl graphImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private MAFM_CPF_ProfileFragmentSubcomponentFactory(GraphImpl graphImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.graphImpl = graphImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override // de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeProfileFragment$ProfileFragmentSubcomponent.Factory
        public MainActivityFragmentsModule_ContributeProfileFragment$ProfileFragmentSubcomponent create(ProfileFragment profileFragment) {
            // A null fragment throws a NullPointerException here, before any providers are built.
            Preconditions.checkNotNull(profileFragment);
            // The fragment-wrapper binding needs a new FragmentModule for every graph.
            return new MAFM_CPF_ProfileFragmentSubcomponentImpl(this.graphImpl, this.homeActivitySubcomponentImpl, new FragmentModule(), profileFragment);
        }
    }

    /**
     * Child graph for one LocalNewsProfileFragment. It uses the same scoping rules as the profile
     * graph: DoubleCheck bindings live once per instance of this class, and parent bindings are
     * shared.
     */
    private static final class MAFM_CLNPF_LocalNewsProfileFragmentSubcomponentImpl
            implements MainActivityFragmentsModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent {
        private Provider<BaseIntentionDispatcher<LocalNewsProfileResult>> baseIntentionDispatcherProvider;
        /**
         * Despite its name, this field is filled from the LocalNewsProfileReducer factory.
         */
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
        private Provider<Set<IProcessor<LocalNewsProfileResult>>> setOfIProcessorOfLocalNewsProfileResultProvider;
        private final MAFM_CLNPF_LocalNewsProfileFragmentSubcomponentImpl mAFM_CLNPF_LocalNewsProfileFragmentSubcomponentImpl = this;
        private final GraphImpl graphImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private MAFM_CLNPF_LocalNewsProfileFragmentSubcomponentImpl(GraphImpl graphImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, FragmentModule fragmentModule, LocalNewsProfileFragment localNewsProfileFragment) {
            this.graphImpl = graphImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
            initialize(fragmentModule, localNewsProfileFragment);
        }

        /**
         * As in the profile graph, each provider must be assigned before any factory that receives
         * it. For example, the use case providers precede the processors, and the three processors
         * precede the set factory. The fragment argument is not read here.
         */
        private void initialize(final FragmentModule fragmentModule, final LocalNewsProfileFragment localNewsProfileFragment) {
            this.fragmentMviBinderProvider = DoubleCheck.provider((Provider) FragmentMviBinder_Factory.create(this.graphImpl.providesRxJava2SchedulersProvider));
            // Region fetching is built from the API gateway, the content language and the remote
            // config service. Each comes from the application graph, so a change there affects
            // every fragment.
            this.getLocalNewsRegionsUseCaseProvider = GetLocalNewsRegionsUseCase_Factory.create(this.graphImpl.bindsYanaApiGatewayProvider, this.graphImpl.bindsContentLanguageProvider, this.graphImpl.providesRemoteConfigServiceProvider);
            this.bindGetLocalNewsRegionsUseCaseProvider = DoubleCheck.provider((Provider) this.getLocalNewsRegionsUseCaseProvider);
            this.fetchRegionsProcessorProvider = FetchRegionsProcessor_Factory.create(this.graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, this.bindGetLocalNewsRegionsUseCaseProvider);
            this.bindFetchRegionProcessorProvider = DoubleCheck.provider((Provider) this.fetchRegionsProcessorProvider);
            // Saving a region needs the network status, the user store, the schedulers and the v1
            // Retrofit API, all shared with the application graph.
            this.saveRegionUseCaseProvider = SaveRegionUseCase_Factory.create(this.graphImpl.provideNetworkStatusProvider, this.graphImpl.provideSingleUserStoreProvider, this.graphImpl.providesRxJava2SchedulersProvider, this.graphImpl.provideYanaRetrofitApiV1Provider);
            this.bindSaveRegionUseCaseProvider = DoubleCheck.provider((Provider) this.saveRegionUseCaseProvider);
            this.saveRegionProcessorProvider = SaveRegionProcessor_Factory.create(this.graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, this.bindSaveRegionUseCaseProvider);
            this.bindSaveRegionProcessorProvider = DoubleCheck.provider((Provider) this.saveRegionProcessorProvider);
            // This interactor is memoized per fragment graph, but the analytics provider it wraps
            // is application-wide.
            this.profileEventInteractorProvider = ProfileEventInteractor_Factory.create(this.graphImpl.providesEventsAnalyticsProvider);
            this.bindProfileEventInteractorProvider = DoubleCheck.provider((Provider) this.profileEventInteractorProvider);
            this.sendRegionSelectedEventProcessorProvider = SendRegionSelectedEventProcessor_Factory.create(this.bindProfileEventInteractorProvider, this.graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider);
            this.bindSendRegionSelectedEventProcessorProvider = DoubleCheck.provider((Provider) this.sendRegionSelectedEventProcessorProvider);
            // The 3 must equal the number of addProvider calls that follow, with no collection
            // contributions. Update it together with the processor list.
            this.setOfIProcessorOfLocalNewsProfileResultProvider = SetFactory.builder(3, 0).addProvider(this.bindFetchRegionProcessorProvider).addProvider(this.bindSaveRegionProcessorProvider).addProvider(this.bindSendRegionSelectedEventProcessorProvider).build();
            // Intentions from the activity-wide dispatcher reach only the three local-news
            // processors in this set.
            this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(this.homeActivitySubcomponentImpl.bindsDispatcherProvider, this.setOfIProcessorOfLocalNewsProfileResultProvider, this.graphImpl.providesRxJava2SchedulersProvider);
            // The reducer below receives this same memoized dispatcher. Replacing it with the bare
            // factory would give the reducer a separate dispatcher instance.
            this.bindIntentionDispatcherProvider = DoubleCheck.provider((Provider) this.baseIntentionDispatcherProvider);
            // The state store is shared across the activity, as in the profile graph.
            this.localNewsProfileReducerProvider = LocalNewsProfileReducer_Factory.create(this.bindIntentionDispatcherProvider, this.homeActivitySubcomponentImpl.stateStoreProvider, this.graphImpl.providesRxJava2SchedulersProvider);
            this.bindEditionReducerProvider = DoubleCheck.provider((Provider) this.localNewsProfileReducerProvider);
            // A new FragmentModule per graph keeps each fragment's wrapper separate.
            this.provideFragmentWrapperProvider = DoubleCheck.provider((Provider) FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModule));
        }

        @Override
        public void inject(LocalNewsProfileFragment localNewsProfileFragment) {
            injectLocalNewsProfileFragment(localNewsProfileFragment);
        }

    }
}
