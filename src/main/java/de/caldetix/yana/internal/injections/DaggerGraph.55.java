package de.caldetix.yana.internal.injections;
import androidx.fragment.app.Fragment;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver;
import de.caldetix.yana.common.providers.TimeDifferenceProvider_Factory;
import de.caldetix.yana.common.readitlater.GetAllRilArticlesUseCase;
import de.caldetix.yana.common.readitlater.GetAllRilArticlesUseCase_Factory;
import de.caldetix.yana.common.readitlater.IGetAllRilArticlesUseCase;
import de.caldetix.yana.common.upvote.usecase.DownVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.DownVoteArticleUseCase_Factory;
import de.caldetix.yana.common.upvote.usecase.GetArticlesStatsUseCase;
import de.caldetix.yana.common.upvote.usecase.GetArticlesStatsUseCase_Factory;
import de.caldetix.yana.common.upvote.usecase.GetLocalUpVotedArticlesUseCase;
import de.caldetix.yana.common.upvote.usecase.GetLocalUpVotedArticlesUseCase_Factory;
import de.caldetix.yana.common.upvote.usecase.IDownVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.IGetArticlesStatsUseCase;
import de.caldetix.yana.common.upvote.usecase.IGetLocalUpVotedArticlesUseCase;
import de.caldetix.yana.common.upvote.usecase.ISendInterestInteractionUseCase;
import de.caldetix.yana.common.upvote.usecase.ISwitchVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.IUpVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.SendInterestInteractionUseCase_Factory;
import de.caldetix.yana.common.upvote.usecase.SwitchVoteArticleUseCase_Factory;
import de.caldetix.yana.common.upvote.usecase.UpVoteArticleUseCase_Factory;
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.common.usecase.IIntentExtraInteractor;
import de.caldetix.yana.common.util.BufferFactory_Factory;
import de.caldetix.yana.discover.injection.DiscoverFragmentProvidesModule;
import de.caldetix.yana.discover.injection.DiscoverFragmentProvidesModule_ProvideRilClickProcessorFactory;
import de.caldetix.yana.discover.injection.DiscoverFragmentProvidesModule_ProvideShowRilAnimationProcessorFactory;
import de.caldetix.yana.discover.injection.DiscoverFragmentProvidesModule_ProvideSwitchVoteProcessorFactory;
import de.caldetix.yana.discover.injection.DiscoverFragmentProvidesModule_ProvidesCardEventsInteractorFactory;
import de.caldetix.yana.discover.injection.DiscoverFragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory;
import de.caldetix.yana.discover.injection.DiscoverFragmentProvidesModule_ProvidesShareArticleProcessorFactory;
import de.caldetix.yana.discover.mvi.DiscoverReducer;
import de.caldetix.yana.discover.mvi.DiscoverReducer_Factory;
import de.caldetix.yana.discover.mvi.DiscoverResult;
import de.caldetix.yana.discover.mvi.DiscoverState;
import de.caldetix.yana.discover.processor.GetDiscoverItemsStatsProcessor;
import de.caldetix.yana.discover.processor.GetDiscoverItemsStatsProcessor_Factory;
import de.caldetix.yana.discover.processor.GetOutbrainProcessor;
import de.caldetix.yana.discover.processor.GetOutbrainProcessor_Factory;
import de.caldetix.yana.discover.processor.HandleHeaderFooterClickProcessor;
import de.caldetix.yana.discover.processor.HandleHeaderFooterClickProcessor_Factory;
import de.caldetix.yana.discover.processor.LoadDiscoverItemsProcessor;
import de.caldetix.yana.discover.processor.LoadDiscoverItemsProcessor_Factory;
import de.caldetix.yana.discover.processor.SendDiscoverCardsBatchViewedProcessor_Factory;
import de.caldetix.yana.discover.processor.SendDiscoverDisappearedArticlesProcessor_Factory;
import de.caldetix.yana.discover.ui.DiscoverFragment;
import de.caldetix.yana.discover.usecase.ILoadDiscoverItemsUseCase;
import de.caldetix.yana.discover.usecase.LoadDiscoverItemsUseCase;
import de.caldetix.yana.discover.usecase.LoadDiscoverItemsUseCase_Factory;
import de.caldetix.yana.discover.util.DiscoverExitTrigger;
import de.caldetix.yana.discover.util.DiscoverExitTrigger_Factory;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.internal.injections.fragments.Discover2FragmentProvidesModule;
import de.caldetix.yana.internal.injections.fragments.Discover2FragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.injections.fragments.Discover2FragmentProvidesModule_ProvidesOpenArticleProcessorFactory;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeDiscoverFragment$DiscoverFragmentSubcomponent;
import de.caldetix.yana.internal.interactors.TopNewsArticleClickResolver_Factory;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelFromTags;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelFromTags_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelsFromArticleCategories;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelsFromArticleCategories_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetPublisherExploreStoryModel_Factory;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.internal.models.stores.StoreModule_ProvideUriBuilderFactoryFactory;
import de.caldetix.yana.internal.processor.IExitScreenTrigger;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.internal.stream.GetCategoriesTranslationsUseCase;
import de.caldetix.yana.internal.stream.GetCategoriesTranslationsUseCase_Factory;
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase;
import de.caldetix.yana.internal.ui.adapters.IntentExtraInteractor;
import de.caldetix.yana.internal.ui.adapters.IntentExtraInteractor_Factory;
import de.caldetix.yana.internal.usecase.ChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.internal.usecase.ChromeCustomTabsFailedToOpenUseCase_Factory;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.FragmentMviBinder_Factory;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.event.SnowPlowMaxSizeMNCardViewedEventCase_Factory;
import de.caldetix.yana.mynews.usecase.CategoryOrSubcategoryLabelUseCase_Factory;
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.share.mvi.usecase.ShareArticleUseCase_Factory;

