package de.caldetix.yana.internal.injections;

import androidx.fragment.app.Fragment;
import dagger.internal.Preconditions;
import de.caldetix.yana.ads.DisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.IAdvertisementViewFactory;
import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.dfp.banners.DfpViewFactory;
import de.caldetix.yana.article.licensed.ad.LsrAdParameterInteractor;
import de.caldetix.yana.article.licensed.injection.LsrFragmentAdvertisementProvidesModule;
import de.caldetix.yana.article.licensed.interactor.ILicensedEventInteractor;
import de.caldetix.yana.article.licensed.interactor.LicensedEventInteractor;
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedReducer;
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResult;
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedState;
import de.caldetix.yana.article.licensed.mvi.processor.FetchAdvertisementProcessor;
import de.caldetix.yana.article.licensed.mvi.processor.FetchArticleBodyProcessor;
import de.caldetix.yana.article.licensed.mvi.processor.SendArticleTimeSpentProcessor;
import de.caldetix.yana.article.licensed.mvi.processor.SendArticleViewedProcessor;
import de.caldetix.yana.article.licensed.mvi.processor.SendStreamOpenedEventProcessor;
import de.caldetix.yana.article.licensed.ui.ArticleLicensedFragment;
import de.caldetix.yana.article.licensed.ui.injection.ArticleLicensedFragmentProvidesModule;
import de.caldetix.yana.article.licensed.usecase.ArticleAdParametersUseCase;
import de.caldetix.yana.article.licensed.usecase.FetchArticleBodyUseCase;
import de.caldetix.yana.article.licensed.usecase.GetArticleUseCase;
import de.caldetix.yana.article.licensed.usecase.IFetchArticleBodyUseCase;
import de.caldetix.yana.article.licensed.usecase.IGetArticleUseCase;
import de.caldetix.yana.bixby.pulling.BixbyWidgetProvider;
import de.caldetix.yana.bixby.pulling.BixbyWidgetProvider_MembersInjector;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeBlockedSourcesActivityInjector$BlockedSourcesActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.fragments.ArticleLicensedActivityFragmentModule_ContributeArticleLicensedFragment$ArticleLicensedFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.repository.ArticlesRepository;
import de.caldetix.yana.internal.repository.IArticlesRepository;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.navigation.AppNavigationProcessor;
import de.caldetix.yana.profile.ui.BlockedSourcesActivity;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.share.mvi.usecase.ShareArticleUseCase;
import de.caldetix.yana.usecase.FetchDisplayAdUseCase;
import de.caldetix.yana.usecase.IFetchDisplayAdUseCase;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds subcomponent implementations and their factories. Each keeps a reference to the shared
 * GraphImpl, so app-level bindings reach every activity, fragment and widget injector built here.
 */
public final class DaggerGraph  {
  /**
   * Builds the BlockedSourcesActivity subcomponent. Each create call gets its own
   * BaseActivityProvidersModule, so module state is never shared between two activity instances.
   */
  private static final class BlockedSourcesActivitySubcomponentFactory implements ActivitiesModule_ContributeBlockedSourcesActivityInjector$BlockedSourcesActivitySubcomponent.Factory {
    private final GraphImpl graphImpl;

    private BlockedSourcesActivitySubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public ActivitiesModule_ContributeBlockedSourcesActivityInjector$BlockedSourcesActivitySubcomponent create(BlockedSourcesActivity arg0) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new BlockedSourcesActivitySubcomponentImpl(graphImpl, new BaseActivityProvidersModule(), arg0);
    }
  }

  /**
   * Fills the members of a BixbyWidgetProvider. The instance passed to the constructor is not
   * kept; inject works only on the instance it is handed.
   */
  private static final class BixbyWidgetProviderSubcomponentImpl implements InjectorModule_ContributeUpdayNewsProviderInjector$BixbyWidgetProviderSubcomponent {
    private final GraphImpl graphImpl;

    private final BixbyWidgetProviderSubcomponentImpl bixbyWidgetProviderSubcomponentImpl = this;

    private BixbyWidgetProviderSubcomponentImpl(GraphImpl graphImpl, BixbyWidgetProvider arg0) {
      this.graphImpl = graphImpl;
    }

    @Override
    public void inject(BixbyWidgetProvider arg0) {
      injectBixbyWidgetProvider(arg0);
    }

    /**
     * Sets both members and returns the same instance. The refresh scheduler comes from a
     * Provider's get(), so whether each provider gets a shared or fresh scheduler depends on that
     * provider's scope. The use case is built by GraphImpl on each call.
     */
    private BixbyWidgetProvider injectBixbyWidgetProvider(BixbyWidgetProvider instance) {
      BixbyWidgetProvider_MembersInjector.injectInteractor(instance, graphImpl.bindRefreshWorkSchedulerProvider.get());
      BixbyWidgetProvider_MembersInjector.injectIsAppOpenedOnceUseCase(instance, graphImpl.isAppOpenedOnceUseCase());
      return instance;
    }
  }

  private static final class BixbyWidgetProviderSubcomponentFactory implements InjectorModule_ContributeUpdayNewsProviderInjector$BixbyWidgetProviderSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private BixbyWidgetProviderSubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public InjectorModule_ContributeUpdayNewsProviderInjector$BixbyWidgetProviderSubcomponent create(BixbyWidgetProvider arg0) {
      // A null provider is rejected here, even though the constructor does not store it.
      Preconditions.checkNotNull(arg0);
      return new BixbyWidgetProviderSubcomponentImpl(graphImpl, arg0);
    }
  }

  /**
   * Injector for ArticleLicensedFragment. It keeps both the graph and the parent activity
   * subcomponent, so fragment bindings can use activity-scoped and app-scoped objects. The fields
   * below are filled by initialize, not at declaration, and stay null until it runs.
   */
  private static final class ArticleLicensedFragmentSubcomponentImpl implements ArticleLicensedActivityFragmentModule_ContributeArticleLicensedFragment$ArticleLicensedFragmentSubcomponent {
    private final GraphImpl graphImpl;

    private final ArticleLicensedActivitySubcomponentImpl articleLicensedActivitySubcomponentImpl;

    private final ArticleLicensedFragmentSubcomponentImpl articleLicensedFragmentSubcomponentImpl = this;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    private Provider<FragmentMviBinder<ArticleLicensedState, ArticleLicensedResult>> fragmentMviBinderProvider;

    private Provider<FetchArticleBodyUseCase> fetchArticleBodyUseCaseProvider;

    /**
     * Each bind* provider exposes a concrete provider under its interface type. Consumers depend
     * on the interface, so swapping the implementation only touches the concrete provider.
     */
    private Provider<IFetchArticleBodyUseCase> bindFetchArticleBodyUseCaseProvider;

    private Provider<FetchArticleBodyProcessor> fetchArticleBodyProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindFetchArticleBodyProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> providesShareArticleProcessorProvider;

    /**
     * This and the next field are two separate String bindings of the same type, one for the
     * stream name and one for the UI type. Swapping them would compile but inject the wrong value.
     */
    private Provider<String> providesStreamNameProvider;

    private Provider<String> providesUiTypeProvider;

    private Provider<ArticlesRepository> articlesRepositoryProvider;

    private Provider<IArticlesRepository> bindsArticlesRepositoryProvider;

    private Provider<GetArticleUseCase> getArticleUseCaseProvider;

    private Provider<IGetArticleUseCase> bindsGetArticleUseCaseProvider;

    private Provider<ILicensedEventInteractor> bindsLicensedEventInteractorProvider;

    private Provider<AppNavigationProcessor<ArticleLicensedState, ArticleLicensedResult>> appNavigationProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindAppNavigationProcessorProvider;

    private Provider<ArticleLicensedReducer> articleLicensedReducerProvider;

    private Provider<BaseReducer<ArticleLicensedState, ArticleLicensedResult>> bindArticleLicensedReducerProvider;

    private Provider<ShareArticleUseCase> shareArticleUseCaseProvider;

    private Provider<IShareArticleUseCase> bindsShareUrlUseCaseProvider;

    private Provider<SendArticleViewedProcessor> sendArticleViewedProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindSendArticleViewedProcessorProvider;

    private Provider<DisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

    private Provider<IDisplayAdvertisementViewInteractor> bindsDisplayAdvertisementViewInteractorProvider;

    private Provider<DfpViewFactory> dfpViewFactoryProvider;

    private Provider<IAdvertisementViewFactory> bindsBannerDfpViewFactoryProvider;

    private Provider<FetchAdvertisementProcessor> fetchAdvertisementProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindsFetchAdvertisementProcessorProvider;

    private Provider<de.caldetix.yana.article.licensed.mvi.processor.SendAdvertisementImpressionEventProcessor> sendAdvertisementImpressionEventProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindsSendAdvertisementImpressionEventProcessorProvider;

    private Provider<de.caldetix.yana.article.licensed.mvi.processor.SendAdvertisementClickEventProcessor> sendAdvertisementClickEventProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindsSendAdvertisementClickEventProcessorProvider;

    /**
     * The intention dispatcher is exposed as IIntentionDispatcher so that processors and the
     * binder depend on the interface only.
     */
    private Provider<BaseIntentionDispatcher<ArticleLicensedResult>> baseIntentionDispatcherProvider;

    private Provider<IIntentionDispatcher<ArticleLicensedResult>> bindIntentionDispatcherProvider;

    private Provider<de.caldetix.yana.article.licensed.mvi.processor.GetOutbrainProcessor> getOutbrainProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindsGetOutbrainProcessorProvider;

    private Provider<ArticleAdParametersUseCase> articleAdParametersUseCaseProvider;

    private Provider<LsrAdParameterInteractor> lsrAdParameterInteractorProvider;

    private Provider<IDfpParametersInteractor> bindsLsrAdParameterInteractorProvider;

    private Provider<FetchDisplayAdUseCase> fetchDisplayAdUseCaseProvider;

    private Provider<IFetchDisplayAdUseCase> bindsFetchLsrAdUseCaseProvider;

    private Provider<LicensedEventInteractor> licensedEventInteractorProvider;

    private Provider<IAdvertisementEventsInteractor> providesAdvertisementEventInteractor$app_googleProductionReleaseProvider;

    private Provider<SendArticleTimeSpentProcessor> sendArticleTimeSpentProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindSendArticleTimeSpentProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> providesRilProcessorProvider;

    private Provider<SendStreamOpenedEventProcessor> sendStreamOpenedEventProcessorProvider;

    private Provider<IProcessor<ArticleLicensedResult>> bindSendStreamOpenedEventProcessorProvider;

    /**
     * Collects every IProcessor<ArticleLicensedResult> binding above into one Set. A processor
     * that is not added to this set never runs, even if its provider exists. Being a Set, it gives
     * no iteration order, and equal elements appear only once.
     */
    private Provider<Set<IProcessor<ArticleLicensedResult>>> setOfIProcessorOfArticleLicensedResultProvider;

    /**
     * The module instances are passed straight to initialize and not stored. Only the providers
     * built from them outlive the constructor.
     */
    private ArticleLicensedFragmentSubcomponentImpl(GraphImpl graphImpl, ArticleLicensedActivitySubcomponentImpl articleLicensedActivitySubcomponentImpl, FragmentModule fragmentModuleParam, ArticleLicensedFragmentProvidesModule articleLicensedFragmentProvidesModuleParam, FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModuleParam, LsrFragmentAdvertisementProvidesModule lsrFragmentAdvertisementProvidesModuleParam, NewUiTypeModule newUiTypeModuleParam, ArticleLicensedFragment arg0Param) {
      this.graphImpl = graphImpl;
      this.articleLicensedActivitySubcomponentImpl = articleLicensedActivitySubcomponentImpl;
      // Must run after both fields above are assigned, since the providers built in initialize can
      // read graphImpl and the activity subcomponent.
      initialize(fragmentModuleParam, articleLicensedFragmentProvidesModuleParam, fragmentAdvertisementProvidesModuleParam, lsrFragmentAdvertisementProvidesModuleParam, newUiTypeModuleParam, arg0Param);
    }

  }
}
