package de.caldetix.yana.internal.injections;

import androidx.fragment.app.Fragment;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import de.caldetix.yana.ads.DisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.DisplayAdvertisementViewInteractor_Factory;
import de.caldetix.yana.ads.IAdvertisementViewFactory;
import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.dfp.banners.DfpViewFactory;
import de.caldetix.yana.ads.dfp.banners.DfpViewFactory_Factory;
import de.caldetix.yana.article.licensed.ad.LsrAdParameterInteractor;
import de.caldetix.yana.article.licensed.ad.LsrAdParameterInteractor_Factory;
import de.caldetix.yana.article.licensed.injection.LsrFragmentAdvertisementProvidesModule;
import de.caldetix.yana.article.licensed.injection.LsrFragmentAdvertisementProvidesModule_ProvidesStreamNameFactory;
import de.caldetix.yana.article.licensed.interactor.ILicensedEventInteractor;
import de.caldetix.yana.article.licensed.interactor.LicensedEventInteractor;
import de.caldetix.yana.article.licensed.interactor.LicensedEventInteractor_Factory;
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedReducer;
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedReducer_Factory;
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResult;
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedState;
import de.caldetix.yana.article.licensed.mvi.processor.FetchAdvertisementProcessor;
import de.caldetix.yana.article.licensed.mvi.processor.FetchAdvertisementProcessor_Factory;
import de.caldetix.yana.article.licensed.mvi.processor.FetchArticleBodyProcessor;
import de.caldetix.yana.article.licensed.mvi.processor.FetchArticleBodyProcessor_Factory;
import de.caldetix.yana.article.licensed.mvi.processor.SendArticleTimeSpentProcessor;
import de.caldetix.yana.article.licensed.mvi.processor.SendArticleTimeSpentProcessor_Factory;
import de.caldetix.yana.article.licensed.mvi.processor.SendArticleViewedProcessor;
import de.caldetix.yana.article.licensed.mvi.processor.SendArticleViewedProcessor_Factory;
import de.caldetix.yana.article.licensed.mvi.processor.SendStreamOpenedEventProcessor;
import de.caldetix.yana.article.licensed.mvi.processor.SendStreamOpenedEventProcessor_Factory;
import de.caldetix.yana.article.licensed.ui.ArticleLicensedFragment;
import de.caldetix.yana.article.licensed.ui.injection.ArticleLicensedFragmentProvidesModule;
import de.caldetix.yana.article.licensed.ui.injection.ArticleLicensedFragmentProvidesModule_ProvidesRilProcessorFactory;
import de.caldetix.yana.article.licensed.ui.injection.ArticleLicensedFragmentProvidesModule_ProvidesShareArticleProcessorFactory;
import de.caldetix.yana.article.licensed.usecase.ArticleAdParametersUseCase;
import de.caldetix.yana.article.licensed.usecase.ArticleAdParametersUseCase_Factory;
import de.caldetix.yana.article.licensed.usecase.FetchArticleBodyUseCase;
import de.caldetix.yana.article.licensed.usecase.FetchArticleBodyUseCase_Factory;
import de.caldetix.yana.article.licensed.usecase.GetArticleUseCase;
import de.caldetix.yana.article.licensed.usecase.GetArticleUseCase_Factory;
import de.caldetix.yana.article.licensed.usecase.IFetchArticleBodyUseCase;
import de.caldetix.yana.article.licensed.usecase.IGetArticleUseCase;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.injections.fragments.ArticleLicensedActivityFragmentModule_ContributeArticleLicensedFragment$ArticleLicensedFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule_ProvidesAdvertisementEventInteractor$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.repository.ArticlesRepository;
import de.caldetix.yana.internal.repository.ArticlesRepository_Factory;
import de.caldetix.yana.internal.repository.IArticlesRepository;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.FragmentMviBinder_Factory;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.ui.BaseMviFragment_MembersInjector;
import de.caldetix.yana.navigation.AppNavigationProcessor;
import de.caldetix.yana.navigation.AppNavigationProcessor_Factory;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.share.mvi.usecase.ShareArticleUseCase;
import de.caldetix.yana.share.mvi.usecase.ShareArticleUseCase_Factory;
import de.caldetix.yana.usecase.FetchDisplayAdUseCase;
import de.caldetix.yana.usecase.FetchDisplayAdUseCase_Factory;
import de.caldetix.yana.usecase.IFetchDisplayAdUseCase;

