package de.caldetix.yana.internal.injections;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import de.caldetix.yana.article.mvi.ArticleReducer;
import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.article.mvi.ArticleState;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeLegalActivityInjector$LegalActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesContextFactory;
import de.caldetix.yana.internal.injections.activities.legal.LegalActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.legal.LegalActivityProvidersModule_ProvidesWebViewSchemeProvider$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.injections.fragments.LandingActivityFragmentModule_ContributeLandingFragment$LandingFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeLocalNewsFragment$LocalNewsFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.legal.mvi.LegalResult;
import de.caldetix.yana.legal.mvi.LegalViewModel;
import de.caldetix.yana.legal.mvi.LegalViewModel_Factory;
import de.caldetix.yana.legal.mvi.processors.GetLegalURLProcessor;
import de.caldetix.yana.legal.mvi.processors.GetLegalURLProcessor_Factory;
import de.caldetix.yana.legal.mvi.processors.HandleLegalURLProcessor;
import de.caldetix.yana.legal.mvi.processors.HandleLegalURLProcessor_Factory;
import de.caldetix.yana.legal.mvi.processors.SendScreenViewEventProcessor;
import de.caldetix.yana.legal.mvi.processors.SendScreenViewEventProcessor_Factory;
import de.caldetix.yana.legal.provider.IWebViewSchemeProvider;
import de.caldetix.yana.legalui.LegalActivity;
import de.caldetix.yana.legalui.LegalActivity_MembersInjector;
import de.caldetix.yana.localnews.mvi.LocalNewsReducer;
import de.caldetix.yana.localnews.mvi.LocalNewsReducer_Factory;
import de.caldetix.yana.localnews.mvi.LocalNewsResult;
import de.caldetix.yana.localnews.mvi.LocalNewsState;
import de.caldetix.yana.localnews.processor.LocalNewsViewProcessor;
import de.caldetix.yana.localnews.processor.LocalNewsViewProcessor_Factory;
import de.caldetix.yana.localnews.processor.SuggestedRegionProcessor;
import de.caldetix.yana.localnews.processor.SuggestedRegionProcessor_Factory;
import de.caldetix.yana.localnews.ui.LocalNewsFragment;
import de.caldetix.yana.localnews.usecase.ISaveRegionUseCase;
import de.caldetix.yana.localnews.usecase.ISuggestedRegionUseCase;
import de.caldetix.yana.localnews.usecase.SaveRegionUseCase;
import de.caldetix.yana.localnews.usecase.SaveRegionUseCase_Factory;
import de.caldetix.yana.localnews.usecase.SuggestedRegionUseCase;
import de.caldetix.yana.localnews.usecase.SuggestedRegionUseCase_Factory;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.Dispatcher_Factory;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.FragmentMviBinder_Factory;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mvi.StateStore_Factory;
import de.caldetix.yana.mvi.ui.BaseMviFragment_MembersInjector;
import de.caldetix.yana.navigation.AppNavigationProcessor;
import de.caldetix.yana.stream.mvi.StreamResult;
import de.caldetix.yana.stream.mvi.StreamState;
import de.caldetix.yana.stream.ui.StreamFragment_MembersInjector;
import de.caldetix.yana.ui.base.BaseArticlesFragment_MembersInjector;
import de.caldetix.yana.unifiedstream.tabs.ui.tab.LocalNewsStreamFragment;
import de.caldetix.yana.viewmodel.ViewModelFactory;
import de.caldetix.yana.viewmodel.ViewModelFactory_Factory;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the subcomponent factories and implementations for fragments and activities. Each keeps
 * the parent GraphImpl, and fragment ones also keep HomeActivitySubcomponentImpl, to reach
 * providers that live longer than the subcomponent itself.
 */
public final class DaggerGraph {
  private static final class LocalNewsStreamFragmentSubcomponentFactory implements MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private LocalNewsStreamFragmentSubcomponentFactory(GraphImpl graphImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.graphImpl = graphImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent create(
        LocalNewsStreamFragment fragment) {
      // A null fragment fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      // Fresh module instances on every call, so each fragment gets its own subcomponent and its
      // own scoped objects; nothing is reused between fragments.
      return new LocalNewsStreamFragmentSubcomponentImpl(graphImpl, homeActivitySubcomponentImpl, new FragmentModule(), new FragmentAdvertisementProvidesModule(), new Stream2FragmentProvidesModule(), fragment);
    }
  }

