package de.caldetix.yana.internal.injections;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial;
import dagger.internal.Preconditions;
import de.caldetix.yana.ads.DisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.IAdvertisementViewFactory;
import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.IInterstitialAdFactory;
import de.caldetix.yana.ads.INativeAdFactory;
import de.caldetix.yana.ads.INativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.IOutbrainAdvertisementViewInteractor;
import de.caldetix.yana.ads.IStreamAdvertisementPositionInteractor;
import de.caldetix.yana.ads.NativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.NativeViewFactory;
import de.caldetix.yana.ads.OutbrainAdvertisementViewInteractor;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.dfp.InterstitialDfpParameterInteractor;
import de.caldetix.yana.ads.dfp.banners.DfpViewFactory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialDfpAdFactory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialPubAdFactory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialViewFactory;
import de.caldetix.yana.ads.dfp.natives.NativeDfpAdFactory;
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor;
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase;
import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase;
import de.caldetix.yana.ads.interstitial.InterstitialAdvertisementViewInteractor;
import de.caldetix.yana.ads.interstitial.PostProcessInterstitialUseCase;
import de.caldetix.yana.ads.interstitial.PreProcessInterstitialUseCase;
import de.caldetix.yana.ads.outbrain.OutbrainViewFactory;
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor;
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver;
import de.caldetix.yana.common.interactors.streams.InStreamSpecialCardPositionProvider;
import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider;
import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor;
import de.caldetix.yana.common.upvote.usecase.DownVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.GetArticlesStatsUseCase;
import de.caldetix.yana.common.upvote.usecase.GetLocalUpVotedArticlesUseCase;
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
import de.caldetix.yana.internal.injections.activities.stream.Stream2ActivityFragmentModule_ContributeStreamFragment$StreamFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeScrollableTopNewsFragmentInjector$TopNewsScrollableFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.TopNewsFragmentProvidesModule;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelFromTags;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelsFromArticleCategories;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.internal.processor.IExitScreenTrigger;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.internal.stream.GetCategoriesTranslationsUseCase;
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase;
import de.caldetix.yana.internal.ui.adapters.IntentExtraInteractor;
import de.caldetix.yana.internal.usecase.ChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.ui.BaseMviFragment_MembersInjector;
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.stream.fetch.FetchLocalArticlesUseCase;
import de.caldetix.yana.stream.fetch.FetchStreamArticlesUseCase;
import de.caldetix.yana.stream.fetch.GetExcludedCategoriesUseCase;
import de.caldetix.yana.stream.fetch.GetExcludedPublishersUseCase;
import de.caldetix.yana.stream.fetch.GetExcludedSubcategoriesUseCase;
import de.caldetix.yana.stream.fetch.IFetchLocalArticlesUseCase;
import de.caldetix.yana.stream.fetch.IFetchStreamArticlesUseCase;
import de.caldetix.yana.stream.fetch.IGetExcludedCategoriesUseCase;
import de.caldetix.yana.stream.fetch.IGetExcludedPublishersUseCase;
import de.caldetix.yana.stream.fetch.IGetExcludedSubcategoriesUseCase;
import de.caldetix.yana.stream.mvi.StreamResult;
import de.caldetix.yana.stream.mvi.StreamState;
import de.caldetix.yana.stream.observe.IObserveStreamArticlesUseCase;
import de.caldetix.yana.stream.observe.ObserveStreamArticlesUseCase;
import de.caldetix.yana.stream.processors.FetchInitialStreamArticlesProcessor;
import de.caldetix.yana.stream.processors.FetchMoreStreamArticlesProcessor;
import de.caldetix.yana.stream.processors.GetReadItLaterProcessor;
import de.caldetix.yana.stream.processors.GetUpVotedArticlesProcessor;
import de.caldetix.yana.stream.processors.LoginUserProcessor;
import de.caldetix.yana.topnews.mvi.TopNewsResult;
import de.caldetix.yana.topnews.mvi.TopNewsState;
import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment;
import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment_MembersInjector;
import de.caldetix.yana.usecase.GetAdvertisementPositionsUseCase;
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase;

import javax.inject.Provider;

