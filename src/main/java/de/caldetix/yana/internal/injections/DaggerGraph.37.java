package de.caldetix.yana.internal.injections;

import androidx.fragment.app.Fragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import de.caldetix.yana.analytics.ActivityUiTypeObserver;
import de.caldetix.yana.audiance.infonline.IAgofSurvey;
import de.caldetix.yana.browser.CustomTabBrowserInteractor;
import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.common.providers.ActivityStateProvider;
import de.caldetix.yana.common.providers.interfaces.IShortcutProvider;
import de.caldetix.yana.common.providers.interfaces.IViewBitmapProvider;
import de.caldetix.yana.contentcard.provider.ContentCardProvider;
import de.caldetix.yana.contentcard.provider.IContentCardProvider;
import de.caldetix.yana.contentcard.usecase.IGetContentCardUseCase;
import de.caldetix.yana.contentcard.usecase.ILogContentCardClickUseCase;
import de.caldetix.yana.contentcard.usecase.ILogContentCardImpressionUseCase;
import de.caldetix.yana.contentcard.usecase.IRemoveContentCardUseCase;
import de.caldetix.yana.discover.usecase.DiscoverEnabledUseCase_Factory;
import de.caldetix.yana.discover.usecase.IDiscoverEnabledUseCase;
import de.caldetix.yana.helpers.IIsArticleFromPushUseCase;
import de.caldetix.yana.helpers.IPushArticlesStreamRepository;
import de.caldetix.yana.helpers.ISetArticleFromPushUseCase;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.internal.deeplink.DeepLinkStreamViewHandler;
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeDiscoverFragment$DiscoverFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributesHomeTabContainerFragment$HomeTabContainerFragmentSubcomponent;
import de.caldetix.yana.internal.interactors.dialog.IComScoreConsentUsecase;
import de.caldetix.yana.internal.interactors.interfaces.IShortcutInteractor;
import de.caldetix.yana.internal.navigation.AppActivityNavigation;
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.usecase.FetchArticleUseCase;
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase;
import de.caldetix.yana.main.MainActivityResult;
import de.caldetix.yana.main.event.IUnifiedEventsInteractor;
import de.caldetix.yana.main.interactors.IShouldShowNotificationConsentUseCase;
import de.caldetix.yana.main.processors.AutoOnboardUserProcessor;
import de.caldetix.yana.main.processors.ForceGoogleLogoutProcessor;
import de.caldetix.yana.main.processors.HandleHomeDeeplinksProcessor;
import de.caldetix.yana.main.processors.HandleHomeDeeplinksProcessor_Factory;
import de.caldetix.yana.main.processors.ShowMNMarkerProcessor;
import de.caldetix.yana.main.processors.ShowMNMarkerProcessor_Factory;
import de.caldetix.yana.main.processors.ShowProfilePulseProcessor_Factory;
import de.caldetix.yana.main.tab.HomeTabContainerFragmentReducer;
import de.caldetix.yana.main.tab.HomeTabContainerFragmentReducer_Factory;
import de.caldetix.yana.main.tab.HomeTabContainerResult;
import de.caldetix.yana.main.tab.HomeTabContainerViewState;
import de.caldetix.yana.main.tab.processors.EnableLocalNewsProcessor;
import de.caldetix.yana.main.tab.processors.EnableLocalNewsProcessor_Factory;
import de.caldetix.yana.main.tab.processors.HomeTabNavigationStateProcessor;
import de.caldetix.yana.main.tab.processors.HomeTabNavigationStateProcessor_Factory;
import de.caldetix.yana.main.tab.processors.HomeTabSelectionProcessor_Factory;
import de.caldetix.yana.main.tab.processors.OpenMyNewsProcessor_Factory;
import de.caldetix.yana.main.tab.processors.OpenTopNewsProcessor;
import de.caldetix.yana.main.tab.processors.OpenTopNewsProcessor_Factory;
import de.caldetix.yana.main.tab.processors.ShowDiscoverTabProcessor;
import de.caldetix.yana.main.tab.processors.ShowDiscoverTabProcessor_Factory;
import de.caldetix.yana.main.ui.tab.HomeTabContainerFragment;
import de.caldetix.yana.main.ui.tab.HomeTabContainerFragment_MembersInjector;
import de.caldetix.yana.mvi.ActivityMviBinder;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.FragmentMviBinder_Factory;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.ui.BaseMviFragment_MembersInjector;
import de.caldetix.yana.mynews.usecase.IShowMNMarkerUseCase;
import de.caldetix.yana.navigation.AppNavigationProcessor;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.providers.IActivityStateProvider;
import de.caldetix.yana.source.blacklisted.BlacklistApplyService;
import de.caldetix.yana.source.blacklisted.BlacklistSourceChangeDataModel;
import de.caldetix.yana.source.blacklisted.IBlacklistApplyService;
import de.caldetix.yana.source.blacklisted.IBlacklistSourceChangeDataModel;
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState;
import de.caldetix.yana.widget.usecase.IPinWidgetUseCase;
import java.util.Set;

