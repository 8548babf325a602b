package de.caldetix.yana.internal.injections;
import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial;
import dagger.internal.Preconditions;
import de.caldetix.yana.ads.AdvertisementViewInteractor;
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
import de.caldetix.yana.ads.SpecialCardsViewInteractor;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.dfp.InterstitialDfpParameterInteractor;
import de.caldetix.yana.ads.dfp.MyNewsStreamAdParameterInteractor;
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
import de.caldetix.yana.contentcard.mvi.processor.CloseContentCardsProcessor;
import de.caldetix.yana.contentcard.mvi.processor.ContentCardClickProcessor;
import de.caldetix.yana.helpers.ISendAdBatchViewedInteractor;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.internal.articles.GetMyNewsArticlesUseCase;
import de.caldetix.yana.internal.articles.IGetMyNewsArticlesUseCase;
import de.caldetix.yana.internal.injections.activities.profile.ProfileActivityFragmentModule_ContributeHeadlinesFragment$ProfileFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelFromTags;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelsFromArticleCategories;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.internal.processor.IExitScreenTrigger;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.internal.repository.ArticlesRepository;
import de.caldetix.yana.internal.repository.IArticlesRepository;
import de.caldetix.yana.internal.stream.GetCategoriesTranslationsUseCase;
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase;
import de.caldetix.yana.internal.ui.adapters.IntentExtraInteractor;
import de.caldetix.yana.internal.usecase.ChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.mvi.MyNewsReducer;
import de.caldetix.yana.mynews.mvi.MyNewsResult;
import de.caldetix.yana.mynews.mvi.MyNewsState;
import de.caldetix.yana.mynews.mvi.processor.FetchInitialMyNewsProcessor;
import de.caldetix.yana.mynews.mvi.processor.FetchMoreMyNewsProcessor;
import de.caldetix.yana.mynews.mvi.processor.GetAdvertisementProcessor;
import de.caldetix.yana.mynews.mvi.processor.GetMyNewsItemsProcessor;
import de.caldetix.yana.mynews.mvi.processor.GetMyNewsItemsStatsProcessor;
import de.caldetix.yana.mynews.mvi.processor.GetMyNewsStateProcessor;
import de.caldetix.yana.mynews.mvi.processor.GoToTopOnNewDeeplinksProcessor;
import de.caldetix.yana.mynews.mvi.processor.ItemsHasBeenSelectedProcessor;
import de.caldetix.yana.mynews.mvi.processor.MyNewsGetSpecialCardsProcessor;
import de.caldetix.yana.mynews.mvi.processor.OpenLinkProcessor;
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase;
import de.caldetix.yana.mynews.util.MyNewsExitTrigger;
import de.caldetix.yana.profile.ui.ProfileFragment;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.usecase.GetAdvertisementPositionsUseCase;
import de.caldetix.yana.usecase.IGetAdvertSlotReachedEventUseCase;
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase;

import javax.inject.Provider;

public final class DaggerGraph {
  /**
   * Factory for the profile fragment's subcomponent. It is static and keeps explicit references to
   * its parent components instead of being an inner class, so the only scopes reachable from a
   * created subcomponent are the two passed to its constructor.
   */
  private static final class PAFM_CHF_ProfileFragmentSubcomponentFactory implements ProfileActivityFragmentModule_ContributeHeadlinesFragment$ProfileFragmentSubcomponent.Factory {
    /**
     * Root graph. The fragment subcomponent receives it to reach bindings that live above the
     * activity level.
     */
    private final GraphImpl graphImpl;

    /**
     * Parent activity subcomponent. Every subcomponent this factory creates shares this one
     * instance.
     */
    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    /**
     * Private, so only code nested in DaggerGraph can create this factory and choose which parents
     * it wires.
     */
    private PAFM_CHF_ProfileFragmentSubcomponentFactory(GraphImpl graphImpl,
        ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl) {
      this.graphImpl = graphImpl;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
    }