public final class DaggerGraph {
  /**
   * Creates one TopNewsScrollableFragment subcomponent per fragment instance. It keeps only the
   * two parent components and passes them on unchanged, so every subcomponent it creates resolves
   * parent bindings against the same graph and activity subcomponent.
   */
  private static final class TopNewsScrollableFragmentSubcomponentFactory implements MainActivityFragmentsModule_ContributeScrollableTopNewsFragmentInjector$TopNewsScrollableFragmentSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Both parents are stored exactly as passed in. Neither one is checked for null here.
     */
    private TopNewsScrollableFragmentSubcomponentFactory(GraphImpl graphImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.graphImpl = graphImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public MainActivityFragmentsModule_ContributeScrollableTopNewsFragmentInjector$TopNewsScrollableFragmentSubcomponent create(
        TopNewsScrollableFragment arg0) {
      // Preconditions.checkNotNull throws NullPointerException on a null fragment, so a missing
      // fragment fails here, before any subcomponent is built around it.
      Preconditions.checkNotNull(arg0);
      // Each call builds fresh module instances, so module objects are never shared between two
      // fragments. Only graphImpl and homeActivitySubcomponentImpl are shared, and they are how a
      // fragment reaches application-wide and activity-level bindings.
      return new TopNewsScrollableFragmentSubcomponentImpl(graphImpl, homeActivitySubcomponentImpl, new TopNewsFragmentProvidesModule(), new FragmentAdvertisementProvidesModule(), new FragmentModule(), arg0);
    }
  }

  /**
   * Subcomponent for a single TopNewsScrollableFragment. The provider fields declared here are the
   * bindings this subcomponent owns. Every other dependency is read from graphImpl or
   * homeActivitySubcomponentImpl when inject runs.
   */
  private static final class TopNewsScrollableFragmentSubcomponentImpl implements MainActivityFragmentsModule_ContributeScrollableTopNewsFragmentInjector$TopNewsScrollableFragmentSubcomponent {
    private Provider<IIntentionDispatcher<TopNewsResult>> bindIntentionDispatcherProvider;

    private Provider<ITimeDifferenceProvider> bindTimeDifferenceProvider;

    private Provider<BaseReducer<TopNewsState, TopNewsResult>> bindTopNewsReducerProvider;

    private Provider<FragmentMviBinder<TopNewsState, TopNewsResult>> fragmentMviBinderProvider;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    private final GraphImpl graphImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * All of the work is done in injectTopNewsScrollableFragment. The instance it returns is not
     * used by this method.
     */
    @Override
    public void inject(TopNewsScrollableFragment topNewsScrollableFragment) {
      injectTopNewsScrollableFragment(topNewsScrollableFragment);
    }

    /**
     * Fields are set in two passes: first the BaseMviFragment members, then the
     * TopNewsScrollableFragment members. Every provider is asked once per call, so injecting the
     * same fragment twice calls each get() again and overwrites the earlier values. Each provider
     * field read here, in this class or in the parents, must be non-null before this runs, or the
     * first get() on it throws NullPointerException.
     */
    private TopNewsScrollableFragment injectTopNewsScrollableFragment(
        TopNewsScrollableFragment instance) {
      BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
      BaseMviFragment_MembersInjector.injectReducer(instance, bindTopNewsReducerProvider.get());
      // The fragment gets two dispatchers. The one set by injectDispatcher comes from the activity
      // subcomponent's provider. The one set by injectLocalDispatcher comes from this
      // subcomponent's own bindIntentionDispatcherProvider.
      BaseMviFragment_MembersInjector.injectDispatcher(instance, homeActivitySubcomponentImpl.bindsDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());
      // Picasso, resources, schedulers, HTML, preview and remote config come from the application
      // graph. The view bitmap generator and the layout manager come from the activity
      // subcomponent instead.
      TopNewsScrollableFragment_MembersInjector.injectPicasso(instance, graphImpl.providesPicassoProvider2.get());
      TopNewsScrollableFragment_MembersInjector.injectResourceProvider(instance, graphImpl.providesResourceProvider.get());
      // The time difference provider is taken from this subcomponent rather than from graphImpl.
      // This matches the separate bindTimeDifferenceProvider field the stream subcomponent keeps
      // for itself.
      TopNewsScrollableFragment_MembersInjector.injectTimeDifferenceProvider(instance, bindTimeDifferenceProvider.get());
      TopNewsScrollableFragment_MembersInjector.injectSchedulers(instance, graphImpl.providesRxJava2SchedulersProvider.get());
      TopNewsScrollableFragment_MembersInjector.injectHtmlProvider(instance, graphImpl.providesHtmlProvider.get());
      TopNewsScrollableFragment_MembersInjector.injectViewBitmapProvider(instance, homeActivitySubcomponentImpl.bindsViewBitmapGeneratorProvider.get());
      TopNewsScrollableFragment_MembersInjector.injectPreview(instance, graphImpl.providePreviewProvider.get());
      TopNewsScrollableFragment_MembersInjector.injectRemoteConfig(instance, graphImpl.providesRemoteConfigServiceProvider.get());
      TopNewsScrollableFragment_MembersInjector.injectLayoutManagerProvider(instance, homeActivitySubcomponentImpl.providesLayoutManagerProvider.get());
      return instance;
    }
  }

