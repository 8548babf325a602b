package de.caldetix.yana.internal.injections;
import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import de.caldetix.yana.ads.IAdvertisementViewFactory;
import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.IInterstitialAdFactory;
import de.caldetix.yana.ads.INativeAdFactory;
import de.caldetix.yana.ads.INativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.IOutbrainAdvertisementViewInteractor;
import de.caldetix.yana.ads.IStreamAdvertisementPositionInteractor;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor;
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase;
import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase;
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor;
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver;
import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider;
import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor;
import de.caldetix.yana.common.upvote.usecase.IDownVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.IGetArticlesStatsUseCase;
import de.caldetix.yana.common.upvote.usecase.IGetLocalUpVotedArticlesUseCase;
import de.caldetix.yana.common.upvote.usecase.ISendInterestInteractionUseCase;
import de.caldetix.yana.common.upvote.usecase.ISwitchVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.IUpVoteArticleUseCase;
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.common.usecase.IIntentExtraInteractor;
import de.caldetix.yana.helpers.ISendAdBatchViewedInteractor;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeLocalNewsTabsFragment$LocalNewsTabsFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.internal.processor.IExitScreenTrigger;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase;
import de.caldetix.yana.localnews.mvi.tabs.LocalNewsTabsReducer;
import de.caldetix.yana.localnews.mvi.tabs.LocalNewsTabsReducer_Factory;
import de.caldetix.yana.localnews.mvi.tabs.LocalNewsTabsResult;
import de.caldetix.yana.localnews.mvi.tabs.LocalNewsTabsState;
import de.caldetix.yana.localnews.processor.GetFeatureDiscoveryProcessor;
import de.caldetix.yana.localnews.processor.GetFeatureDiscoveryProcessor_Factory;
import de.caldetix.yana.localnews.processor.GetRegionTabsProcessor;
import de.caldetix.yana.localnews.processor.GetRegionTabsProcessor_Factory;
import de.caldetix.yana.localnews.processor.GotToLocalSettingsEventProcessor;
import de.caldetix.yana.localnews.processor.GotToLocalSettingsEventProcessor_Factory;
import de.caldetix.yana.localnews.processor.HandleLocalNewsDeepLinkProcessor;
import de.caldetix.yana.localnews.processor.HandleLocalNewsDeepLinkProcessor_Factory;
import de.caldetix.yana.localnews.ui.LocalNewsTabsFragment;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.FragmentMviBinder_Factory;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.ui.BaseMviFragment_MembersInjector;
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase;
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileResult;
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileState;
import de.caldetix.yana.profile.ui.LocalNewsProfileFragment;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.stream.fetch.IFetchLocalArticlesUseCase;
import de.caldetix.yana.stream.fetch.IFetchStreamArticlesUseCase;
import de.caldetix.yana.stream.fetch.IGetExcludedCategoriesUseCase;
import de.caldetix.yana.stream.fetch.IGetExcludedPublishersUseCase;
import de.caldetix.yana.stream.fetch.IGetExcludedSubcategoriesUseCase;
import de.caldetix.yana.stream.mvi.StreamResult;
import de.caldetix.yana.stream.mvi.StreamState;
import de.caldetix.yana.stream.observe.IObserveStreamArticlesUseCase;
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the injection graph. The nested types are per-fragment subcomponents and their
 * factories, each tied to a GraphImpl and a HomeActivitySubcomponentImpl.
 */
public final class DaggerGraph {