    @Override
    public ProfileActivityFragmentModule_ContributeHeadlinesFragment$ProfileFragmentSubcomponent create(
        ProfileFragment profileFragment) {
      // A null fragment is rejected here, before any subcomponent exists. Dagger's
      // Preconditions.checkNotNull throws NullPointerException, so a missing fragment fails at
      // creation and not later, deep inside an injection.
      Preconditions.checkNotNull(profileFragment);
      // Each call builds a new subcomponent with its own new FragmentModule, so no module state
      // carries over between fragments. The graph and activity subcomponent passed in are the
      // shared parents held by this factory.
      return new PAFM_CHF_ProfileFragmentSubcomponentImpl(graphImpl, profileActivitySubcomponentImpl, new FragmentModule(), profileFragment);
    }
  }

  /**
   * Holds one Provider per binding the My News fragment can ask for. The fields are non-final and
   * hold providers, not instances, so nothing is built until get() is called. Whether repeated
   * get() calls return the same object depends on each binding's scope, which is not fixed here.
   */
  private static final class MyNewsUnifiedFragmentSubcomponentImpl implements MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent {
    private Provider<ArticlesRepository> articlesRepositoryProvider;

    /**
     * Concrete dispatcher for MyNewsResult. bindIntentionDispatcherProvider exposes the interface
     * form of the same result type.
     */
    private Provider<BaseIntentionDispatcher<MyNewsResult>> baseIntentionDispatcherProvider;

    /**
     * Every processor field has the type IProcessor<MyNewsResult>. That shared result type lets
     * them all feed one dispatcher and one reducer over MyNewsState. It also means the compiler
     * cannot catch a wrong processor wired into the wrong field.
     */
    private Provider<IProcessor<MyNewsResult>> bindDeepDiveExpandedEventProcessorProvider;

    private Provider<IProcessor<MyNewsResult>> bindFetchInitialMyNewsProcessorProvider;

    private Provider<IProcessor<MyNewsResult>> bindFetchMoreForYouProcessorProvider;

    /**
     * The reducer's state and result types must match the MyNewsState and MyNewsResult used by
     * fragmentMviBinderProvider, or the two cannot be combined.
     */
    private Provider<BaseReducer<MyNewsState, MyNewsResult>> bindForYouReducerProvider;

    private Provider<IProcessor<MyNewsResult>> bindGetForYouItemsProcessorProvider;

    private Provider<IProcessor<MyNewsResult>> bindGetForYouProgressStatusProcessorProvider;

    private Provider<IIntentionDispatcher<MyNewsResult>> bindIntentionDispatcherProvider;

    private Provider<IProcessor<MyNewsResult>> bindRetryFetchForYouProcessorProvider;

    private Provider<IProcessor<MyNewsResult>> bindSelectMyNewsDisplayableProcessorProvider;

    private Provider<IGetAdvertSlotReachedEventUseCase> bindSendAdvertSlotReachedEventUseCaseProvider;

    private Provider<IProcessor<MyNewsResult>> bindSendCardsBatchViewedProcessorProvider;

    private Provider<IProcessor<MyNewsResult>> bindSendDeepDiveStreamOpenedEventProcessorProvider;

    private Provider<IProcessor<MyNewsResult>> bindSetDeduplicationIdsProcessorProvider;

    /**
     * Time differences come through ITimeDifferenceProvider, so consumers obtain them via this
     * binding and not from the clock directly.
     */
    private Provider<ITimeDifferenceProvider> bindTimeDifferenceProvider;

    private Provider<ITopNewsArticleClickResolver> bindTopNewsArticleClickResolverProvider;

    private Provider<IProcessor<MyNewsResult>> bindWellDoneTrackingProcessorProvider;

    /**
     * Fields named binds... are typed by interface and fields named after a class are typed by
     * that class. Consumers that take an interface keep working if the concrete class behind it
     * changes.
     */
    private Provider<IStreamAdvertisementPositionInteractor> bindsAdvertisementFrequencyInteractorProvider;

    private Provider<IArticlesRepository> bindsArticlesRepositoryProvider;

    /**
     * Seven fields share the type IAdvertisementViewFactory: banner, interstitial, native,
     * Outbrain, unified, unified pub request and unified request. The type does not separate them,
     * so each field name must match the factory it really holds.
     */
    private Provider<IAdvertisementViewFactory> bindsBannerDfpViewFactoryProvider;

    private Provider<ICategoryOrSubcategoryLabelUseCase> bindsCategoryLabelUseCaseProvider;