  /**
   * Stream fragment subcomponent that holds every provider the stream screen needs. Many fields
   * share one type: seventeen are Provider<IProcessor<StreamResult>>, seven are
   * Provider<IAdvertisementViewFactory> and two are Provider<IDfpParametersInteractor>. Assigning
   * one of these fields from the wrong source still compiles, so the only guard against wiring the
   * wrong processor or factory is the field name.
   */
  private static final class StreamFragmentSubcomponentImpl implements Stream2ActivityFragmentModule_ContributeStreamFragment$StreamFragmentSubcomponent {
    /**
     * baseIntentionDispatcherProvider is typed by the concrete BaseIntentionDispatcher.
     * bindIntentionDispatcherProvider below is typed by the IIntentionDispatcher interface.
     */
    private Provider<BaseIntentionDispatcher<StreamResult>> baseIntentionDispatcherProvider;

    /**
     * Each IProcessor<StreamResult> field produces results of the same StreamResult type, which is
     * what lets the fields be interchanged without a compile error.
     */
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
     * bindsBannerDfpViewFactoryProvider, bindsInterstitialDfpViewFactoryProvider,
     * bindsNativeDfpViewFactoryProvider, bindsOutbrainViewFactoryProvider and the three
     * bindsUnified* providers all share the IAdvertisementViewFactory type. The compiler cannot
     * catch a swap between any of them.
     */
    private Provider<IAdvertisementViewFactory> bindsBannerDfpViewFactoryProvider;

    private Provider<ICategoryOrSubcategoryLabelUseCase> bindsCategoryLabelUseCaseProvider;

    private Provider<IChromeCustomTabsFailedToOpenUseCase> bindsChromeCustomTabsFailedToOpenUseCaseProvider;

    /**
     * This field and bindsInterstitialDfpParameterIntercatorProvider have the same type, so only
     * the field name tells the two parameter sources apart.
     */
    private Provider<IDfpParametersInteractor> bindsDfpParametersInteractorProvider;

    private Provider<IDisplayAdvertisementViewInteractor> bindsDisplayAdvertisementViewInteractorProvider;

    private Provider<IDownVoteArticleUseCase> bindsDownVoteArticleUseCaseProvider;

    private Provider<IExitScreenTrigger> bindsExitScreenTriggerProvider;

    private Provider<IExploreStoriesInteractor> bindsExploreStoriesInteractorProvider;

    private Provider<IGetAdvertisementPositionsUseCase> bindsGetAdvertisementPositionsUseCaseProvider;

    private Provider<IGetCategoriesTranslationsUseCase> bindsGetCategoriesTranslationsUseCaseProvider;

    /**
     * bindsGetInterestedUseCaseProvider is typed by IGetLocalUpVotedArticlesUseCase. Its name and
     * its type do not match, so use the type to find where it is used.
     */
    private Provider<IGetLocalUpVotedArticlesUseCase> bindsGetInterestedUseCaseProvider;

    private Provider<IProcessor<StreamResult>> bindsGetUpVotedArticlesProcessorProvider;

    private Provider<IIntentExtraInteractor> bindsIntentExtraInteractorProvider;

    private Provider<IInterstitialAdvertisementViewInteractor> bindsInterstitialAdvertisementViewInteractorProvider;

