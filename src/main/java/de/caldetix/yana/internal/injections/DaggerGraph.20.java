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
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver;
import de.caldetix.yana.common.upvote.usecase.IDownVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.IGetArticlesStatsUseCase;
import de.caldetix.yana.common.upvote.usecase.IGetLocalUpVotedArticlesUseCase;
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.common.usecase.IIntentExtraInteractor;
import de.caldetix.yana.contentcard.mvi.processor.ContentCardImpressionProcessor;
import de.caldetix.yana.contentcard.mvi.processor.ContentCardImpressionProcessor_Factory;
import de.caldetix.yana.helpers.ISendAdBatchViewedInteractor;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeMyNewsTabContainerFragment$MyNewsTabsFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MyNewsStreamFragmentComponent;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.internal.processor.IExitScreenTrigger;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.FragmentMviBinder_Factory;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.ui.BaseMviFragment_MembersInjector;
import de.caldetix.yana.mynews.mvi.MyNewsResult;
import de.caldetix.yana.mynews.mvi.MyNewsState;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentProvidesModule;
import de.caldetix.yana.mynews.ui.MyNewsUnifiedFragment;
import de.caldetix.yana.mynews.ui.MyNewsUnifiedFragment_MembersInjector;
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase;
import de.caldetix.yana.stream.fetch.IFetchLocalArticlesUseCase;
import de.caldetix.yana.stream.fetch.IFetchStreamArticlesUseCase;
import de.caldetix.yana.stream.fetch.IGetExcludedCategoriesUseCase;
import de.caldetix.yana.stream.fetch.IGetExcludedPublishersUseCase;
import de.caldetix.yana.stream.fetch.IGetExcludedSubcategoriesUseCase;
import de.caldetix.yana.stream.mvi.StreamResult;
import de.caldetix.yana.stream.mvi.StreamState;
import de.caldetix.yana.stream.observe.IObserveStreamArticlesUseCase;
import de.caldetix.yana.ui.base.BaseArticlesFragment_MembersInjector;
import de.caldetix.yana.unifiedstream.tabs.MyNewsTabContainerFragmentReducer;
import de.caldetix.yana.unifiedstream.tabs.MyNewsTabContainerFragmentReducer_Factory;
import de.caldetix.yana.unifiedstream.tabs.MyNewsTabsContainerResult;
import de.caldetix.yana.unifiedstream.tabs.MyNewsTabsContainerViewState;
import de.caldetix.yana.unifiedstream.tabs.processors.GetTabsProcessor;
import de.caldetix.yana.unifiedstream.tabs.processors.GetTabsProcessor_Factory;
import de.caldetix.yana.unifiedstream.tabs.processors.GoToFirstCategoryArticleProcessor_Factory;
import de.caldetix.yana.unifiedstream.tabs.processors.SelectTabProcessor;
import de.caldetix.yana.unifiedstream.tabs.processors.SelectTabProcessor_Factory;
import de.caldetix.yana.unifiedstream.tabs.ui.tab.MyNewsTabsFragment;
import de.caldetix.yana.unifiedstream.tabs.useCase.GetTabIdFromIntentionUseCase_Factory;
import de.caldetix.yana.unifiedstream.tabs.useCase.IGetTabIdFromIntentionUseCase;
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the component implementations as static nested classes. Each one gets its parent graph
 * objects through its constructor, not from an enclosing instance.
 */