    private Provider<IChromeCustomTabsFailedToOpenUseCase> bindsChromeCustomTabsFailedToOpenUseCaseProvider;

    private Provider<IProcessor<MyNewsResult>> bindsCloseContentCardsProcessorProvider;

    private Provider<IProcessor<MyNewsResult>> bindsContentCardClickProcessorProvider;

    /**
     * This field and bindsInterstitialDfpParameterIntercatorProvider share
     * IDfpParametersInteractor. The stream and interstitial parameters stay apart only because
     * they sit in separate fields.
     */
    private Provider<IDfpParametersInteractor> bindsDfpParametersInteractorProvider;

    private Provider<IDisplayAdvertisementViewInteractor> bindsDisplayAdvertisementViewInteractorProvider;

    private Provider<IDownVoteArticleUseCase> bindsDownVoteArticleUseCaseProvider;

    private Provider<IExitScreenTrigger> bindsExitMyNewsTriggerProvider;

    private Provider<IGetAdvertisementPositionsUseCase> bindsGetAdvertisementPositionsUseCaseProvider;

    /**
     * This field and bindsMyNewsGetAdvertisementProcessorV2Provider have the same type. Only the
     * field name tells them apart, so swapping them still compiles.
     */
    private Provider<IProcessor<MyNewsResult>> bindsGetAdvertisementProcessorProvider;

    private Provider<IGetArticlesStatsUseCase> bindsGetArticlesStatsUseCaseProvider;

    private Provider<IGetCategoriesTranslationsUseCase> bindsGetCategoriesTranslationsUseCaseProvider;

    private Provider<IProcessor<MyNewsResult>> bindsGetExploreStoriesProcessorProvider;

    private Provider<IGetLocalUpVotedArticlesUseCase> bindsGetInterestedUseCaseProvider;

    private Provider<IGetMyNewsArticlesUseCase> bindsGetMyNewsArticlesUseCaseProvider;

    private Provider<IProcessor<MyNewsResult>> bindsGetMyNewsItemsStatsProcessorProvider;

    private Provider<IProcessor<MyNewsResult>> bindsGoToFirstCardProcessorProvider;

    private Provider<IProcessor<MyNewsResult>> bindsGoToTopOnNewDeeplinksProcessorProvider;

    private Provider<IIntentExtraInteractor> bindsIntentExtraInteractorProvider;

    private Provider<IInterstitialAdvertisementViewInteractor> bindsInterstitialAdvertisementViewInteractorProvider;

    /**
     * The type argument is the Google Mobile Ads interstitial class. Changing it means changing
     * every consumer of this factory.
     */
    private Provider<IInterstitialAdFactory<AdManagerInterstitialAd>> bindsInterstitialDfpAdFactoryProvider;

    private Provider<IDfpParametersInteractor> bindsInterstitialDfpParameterIntercatorProvider;

    private Provider<IAdvertisementViewFactory> bindsInterstitialDfpViewFactoryProvider;

    /**
     * Typed on the PubMatic OpenWrap interstitial. It is kept separate from the field above
     * because the two factories produce unrelated ad types.
     */
    private Provider<IInterstitialAdFactory<POBInterstitial>> bindsInterstitialPubAdFactoryProvider;

    private Provider<IProcessor<MyNewsResult>> bindsItemsHasBeenSelectedProcessorProvider;

    private Provider<IProcessor<MyNewsResult>> bindsMyNewsGetAdvertisementProcessorV2Provider;

    private Provider<INativeAdvertisementViewInteractor> bindsNativeAdvertisementViewInteractorProvider;

    private Provider<INativeAdFactory> bindsNativeDfpAdFactoryProvider;

    private Provider<IAdvertisementViewFactory> bindsNativeDfpViewFactoryProvider;

    private Provider<IProcessor<MyNewsResult>> bindsOpenLinkProcessorProvider;

    private Provider<IOutbrainAdvertisementViewInteractor> bindsOutbrainAdvertisementViewInteractorProvider;

    private Provider<IAdvertisementViewFactory> bindsOutbrainViewFactoryProvider;

    private Provider<IPostProcessInterstitialUseCase> bindsPostProcessPushInterstitialUseCaseProvider;

    private Provider<IProcessor<MyNewsResult>> bindsPreProcessInterstitialProcessorProvider;