    /**
     * The two interstitial factories differ only in their ad type: AdManagerInterstitialAd from
     * Google Mobile Ads here, and POBInterstitial from PubMatic OpenWrap below. Because of that
     * type parameter, one cannot be assigned in place of the other.
     */
    private Provider<IInterstitialAdFactory<AdManagerInterstitialAd>> bindsInterstitialDfpAdFactoryProvider;

    private Provider<IDfpParametersInteractor> bindsInterstitialDfpParameterIntercatorProvider;

    private Provider<IAdvertisementViewFactory> bindsInterstitialDfpViewFactoryProvider;

    private Provider<IInterstitialAdFactory<POBInterstitial>> bindsInterstitialPubAdFactoryProvider;

    private Provider<IProcessor<StreamResult>> bindsLoginUserProcessorProvider;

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

    /**
     * From here on, each field is typed by an implementing class. The binds* fields above are
     * typed by the interfaces those classes implement.
     */
    private Provider<ChromeCustomTabsFailedToOpenUseCase> chromeCustomTabsFailedToOpenUseCaseProvider;

    private Provider<DfpViewFactory> dfpViewFactoryProvider;

    private Provider<DisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

    private Provider<DownVoteArticleUseCase> downVoteArticleUseCaseProvider;

    private Provider<ExploreStoryModelAggregator> exploreStoryModelAggregatorProvider;

    private Provider<FetchInitialStreamArticlesProcessor> fetchInitialStreamArticlesProcessorProvider;

    private Provider<FetchLocalArticlesUseCase> fetchLocalArticlesUseCaseProvider;

    private Provider<FetchMoreStreamArticlesProcessor> fetchMoreStreamArticlesProcessorProvider;

    private Provider<FetchStreamArticlesUseCase> fetchStreamArticlesUseCaseProvider;

    private Provider<FragmentMviBinder<StreamState, StreamResult>> fragmentMviBinderProvider;

    private Provider<GetAdvertisementPositionsUseCase> getAdvertisementPositionsUseCaseProvider;

    private Provider<GetArticlesStatsUseCase> getArticlesStatsUseCaseProvider;

    private Provider<GetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider;

    private Provider<GetExcludedCategoriesUseCase> getExcludedCategoriesUseCaseProvider;

    private Provider<GetExcludedPublishersUseCase> getExcludedPublishersUseCaseProvider;

    private Provider<GetExcludedSubcategoriesUseCase> getExcludedSubcategoriesUseCaseProvider;

    private Provider<GetExploreStoryModelFromTags> getExploreStoryModelFromTagsProvider;

    private Provider<GetExploreStoryModelsFromArticleCategories> getExploreStoryModelsFromArticleCategoriesProvider;

    private Provider<GetLocalUpVotedArticlesUseCase> getLocalUpVotedArticlesUseCaseProvider;

    private Provider<GetReadItLaterProcessor> getReadItLaterProcessorProvider;

    private Provider<GetUpVotedArticlesProcessor> getUpVotedArticlesProcessorProvider;

    private Provider<InStreamSpecialCardPositionProvider> inStreamSpecialCardPositionProvider;

    private Provider<IntentExtraInteractor> intentExtraInteractorProvider;

    private Provider<InterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider;

    private Provider<InterstitialDfpAdFactory> interstitialDfpAdFactoryProvider;

    private Provider<InterstitialDfpParameterInteractor> interstitialDfpParameterInteractorProvider;

    private Provider<InterstitialPubAdFactory> interstitialPubAdFactoryProvider;

    private Provider<InterstitialViewFactory> interstitialViewFactoryProvider;

    private Provider<LoginUserProcessor> loginUserProcessorProvider;

    private Provider<NativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider;

    private Provider<NativeDfpAdFactory> nativeDfpAdFactoryProvider;

    private Provider<NativeViewFactory> nativeViewFactoryProvider;

    private Provider<ObserveStreamArticlesUseCase> observeStreamArticlesUseCaseProvider;

    private Provider<OutbrainAdvertisementViewInteractor> outbrainAdvertisementViewInteractorProvider;

    private Provider<OutbrainViewFactory> outbrainViewFactoryProvider;

    private Provider<PostProcessInterstitialUseCase> postProcessInterstitialUseCaseProvider;

    private Provider<PreProcessInterstitialUseCase> preProcessInterstitialUseCaseProvider;
  }
}