public final class DaggerGraph {
  private static final class MyNewsUnifiedFragmentSubcomponentFactory
      implements MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent.Factory {
    /**
     * Parent graphs are kept so the child can reuse their providers. Objects memoized there are
     * shared by every fragment this factory creates.
     */
    private final GraphImpl graphImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private MyNewsUnifiedFragmentSubcomponentFactory(GraphImpl graphImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.graphImpl = graphImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent create(
        MyNewsUnifiedFragment arg0) {
      // Fails fast with a NullPointerException on a null fragment, before any module or provider
      // is built for it.
      Preconditions.checkNotNull(arg0);
      // Each call builds fresh module instances, so each fragment gets its own subcomponent and
      // its own per-fragment objects. Two different MyNewsFragmentProvidesModule classes are
      // passed. They live in different packages, which is why one is fully qualified.
      return new MyNewsUnifiedFragmentSubcomponentImpl(graphImpl, homeActivitySubcomponentImpl, new MyNewsFragmentProvidesModule(), new de.caldetix.yana.internal.injections.fragments.MyNewsFragmentProvidesModule(), new FragmentAdvertisementProvidesModule(), new FragmentModule(), arg0);
    }
  }

  /**
   * Per-fragment graph for MyNewsUnifiedFragment. Its providers mix three lifetimes: app-wide ones
   * from graphImpl, activity-wide ones from homeActivitySubcomponentImpl, and its own fields,
   * which live only as long as this subcomponent.
   */
  private static final class MyNewsUnifiedFragmentSubcomponentImpl
      implements MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent {
    private Provider<BaseReducer<MyNewsState, MyNewsResult>> bindForYouReducerProvider;

    private Provider<IIntentionDispatcher<MyNewsResult>> bindIntentionDispatcherProvider;

    private Provider<FragmentMviBinder<MyNewsState, MyNewsResult>> fragmentMviBinderProvider;

    private Provider<ITimeDifferenceProvider> bindTimeDifferenceProvider;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    private final GraphImpl graphImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @Override
    public void inject(MyNewsUnifiedFragment arg0) {
      injectMyNewsUnifiedFragment(arg0);
    }

    /**
     * Fields are set superclass first: BaseMviFragment, then BaseArticlesFragment, then
     * MyNewsUnifiedFragment's own. The returned instance is the argument itself, and inject
     * ignores it.
     */
    private MyNewsUnifiedFragment injectMyNewsUnifiedFragment(MyNewsUnifiedFragment instance) {
      BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
      BaseMviFragment_MembersInjector.injectReducer(instance, bindForYouReducerProvider.get());
      // The dispatcher comes from the activity subcomponent, so all fragments of that activity
      // share it. The local dispatcher on the next line belongs to this fragment only.
      BaseMviFragment_MembersInjector.injectDispatcher(instance, homeActivitySubcomponentImpl.bindsDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());
      BaseArticlesFragment_MembersInjector.injectPicasso(instance, graphImpl.providesPicassoProvider2.get());
      BaseArticlesFragment_MembersInjector.injectResourceProvider(instance, graphImpl.providesResourceProvider.get());
      BaseArticlesFragment_MembersInjector.injectTimeDifferenceProvider(instance, bindTimeDifferenceProvider.get());
      BaseArticlesFragment_MembersInjector.injectSchedulers(instance, graphImpl.providesRxJava2SchedulersProvider.get());
      BaseArticlesFragment_MembersInjector.injectLayoutManagerProvider(instance, homeActivitySubcomponentImpl.providesLayoutManagerProvider.get());
      MyNewsUnifiedFragment_MembersInjector.injectTakeScreenshotUseCase(instance, graphImpl.takeScreenshotUseCaseProvider.get());
      MyNewsUnifiedFragment_MembersInjector.injectPreview(instance, graphImpl.providePreviewProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the unified-fragment factory. Only a FragmentModule is needed here.
   */
  private static final class MyNewsTabsFragmentSubcomponentFactory
      implements MainActivityFragmentsModule_ContributeMyNewsTabContainerFragment$MyNewsTabsFragmentSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private MyNewsTabsFragmentSubcomponentFactory(GraphImpl graphImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.graphImpl = graphImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public MainActivityFragmentsModule_ContributeMyNewsTabContainerFragment$MyNewsTabsFragmentSubcomponent create(
        MyNewsTabsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new FragmentModule per call keeps the fragment wrapper below bound to this fragment's
      // subcomponent.
      return new MyNewsTabsFragmentSubcomponentImpl(graphImpl, homeActivitySubcomponentImpl, new FragmentModule(), arg0);
    }
  }

  /**
   * Per-fragment graph for MyNewsTabsFragment. Several types appear twice: a raw factory field and
   * a bind* field wrapping it in DoubleCheck. Everything injected or collected into the processor
   * set uses the bind* variant. That gives one instance per subcomponent.
   */
  private static final class MyNewsTabsFragmentSubcomponentImpl
      implements MainActivityFragmentsModule_ContributeMyNewsTabContainerFragment$MyNewsTabsFragmentSubcomponent {
    private Provider<FragmentMviBinder<MyNewsTabsContainerViewState, MyNewsTabsContainerResult>> fragmentMviBinderProvider;

    private Provider<GetTabsProcessor> getTabsProcessorProvider;

    private Provider<SelectTabProcessor> selectTabProcessorProvider;

    private Provider<ContentCardImpressionProcessor<MyNewsTabsContainerResult, MyNewsTabsContainerViewState>> contentCardImpressionProcessorProvider;

    private Provider<Set<IProcessor<MyNewsTabsContainerResult>>> setOfIProcessorOfMyNewsTabsContainerResultProvider;

    private Provider<MyNewsTabContainerFragmentReducer> myNewsTabContainerFragmentReducerProvider;

    private Provider<BaseIntentionDispatcher<MyNewsTabsContainerResult>> baseIntentionDispatcherProvider;

    private Provider<IIntentionDispatcher<MyNewsTabsContainerResult>> bindIntentionDispatcherProvider;

    private Provider<BaseReducer<MyNewsTabsContainerViewState, MyNewsTabsContainerResult>> bindReducerProvider;

    private Provider<IGetTabIdFromIntentionUseCase> bindGetTabIdFromIntentionUseCaseProvider;

    private Provider<IProcessor<MyNewsTabsContainerResult>> bindGetTabProcessorProvider;

    private Provider<IProcessor<MyNewsTabsContainerResult>> bindGoToFirstCategoryArticleProcessorProvider;

    private Provider<IProcessor<MyNewsTabsContainerResult>> bindSelectTabProcessorProvider;

    private Provider<IProcessor<MyNewsTabsContainerResult>> bindsContentCardImpressionProcessorProvider;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    private final GraphImpl graphImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final MyNewsTabsFragmentSubcomponentImpl myNewsTabsFragmentSubcomponentImpl = this;

    private MyNewsTabsFragmentSubcomponentImpl(GraphImpl graphImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        FragmentModule fragmentModuleParam, MyNewsTabsFragment arg0Param) {
      this.graphImpl = graphImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      // Every provider field is null until initialize runs, so it must finish in the constructor
      // before inject can be called.
      initialize(fragmentModuleParam, arg0Param);
    }

    /**
     * Assignment order matters. Each factory captures the provider fields passed to it at this
     * point. A field read before its own assignment would be captured as null and fail only later,
     * on get().
     */
    private void initialize(final FragmentModule fragmentModuleParam,
        final MyNewsTabsFragment arg0Param) {
      this.fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      // Assigned before the tabs and select-tab processors, which both take it. Being memoized, it
      // gives those two processors the same IGetTabIdFromIntentionUseCase instance.
      this.bindGetTabIdFromIntentionUseCaseProvider = DoubleCheck.provider(GetTabIdFromIntentionUseCase_Factory.create());
      this.getTabsProcessorProvider = GetTabsProcessor_Factory.create(graphImpl.bindGetCurrentEditionUseCaseProvider, graphImpl.bindCategoryDataModelProvider, graphImpl.bindDataModelProvider, graphImpl.bindsCategoryTranslationProvider, graphImpl.providesLabelProvider$app_googleProductionReleaseProvider, bindGetTabIdFromIntentionUseCaseProvider);
      // Memoized so the processor in the set is a single instance for this fragment, although
      // GetTabsProcessor_Factory itself builds a new one on every get().
      this.bindGetTabProcessorProvider = DoubleCheck.provider(getTabsProcessorProvider);
      this.bindGoToFirstCategoryArticleProcessorProvider = DoubleCheck.provider(GoToFirstCategoryArticleProcessor_Factory.create());
      this.selectTabProcessorProvider = SelectTabProcessor_Factory.create(bindGetTabIdFromIntentionUseCaseProvider);
      this.bindSelectTabProcessorProvider = DoubleCheck.provider(selectTabProcessorProvider);
      this.contentCardImpressionProcessorProvider = ContentCardImpressionProcessor_Factory.create(homeActivitySubcomponentImpl.bindsLogContentCardImpressionUseCaseProvider);
      this.bindsContentCardImpressionProcessorProvider = DoubleCheck.provider(contentCardImpressionProcessorProvider);
      // builder(4, 0) sizes the set for four individual providers and no collection providers. The
      // count must match the addProvider calls. The set itself is not memoized, so each get()
      // builds a new Set, but its four elements are the memoized processors above.
      this.setOfIProcessorOfMyNewsTabsContainerResultProvider = SetFactory.<IProcessor<MyNewsTabsContainerResult>>builder(4, 0)
          .addProvider(bindGetTabProcessorProvider)
          .addProvider(bindGoToFirstCategoryArticleProcessorProvider)
          .addProvider(bindSelectTabProcessorProvider)
          .addProvider(bindsContentCardImpressionProcessorProvider)
          .build();
      // The set must be built before this line. The dispatcher also receives the activity-wide
      // dispatcher and the app-wide schedulers.
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(homeActivitySubcomponentImpl.bindsDispatcherProvider, setOfIProcessorOfMyNewsTabsContainerResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindIntentionDispatcherProvider = DoubleCheck.provider(baseIntentionDispatcherProvider);
      // Uses the memoized bindIntentionDispatcherProvider, not the raw one. The reducer therefore
      // talks to the same dispatcher that is injected as the fragment's local dispatcher.
      this.myNewsTabContainerFragmentReducerProvider = MyNewsTabContainerFragmentReducer_Factory.create(bindIntentionDispatcherProvider, homeActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindReducerProvider = DoubleCheck.provider(myNewsTabContainerFragmentReducerProvider);
      // Depends on the FragmentModule handed to this subcomponent. Memoized, so repeated injection
      // returns the same wrapper.
      this.provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModuleParam));
    }

    @Override
    public void inject(MyNewsTabsFragment arg0) {
      injectMyNewsTabsFragment(arg0);
    }

    private MyNewsTabsFragment injectMyNewsTabsFragment(MyNewsTabsFragment instance) {
      // Only BaseMviFragment fields are injected for this fragment. The binder, reducer and local
      // dispatcher are per-fragment singletons. The dispatcher is the activity-wide one.
      BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
      BaseMviFragment_MembersInjector.injectReducer(instance, bindReducerProvider.get());
      BaseMviFragment_MembersInjector.injectDispatcher(instance, homeActivitySubcomponentImpl.bindsDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());
      return instance;
    }
  }

  /**
   * Holds the stream fragment's providers. Its fourteen IProcessor<StreamResult> fields, the
   * reducer and the dispatcher mirror the processor, reducer and dispatcher roles of the tab
   * container graph above.
   */
  private static final class MyNewsStreamFragmentComponentImpl implements MyNewsStreamFragmentComponent {
    private Provider<IProcessor<StreamResult>> bindFetchInitialStreamArticlesProcessorProvider;

    private Provider<IProcessor<StreamResult>> bindRetryFetchInitialArticlesStreamProcessorProvider;

    private Provider<IProcessor<StreamResult>> bindFetchMoreStreamArticlesProcessorProvider;

    private Provider<IProcessor<StreamResult>> bindRetryFetchMoreStreamArticlesProcessorProvider;

    private Provider<IProcessor<StreamResult>> bindSetTitleProcessorProvider;

    private Provider<IProcessor<StreamResult>> bindsSendAdViewedEventProcessorProvider;

    private Provider<IProcessor<StreamResult>> bindsGoToFirstCardProcessorProvider;

    private Provider<IProcessor<StreamResult>> bindsRemoveBlockedSourceArticlesProcessorProvider;

    private Provider<IProcessor<StreamResult>> bindGetReadItLaterProcessorProvider;

    private Provider<IProcessor<StreamResult>> bindAdvertisementClickProcessorProvider;

    private Provider<IProcessor<StreamResult>> bindItemsSelectedProcessorProvider;

    private Provider<IProcessor<StreamResult>> bindNaviagateToArticleProcessorProvider;

    private Provider<IProcessor<StreamResult>> bindsSelectArticleProcessorProvider;

    private Provider<IProcessor<StreamResult>> bindsGetUpVotedArticlesProcessorProvider;

    private Provider<BaseReducer<StreamState, StreamResult>> bindHeadlineReducerProvider;

    private Provider<IIntentionDispatcher<StreamResult>> bindIntentionDispatcherProvider;

    /**
     * Kept next to bindIntentionDispatcherProvider. As in the tab container graph, the raw
     * dispatcher provider is separate from the interface-typed one.
     */
    private Provider<BaseIntentionDispatcher<StreamResult>> baseIntentionDispatcherProvider;

    private Provider<IDisplayAdvertisementViewInteractor> bindsDisplayAdvertisementViewInteractorProvider;

    private Provider<INativeAdvertisementViewInteractor> bindsNativeAdvertisementViewInteractorProvider;

    private Provider<IOutbrainAdvertisementViewInteractor> bindsOutbrainAdvertisementViewInteractorProvider;

    private Provider<IPreProcessInterstitialUseCase> bindsPreProcessInterstitialUseCaseProvider;

    private Provider<IPostProcessInterstitialUseCase> bindsPostProcessPushInterstitialUseCaseProvider;

    private Provider<IInterstitialAdvertisementViewInteractor> bindsInterstitialAdvertisementViewInteractorProvider;

    /**
     * Several IAdvertisementViewFactory providers exist side by side, one per ad format: native,
     * Outbrain, banner and interstitial. Callers must pick the field for the format they render.
     */
    private Provider<IAdvertisementViewFactory> bindsNativeDfpViewFactoryProvider;

    private Provider<INativeAdFactory> bindsNativeDfpAdFactoryProvider;

    private Provider<IAdvertisementViewFactory> bindsOutbrainViewFactoryProvider;

    private Provider<IAdvertisementViewFactory> bindsBannerDfpViewFactoryProvider;

    private Provider<IAdvertisementViewFactory> bindsInterstitialDfpViewFactoryProvider;

    /**
     * There are two interstitial ad factories, told apart only by their type argument. One yields
     * AdManagerInterstitialAd, the other POBInterstitial.
     */
    private Provider<IInterstitialAdFactory<AdManagerInterstitialAd>> bindsInterstitialDfpAdFactoryProvider;

    private Provider<IInterstitialAdFactory<POBInterstitial>> bindsInterstitialPubAdFactoryProvider;

    private Provider<IGetAdvertisementPositionsUseCase> bindsGetAdvertisementPositionsUseCaseProvider;

    private Provider<ISendAdBatchViewedInteractor> bindsSendAdsBatchViewedInteractorProvider;

    private Provider<IStreamAdvertisementPositionInteractor> bindsAdvertisementFrequencyInteractorProvider;

    /**
     * These two fields share the type IDfpParametersInteractor. Only the field name says which one
     * serves interstitials.
     */
    private Provider<IDfpParametersInteractor> bindsDfpParametersInteractorProvider;

    private Provider<IDfpParametersInteractor> bindsInterstitialDfpParameterIntercatorProvider;

    private Provider<IObserveStreamArticlesUseCase> bindObserveStreamArticlesUseCasesProvider;

    private Provider<IFetchStreamArticlesUseCase> bindFetchStreamArticleInteractorProvider;

    private Provider<IFetchLocalArticlesUseCase> bindFetchLocalArticlesUseCaseProvider;

    private Provider<ITopNewsArticleClickResolver> bindTopNewsArticleClickResolverProvider;

    private Provider<IGetExcludedCategoriesUseCase> bindGetExcludedCategoriesProvider;

    private Provider<IGetExcludedSubcategoriesUseCase> bindGetExcludedSubcategoriesProvider;

    private Provider<IExitScreenTrigger> bindsExitScreenTriggerProvider;

    private Provider<ITimeDifferenceProvider> bindTimeDifferenceProvider;

    private Provider<ICategoryOrSubcategoryLabelUseCase> bindsCategoryLabelUseCaseProvider;

    private Provider<IGetLocalUpVotedArticlesUseCase> bindsGetInterestedUseCaseProvider;

    private Provider<IDownVoteArticleUseCase> bindsDownVoteArticleUseCaseProvider;

    private Provider<IGetArticlesStatsUseCase> bindGetArticlesStatsUseCaseProvider;

    private Provider<IChromeCustomTabsFailedToOpenUseCase> bindsChromeCustomTabsFailedToOpenUseCaseProvider;

    private Provider<IExploreStoriesInteractor> bindsExploreStoriesInteractorProvider;

    private Provider<IGetExcludedPublishersUseCase> bindGetExcludedPublishersProvider;

    private Provider<IIntentExtraInteractor> bindsIntentExtraInteractorProvider;

    private Provider<IGetCategoriesTranslationsUseCase> bindsGetCategoriesTranslationsUseCaseProvider;
  }

}