    private Provider<IPreProcessInterstitialUseCase> bindsPreProcessPushInterstitialUseCaseProvider;

    private Provider<IProcessor<MyNewsResult>> bindsRilBadgeVisibilityProcessorProvider;

    private Provider<ISendAdBatchViewedInteractor> bindsSendAdBatchViewedInteractorProvider;

    private Provider<IProcessor<MyNewsResult>> bindsSendAdvertisementImpressProcessorProvider;

    /**
     * The package is written out because no import covers this type. Keep the qualified name if
     * the imports are changed.
     */
    private Provider<de.caldetix.yana.mynews.event.ISendCardsBatchViewedInteractor> bindsSendCardsBatchViewedInteractorProvider;

    private Provider<ISendInterestInteractionUseCase> bindsSendInterestInteractionUseCaseProvider;

    private Provider<IProcessor<MyNewsResult>> bindsSendMyNewsAdSlotReachedProcessorProvider;

    private Provider<IProcessor<MyNewsResult>> bindsSendMyNewsAdvertisementClickProcessorProvider;

    private Provider<IProcessor<MyNewsResult>> bindsSendMyNewsInfonlineEventProcessorProvider;

    private Provider<IProcessor<MyNewsResult>> bindsSetMNActivityProcessorProvider;

    private Provider<IShareArticleUseCase> bindsShareUrlUseCaseProvider;

    private Provider<IProcessor<MyNewsResult>> bindsShowPostInterstitialProcessorProvider;

    /**
     * Same naming pattern as the other interface fields: ISpecialCardPositionProvider here, with
     * the concrete InStreamSpecialCardPositionProvider held separately in
     * inStreamSpecialCardPositionProvider.
     */
    private Provider<ISpecialCardPositionProvider> bindsSpecialCardPositionProvider;

    private Provider<ISpecialCardPositionsInteractor> bindsSpecialCardPositionsInteractorProvider;

    private Provider<ISwitchVoteArticleUseCase> bindsSwitchVoteUseCaseProvider;

    private Provider<IUnifiedAdvertisementViewInteractor> bindsUnifiedAdvertisementViewInteractorProvider;

    private Provider<IAdvertisementViewFactory> bindsUnifiedDfpViewFactoryProvider;

    private Provider<IAdvertisementViewFactory> bindsUnifiedPubRequestProvider;

    private Provider<IAdvertisementViewFactory> bindsUnifiedRequestProvider;

    private Provider<IUpVoteArticleUseCase> bindsUpVoteArticleUseCaseProvider;

    private Provider<ChromeCustomTabsFailedToOpenUseCase> chromeCustomTabsFailedToOpenUseCaseProvider;

    private Provider<CloseContentCardsProcessor<MyNewsResult, MyNewsState>> closeContentCardsProcessorProvider;

    private Provider<ContentCardClickProcessor<MyNewsResult, MyNewsState>> contentCardClickProcessorProvider;

    private Provider<DfpViewFactory> dfpViewFactoryProvider;

    private Provider<DisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

    private Provider<DownVoteArticleUseCase> downVoteArticleUseCaseProvider;

    private Provider<ExploreStoryModelAggregator> exploreStoryModelAggregatorProvider;

    private Provider<FetchInitialMyNewsProcessor> fetchInitialMyNewsProcessorProvider;

    private Provider<FetchMoreMyNewsProcessor> fetchMoreMyNewsProcessorProvider;

    /**
     * Binds the fragment to the MVI loop. Its type parameters tie it to MyNewsState and
     * MyNewsResult, the same pair the reducer uses.
     */
    private Provider<FragmentMviBinder<MyNewsState, MyNewsResult>> fragmentMviBinderProvider;

    private Provider<GetAdvertisementPositionsUseCase> getAdvertisementPositionsUseCaseProvider;

    private Provider<GetAdvertisementProcessor> getAdvertisementProcessorProvider;

    private Provider<GetArticlesStatsUseCase> getArticlesStatsUseCaseProvider;

    private Provider<GetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider;

    private Provider<GetExploreStoryModelFromTags> getExploreStoryModelFromTagsProvider;

    private Provider<GetExploreStoryModelsFromArticleCategories> getExploreStoryModelsFromArticleCategoriesProvider;