import javax.inject.Provider;

/**
 * Wires the object graph; each nested subcomponent reaches wider-lived providers through
 * references to its parent components.
 */
public final class DaggerGraph {
  // Fragment subcomponent implementation
  private static final class HomeTabContainerFragmentSubcomponentImpl implements MainActivityFragmentsModule_ContributesHomeTabContainerFragment$HomeTabContainerFragmentSubcomponent {
    private Provider<BaseIntentionDispatcher<HomeTabContainerResult>> baseIntentionDispatcherProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindEnableLocalNewsProcessorProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindHomeTabNavigationStateProcessorProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindHomeTabSelectionProcessorProvider;

    private Provider<IIntentionDispatcher<HomeTabContainerResult>> bindIntentionDispatcherProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindOpenMyNewsProcessorProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindOpenTopNewsProcessorProvider;

    private Provider<BaseReducer<HomeTabContainerViewState, HomeTabContainerResult>> bindReducerProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindShowDiscoverTabProcessorProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindShowMarkerProcessorProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindsClearArticlePushProcessorProvider;

    private Provider<IDiscoverEnabledUseCase> bindsISDiscoverEnabledUseCaseProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindsOpenLegacyDeeplinksProcessorProvider;

    private Provider<de.caldetix.yana.main.tab.processors.ClearArticlePushProcessor> clearArticlePushProcessorProvider;

    private Provider<EnableLocalNewsProcessor> enableLocalNewsProcessorProvider;

    private Provider<FragmentMviBinder<HomeTabContainerViewState, HomeTabContainerResult>> fragmentMviBinderProvider;

    private Provider<HandleHomeDeeplinksProcessor> handleHomeDeeplinksProcessorProvider;

    private Provider<HomeTabContainerFragmentReducer> homeTabContainerFragmentReducerProvider;

    private Provider<HomeTabNavigationStateProcessor> homeTabNavigationStateProcessorProvider;

    private Provider<OpenTopNewsProcessor> openTopNewsProcessorProvider;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    private Provider<IProcessor<HomeTabContainerResult>> provideShowProfilePulseProcessorProvider;

    private Provider<Set<IProcessor<HomeTabContainerResult>>> setOfIProcessorOfHomeTabContainerResultProvider;

    private Provider<ShowDiscoverTabProcessor> showDiscoverTabProcessorProvider;

    private Provider<ShowMNMarkerProcessor> showMNMarkerProcessorProvider;

    /**
     * Parent references give access to app-wide and activity-wide providers; fragment-level
     * objects are built on top of them, never the other way round.
     */
    private final GraphImpl graphImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private HomeTabContainerFragmentSubcomponentImpl(GraphImpl graphImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        FragmentModule fragmentModuleParam, HomeTabContainerFragment arg0Param) {
      this.graphImpl = graphImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragmentModuleParam, arg0Param);
    }