import javax.inject.Provider;

public final class DaggerGraph {
  // Subcomponent that wires the providers for the licensed article fragment and injects it.
  private static final class ArticleLicensedFragmentSubcomponentImpl
      implements ArticleLicensedActivityFragmentModule_ContributeArticleLicensedFragment$ArticleLicensedFragmentSubcomponent {
    private final GraphImpl graphImpl;

    private Provider<FragmentMviBinder<ArticleLicensedState, ArticleLicensedResult>> fragmentMviBinderProvider;

    private Provider<FetchArticleBodyUseCase> fetchArticleBodyUseCaseProvider;

    private Provider<ArticlesRepository> articlesRepositoryProvider;

    private Provider<GetArticleUseCase> getArticleUseCaseProvider;

    private Provider<FetchArticleBodyProcessor> fetchArticleBodyProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> providesRilProcessorProvider;

    private Provider<ShareArticleUseCase> shareArticleUseCaseProvider;

    private Provider<IShareArticleUseCase> bindsShareUrlUseCaseProvider;

    private Provider<IProcessor<ArticleLicensedResult>> providesShareArticleProcessorProvider;

    private Provider<AppNavigationProcessor<ArticleLicensedState, ArticleLicensedResult>> appNavigationProcessorProvider;

    private Provider<SendArticleViewedProcessor> sendArticleViewedProcessorProvider;

    private Provider<LicensedEventInteractor> licensedEventInteractorProvider;

    private Provider<ILicensedEventInteractor> bindsLicensedEventInteractorProvider;

    private Provider<SendArticleTimeSpentProcessor> sendArticleTimeSpentProcessorProvider;

    private Provider<SendStreamOpenedEventProcessor> sendStreamOpenedEventProcessorProvider;

    private Provider<LsrAdParameterInteractor> lsrAdParameterInteractorProvider;

    private Provider<IAdvertisementEventsInteractor> providesAdvertisementEventInteractor$app_googleProductionReleaseProvider;

    private Provider<String> providesStreamNameProvider;

    private Provider<FetchDisplayAdUseCase> fetchDisplayAdUseCaseProvider;

    private Provider<IFetchDisplayAdUseCase> bindsFetchLsrAdUseCaseProvider;

    private Provider<FetchAdvertisementProcessor> fetchAdvertisementProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindsFetchAdvertisementProcessorProvider;

    private Provider<de.caldetix.yana.article.licensed.mvi.processor.SendAdvertisementImpressionEventProcessor> sendAdvertisementImpressionEventProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindsSendAdvertisementImpressionEventProcessorProvider;

    private Provider<de.caldetix.yana.article.licensed.mvi.processor.SendAdvertisementClickEventProcessor> sendAdvertisementClickEventProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindsSendAdvertisementClickEventProcessorProvider;

    private Provider<de.caldetix.yana.article.licensed.mvi.processor.GetOutbrainProcessor> getOutbrainProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindsGetOutbrainProcessorProvider;

    private Provider<ArticleLicensedReducer> articleLicensedReducerProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindSendStreamOpenedEventProcessorProvider;

    private Provider<IArticlesRepository> bindsArticlesRepositoryProvider;

    private Provider<IGetArticleUseCase> bindsGetArticleUseCaseProvider;

    private Provider<IFetchArticleBodyUseCase> bindFetchArticleBodyUseCaseProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindFetchArticleBodyProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindAppNavigationProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindSendArticleViewedProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindSendArticleTimeSpentProcessorProvider;

    private Provider<ArticleAdParametersUseCase> articleAdParametersUseCaseProvider;

    private Provider<String> providesUiTypeProvider;

    private Provider<IDfpParametersInteractor> bindsLsrAdParameterInteractorProvider;

    private Provider<DfpViewFactory> dfpViewFactoryProvider;

    private Provider<IAdvertisementViewFactory> bindsBannerDfpViewFactoryProvider;

    private Provider<DisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

    private Provider<IDisplayAdvertisementViewInteractor> bindsDisplayAdvertisementViewInteractorProvider;

    private Provider<BaseIntentionDispatcher<ArticleLicensedResult>> baseIntentionDispatcherProvider;

    private Provider<BaseReducer<ArticleLicensedState, ArticleLicensedResult>> bindArticleLicensedReducerProvider;

    private Provider<IIntentionDispatcher<ArticleLicensedResult>> bindIntentionDispatcherProvider;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    /**
     * Builds every provider for one fragment graph. Order matters: each factory receives the
     * provider object at the moment it is created, so a field must be assigned before any later
     * line passes it on. Moving a line above its dependency would hand over null, and the failure
     * would only show on the first get().
     */
    private void initialize(final FragmentModule fragmentModuleParam,
        final ArticleLicensedFragmentProvidesModule articleLicensedFragmentProvidesModuleParam,
        final FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModuleParam,
        final LsrFragmentAdvertisementProvidesModule lsrFragmentAdvertisementProvidesModuleParam,
        final NewUiTypeModule newUiTypeModuleParam, final ArticleLicensedFragment fragmentParam) {
      this.fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      this.fetchArticleBodyUseCaseProvider = FetchArticleBodyUseCase_Factory.create(graphImpl.provideNetworkStatusProvider, graphImpl.provideSingleUserStoreProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.providePartnerContentApiV2Provider);
      // The raw cast is needed because Java generics are invariant: a Provider of the concrete use
      // case is not a Provider of its interface. DoubleCheck makes the interface binding a single
      // instance for this subcomponent. The concrete provider on the line above still builds a new
      // instance on each get().
      this.bindFetchArticleBodyUseCaseProvider = DoubleCheck.provider((Provider) fetchArticleBodyUseCaseProvider);
      this.articlesRepositoryProvider = ArticlesRepository_Factory.create(graphImpl.bindArticleDataModelProvider);
      // Only the interface binding is shared. Anything that asks for the concrete repository
      // provider gets a fresh object each time.
      this.bindsArticlesRepositoryProvider = DoubleCheck.provider((Provider) articlesRepositoryProvider);
      this.getArticleUseCaseProvider = GetArticleUseCase_Factory.create(graphImpl.provideNetworkStatusProvider, graphImpl.provideSingleUserStoreProvider, graphImpl.providesRxJava2SchedulersProvider, bindsArticlesRepositoryProvider, graphImpl.bindsGatewayProvider, graphImpl.bindsContentLanguageProvider);
      this.bindsGetArticleUseCaseProvider = DoubleCheck.provider((Provider) getArticleUseCaseProvider);
      this.fetchArticleBodyProcessorProvider = FetchArticleBodyProcessor_Factory.create(bindFetchArticleBodyUseCaseProvider, graphImpl.bindsReadItLaterArticleDecoratorUseCaseProvider, bindsGetArticleUseCaseProvider);
      this.bindFetchArticleBodyProcessorProvider = DoubleCheck.provider((Provider) fetchArticleBodyProcessorProvider);
      this.providesRilProcessorProvider = DoubleCheck.provider(ArticleLicensedFragmentProvidesModule_ProvidesRilProcessorFactory.create(articleLicensedFragmentProvidesModuleParam, graphImpl.bindsReadItLaterClickUseCaseProvider));
      this.shareArticleUseCaseProvider = ShareArticleUseCase_Factory.create(graphImpl.providesShareInteractorProvider, graphImpl.bindsYanaApiGatewayProvider);
      this.bindsShareUrlUseCaseProvider = DoubleCheck.provider((Provider) shareArticleUseCaseProvider);
      this.providesShareArticleProcessorProvider = DoubleCheck.provider(ArticleLicensedFragmentProvidesModule_ProvidesShareArticleProcessorFactory.create(articleLicensedFragmentProvidesModuleParam, bindsShareUrlUseCaseProvider, graphImpl.providesRxJava2SchedulersProvider));
      // Navigation comes from the activity subcomponent, so this fragment navigates through the
      // activity's navigation object, not one of its own.
      this.appNavigationProcessorProvider = AppNavigationProcessor_Factory.create(articleLicensedActivitySubcomponentImpl.bindsActivityNavigationProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindAppNavigationProcessorProvider = DoubleCheck.provider((Provider) appNavigationProcessorProvider);
      this.licensedEventInteractorProvider = LicensedEventInteractor_Factory.create(graphImpl.bindsArticleViewEventInteractorProvider, graphImpl.providesEventsAnalyticsProvider, graphImpl.provideArticlePushRepositoryProvider);
      this.bindsLicensedEventInteractorProvider = DoubleCheck.provider((Provider) licensedEventInteractorProvider);
      this.sendArticleViewedProcessorProvider = SendArticleViewedProcessor_Factory.create(bindsLicensedEventInteractorProvider);
      this.bindSendArticleViewedProcessorProvider = DoubleCheck.provider((Provider) sendArticleViewedProcessorProvider);
      this.sendArticleTimeSpentProcessorProvider = SendArticleTimeSpentProcessor_Factory.create(bindsLicensedEventInteractorProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindSendArticleTimeSpentProcessorProvider = DoubleCheck.provider((Provider) sendArticleTimeSpentProcessorProvider);
      this.sendStreamOpenedEventProcessorProvider = SendStreamOpenedEventProcessor_Factory.create(graphImpl.bindsDeepDiveEventsInteractorProvider);
      this.bindSendStreamOpenedEventProcessorProvider = DoubleCheck.provider((Provider) sendStreamOpenedEventProcessorProvider);
      // This scoped instance is shared by four consumers: the ad parameter interactor, the
      // fetch-advertisement processor, and the impression and click processors. They must keep
      // seeing the same object. Replacing DoubleCheck with a plain factory would give each of them
      // a separate copy.
      this.articleAdParametersUseCaseProvider = DoubleCheck.provider(ArticleAdParametersUseCase_Factory.create());
      // Unscoped, so every get() asks the module for the ui type again.
      this.providesUiTypeProvider = NewUiTypeModule_ProvidesUiTypeFactory.create(newUiTypeModuleParam);
      // The raw cast of the shared ad parameters provider follows the same invariance rule as the
      // binds casts. The scoped instance is passed, not a new one.
      this.lsrAdParameterInteractorProvider = LsrAdParameterInteractor_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.bindsGetDfpCustomTargetingUseCaseProvider, graphImpl.bindsDfpAdSizeInteractorProvider, graphImpl.bindsSystemInfoProvider, graphImpl.bindDataModelProvider, graphImpl.bindsAmazonParametersUserCaseProvider, graphImpl.bindsGetAppVersionProvider, (Provider) articleAdParametersUseCaseProvider, providesUiTypeProvider);
      this.bindsLsrAdParameterInteractorProvider = DoubleCheck.provider((Provider) lsrAdParameterInteractorProvider);
      // The Android context and the disposable manager come from the activity subcomponent. Banner
      // views therefore live under the activity's disposables and context.
      this.dfpViewFactoryProvider = DfpViewFactory_Factory.create(articleLicensedActivitySubcomponentImpl.providesContextProvider, graphImpl.bindDfpBannerInteractorProvider, graphImpl.bindPubBannerInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, articleLicensedActivitySubcomponentImpl.bindsDisposableManagerProvider, bindsLsrAdParameterInteractorProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindsBannerDfpViewFactoryProvider = DoubleCheck.provider((Provider) dfpViewFactoryProvider);
      // The stream name is scoped here because the advertisement event interactor below captures
      // this provider.
      this.providesStreamNameProvider = DoubleCheck.provider(LsrFragmentAdvertisementProvidesModule_ProvidesStreamNameFactory.create(lsrFragmentAdvertisementProvidesModuleParam));
      // One advertisement event interactor per fragment graph. It is shared by the display ad view
      // interactor, the display ad use case, and the impression and click processors, so all ad
      // events for this fragment go through the same object.
      this.providesAdvertisementEventInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvidesAdvertisementEventInteractor$app_googleProductionReleaseFactory.create(fragmentAdvertisementProvidesModuleParam, providesStreamNameProvider, graphImpl.providesEventsAnalyticsProvider, articleLicensedActivitySubcomponentImpl.providesConsentProvider));
      this.displayAdvertisementViewInteractorProvider = DisplayAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsBannerDfpViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider);
      this.bindsDisplayAdvertisementViewInteractorProvider = DoubleCheck.provider((Provider) displayAdvertisementViewInteractorProvider);
      // The display ad use case depends on both the view interactor and the event interactor, so
      // both must already be assigned here.
      this.fetchDisplayAdUseCaseProvider = FetchDisplayAdUseCase_Factory.create(bindsDisplayAdvertisementViewInteractorProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, graphImpl.providesRemoteConfigServiceProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideNetworkStatusProvider);
      this.bindsFetchLsrAdUseCaseProvider = DoubleCheck.provider((Provider) fetchDisplayAdUseCaseProvider);
      this.fetchAdvertisementProcessorProvider = FetchAdvertisementProcessor_Factory.create(bindsFetchLsrAdUseCaseProvider, (Provider) articleAdParametersUseCaseProvider);
      this.bindsFetchAdvertisementProcessorProvider = DoubleCheck.provider((Provider) fetchAdvertisementProcessorProvider);
      this.sendAdvertisementImpressionEventProcessorProvider = de.caldetix.yana.article.licensed.mvi.processor.SendAdvertisementImpressionEventProcessor_Factory.create(providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, (Provider) articleAdParametersUseCaseProvider);
      this.bindsSendAdvertisementImpressionEventProcessorProvider = DoubleCheck.provider((Provider) sendAdvertisementImpressionEventProcessorProvider);
      this.sendAdvertisementClickEventProcessorProvider = de.caldetix.yana.article.licensed.mvi.processor.SendAdvertisementClickEventProcessor_Factory.create(providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, (Provider) articleAdParametersUseCaseProvider);
      this.bindsSendAdvertisementClickEventProcessorProvider = DoubleCheck.provider((Provider) sendAdvertisementClickEventProcessorProvider);
      this.getOutbrainProcessorProvider = de.caldetix.yana.article.licensed.mvi.processor.GetOutbrainProcessor_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindDataModelProvider, graphImpl.bindsOutbrainConfigProvider, graphImpl.bindsOutrbainLanguageMapperProvider);
      this.bindsGetOutbrainProcessorProvider = DoubleCheck.provider((Provider) getOutbrainProcessorProvider);
      // The first builder argument is the number of single-element providers added (11); the
      // second is the number of collection contributions (0). If a processor is added or removed,
      // the count should change with it. Each element provider is scoped, so repeated get() calls
      // on the set return the same processor objects.
      setOfIProcessorOfArticleLicensedResultProvider = SetFactory.<IProcessor<ArticleLicensedResult>>builder(11, 0).addProvider(providesRilProcessorProvider).addProvider(providesShareArticleProcessorProvider).addProvider(bindFetchArticleBodyProcessorProvider).addProvider(bindAppNavigationProcessorProvider).addProvider(bindSendArticleViewedProcessorProvider).addProvider(bindSendArticleTimeSpentProcessorProvider).addProvider(bindSendStreamOpenedEventProcessorProvider).addProvider(bindsFetchAdvertisementProcessorProvider).addProvider(bindsSendAdvertisementImpressionEventProcessorProvider).addProvider(bindsSendAdvertisementClickEventProcessorProvider).addProvider(bindsGetOutbrainProcessorProvider).build();
      // The dispatcher combines the activity-level dispatcher with this fragment's own processor
      // set. The set must be built before this line.
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(articleLicensedActivitySubcomponentImpl.bindsDispatcherProvider, setOfIProcessorOfArticleLicensedResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindIntentionDispatcherProvider = DoubleCheck.provider((Provider) baseIntentionDispatcherProvider);
      // The reducer reads results from the local intention dispatcher scoped on the line above. It
      // writes into the state store owned by the activity subcomponent, so state outlives this
      // fragment graph.
      this.articleLicensedReducerProvider = ArticleLicensedReducer_Factory.create(bindIntentionDispatcherProvider, articleLicensedActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindArticleLicensedReducerProvider = DoubleCheck.provider((Provider) articleLicensedReducerProvider);
      // Scoped, so repeated injections of the fragment through this subcomponent receive the same
      // wrapper.
      this.provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModuleParam));
    }

    @Override
    public void inject(ArticleLicensedFragment fragment) {
      // Injection happens through the helper; its return value is not needed here.
      injectArticleLicensedFragment(fragment);
    }

    /**
     * Sets the five base MVI members in a fixed order. Every provider read here is scoped, so
     * injecting again through the same subcomponent reuses the same binder, reducer, local
     * dispatcher and wrapper.
     */
    private ArticleLicensedFragment injectArticleLicensedFragment(ArticleLicensedFragment instance) {
      BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
      // The reducer obtained here already holds the same local dispatcher that is injected two
      // lines below. Both come from the one scoped instance.
      BaseMviFragment_MembersInjector.injectReducer(instance, bindArticleLicensedReducerProvider.get());
      // This is the activity-level dispatcher, shared with everything else injected from that
      // activity. It is different from the local dispatcher.
      BaseMviFragment_MembersInjector.injectDispatcher(instance, articleLicensedActivitySubcomponentImpl.bindsDispatcherProvider.get());
      // The fragment-local dispatcher that runs the eleven processors assembled in initialize.
      BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());
      return instance;
    }
  }
}