  private static final class LocalNewsStreamFragmentSubcomponentImpl implements MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent {
    private final GraphImpl graphImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private Provider<BaseReducer<StreamState, StreamResult>> bindHeadlineReducerProvider;

    private Provider<ITimeDifferenceProvider> bindTimeDifferenceProvider;

    private Provider<FragmentMviBinder<StreamState, StreamResult>> fragmentMviBinderProvider;

    private Provider<IIntentionDispatcher<StreamResult>> bindIntentionDispatcherProvider;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    private LocalNewsStreamFragment injectLocalNewsStreamFragment(LocalNewsStreamFragment instance) {
      // The activity-level dispatcher goes in as the dispatcher and the fragment's own intention
      // dispatcher as the local dispatcher; swapping them would route intentions to the wrong
      // scope.
      BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
      BaseMviFragment_MembersInjector.injectReducer(instance, bindHeadlineReducerProvider.get());
      BaseMviFragment_MembersInjector.injectDispatcher(instance, homeActivitySubcomponentImpl.bindsDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());
      // Picasso, resources and schedulers come from the app graph, and the layout manager from the
      // home activity, so these are shared with other fragments rather than created per fragment.
      BaseArticlesFragment_MembersInjector.injectPicasso(instance, graphImpl.providesPicassoProvider2.get());
      BaseArticlesFragment_MembersInjector.injectResourceProvider(instance, graphImpl.providesResourceProvider.get());
      BaseArticlesFragment_MembersInjector.injectTimeDifferenceProvider(instance, bindTimeDifferenceProvider.get());
      BaseArticlesFragment_MembersInjector.injectSchedulers(instance, graphImpl.providesRxJava2SchedulersProvider.get());
      BaseArticlesFragment_MembersInjector.injectLayoutManagerProvider(instance, homeActivitySubcomponentImpl.providesLayoutManagerProvider.get());
      StreamFragment_MembersInjector.injectPreview(instance, graphImpl.providePreviewProvider.get());
      return instance;
    }
  }

  private static final class LocalNewsFragmentSubcomponentFactory implements MainActivityFragmentsModule_ContributeLocalNewsFragment$LocalNewsFragmentSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private LocalNewsFragmentSubcomponentFactory(GraphImpl graphImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.graphImpl = graphImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public MainActivityFragmentsModule_ContributeLocalNewsFragment$LocalNewsFragmentSubcomponent create(
        LocalNewsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new FragmentModule per call gives every LocalNewsFragment its own fragment wrapper and
      // scoped processors.
      return new LocalNewsFragmentSubcomponentImpl(graphImpl, homeActivitySubcomponentImpl, new FragmentModule(), fragment);
    }
  }

  private static final class LocalNewsFragmentSubcomponentImpl implements MainActivityFragmentsModule_ContributeLocalNewsFragment$LocalNewsFragmentSubcomponent {
    private final GraphImpl graphImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final LocalNewsFragmentSubcomponentImpl localNewsFragmentSubcomponentImpl = this;

    private Provider<FragmentMviBinder<LocalNewsState, LocalNewsResult>> fragmentMviBinderProvider;

    private Provider<LocalNewsViewProcessor> localNewsViewProcessorProvider;

    private Provider<IProcessor<LocalNewsResult>> provideLocalNewsViewProcessorProvider;

    private Provider<SaveRegionUseCase> saveRegionUseCaseProvider;

    private Provider<ISaveRegionUseCase> bindsSaveRegionUseCaseProvider;

    private Provider<SuggestedRegionProcessor> suggestedRegionProcessorProvider;

    private Provider<ISuggestedRegionUseCase> bindsSuggestedRegionUseCaseProvider;

    private Provider<IProcessor<LocalNewsResult>> bindsSuggestedRegionProcessorProvider;