    /**
     * Injection subcomponent for LocalNewsProfileFragment, created by the factory below. Its
     * reducer, binder and local dispatcher are fragment-level, and its activity-level dispatcher
     * comes from the enclosing activity subcomponent.
     */
    private static final class MAFM_CLNPF_LocalNewsProfileFragmentSubcomponentImpl
            implements MainActivityFragmentsModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent {
        private Provider<BaseReducer<LocalNewsProfileState, LocalNewsProfileResult>> bindEditionReducerProvider;
        private Provider<IIntentionDispatcher<LocalNewsProfileResult>> bindIntentionDispatcherProvider;
        private Provider<FragmentMviBinder<LocalNewsProfileState, LocalNewsProfileResult>> fragmentMviBinderProvider;
        private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        /**
         * It fills the same five BaseMviFragment members as the tabs fragment, in the same order:
         * binder, reducer, activity dispatcher, local dispatcher, fragment wrapper.
         */
        private LocalNewsProfileFragment injectLocalNewsProfileFragment(LocalNewsProfileFragment instance) {
            BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
            BaseMviFragment_MembersInjector.injectReducer(instance, bindEditionReducerProvider.get());
            // This dispatcher belongs to the activity subcomponent, not to this fragment's. It is
            // the channel shared with the rest of the activity, separate from the local dispatcher
            // injected next.
            BaseMviFragment_MembersInjector.injectDispatcher(instance,
                    homeActivitySubcomponentImpl.bindsDispatcherProvider.get());
            BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());
            BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());
            return instance;
        }
    }

    /**
     * One factory per activity subcomponent. It only captures the parent graphs and passes them to
     * each new subcomponent.
     */
    private static final class MAFM_CLNPF_LocalNewsProfileFragmentSubcomponentFactory
            implements MainActivityFragmentsModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent.Factory {
        private final GraphImpl graphImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private MAFM_CLNPF_LocalNewsProfileFragmentSubcomponentFactory(GraphImpl graphImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.graphImpl = graphImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public MainActivityFragmentsModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent create(LocalNewsProfileFragment fragment) {
            // A null fragment fails here, before any subcomponent state is built.
            Preconditions.checkNotNull(fragment);
            // A new FragmentModule per create() call gives each fragment its own wrapper provider.
            // Nothing fragment-scoped is shared between two fragments created by the same factory.
            return new MAFM_CLNPF_LocalNewsProfileFragmentSubcomponentImpl(graphImpl, homeActivitySubcomponentImpl,
                    new FragmentModule(), fragment);
        }
    }

    /**
     * Injection subcomponent for LocalNewsTabsFragment. It owns the tab processors, the local
     * intention dispatcher and the reducer, all scoped to this instance.
     */
    private static final class LocalNewsTabsFragmentSubcomponentImpl
            implements MainActivityFragmentsModule_ContributeLocalNewsTabsFragment$LocalNewsTabsFragmentSubcomponent {
        private Provider<BaseIntentionDispatcher<LocalNewsTabsResult>> baseIntentionDispatcherProvider;
        private Provider<IIntentionDispatcher<LocalNewsTabsResult>> bindIntentionDispatcherProvider;
        private Provider<BaseReducer<LocalNewsTabsState, LocalNewsTabsResult>> bindLocalNewsTabsReducerProvider;
        /**
         * These four fields share one type, IProcessor<LocalNewsTabsResult>. Swapping them still
         * compiles, so check names when rewiring the processor set.
         */
        private Provider<IProcessor<LocalNewsTabsResult>> bindsGetFeatureDiscoveryProcessorProvider;
        private Provider<IProcessor<LocalNewsTabsResult>> bindsGotToLocalSettingsEventProcessorProvider;
        private Provider<IProcessor<LocalNewsTabsResult>> bindsHandleLocalNewsDeeplinksProvider;
        private Provider<FragmentMviBinder<LocalNewsTabsState, LocalNewsTabsResult>> fragmentMviBinderProvider;
        private Provider<GetFeatureDiscoveryProcessor> getFeatureDiscoveryProcessorProvider;
        private Provider<GetRegionTabsProcessor> getRegionTabsProcessorProvider;
        private Provider<GotToLocalSettingsEventProcessor> gotToLocalSettingsEventProcessorProvider;
        private Provider<HandleLocalNewsDeepLinkProcessor> handleLocalNewsDeepLinkProcessorProvider;
        private Provider<LocalNewsTabsReducer> localNewsTabsReducerProvider;
        private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;
        private Provider<IProcessor<LocalNewsTabsResult>> provideRegionTabsProcessorProvider;
        private Provider<Set<IProcessor<LocalNewsTabsResult>>> setOfIProcessorOfLocalNewsTabsResultProvider;
        private final LocalNewsTabsFragmentSubcomponentImpl localNewsTabsFragmentSubcomponentImpl = this;
        private final GraphImpl graphImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private LocalNewsTabsFragmentSubcomponentImpl(GraphImpl graphImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, FragmentModule fragmentModuleParam,
                LocalNewsTabsFragment fragmentParam) {
            this.graphImpl = graphImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
            // initialize() reads graphImpl and homeActivitySubcomponentImpl, so it must run after
            // both fields are assigned.
            initialize(fragmentModuleParam, fragmentParam);
        }

        /**
         * Each provider is built before the one that consumes it: processors, then the set, then
         * the dispatcher, then the reducer. The factories only store the providers they are given.
         * Moving a line above the provider it reads passes a still-null field to create(), and
         * that only fails later, on get().
         */
        private void initialize(final FragmentModule fragmentModuleParam, final LocalNewsTabsFragment fragmentParam) {
            // DoubleCheck memoizes the first get() result, so each scoped binding below yields one
            // instance per subcomponent. That means one per fragment injection, not one per app.
            fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
            // The inner factory is kept in its own field but creates a new processor on every
            // get(). Only the outer wrapper is scoped, so consumers that should share state must
            // use the outer field.
            provideRegionTabsProcessorProvider = DoubleCheck.provider(getRegionTabsProcessorProvider = GetRegionTabsProcessor_Factory.create(graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider));
            bindsGotToLocalSettingsEventProcessorProvider = DoubleCheck.provider(gotToLocalSettingsEventProcessorProvider = GotToLocalSettingsEventProcessor_Factory.create(graphImpl.providesEventsAnalyticsProvider));
            bindsHandleLocalNewsDeeplinksProvider = DoubleCheck.provider(handleLocalNewsDeepLinkProcessorProvider = HandleLocalNewsDeepLinkProcessor_Factory.create(graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider));
            bindsGetFeatureDiscoveryProcessorProvider = DoubleCheck.provider(getFeatureDiscoveryProcessorProvider = GetFeatureDiscoveryProcessor_Factory.create(graphImpl.bindsFeatureDiscoveryCounterUseCaseProvider));
            // All processors of the tabs screen, fed to its intention dispatcher
            setOfIProcessorOfLocalNewsTabsResultProvider = SetFactory.builder(4, 0)
                    .addProvider(provideRegionTabsProcessorProvider)
                    .addProvider(bindsGotToLocalSettingsEventProcessorProvider)
                    .addProvider(bindsHandleLocalNewsDeeplinksProvider)
                    .addProvider(bindsGetFeatureDiscoveryProcessorProvider).build();
            // The dispatcher is wrapped in DoubleCheck before it reaches the reducer factory, so
            // the reducer and the fragment's local dispatcher (injected in
            // injectLocalNewsTabsFragment) share one instance per subcomponent. If this wrapper is
            // removed, the reducer listens to a different dispatcher from the one the fragment
            // sends intentions to. The dispatcher also takes the activity-level dispatcher as
            // input, while the state store comes from the activity subcomponent.
            bindLocalNewsTabsReducerProvider = DoubleCheck.provider(localNewsTabsReducerProvider = LocalNewsTabsReducer_Factory.create(bindIntentionDispatcherProvider = DoubleCheck.provider(baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(homeActivitySubcomponentImpl.bindsDispatcherProvider,
                    setOfIProcessorOfLocalNewsTabsResultProvider, graphImpl.providesRxJava2SchedulersProvider)),
                    homeActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider));
            // The wrapper is scoped, so repeated injections through this subcomponent see one
            // wrapper.
            provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModuleParam));
        }

        @Override
        public void inject(LocalNewsTabsFragment fragment) {
            // Field injection only; the fragment passed in is returned unchanged apart from its
            // members.
            injectLocalNewsTabsFragment(fragment);
        }

        private LocalNewsTabsFragment injectLocalNewsTabsFragment(LocalNewsTabsFragment instance) {
            // Each get() on a DoubleCheck provider builds its object on first use. Calling the
            // reducer first creates the shared dispatcher, and the local-dispatcher call below
            // returns that same instance.
            BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
            BaseMviFragment_MembersInjector.injectReducer(instance, bindLocalNewsTabsReducerProvider.get());
            // The activity-level dispatcher is injected alongside the fragment's local one. The
            // local dispatcher was built on top of it in initialize(), so both must come from the
            // same activity subcomponent.
            BaseMviFragment_MembersInjector.injectDispatcher(instance,
                    homeActivitySubcomponentImpl.bindsDispatcherProvider.get());
            BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());
            BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());
            return instance;
        }
    }

    /**
     * Counterpart of the profile factory for the tabs fragment, holding the same two parent
     * references.
     */
    private static final class LocalNewsTabsFragmentSubcomponentFactory
            implements MainActivityFragmentsModule_ContributeLocalNewsTabsFragment$LocalNewsTabsFragmentSubcomponent.Factory {
        private final GraphImpl graphImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private LocalNewsTabsFragmentSubcomponentFactory(GraphImpl graphImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.graphImpl = graphImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public MainActivityFragmentsModule_ContributeLocalNewsTabsFragment$LocalNewsTabsFragmentSubcomponent create(LocalNewsTabsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // As with the profile factory, every call builds a fresh subcomponent with its own
            // FragmentModule. Two tab fragments therefore never share a reducer, binder or local
            // dispatcher.
            return new LocalNewsTabsFragmentSubcomponentImpl(graphImpl, homeActivitySubcomponentImpl,
                    new FragmentModule(), fragment);
        }
    }

    /**
     * Injection subcomponent for the local news stream fragment, holding one provider per stream
     * binding. Many of these share the types IProcessor<StreamResult> or IAdvertisementViewFactory
     * and are told apart only by field name.
     */
    private static final class LocalNewsStreamFragmentSubcomponentImpl
            implements MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent {
        private Provider<BaseIntentionDispatcher<StreamResult>> baseIntentionDispatcherProvider;
        private Provider<IProcessor<StreamResult>> bindAdvertisementClickProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindFetchInitialStreamArticlesProcessorProvider;
        private Provider<IFetchLocalArticlesUseCase> bindFetchLocalArticlesUseCaseProvider;
        private Provider<IProcessor<StreamResult>> bindFetchMoreStreamArticlesProcessorProvider;
        private Provider<IFetchStreamArticlesUseCase> bindFetchStreamArticleInteractorProvider;
        private Provider<IGetArticlesStatsUseCase> bindGetArticlesStatsUseCaseProvider;
        private Provider<IGetExcludedCategoriesUseCase> bindGetExcludedCategoriesProvider;
        private Provider<IGetExcludedPublishersUseCase> bindGetExcludedPublishersProvider;
        private Provider<IGetExcludedSubcategoriesUseCase> bindGetExcludedSubcategoriesProvider;
        private Provider<IProcessor<StreamResult>> bindGetReadItLaterProcessorProvider;
        private Provider<BaseReducer<StreamState, StreamResult>> bindHeadlineReducerProvider;
        private Provider<IIntentionDispatcher<StreamResult>> bindIntentionDispatcherProvider;
        private Provider<IProcessor<StreamResult>> bindItemsSelectedProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindNaviagateToArticleProcessorProvider;
        private Provider<IObserveStreamArticlesUseCase> bindObserveStreamArticlesUseCasesProvider;
        private Provider<IProcessor<StreamResult>> bindRetryFetchInitialArticlesStreamProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindRetryFetchMoreStreamArticlesProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindSetTitleProcessorProvider;
        private Provider<ITimeDifferenceProvider> bindTimeDifferenceProvider;
        private Provider<ITopNewsArticleClickResolver> bindTopNewsArticleClickResolverProvider;
        private Provider<IStreamAdvertisementPositionInteractor> bindsAdvertisementFrequencyInteractorProvider;
        /**
         * IAdvertisementViewFactory is bound several times, here and in the fields for the
         * interstitial, native, outbrain and unified variants. The type alone does not tell them
         * apart, so a mix-up between these fields compiles and wires the wrong factory.
         */
        private Provider<IAdvertisementViewFactory> bindsBannerDfpViewFactoryProvider;
        private Provider<ICategoryOrSubcategoryLabelUseCase> bindsCategoryLabelUseCaseProvider;
        private Provider<IChromeCustomTabsFailedToOpenUseCase> bindsChromeCustomTabsFailedToOpenUseCaseProvider;
        /**
         * The same holds for the two IDfpParametersInteractor fields: this one and the
         * interstitial one are distinct bindings of one type.
         */
        private Provider<IDfpParametersInteractor> bindsDfpParametersInteractorProvider;
        private Provider<IDisplayAdvertisementViewInteractor> bindsDisplayAdvertisementViewInteractorProvider;
        private Provider<IDownVoteArticleUseCase> bindsDownVoteArticleUseCaseProvider;
        private Provider<IExitScreenTrigger> bindsExitScreenTriggerProvider;
        private Provider<IExploreStoriesInteractor> bindsExploreStoriesInteractorProvider;
        private Provider<IGetAdvertisementPositionsUseCase> bindsGetAdvertisementPositionsUseCaseProvider;
        private Provider<IGetCategoriesTranslationsUseCase> bindsGetCategoriesTranslationsUseCaseProvider;
        private Provider<IGetLocalUpVotedArticlesUseCase> bindsGetInterestedUseCaseProvider;
        private Provider<IProcessor<StreamResult>> bindsGetUpVotedArticlesProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindsGoToFirstCardProcessorProvider;
        private Provider<IIntentExtraInteractor> bindsIntentExtraInteractorProvider;
        private Provider<IInterstitialAdvertisementViewInteractor> bindsInterstitialAdvertisementViewInteractorProvider;
        private Provider<IInterstitialAdFactory<AdManagerInterstitialAd>> bindsInterstitialDfpAdFactoryProvider;
        private Provider<IDfpParametersInteractor> bindsInterstitialDfpParameterIntercatorProvider;
        private Provider<IAdvertisementViewFactory> bindsInterstitialDfpViewFactoryProvider;
        private Provider<IInterstitialAdFactory<POBInterstitial>> bindsInterstitialPubAdFactoryProvider;
        private Provider<INativeAdvertisementViewInteractor> bindsNativeAdvertisementViewInteractorProvider;
        private Provider<INativeAdFactory> bindsNativeDfpAdFactoryProvider;
        private Provider<IAdvertisementViewFactory> bindsNativeDfpViewFactoryProvider;
        private Provider<IOutbrainAdvertisementViewInteractor> bindsOutbrainAdvertisementViewInteractorProvider;
        private Provider<IAdvertisementViewFactory> bindsOutbrainViewFactoryProvider;
        private Provider<IPostProcessInterstitialUseCase> bindsPostProcessPushInterstitialUseCaseProvider;
        private Provider<IPreProcessInterstitialUseCase> bindsPreProcessInterstitialUseCaseProvider;
        private Provider<IProcessor<StreamResult>> bindsRemoveBlockedSourceArticlesProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindsSelectArticleProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindsSendAdViewedEventProcessorProvider;
        private Provider<ISendAdBatchViewedInteractor> bindsSendAdsBatchViewedInteractorProvider;
        private Provider<IProcessor<StreamResult>> bindsSendCardsBatchViewedProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindsSendDeepDiveSelectedEventProcessorProvider;
        private Provider<ISendInterestInteractionUseCase> bindsSendInterestInteractionUseCaseProvider;
        private Provider<IProcessor<StreamResult>> bindsSendStreamInfonlineEventProcessorProvider;
        private Provider<IShareArticleUseCase> bindsShareUrlUseCaseProvider;
        private Provider<ISpecialCardPositionProvider> bindsSpecialCardPositionProvider;
        private Provider<ISpecialCardPositionsInteractor> bindsSpecialCardPositionsInteractorProvider;
        private Provider<ISwitchVoteArticleUseCase> bindsSwitchVoteUseCaseProvider;
        private Provider<IUnifiedAdvertisementViewInteractor> bindsUnifiedAdvertisementViewInteractorProvider;
        private Provider<IAdvertisementViewFactory> bindsUnifiedDfpViewFactoryProvider;
        private Provider<IAdvertisementViewFactory> bindsUnifiedPubRequestProvider;
        private Provider<IAdvertisementViewFactory> bindsUnifiedRequestProvider;
        private Provider<IUpVoteArticleUseCase> bindsUpVoteArticleUseCaseProvider;
    }
}
