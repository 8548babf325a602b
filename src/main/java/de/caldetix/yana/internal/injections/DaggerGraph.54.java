package de.caldetix.yana.internal.injections;
import androidx.fragment.app.Fragment;
import dagger.internal.Preconditions;
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver;
import de.caldetix.yana.common.providers.ExploreStoriesSortKeyUseCase;
import de.caldetix.yana.common.providers.TimeDifferenceProvider;
import de.caldetix.yana.common.readitlater.GetAllRilArticlesUseCase;
import de.caldetix.yana.common.readitlater.IGetAllRilArticlesUseCase;
import de.caldetix.yana.common.upvote.usecase.DownVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.GetArticlesStatsUseCase;
import de.caldetix.yana.common.upvote.usecase.GetLocalUpVotedArticlesUseCase;
import de.caldetix.yana.common.upvote.usecase.IDownVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.IGetArticlesStatsUseCase;
import de.caldetix.yana.common.upvote.usecase.IGetLocalUpVotedArticlesUseCase;
import de.caldetix.yana.common.upvote.usecase.ISendInterestInteractionUseCase;
import de.caldetix.yana.common.upvote.usecase.ISwitchVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.IUpVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.SendInterestInteractionUseCase;
import de.caldetix.yana.common.upvote.usecase.SwitchVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.UpVoteArticleUseCase;
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.common.usecase.IIntentExtraInteractor;
import de.caldetix.yana.discover.injection.DiscoverFragmentProvidesModule;
import de.caldetix.yana.discover.mvi.DiscoverReducer;
import de.caldetix.yana.discover.mvi.DiscoverResult;
import de.caldetix.yana.discover.mvi.DiscoverState;
import de.caldetix.yana.discover.processor.GetDiscoverItemsStatsProcessor;
import de.caldetix.yana.discover.processor.GetOutbrainProcessor;
import de.caldetix.yana.discover.processor.HandleHeaderFooterClickProcessor;
import de.caldetix.yana.discover.processor.LoadDiscoverItemsProcessor;
import de.caldetix.yana.discover.processor.SendDiscoverCardsBatchViewedProcessor;
import de.caldetix.yana.discover.processor.SendDiscoverDisappearedArticlesProcessor;
import de.caldetix.yana.discover.ui.DiscoverFragment;
import de.caldetix.yana.discover.usecase.ILoadDiscoverItemsUseCase;
import de.caldetix.yana.discover.usecase.LoadDiscoverItemsUseCase;
import de.caldetix.yana.discover.util.DiscoverExitTrigger;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeEditionActivityInjector$EditionActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.fragments.Discover2FragmentProvidesModule;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeDiscoverFragment$DiscoverFragmentSubcomponent;
import de.caldetix.yana.internal.interactors.TopNewsArticleClickResolver;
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
import de.caldetix.yana.mynews.event.IMyNewsCardBatchEventsInteractor;
import de.caldetix.yana.mynews.event.SnowPlowMaxSizeMNCardViewedEventCase;
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase;
import de.caldetix.yana.profile.ui.EditionActivity;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.share.mvi.usecase.ShareArticleUseCase;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerGraph {

  /**
   * Builds one EditionActivity subcomponent for each call to create, all on the same root graph.
   */
  private static final class EditionActivitySubcomponentFactory
      implements ActivitiesModule_ContributeEditionActivityInjector$EditionActivitySubcomponent
          .Factory {
    /**
     * Root graph shared by every subcomponent this factory creates. Bindings held at graph level
     * are therefore the same across edition screens.
     */
    private final DaggerGraph.GraphImpl graphImpl;

    @Override
    public ActivitiesModule_ContributeEditionActivityInjector$EditionActivitySubcomponent create(
        EditionActivity instance) {
      // Rejects a null activity at once, so a missing instance fails here rather than later inside
      // the subcomponent.
      Preconditions.checkNotNull(instance);
      // A fresh BaseActivityProvidersModule is made on each call, so activity-level provides are
      // never shared between two EditionActivity instances.
      return new EditionActivitySubcomponentImpl(
          graphImpl, new BaseActivityProvidersModule(), instance);
    }
  }

  /**
   * Holds the bindings for one DiscoverFragment. It sits below the home activity subcomponent,
   * which sits below the root graph, so it can use bindings from both parents as well as its own.
   */
  private static final class DiscoverFragmentSubcomponentImpl
      implements
          MainActivityFragmentsModule_ContributeDiscoverFragment$DiscoverFragmentSubcomponent {
    /**
     * Root graph. Bindings that live for the whole graph come from here, not from the fragment.
     */
    private final DaggerGraph.GraphImpl graphImpl;

    /**
     * Parent activity subcomponent. Lets the fragment use activity-scoped bindings.
     */
    private final DaggerGraph.HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Self-reference fixed when the object is created, so code in this class can pass the
     * fragment-level subcomponent as a dependency without tracking it separately.
     */
    private final DaggerGraph.DiscoverFragmentSubcomponentImpl discoverFragmentSubcomponentImpl =
        this;

    /**
     * Provider fields are not final, so they can be assigned in initialize rather than in the
     * constructor. Each stays null until that assignment.
     */
    private Provider<IGetAllRilArticlesUseCase> bindGetAllRilArticlesUseCaseProvider;

    /**
     * Concrete and interface providers come in pairs, like this one and the field above. The
     * interface provider hands out the concrete class under its abstraction, so consumers can
     * depend on the interface alone.
     */
    private Provider<GetAllRilArticlesUseCase> getAllRilArticlesUseCaseProvider;

    private Provider<LoadDiscoverItemsUseCase> loadDiscoverItemsUseCaseProvider;

    private Provider<ILoadDiscoverItemsUseCase> bindsLoadDiscoverItemsUseCaseProvider;

    private Provider<ExploreStoryModelAggregator> exploreStoryModelAggregatorProvider;

    private Provider<GetExploreStoryModelFromTags> getExploreStoryModelFromTagsProvider;

    private Provider<GetExploreStoryModelsFromArticleCategories>
        getExploreStoryModelsFromArticleCategoriesProvider;

    private Provider<IExploreStoriesInteractor> bindsExploreStoriesInteractorProvider;

    private Provider<GetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider;

    private Provider<IGetCategoriesTranslationsUseCase> bindsGetCategoriesTranslationsUseCaseProvider;

    private Provider<DownVoteArticleUseCase> downVoteArticleUseCaseProvider;

    private Provider<IDownVoteArticleUseCase> bindsDownVoteArticleUseCaseProvider;

    private Provider<ShareArticleUseCase> shareArticleUseCaseProvider;

    private Provider<IShareArticleUseCase> bindsShareUrlUseCaseProvider;

    private Provider<TimeDifferenceProvider> timeDifferenceProvider;

    private Provider<ITimeDifferenceProvider> bindTimeDifferenceProvider;

    private Provider<GetLocalUpVotedArticlesUseCase> getLocalUpVotedArticlesUseCaseProvider;

    private Provider<IGetLocalUpVotedArticlesUseCase> bindsGetInterestedUseCaseProvider;

    private Provider<UpVoteArticleUseCase> upVoteArticleUseCaseProvider;

    private Provider<IUpVoteArticleUseCase> bindsUpVoteArticleUseCaseProvider;

    private Provider<SwitchVoteArticleUseCase> switchVoteArticleUseCaseProvider;

    private Provider<ISwitchVoteArticleUseCase> bindsSwitchVoteUseCaseProvider;

    private Provider<ChromeCustomTabsFailedToOpenUseCase> chromeCustomTabsFailedToOpenUseCaseProvider;

    private Provider<IChromeCustomTabsFailedToOpenUseCase>
        bindsChromeCustomTabsFailedToOpenUseCaseProvider;

    private Provider<GetArticlesStatsUseCase> getArticlesStatsUseCaseProvider;

    private Provider<IGetArticlesStatsUseCase> bindsGetArticlesStatsUseCaseProvider;

    private Provider<SendInterestInteractionUseCase> sendInterestInteractionUseCaseProvider;

    private Provider<ISendInterestInteractionUseCase> bindsSendInterestInteractionUseCaseProvider;

    private Provider<IntentExtraInteractor> intentExtraInteractorProvider;

    private Provider<IIntentExtraInteractor> bindsIntentExtraInteractorProvider;

    private Provider<TopNewsArticleClickResolver> topNewsArticleClickResolverProvider;

    private Provider<ITopNewsArticleClickResolver> bindTopNewsArticleClickResolverProvider;

    private Provider<DiscoverReducer> discoverReducerProvider;

    /**
     * The reducer is exposed as BaseReducer<DiscoverState, DiscoverResult>. Its state and result
     * types must match those of fragmentMviBinderProvider for both to work on the same screen.
     */
    private Provider<BaseReducer<DiscoverState, DiscoverResult>> bindDiscoverReducerProvider;

    private Provider<BaseIntentionDispatcher<DiscoverResult>> baseIntentionDispatcherProvider;

    private Provider<IIntentionDispatcher<DiscoverResult>> bindIntentionDispatcherProvider;

    private Provider<LoadDiscoverItemsProcessor> loadDiscoverItemsProcessorProvider;

    /**
     * Several fields below share the type IProcessor<DiscoverResult>, so the compiler cannot tell
     * them apart. A swap between these fields goes unnoticed until run time; keep each name
     * matched to the processor it holds.
     */
    private Provider<IProcessor<DiscoverResult>> provideLoadDiscoverItemsProcessorProvider;

    private Provider<IProcessor<DiscoverResult>> providesOpenArticleProcessorProvider;

    private Provider<IProcessor<DiscoverResult>> providesOpenPublisherArticleProcessorProvider;

    private Provider<IProcessor<DiscoverResult>> providesShareArticleProcessorProvider;

    private Provider<IProcessor<DiscoverResult>> provideRilClickProcessorProvider;

    private Provider<IProcessor<DiscoverResult>> provideShowRilAnimationProcessorProvider;

    private Provider<SendDiscoverDisappearedArticlesProcessor>
        sendDiscoverDisappearedArticlesProcessorProvider;

    private Provider<IProcessor<DiscoverResult>> bindsSendDiscoverDisappearedProcessorProvider;

    private Provider<SendDiscoverCardsBatchViewedProcessor>
        sendDiscoverCardsBatchViewedProcessorProvider;

    private Provider<IProcessor<DiscoverResult>>
        bindsSendDiscoverCardsBatchViewedProcessorProvider;

    private Provider<SnowPlowMaxSizeMNCardViewedEventCase>
        snowPlowMaxSizeMNCardViewedEventCaseProvider;

    private Provider<de.caldetix.yana.mynews.event.SendCardsBatchViewedInteractor>
        sendCardsBatchViewedInteractorProvider;

    private Provider<de.caldetix.yana.mynews.event.ISendCardsBatchViewedInteractor>
        bindsSendCardsBatchViewedInteractorProvider;

    private Provider<IMyNewsCardBatchEventsInteractor> providesCardEventsInteractorProvider;

    private Provider<de.caldetix.yana.discover.processor.GoToFirstCardProcessor>
        goToFirstCardProcessorProvider;

    private Provider<IProcessor<DiscoverResult>> bindsGoToFirstCardProcessorProvider;

    private Provider<ExploreStoriesSortKeyUseCase>
        providesExploreStoriesSortKeyProvider$app_googleProductionReleaseProvider;

    private Provider<GetDiscoverItemsStatsProcessor> getDiscoverItemsStatsProcessorProvider;

    private Provider<IProcessor<DiscoverResult>> bindsGetDiscoverItemsStatsProcessorProvider;

    private Provider<GetOutbrainProcessor> getOutbrainProcessorProvider;

    private Provider<IProcessor<DiscoverResult>> bindsGetOutbrainProcessorProvider;

    private Provider<HandleHeaderFooterClickProcessor> handleHeaderFooterClickProcessorProvider;

    private Provider<IProcessor<DiscoverResult>> providesHandleHeaderFooterClickProcessorProvider;

    private Provider<IProcessor<DiscoverResult>> provideSwitchVoteProcessorProvider;

    /**
     * Collects individual IProcessor<DiscoverResult> providers into one set. A processor needs a
     * provider field of that type to be eligible for the set.
     */
    private Provider<Set<IProcessor<DiscoverResult>>> setOfIProcessorOfDiscoverResultProvider;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    /**
     * The binder works on the same DiscoverState and DiscoverResult pair as the reducer and
     * intention dispatcher above.
     */
    private Provider<FragmentMviBinder<DiscoverState, DiscoverResult>> fragmentMviBinderProvider;

    private Provider<DiscoverExitTrigger> discoverExitTriggerProvider;

    /**
     * The exit trigger is exposed only as IExitScreenTrigger. Consumers see the interface and not
     * DiscoverExitTrigger.
     */
    private Provider<IExitScreenTrigger> bindsExitDiscoverTriggerProvider;

    private Provider<ICategoryOrSubcategoryLabelUseCase> bindsCategoryLabelUseCaseProvider;

    /**
     * Private; instances come only from inside DaggerGraph. The fragment and the three modules
     * apply to this one instance, while graphImpl and homeActivitySubcomponentImpl are parents
     * shared with sibling subcomponents.
     */
    private DiscoverFragmentSubcomponentImpl(DaggerGraph.GraphImpl graphImpl,
        DaggerGraph.HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        FragmentModule fragmentModuleParam,
        DiscoverFragmentProvidesModule discoverFragmentProvidesModuleParam,
        Discover2FragmentProvidesModule discover2FragmentProvidesModuleParam,
        DiscoverFragment discoverFragmentParam) {
      this.graphImpl = graphImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      // Called only after both parent references are assigned, so initialize can already read
      // graphImpl and homeActivitySubcomponentImpl. Reordering these lines would leave those final
      // fields null for that call.
      initialize(fragmentModuleParam, discoverFragmentProvidesModuleParam,
          discover2FragmentProvidesModuleParam, discoverFragmentParam);
    }
  }
}