    private Provider<GetLocalUpVotedArticlesUseCase> getLocalUpVotedArticlesUseCaseProvider;

    private Provider<GetMyNewsArticlesUseCase> getMyNewsArticlesUseCaseProvider;

    private Provider<GetMyNewsItemsProcessor> getMyNewsItemsProcessorProvider;

    private Provider<GetMyNewsItemsStatsProcessor> getMyNewsItemsStatsProcessorProvider;

    private Provider<GetMyNewsStateProcessor> getMyNewsStateProcessorProvider;

    private Provider<GoToTopOnNewDeeplinksProcessor> goToTopOnNewDeeplinksProcessorProvider;

    private Provider<InStreamSpecialCardPositionProvider> inStreamSpecialCardPositionProvider;

    private Provider<IntentExtraInteractor> intentExtraInteractorProvider;

    private Provider<InterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider;

    private Provider<InterstitialDfpAdFactory> interstitialDfpAdFactoryProvider;

    private Provider<InterstitialDfpParameterInteractor> interstitialDfpParameterInteractorProvider;

    private Provider<InterstitialPubAdFactory> interstitialPubAdFactoryProvider;

    private Provider<InterstitialViewFactory> interstitialViewFactoryProvider;

    private Provider<ItemsHasBeenSelectedProcessor> itemsHasBeenSelectedProcessorProvider;

    private Provider<MyNewsExitTrigger> myNewsExitTriggerProvider;

    private Provider<MyNewsGetSpecialCardsProcessor> myNewsGetSpecialCardsProcessorProvider;

    private Provider<MyNewsReducer> myNewsReducerProvider;

    private Provider<MyNewsStreamAdParameterInteractor> myNewsStreamAdParameterInteractorProvider;

    private Provider<NativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider;

    private Provider<NativeDfpAdFactory> nativeDfpAdFactoryProvider;

    private Provider<NativeViewFactory> nativeViewFactoryProvider;

    private Provider<OpenLinkProcessor> openLinkProcessorProvider;

    private Provider<OutbrainAdvertisementViewInteractor> outbrainAdvertisementViewInteractorProvider;

    private Provider<OutbrainViewFactory> outbrainViewFactoryProvider;

    private Provider<PostProcessInterstitialUseCase> postProcessInterstitialUseCaseProvider;

    /**
     * Fully qualified for the same reason: the import list does not name this processor.
     */
    private Provider<de.caldetix.yana.mynews.mvi.processor.PreProcessInterstitialProcessor> preProcessInterstitialProcessorProvider;

    private Provider<PreProcessInterstitialUseCase> preProcessInterstitialUseCaseProvider;

    private Provider<IProcessor<MyNewsResult>> provideABTestIsNewUserProcessorProvider;

    /**
     * This field and
     * provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider both
     * yield AdvertisementViewInteractor. They are told apart only by name, and the suffix is part
     * of each name as written.
     */
    private Provider<AdvertisementViewInteractor> provideAdvertisementViewInteractor$app_googleProductionReleaseProvider;

    /**
     * Two clear-scrollable processors of the same type exist side by side. Only the field name
     * shows which one is the V2 variant.
     */
    private Provider<IProcessor<MyNewsResult>> provideClearAdvertisementScrollableProcessorProvider;

    private Provider<IProcessor<MyNewsResult>> provideClearAdvertisementScrollableProcessorV2Provider;

    private Provider<IExploreStoriesInteractor> provideExploreStoriesInteractorProvider;

    /**
     * Wraps the androidx Fragment, so anything obtained from this provider depends on the androidx
     * fragment class, not the platform one.
     */
    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    private Provider<AdvertisementViewInteractor> provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider;

    private Provider<IProcessor<MyNewsResult>> provideRilClickProcessorProvider;

    private Provider<IProcessor<MyNewsResult>> provideRilFeedbackProcessorProvider;

    private Provider<IProcessor<MyNewsResult>> provideShareArticleProcessorProvider;

    /**
     * Special cards have their own view interactor type, separate from the advertisement
     * interactors above.
     */
    private Provider<SpecialCardsViewInteractor> provideSpecialCardsViewInteractor$app_googleProductionReleaseProvider;
  }
}