import javax.inject.Provider;

public final class DaggerGraph {
  /**
   * Subcomponent for DiscoverFragment. Objects wrapped in DoubleCheck live as long as an instance
   * of this class, so each instance owns its own copies of them.
   */
  private static final class DiscoverFragmentSubcomponentImpl
      implements MainActivityFragmentsModule_ContributeDiscoverFragment$DiscoverFragmentSubcomponent {
    private Provider<FragmentMviBinder<DiscoverState, DiscoverResult>> fragmentMviBinderProvider;

    /**
     * Fields come in pairs. One holds a bare factory that builds a new object on every get(). The
     * other, a binds or provide field, wraps that factory in DoubleCheck to give one object per
     * subcomponent. The interface-typed field is the one handed to dependents.
     */
    private Provider<IUpVoteArticleUseCase> bindsUpVoteArticleUseCaseProvider;

    private Provider<DownVoteArticleUseCase> downVoteArticleUseCaseProvider;

    private Provider<IDownVoteArticleUseCase> bindsDownVoteArticleUseCaseProvider;

    private Provider<ISendInterestInteractionUseCase> bindsSendInterestInteractionUseCaseProvider;

    private Provider<ISwitchVoteArticleUseCase> bindsSwitchVoteUseCaseProvider;

    private Provider<IShareArticleUseCase> bindsShareUrlUseCaseProvider;

    private Provider<ChromeCustomTabsFailedToOpenUseCase> chromeCustomTabsFailedToOpenUseCaseProvider;

    private Provider<IChromeCustomTabsFailedToOpenUseCase> bindsChromeCustomTabsFailedToOpenUseCaseProvider;

    private Provider<ITopNewsArticleClickResolver> bindTopNewsArticleClickResolverProvider;

    private Provider<GetExploreStoryModelFromTags> getExploreStoryModelFromTagsProvider;

    private Provider<GetExploreStoryModelsFromArticleCategories> getExploreStoryModelsFromArticleCategoriesProvider;

    private Provider<ExploreStoryModelAggregator> exploreStoryModelAggregatorProvider;

    private Provider<IExploreStoriesInteractor> bindsExploreStoriesInteractorProvider;

    private Provider<IIntentExtraInteractor> bindsIntentExtraInteractorProvider;

    private Provider<IntentExtraInteractor> intentExtraInteractorProvider;

    private Provider<LoadDiscoverItemsUseCase> loadDiscoverItemsUseCaseProvider;

    private Provider<ILoadDiscoverItemsUseCase> bindsLoadDiscoverItemsUseCaseProvider;

    private Provider<GetAllRilArticlesUseCase> getAllRilArticlesUseCaseProvider;

    private Provider<IGetAllRilArticlesUseCase> bindGetAllRilArticlesUseCaseProvider;

    private Provider<GetLocalUpVotedArticlesUseCase> getLocalUpVotedArticlesUseCaseProvider;

    private Provider<IGetLocalUpVotedArticlesUseCase> bindsGetInterestedUseCaseProvider;

    private Provider<GetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider;

    private Provider<IGetCategoriesTranslationsUseCase> bindsGetCategoriesTranslationsUseCaseProvider;

    private Provider<ICategoryOrSubcategoryLabelUseCase> bindsCategoryLabelUseCaseProvider;

    private Provider<LoadDiscoverItemsProcessor> loadDiscoverItemsProcessorProvider;

    private Provider<IProcessor<DiscoverResult>> provideLoadDiscoverItemsProcessorProvider;

    private Provider<de.caldetix.yana.mynews.event.ISendCardsBatchViewedInteractor> bindsSendCardsBatchViewedInteractorProvider;

    private Provider<IProcessor<DiscoverResult>> bindsSendDiscoverDisappearedProcessorProvider;

    private Provider<DiscoverExitTrigger> discoverExitTriggerProvider;

    private Provider<IExitScreenTrigger> bindsExitDiscoverTriggerProvider;

    private Provider<IProcessor<DiscoverResult>> bindsSendDiscoverCardsBatchViewedProcessorProvider;

    private Provider<HandleHeaderFooterClickProcessor> handleHeaderFooterClickProcessorProvider;

    private Provider<de.caldetix.yana.discover.processor.GoToFirstCardProcessor> goToFirstCardProcessorProvider;

    private Provider<IProcessor<DiscoverResult>> bindsGoToFirstCardProcessorProvider;

    private Provider<GetArticlesStatsUseCase> getArticlesStatsUseCaseProvider;

    private Provider<IGetArticlesStatsUseCase> bindsGetArticlesStatsUseCaseProvider;

    private Provider<GetDiscoverItemsStatsProcessor> getDiscoverItemsStatsProcessorProvider;

    private Provider<IProcessor<DiscoverResult>> bindsGetDiscoverItemsStatsProcessorProvider;

    private Provider<GetOutbrainProcessor> getOutbrainProcessorProvider;

    private Provider<IProcessor<DiscoverResult>> bindsGetOutbrainProcessorProvider;

    private Provider<BaseIntentionDispatcher<DiscoverResult>> baseIntentionDispatcherProvider;

    private Provider<IIntentionDispatcher<DiscoverResult>> bindIntentionDispatcherProvider;

    private Provider<DiscoverReducer> discoverReducerProvider;

    private Provider<BaseReducer<DiscoverState, DiscoverResult>> bindDiscoverReducerProvider;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    private Provider<ITimeDifferenceProvider> bindTimeDifferenceProvider;

    /**
     * Wires every provider of this subcomponent in one pass. Each create call captures a field's
     * current value, so a provider must be assigned before any line that passes it on. Moving a
     * line above its dependency hands a null provider to the factory, and the failure shows only
     * on the first get(). Providers read from graphImpl and homeActivitySubcomponentImpl must
     * likewise be set before this runs. No object is built here; instances are made lazily on
     * get().
     */
    private void initialize(final FragmentModule fragmentModuleParam,
        final DiscoverFragmentProvidesModule discoverFragmentProvidesModuleParam,
        final Discover2FragmentProvidesModule discover2FragmentProvidesModuleParam,
        final DiscoverFragment arg0Param) {
      // One binder per subcomponent, built on first use with the shared RxJava 2 schedulers.
      this.fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      this.provideRilClickProcessorProvider = DoubleCheck.provider(DiscoverFragmentProvidesModule_ProvideRilClickProcessorFactory.create(discoverFragmentProvidesModuleParam, graphImpl.bindsReadItLaterClickUseCaseProvider));
      this.provideShowRilAnimationProcessorProvider = DoubleCheck.provider(DiscoverFragmentProvidesModule_ProvideShowRilAnimationProcessorFactory.create(discoverFragmentProvidesModuleParam));
      this.upVoteArticleUseCaseProvider = UpVoteArticleUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider, graphImpl.bindArticleInterestDataModelProvider);
      // DoubleCheck memoizes. The first get() builds the use case, every later get() on this
      // subcomponent returns that same instance, and concurrent first calls still build it once.
      // The bare factory above creates a fresh object on every get(), so dependents are given the
      // wrapped provider.
      this.bindsUpVoteArticleUseCaseProvider = DoubleCheck.provider(upVoteArticleUseCaseProvider);
      this.downVoteArticleUseCaseProvider = DownVoteArticleUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider, graphImpl.bindArticleInterestDataModelProvider);
      this.bindsDownVoteArticleUseCaseProvider = DoubleCheck.provider(downVoteArticleUseCaseProvider);
      this.sendInterestInteractionUseCaseProvider = SendInterestInteractionUseCase_Factory.create(graphImpl.providesEventsAnalyticsProvider, graphImpl.providesEventAttributesFactoryProvider);
      this.bindsSendInterestInteractionUseCaseProvider = DoubleCheck.provider(sendInterestInteractionUseCaseProvider);
      // Takes the memoized up-vote, down-vote and interest providers rather than the bare
      // factories. The switch-vote use case therefore shares their single instances within this
      // subcomponent.
      this.switchVoteArticleUseCaseProvider = SwitchVoteArticleUseCase_Factory.create(bindsUpVoteArticleUseCaseProvider, bindsDownVoteArticleUseCaseProvider, graphImpl.bindArticleInterestDataModelProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, bindsSendInterestInteractionUseCaseProvider);
      this.bindsSwitchVoteUseCaseProvider = DoubleCheck.provider(switchVoteArticleUseCaseProvider);
      this.provideSwitchVoteProcessorProvider = DoubleCheck.provider(DiscoverFragmentProvidesModule_ProvideSwitchVoteProcessorFactory.create(discoverFragmentProvidesModuleParam, bindsSwitchVoteUseCaseProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider));
      this.shareArticleUseCaseProvider = ShareArticleUseCase_Factory.create(graphImpl.providesShareInteractorProvider, graphImpl.bindsYanaApiGatewayProvider);
      this.bindsShareUrlUseCaseProvider = DoubleCheck.provider(shareArticleUseCaseProvider);
      this.providesShareArticleProcessorProvider = DoubleCheck.provider(DiscoverFragmentProvidesModule_ProvidesShareArticleProcessorFactory.create(discoverFragmentProvidesModuleParam, bindsShareUrlUseCaseProvider, graphImpl.providesRxJava2SchedulersProvider));
      // The deep link handler and the other activity-level providers come from
      // homeActivitySubcomponentImpl, while the schedulers and the deep dive events interactor
      // come from graphImpl.
      this.providesOpenPublisherArticleProcessorProvider = DoubleCheck.provider(DiscoverFragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory.create(discoverFragmentProvidesModuleParam, homeActivitySubcomponentImpl.bindsDeepLinkStreamViewHandlerProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.bindsDeepDiveEventsInteractorProvider, StoreModule_ProvideUriBuilderFactoryFactory.create()));
      this.chromeCustomTabsFailedToOpenUseCaseProvider = ChromeCustomTabsFailedToOpenUseCase_Factory.create(graphImpl.providesRxJava2SchedulersProvider);
      this.bindsChromeCustomTabsFailedToOpenUseCaseProvider = DoubleCheck.provider(chromeCustomTabsFailedToOpenUseCaseProvider);
      // Combines article browser, deep link handler and navigation from
      // homeActivitySubcomponentImpl with app-level providers from graphImpl; the resulting
      // resolver is memoized on the next line.
      this.topNewsArticleClickResolverProvider = TopNewsArticleClickResolver_Factory.create(homeActivitySubcomponentImpl.bindsArticleBrowserProvider$app_googleProductionReleaseProvider, graphImpl.providesSharedArticleBaseUrlProvider, homeActivitySubcomponentImpl.bindsDeepLinkStreamViewHandlerProvider, graphImpl.bindsDeepLinksEventReporterProvider, homeActivitySubcomponentImpl.bindsActivityNavigationProvider, graphImpl.providesRemoteConfigServiceProvider);
      this.bindTopNewsArticleClickResolverProvider = DoubleCheck.provider(topNewsArticleClickResolverProvider);
      this.providesExploreStoriesSortKeyProvider$app_googleProductionReleaseProvider = DoubleCheck.provider(Discover2FragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory.create(discover2FragmentProvidesModuleParam));
      this.getExploreStoryModelFromTagsProvider = GetExploreStoryModelFromTags_Factory.create(graphImpl.providesResourceProvider);
      this.getExploreStoryModelsFromArticleCategoriesProvider = GetExploreStoryModelsFromArticleCategories_Factory.create(graphImpl.bindsGetArticleTranslationsProvider);
      // The raw Provider cast passes the sort-key provider to a parameter of a different generic
      // type. The compiler no longer checks that pairing, so a mismatched binding would surface as
      // a ClassCastException only when the value is used.
      this.exploreStoryModelAggregatorProvider = ExploreStoryModelAggregator_Factory.create(graphImpl.providesResourceProvider, (Provider) providesExploreStoriesSortKeyProvider$app_googleProductionReleaseProvider, getExploreStoryModelFromTagsProvider, getExploreStoryModelsFromArticleCategoriesProvider, GetPublisherExploreStoryModel_Factory.create());
      this.bindsExploreStoriesInteractorProvider = DoubleCheck.provider(exploreStoryModelAggregatorProvider);
      this.intentExtraInteractorProvider = IntentExtraInteractor_Factory.create(homeActivitySubcomponentImpl.providesActivityProvider);
      this.bindsIntentExtraInteractorProvider = DoubleCheck.provider(intentExtraInteractorProvider);
      // Several of these dependencies are memoized in the lines above: custom tabs failure, click
      // resolver, explore stories and intent extras. Those assignments must stay above this line.
      this.providesOpenArticleProcessorProvider = DoubleCheck.provider(Discover2FragmentProvidesModule_ProvidesOpenArticleProcessorFactory.create(discover2FragmentProvidesModuleParam, graphImpl.onActivityResultProvider, bindsChromeCustomTabsFailedToOpenUseCaseProvider, graphImpl.bindsArticleBrowserProvider, bindTopNewsArticleClickResolverProvider, bindsExploreStoriesInteractorProvider, bindsIntentExtraInteractorProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.bindsToastProvider, graphImpl.providesResourceProvider, homeActivitySubcomponentImpl.bindsActivityNavigationProvider, graphImpl.providesRemoteConfigServiceProvider, graphImpl.provideArticlePushRepositoryProvider));
      this.loadDiscoverItemsUseCaseProvider = LoadDiscoverItemsUseCase_Factory.create(graphImpl.provideNetworkStatusProvider, graphImpl.provideSingleUserStoreProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideDiscoverApiProvider, graphImpl.bindsContentLanguageProvider);
      this.bindsLoadDiscoverItemsUseCaseProvider = DoubleCheck.provider(loadDiscoverItemsUseCaseProvider);
      this.getAllRilArticlesUseCaseProvider = GetAllRilArticlesUseCase_Factory.create(graphImpl.providReadItLaterArticleDataModelProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindGetAllRilArticlesUseCaseProvider = DoubleCheck.provider(getAllRilArticlesUseCaseProvider);
      this.getLocalUpVotedArticlesUseCaseProvider = GetLocalUpVotedArticlesUseCase_Factory.create(graphImpl.bindArticleInterestDataModelProvider);
      this.bindsGetInterestedUseCaseProvider = DoubleCheck.provider(getLocalUpVotedArticlesUseCaseProvider);
      this.getCategoriesTranslationsUseCaseProvider = GetCategoriesTranslationsUseCase_Factory.create(graphImpl.bindDataModelProvider, graphImpl.bindCategoryDataModelProvider);
      this.bindsGetCategoriesTranslationsUseCaseProvider = DoubleCheck.provider(getCategoriesTranslationsUseCaseProvider);
      // The label use case factory takes no dependencies, yet it is still memoized so all users in
      // this subcomponent share one instance.
      this.bindsCategoryLabelUseCaseProvider = DoubleCheck.provider(CategoryOrSubcategoryLabelUseCase_Factory.create());
      this.loadDiscoverItemsProcessorProvider = LoadDiscoverItemsProcessor_Factory.create(bindsLoadDiscoverItemsUseCaseProvider, bindGetAllRilArticlesUseCaseProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesResourceProvider, bindsGetInterestedUseCaseProvider, bindsGetCategoriesTranslationsUseCaseProvider, bindsCategoryLabelUseCaseProvider);
      // The load processor depends on five use cases memoized just above. Those five assignments
      // must precede it, and it must precede the set built below.
      this.provideLoadDiscoverItemsProcessorProvider = DoubleCheck.provider(loadDiscoverItemsProcessorProvider);
      // Not memoized, so each get() yields a new event case built with a new buffer factory.
      this.snowPlowMaxSizeMNCardViewedEventCaseProvider = SnowPlowMaxSizeMNCardViewedEventCase_Factory.create(BufferFactory_Factory.create());
      this.providesCardEventsInteractorProvider = DoubleCheck.provider(DiscoverFragmentProvidesModule_ProvidesCardEventsInteractorFactory.create(discoverFragmentProvidesModuleParam, graphImpl.providesEventsAnalyticsProvider, snowPlowMaxSizeMNCardViewedEventCaseProvider));
      this.sendCardsBatchViewedInteractorProvider = de.caldetix.yana.mynews.event.SendCardsBatchViewedInteractor_Factory.create(providesCardEventsInteractorProvider, homeActivitySubcomponentImpl.providesOrientationProvider);
      this.bindsSendCardsBatchViewedInteractorProvider = DoubleCheck.provider(sendCardsBatchViewedInteractorProvider);
      this.sendDiscoverDisappearedArticlesProcessorProvider = SendDiscoverDisappearedArticlesProcessor_Factory.create(bindsSendCardsBatchViewedInteractorProvider);
      this.bindsSendDiscoverDisappearedProcessorProvider = DoubleCheck.provider(sendDiscoverDisappearedArticlesProcessorProvider);
      // Same raw cast for the home navigation interactor; type agreement is checked only at
      // runtime.
      this.discoverExitTriggerProvider = DiscoverExitTrigger_Factory.create((Provider) homeActivitySubcomponentImpl.homeNavigationInteractorProvider);
      this.bindsExitDiscoverTriggerProvider = DoubleCheck.provider(discoverExitTriggerProvider);
      // The disappeared-articles processor and the batch-viewed processor both take the memoized
      // batch-viewed interactor, so they share one instance per subcomponent.
      this.sendDiscoverCardsBatchViewedProcessorProvider = SendDiscoverCardsBatchViewedProcessor_Factory.create(bindsSendCardsBatchViewedInteractorProvider, bindsExitDiscoverTriggerProvider);
      this.bindsSendDiscoverCardsBatchViewedProcessorProvider = DoubleCheck.provider(sendDiscoverCardsBatchViewedProcessorProvider);
      this.handleHeaderFooterClickProcessorProvider = HandleHeaderFooterClickProcessor_Factory.create(graphImpl.providesRxJava2SchedulersProvider, homeActivitySubcomponentImpl.bindsDeepLinkStreamViewHandlerProvider, graphImpl.providesEventsAnalyticsProvider);
      this.providesHandleHeaderFooterClickProcessorProvider = DoubleCheck.provider(handleHeaderFooterClickProcessorProvider);
      this.goToFirstCardProcessorProvider = de.caldetix.yana.discover.processor.GoToFirstCardProcessor_Factory.create(graphImpl.bindsContentLanguageProvider);
      this.bindsGoToFirstCardProcessorProvider = DoubleCheck.provider(goToFirstCardProcessorProvider);
      this.getArticlesStatsUseCaseProvider = GetArticlesStatsUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider);
      this.bindsGetArticlesStatsUseCaseProvider = DoubleCheck.provider(getArticlesStatsUseCaseProvider);
      this.getDiscoverItemsStatsProcessorProvider = GetDiscoverItemsStatsProcessor_Factory.create(bindsGetArticlesStatsUseCaseProvider);
      this.bindsGetDiscoverItemsStatsProcessorProvider = DoubleCheck.provider(getDiscoverItemsStatsProcessorProvider);
      this.getOutbrainProcessorProvider = GetOutbrainProcessor_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindDataModelProvider, graphImpl.bindsOutbrainConfigProvider, graphImpl.bindsOutrbainLanguageMapperProvider);
      this.bindsGetOutbrainProcessorProvider = DoubleCheck.provider(getOutbrainProcessorProvider);
      // The first builder argument counts the individual providers and the second counts the
      // collection providers. The 13 matches the addProvider calls below and must change with them
      // whenever a processor is added or removed. Each get() on the result builds a new set by
      // calling every provider. Since all thirteen are memoized, repeated sets hold the same
      // processor instances.
      this.setOfIProcessorOfDiscoverResultProvider = SetFactory.<IProcessor<DiscoverResult>>builder(13, 0)
          .addProvider(provideRilClickProcessorProvider)
          .addProvider(provideShowRilAnimationProcessorProvider)
          .addProvider(provideSwitchVoteProcessorProvider)
          .addProvider(providesShareArticleProcessorProvider)
          .addProvider(providesOpenPublisherArticleProcessorProvider)
          .addProvider(providesOpenArticleProcessorProvider)
          .addProvider(provideLoadDiscoverItemsProcessorProvider)
          .addProvider(bindsSendDiscoverDisappearedProcessorProvider)
          .addProvider(bindsSendDiscoverCardsBatchViewedProcessorProvider)
          .addProvider(providesHandleHeaderFooterClickProcessorProvider)
          .addProvider(bindsGoToFirstCardProcessorProvider)
          .addProvider(bindsGetDiscoverItemsStatsProcessorProvider)
          .addProvider(bindsGetOutbrainProcessorProvider)
          .build();
      // Receives the set provider, not a set, so the processors are resolved when the dispatcher
      // is built, not at this point.
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(homeActivitySubcomponentImpl.bindsDispatcherProvider, setOfIProcessorOfDiscoverResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindIntentionDispatcherProvider = DoubleCheck.provider(baseIntentionDispatcherProvider);
      // Depends on the memoized dispatcher, so within this subcomponent the reducer and every
      // other user of IIntentionDispatcher see one dispatcher and one processor set.
      this.discoverReducerProvider = DiscoverReducer_Factory.create(bindIntentionDispatcherProvider, homeActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindDiscoverReducerProvider = DoubleCheck.provider(discoverReducerProvider);
      // The wrapper is built from the FragmentModule passed to initialize, so its value follows
      // the module instance given.
      this.provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModuleParam));
      this.timeDifferenceProvider = TimeDifferenceProvider_Factory.create(graphImpl.providesResourceProvider);
      this.bindTimeDifferenceProvider = DoubleCheck.provider(timeDifferenceProvider);
    }

  }

}