    /**
     * Order matters: each create call captures the current value of the provider fields passed to
     * it, so a field must be assigned before any later line passes it on. For example,
     * bindsISDiscoverEnabledUseCaseProvider is assigned before both deeplink and discover-tab
     * processors use it, and the set is built before the dispatcher.
     */
    private void initialize(final FragmentModule fragmentModuleParam, final HomeTabContainerFragment arg0Param) {
      // DoubleCheck memoizes: the first get() builds the binder and every later get() on this
      // field returns that same object.
      fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      bindHomeTabSelectionProcessorProvider = DoubleCheck.provider(HomeTabSelectionProcessor_Factory.create());
      // The inner field keeps the unmemoized factory, so only gets through the outer bind field
      // share one instance. The raw cast lets the activity's interactor provider pass where the
      // factory's declared type differs; a mismatch would show up only when the value is used.
      bindHomeTabNavigationStateProcessorProvider = DoubleCheck.provider(homeTabNavigationStateProcessorProvider = HomeTabNavigationStateProcessor_Factory.create((Provider) homeActivitySubcomponentImpl.homeNavigationInteractorProvider));
      bindOpenTopNewsProcessorProvider = DoubleCheck.provider(openTopNewsProcessorProvider = OpenTopNewsProcessor_Factory.create(graphImpl.providesSharedArticleBaseUrlProvider));
      bindOpenMyNewsProcessorProvider = DoubleCheck.provider(OpenMyNewsProcessor_Factory.create());
      bindShowMarkerProcessorProvider = DoubleCheck.provider(showMNMarkerProcessorProvider = ShowMNMarkerProcessor_Factory.create(homeActivitySubcomponentImpl.bindShowMarkerUserProvider));
      // Shared by the deeplink processor and the discover-tab processor, so both read one use case
      // instance.
      bindsISDiscoverEnabledUseCaseProvider = DoubleCheck.provider(DiscoverEnabledUseCase_Factory.create());
      bindsOpenLegacyDeeplinksProcessorProvider = DoubleCheck.provider(handleHomeDeeplinksProcessorProvider = HandleHomeDeeplinksProcessor_Factory.create(homeActivitySubcomponentImpl.bindsShortcutInteractorProvider, graphImpl.providesRxJava2SchedulersProvider, homeActivitySubcomponentImpl.bindPinWidgetUsecaseProvider, graphImpl.bindsHomeDeepLinkCategoryInteractorProvider, (Provider) graphImpl.localNewsInteractorProvider, bindsISDiscoverEnabledUseCaseProvider));
      bindEnableLocalNewsProcessorProvider = DoubleCheck.provider(enableLocalNewsProcessorProvider = EnableLocalNewsProcessor_Factory.create((Provider) graphImpl.localNewsInteractorProvider));
      bindShowDiscoverTabProcessorProvider = DoubleCheck.provider(showDiscoverTabProcessorProvider = ShowDiscoverTabProcessor_Factory.create(bindsISDiscoverEnabledUseCaseProvider, graphImpl.provideBrazeProvider2));
      provideShowProfilePulseProcessorProvider = DoubleCheck.provider(ShowProfilePulseProcessor_Factory.create());
      bindsClearArticlePushProcessorProvider = DoubleCheck.provider(clearArticlePushProcessorProvider = de.caldetix.yana.main.tab.processors.ClearArticlePushProcessor_Factory.create(graphImpl.provideArticlePushRepositoryProvider, graphImpl.providesRemoteConfigServiceProvider));
      // The first argument is the count of single providers (ten addProvider calls below), the
      // second the count of collection providers (none). Keep the count in step when adding or
      // removing a processor. Each get() builds a new set, but its elements are the same memoized
      // processors.
      setOfIProcessorOfHomeTabContainerResultProvider = SetFactory.builder(10, 0)
          .addProvider(bindHomeTabSelectionProcessorProvider)
          .addProvider(bindHomeTabNavigationStateProcessorProvider)
          .addProvider(bindOpenTopNewsProcessorProvider).addProvider(bindOpenMyNewsProcessorProvider)
          .addProvider(bindShowMarkerProcessorProvider).addProvider(bindsOpenLegacyDeeplinksProcessorProvider)
          .addProvider(bindEnableLocalNewsProcessorProvider).addProvider(bindShowDiscoverTabProcessorProvider)
          .addProvider(provideShowProfilePulseProcessorProvider)
          .addProvider(bindsClearArticlePushProcessorProvider).build();
      // The intention dispatcher is created inline here so the reducer and the fragment's local
      // dispatcher use the same instance; it merges the processor set with the activity-wide
      // dispatcher and state store.
      bindReducerProvider = DoubleCheck.provider(homeTabContainerFragmentReducerProvider = HomeTabContainerFragmentReducer_Factory.create(bindIntentionDispatcherProvider = DoubleCheck.provider(baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(homeActivitySubcomponentImpl.bindsDispatcherProvider, setOfIProcessorOfHomeTabContainerResultProvider, graphImpl.providesRxJava2SchedulersProvider)), homeActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider));
      // A new FragmentModule is passed per subcomponent, so each fragment gets its own wrapper.
      provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModuleParam));
    }

    @Override
    public void inject(HomeTabContainerFragment arg0) {
      injectHomeTabContainerFragment(arg0);
    }

    /**
     * The first get() on each memoized provider builds the object, so the reducer at the next step
     * also creates the intention dispatcher that the local dispatcher injection then reuses.
     */
    private HomeTabContainerFragment injectHomeTabContainerFragment(HomeTabContainerFragment instance) {
      BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
      BaseMviFragment_MembersInjector.injectReducer(instance, bindReducerProvider.get());
      // Comes from the activity subcomponent, so all fragments of one activity share this
      // dispatcher, while the local dispatcher below is per fragment.
      BaseMviFragment_MembersInjector.injectDispatcher(instance, homeActivitySubcomponentImpl.bindsDispatcherProvider.get());
      // Same instance the reducer was built with at initialize, keeping intentions sent by the
      // fragment and those the reducer consumes on one stream.
      BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());
      // The preview object comes from the app-wide graph.
      HomeTabContainerFragment_MembersInjector.injectPreview(instance, graphImpl.providePreviewProvider.get());
      return instance;
    }
  }

  /**
   * Builds one HomeTabContainerFragment subcomponent per call; nothing is cached here, so
   * fragment-scoped objects are never shared between fragments.
   */
  private static final class HomeTabContainerFragmentSubcomponentFactory implements MainActivityFragmentsModule_ContributesHomeTabContainerFragment$HomeTabContainerFragmentSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private HomeTabContainerFragmentSubcomponentFactory(GraphImpl graphImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.graphImpl = graphImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public MainActivityFragmentsModule_ContributesHomeTabContainerFragment$HomeTabContainerFragmentSubcomponent create(
        HomeTabContainerFragment arg0) {
      // A null fragment fails here with a NullPointerException before any provider is wired.
      Preconditions.checkNotNull(arg0);
      return new HomeTabContainerFragmentSubcomponentImpl(graphImpl, homeActivitySubcomponentImpl, new FragmentModule(), arg0);
    }
  }

  // Activity subcomponent implementation
  private static final class HomeActivitySubcomponentImpl implements ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent {
    private Provider<ActivityUiTypeObserver> activityUiTypeObserverProvider;

    private Provider<FetchArticleUseCase> fetchArticleUseCaseProvider;

    private Provider<IGetContentCardUseCase> bindsGetContentCardUseCaseProvider;

    private Provider<ILogContentCardImpressionUseCase> bindsLogContentCardImpressionUseCaseProvider;

    private Provider<IRemoveContentCardUseCase> bindsRemoveContentCardUseCaseProvider;

    private Provider<ILogContentCardClickUseCase> bindsLogContentCardClickUseCaseProvider;

    private Provider<ContentCardProvider> contentCardProvider;

    private Provider<IAppActivityNavigation> bindsActivityNavigationProvider;

    private Provider<AppNavigationProcessor<MainActivityViewState, MainActivityResult>> appNavigationProcessorProvider;

    private Provider<IProcessor<MainActivityResult>> bindsShowUserConsentProcessorProvider;

    private Provider<IProcessor<MainActivityResult>> bindsSyncAccessAnalyticsProcessorProvider;

    private Provider<IProcessor<MainActivityResult>> bindInitNavigationStateProcessorProvider;

    private Provider<IProcessor<MainActivityResult>> bindNavigationProcessorProvider;

    private Provider<IProcessor<MainActivityResult>> bindsSetEditionAnalyticsProcessorProvider;

    private Provider<IAgofSurvey> bindAgofSurveyProvider;

    private Provider<IProcessor<MainActivityResult>> bindShowAgofSurveyProcessorProvider;

    private Provider<IProcessor<MainActivityResult>> bindShareArticleProcessorProvider;

    private Provider<IProcessor<MainActivityResult>> bindSendAdjustUserIdProcessorProvider;

    private Provider<IProcessor<MainActivityResult>> bindLoginUserProcessorProvider;

    private Provider<IProcessor<MainActivityResult>> bindsStartPushServiceProcessorProvider;

    private Provider<IProcessor<MainActivityResult>> bindSyncProfileActivityResultProcessorProvider;

    private Provider<de.caldetix.yana.main.interactors.ComScoreConsentUsecase> comScoreConsentUsecaseProvider;

    private Provider<IComScoreConsentUsecase> bindsComScoreConsentUsecaseProvider;

    private Provider<IIntentionDispatcher<MainActivityResult>> bindDispatcherProvider;

    private Provider<IProcessor<MainActivityResult>> bindsScreenOnProvider;

    private Provider<AutoOnboardUserProcessor> autoOnboardUserProcessorProvider;

    private Provider<IProcessor<MainActivityResult>> bindAutoOnboardUserProcessorProvider;

    private Provider<IProcessor<MainActivityResult>> bindGoToMyInterestsEventProcessorProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<IShouldShowNotificationConsentUseCase> bindsShouldShowNotificationConsentUseCaseProvider;

    private Provider<IProcessor<MainActivityResult>> bindsShowNotificationConsentSheetProvider;

    private Provider<IProcessor<MainActivityResult>> bindsShowNotificationConsentIconProvider;

    private Provider<IIsArticleFromPushUseCase> bindIsArticleFromPushUseCaseProvider;

    private Provider<IFetchArticleUseCase> bindFetchArticleUseCaseProvider;

    private Provider<IProcessor<MainActivityResult>> bindsHandleOnResumeStateDeepLinkProcessorProvider;

    private Provider<MainActivityFragmentsModule_ContributeDiscoverFragment$DiscoverFragmentSubcomponent.Factory> discoverFragmentSubcomponentFactoryProvider;

    private Provider<ActivityMviBinder<MainActivityViewState, MainActivityResult>> activityMviBinderProvider;

    private Provider<BaseIntentionDispatcher<MainActivityResult>> baseIntentionDispatcherProvider;

    /**
     * Activity-wide dispatcher injected into every fragment of this activity and fed into each
     * fragment's intention dispatcher.
     */
    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<IShortcutProvider> bindsShortcutProvider;

    private Provider<CustomTabBrowserInteractor> customTabBrowserInteractorProvider;

    private Provider<IProcessor<MainActivityResult>> bindForceGoogleLogoutProcessorProvider;

    private Provider<IUnifiedEventsInteractor> bindSetUnifiedEventsInteractorProvider;

    private Provider<IProcessor<MainActivityResult>> bindsUnifiedInteractionEventProcessorProvider;

    private Provider<ActivityStateProvider> activityStateProvider;

    private Provider<IActivityStateProvider> bindsActivityStateProvider;

    private Provider<IPushArticlesStreamRepository> bindPushArticlesStreamRepositoryProvider;

    private Provider<ISetArticleFromPushUseCase> bindSetArticleFromPushUseCaseProvider;

    private Provider<IProcessor<MainActivityResult>> bindsResetStateDeepLinkProcessorProvider;

    private Provider<IDeepLinkStreamViewHandler> bindsDeepLinkStreamViewHandlerProvider;

    private Provider<BlacklistApplyService> blacklistApplyServiceProvider;

    private Provider<IBlacklistApplyService> bindsBlacklistApplyService$app_googleProductionReleaseProvider;

    private Provider<IArticleBrowserInteractor> bindsArticleBrowserProvider$app_googleProductionReleaseProvider;

    private Provider<BlacklistSourceChangeDataModel> blacklistSourceChangeDataModelProvider;

    private Provider<IBlacklistSourceChangeDataModel> bindsBlacklistSourceChangeDataModel$app_googleProductionReleaseProvider;

    private Provider<IActivityDisposableProvider> bindsDisposableManagerProvider;

    /**
     * Read by the fragment's deeplink processor alongside the shortcut interactor.
     */
    private Provider<IPinWidgetUseCase> bindPinWidgetUsecaseProvider;

    /**
     * Read by the fragment's marker processor.
     */
    private Provider<IShowMNMarkerUseCase> bindShowMarkerUserProvider;

    private Provider<DeepLinkStreamViewHandler> deepLinkStreamViewHandlerProvider;

    private Provider<AppActivityNavigation> appActivityNavigationProvider;

    /**
     * Read by the fragment's deeplink processor.
     */
    private Provider<IShortcutInteractor> bindsShortcutInteractorProvider;

    private Provider<IContentCardProvider> bindsContentCardProvider;

    private Provider<IProcessor<MainActivityResult>> bindsRequestNotificationPermissionProcessorProvider;

    private Provider<IViewBitmapProvider> bindsViewBitmapGeneratorProvider;

    private Provider<ForceGoogleLogoutProcessor> forceGoogleLogoutProcessorProvider;
  }
}