    private Provider<BaseIntentionDispatcher<LocalNewsResult>> baseIntentionDispatcherProvider;

    private Provider<IIntentionDispatcher<LocalNewsResult>> bindIntentionDispatcherProvider;

    private Provider<LocalNewsReducer> localNewsReducerProvider;

    private Provider<BaseReducer<LocalNewsState, LocalNewsResult>> bindLocalNewsReducerProvider;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    private Provider<SuggestedRegionUseCase> suggestedRegionUseCaseProvider;

    private Provider<Set<IProcessor<LocalNewsResult>>> setOfIProcessorOfLocalNewsResultProvider;

    private LocalNewsFragmentSubcomponentImpl(GraphImpl graphImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        FragmentModule fragmentModuleParam, LocalNewsFragment fragmentParam) {
      this.graphImpl = graphImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

      initialize(fragmentModuleParam, fragmentParam);

    }

    /**
     * The raw (Provider) casts narrow concrete providers to their bound interface types, which is
     * why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fragmentModuleParam,
        final LocalNewsFragment fragmentParam) {


      // Fields are filled in dependency order: each factory keeps the Provider reference it
      // receives at create time, so a field read here before it is assigned would leave that
      // factory holding null. The binder is wrapped in DoubleCheck, so one binder serves this
      // fragment subcomponent however often it is requested.
      this.fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      this.localNewsViewProcessorProvider = LocalNewsViewProcessor_Factory.create(graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider);
      // The raw LocalNewsViewProcessor factory would build a new processor on every get; the
      // DoubleCheck wrapper is what every consumer receives, so the set below always holds the
      // same instance for this subcomponent.
      this.provideLocalNewsViewProcessorProvider = DoubleCheck.provider((Provider) localNewsViewProcessorProvider);
      this.saveRegionUseCaseProvider = SaveRegionUseCase_Factory.create(graphImpl.provideNetworkStatusProvider, graphImpl.provideSingleUserStoreProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideYanaRetrofitApiV1Provider);
      this.bindsSaveRegionUseCaseProvider = DoubleCheck.provider((Provider) (Provider) saveRegionUseCaseProvider);
      // The save-region use case is passed in as its DoubleCheck wrapper, so this use case and
      // anything else in the subcomponent share one SaveRegionUseCase instance.
      this.suggestedRegionUseCaseProvider = SuggestedRegionUseCase_Factory.create(graphImpl.bindsFetchSuggestedRegionUseCaseProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, (Provider) graphImpl.localNewsInteractorProvider, graphImpl.provideFeatureFlagsProvider, graphImpl.providesRxJava2SchedulersProvider, bindsSaveRegionUseCaseProvider);
      this.bindsSuggestedRegionUseCaseProvider = DoubleCheck.provider((Provider) suggestedRegionUseCaseProvider);
      this.suggestedRegionProcessorProvider = SuggestedRegionProcessor_Factory.create(bindsSuggestedRegionUseCaseProvider);
      this.bindsSuggestedRegionProcessorProvider = DoubleCheck.provider((Provider) suggestedRegionProcessorProvider);
      // The builder is sized for 2 single-element providers and 0 collection providers. Adding a
      // processor means raising the first count and adding it here, or it never reaches the
      // dispatcher.
      this.setOfIProcessorOfLocalNewsResultProvider = SetFactory.<IProcessor<LocalNewsResult>>builder(2, 0)
          .addProvider(provideLocalNewsViewProcessorProvider)
          .addProvider(bindsSuggestedRegionProcessorProvider)
          .build();
      // The intention dispatcher is fed the activity-level dispatcher, not one made here, so
      // intentions from this fragment go through the same dispatcher as other fragments of the
      // home activity.
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(homeActivitySubcomponentImpl.bindsDispatcherProvider, setOfIProcessorOfLocalNewsResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindIntentionDispatcherProvider = DoubleCheck.provider((Provider) baseIntentionDispatcherProvider);
      // State comes from the home activity's StateStore, so the reducer's state outlives this
      // fragment subcomponent and is shared with the activity, unlike the legal screen, which
      // builds its own store.
      this.localNewsReducerProvider = LocalNewsReducer_Factory.create(bindIntentionDispatcherProvider, homeActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindLocalNewsReducerProvider = DoubleCheck.provider((Provider) localNewsReducerProvider);
      // Built from the module instance passed to this subcomponent, which the factory always
      // creates new for each fragment.
      this.provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModuleParam));
    }

    @Override
    public void inject(LocalNewsFragment fragment) {
      injectLocalNewsFragment(fragment);
    }

    private LocalNewsFragment injectLocalNewsFragment(LocalNewsFragment instance) {
      // Binder, reducer, both dispatchers and the fragment wrapper are all scoped to this
      // subcomponent, so the reducer and local dispatcher injected here are the same objects the
      // reducer was built with.
      BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
      BaseMviFragment_MembersInjector.injectReducer(instance, bindLocalNewsReducerProvider.get());
      BaseMviFragment_MembersInjector.injectDispatcher(instance, homeActivitySubcomponentImpl.bindsDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());
      return instance;
    }
  }

  private static final class LegalActivitySubcomponentFactory implements ActivitiesModule_ContributeLegalActivityInjector$LegalActivitySubcomponent.Factory {
    private final GraphImpl graphImpl;

    private LegalActivitySubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public ActivitiesModule_ContributeLegalActivityInjector$LegalActivitySubcomponent create(
        LegalActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      // New provider modules per call, so each LegalActivity gets its own context wrapper,
      // dispatcher and state store.
      return new LegalActivitySubcomponentImpl(graphImpl, new LegalActivityProvidersModule(), new BaseActivityProvidersModule(), activity);
    }
  }

  private static final class LegalActivitySubcomponentImpl implements ActivitiesModule_ContributeLegalActivityInjector$LegalActivitySubcomponent {
    private final GraphImpl graphImpl;

    private final LegalActivitySubcomponentImpl legalActivitySubcomponentImpl = this;

    private Provider<BaseIntentionDispatcher<LegalResult>> baseIntentionDispatcherProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<GetLegalURLProcessor> getLegalURLProcessorProvider;

    private Provider<IProcessor<LegalResult>> bindsGetLegalURLProcessorProvider;

    private Provider<SendScreenViewEventProcessor> sendScreenViewEventProcessorProvider;

    private Provider<IProcessor<LegalResult>> bindsSendScreenViewEventProcessorProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<IWebViewSchemeProvider> providesWebViewSchemeProvider$app_googleProductionReleaseProvider;

    private Provider<HandleLegalURLProcessor> handleLegalURLProcessorProvider;

    private Provider<IProcessor<LegalResult>> bindsHandleLegalURLProcessorProvider;

    private Provider<Set<IProcessor<LegalResult>>> setOfIProcessorOfLegalResultProvider;

    private Provider<IIntentionDispatcher<LegalResult>> bindsIntentionDispatcherProvider;

    private Provider<LegalViewModel> legalViewModelProvider;

    private Provider<ViewModel> bindsArticleWebViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private Provider<StateStore> stateStoreProvider;

    private LegalActivitySubcomponentImpl(GraphImpl graphImpl,
        LegalActivityProvidersModule legalActivityProvidersModuleParam,
        BaseActivityProvidersModule baseActivityProvidersModuleParam, LegalActivity activityParam) {
      this.graphImpl = graphImpl;

      initialize(legalActivityProvidersModuleParam, baseActivityProvidersModuleParam, activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LegalActivityProvidersModule legalActivityProvidersModuleParam,
        final BaseActivityProvidersModule baseActivityProvidersModuleParam,
        final LegalActivity activityParam) {


      // This Dispatcher is scoped to the legal subcomponent and shared by the intention dispatcher
      // below.
      this.bindsDispatcherProvider = DoubleCheck.provider(Dispatcher_Factory.create());
      // The processor factory is unscoped; only the DoubleCheck wrapper on the next line is handed
      // on, so one instance is used.
      this.getLegalURLProcessorProvider = GetLegalURLProcessor_Factory.create(graphImpl.provideNetworkStatusProvider, graphImpl.bindDataModelProvider, graphImpl.bindsSystemInfoProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRandomProvider, graphImpl.provideBaseApiUrlConfigProvider);
      this.bindsGetLegalURLProcessorProvider = DoubleCheck.provider((Provider) getLegalURLProcessorProvider);
      this.sendScreenViewEventProcessorProvider = SendScreenViewEventProcessor_Factory.create(graphImpl.providesEventsAnalyticsProvider);
      this.bindsSendScreenViewEventProcessorProvider = DoubleCheck.provider((Provider) sendScreenViewEventProcessorProvider);
      this.providesContextProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesContextFactory.create(baseActivityProvidersModuleParam));
      // Depends on providesContextProvider, which must already be assigned above; the context
      // wrapper comes from the BaseActivityProvidersModule instance passed to this subcomponent.
      this.providesWebViewSchemeProvider$app_googleProductionReleaseProvider = DoubleCheck.provider(LegalActivityProvidersModule_ProvidesWebViewSchemeProvider$app_googleProductionReleaseFactory.create(legalActivityProvidersModuleParam, providesContextProvider));
      this.handleLegalURLProcessorProvider = HandleLegalURLProcessor_Factory.create(graphImpl.providesLegalUrlInteractorProvider, providesWebViewSchemeProvider$app_googleProductionReleaseProvider);
      this.bindsHandleLegalURLProcessorProvider = DoubleCheck.provider((Provider) handleLegalURLProcessorProvider);
      // Three single-element providers, no collection providers. All three processors are
      // DoubleCheck-wrapped, so every set built here contains the same three instances.
      this.setOfIProcessorOfLegalResultProvider = SetFactory.<IProcessor<LegalResult>>builder(3, 0)
          .addProvider(bindsGetLegalURLProcessorProvider)
          .addProvider(bindsSendScreenViewEventProcessorProvider)
          .addProvider(bindsHandleLegalURLProcessorProvider)
          .build();
      // Unlike the local news fragment, the legal activity uses its own Dispatcher built above, so
      // its intentions stay separate from the home activity's.
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(bindsDispatcherProvider, setOfIProcessorOfLegalResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindsIntentionDispatcherProvider = DoubleCheck.provider((Provider) baseIntentionDispatcherProvider);
      // A StateStore per legal subcomponent, not shared with any other screen.
      this.stateStoreProvider = DoubleCheck.provider(StateStore_Factory.create());
      this.legalViewModelProvider = LegalViewModel_Factory.create(bindsIntentionDispatcherProvider, stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      // Scoped, so repeated lookups through the map return the same LegalViewModel for the life of
      // this subcomponent.
      this.bindsArticleWebViewModelProvider = DoubleCheck.provider((Provider) legalViewModelProvider);
      // The map has exactly one entry, keyed by LegalViewModel.class; no other ViewModel class is
      // reachable through this map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
          .put(LegalViewModel.class, bindsArticleWebViewModelProvider)
          .build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(LegalActivity activity) {
      injectLegalActivity(activity);
    }

    private LegalActivity injectLegalActivity(LegalActivity instance) {
      // Only the ViewModel factory is injected; every other object in this subcomponent is reached
      // through it.
      LegalActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Declares only provider fields; no construction or injection is defined for this subcomponent
   * here.
   */
  private static final class LandingFragmentSubcomponentImpl implements LandingActivityFragmentModule_ContributeLandingFragment$LandingFragmentSubcomponent {
    private Provider<ArticleReducer> articleReducerProvider;

    private Provider<BaseReducer<ArticleState, ArticleResult>> bindArticleReducerProvider;

    private Provider<IProcessor<ArticleResult>> bindGetArticleProcessorProvider;

    private Provider<IProcessor<ArticleResult>> bindOpenArticleProcessorProvider;

    private Provider<AppNavigationProcessor<ArticleState, ArticleResult>> appNavigationProcessorProvider;

    private Provider<IProcessor<ArticleResult>> bindAppNavigationProcessorProvider;

    private Provider<BaseIntentionDispatcher<ArticleResult>> baseIntentionDispatcherProvider;

    private Provider<IIntentionDispatcher<ArticleResult>> bindIntentionDispatcherProvider;
  }
}
