package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.SetFactory;
import de.caldetix.yana.activities.DebugActivity;
import de.caldetix.yana.activities.HomeActivity;
import de.caldetix.yana.activities.SplashScreenActivity;
import de.caldetix.yana.analytics.ActivityUiTypeObserver;
import de.caldetix.yana.android.broadcasts.AddToReadItLaterBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShareBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShortcutCreatedBroadcastReceiver;
import de.caldetix.yana.android.services.DataAndroidService;
import de.caldetix.yana.android.services.FcmListenerService;
import de.caldetix.yana.article.licensed.ui.ArticleLicensedActivity;
import de.caldetix.yana.article.ui.ArticleActivity;
import de.caldetix.yana.article.ui.LandingActivity;
import de.caldetix.yana.bixby.pulling.BixbyWidgetProvider;
import de.caldetix.yana.braze.ZeropageBrazeReceiver;
import de.caldetix.yana.browser.CustomTabBrowserInteractor;
import de.caldetix.yana.browser.CustomTabBrowserInteractor_Factory;
import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.common.interactors.dialog.ComScoreConsentUsecase;
import de.caldetix.yana.common.interactors.dialog.ComScoreConsentUsecase_Factory;
import de.caldetix.yana.common.providers.interfaces.ILayoutManagerProvider;
import de.caldetix.yana.common.providers.interfaces.IOrientationProvider;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.DaggerFragmentLifecycle_Factory;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity;
import de.caldetix.yana.internal.deeplink.DeepLinkStreamViewHandler;
import de.caldetix.yana.internal.deeplink.DeepLinkStreamViewHandler_Factory;
import de.caldetix.yana.internal.disposables.ActivityDisposableProvider_Factory;
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeStream2ActivityInjector$StreamActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesAppCompatActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesContextFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesLayoutManagerProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesOrientationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory;
import de.caldetix.yana.internal.injections.activities.UserConsentModule_Companion_ProvidesConsentFactory;
import de.caldetix.yana.internal.injections.activities.stream.Stream2ActivityFragmentModule_ContributeStreamFragment$StreamFragmentSubcomponent;
import de.caldetix.yana.internal.injections.activities.stream.Stream2ActivityProvidesModule;
import de.caldetix.yana.internal.injections.activities.stream.Stream2ActivityProvidesModule_BindsSetEditionAnalyticsProcessorFactory;
import de.caldetix.yana.internal.injections.activities.stream.Stream2ActivityProvidesModule_ProvideCustomTabFactory;
import de.caldetix.yana.internal.interactors.dialog.IComScoreConsentUsecase;
import de.caldetix.yana.internal.models.schematic.generated.UpdayContentProvider;
import de.caldetix.yana.internal.navigation.AppActivityNavigation;
import de.caldetix.yana.internal.navigation.AppActivityNavigation_Factory;
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NavigationProvider;
import de.caldetix.yana.internal.usecase.FetchArticleUseCase;
import de.caldetix.yana.internal.usecase.FetchArticleUseCase_Factory;
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase;
import de.caldetix.yana.legalui.LegalActivity;
import de.caldetix.yana.mvi.ActivityMviBinder;
import de.caldetix.yana.mvi.ActivityMviBinder_Factory;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.Dispatcher_Factory;
import de.caldetix.yana.mvi.EmptyProcessor_Factory;
import de.caldetix.yana.mvi.EmptyReducer;
import de.caldetix.yana.mvi.EmptyReducer_Factory;
import de.caldetix.yana.mvi.EmptyState;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mvi.StateStore_Factory;
import de.caldetix.yana.navigation.AppNavigationProcessor;
import de.caldetix.yana.navigation.AppNavigationProcessor_Factory;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.profile.ui.BlockedSourcesActivity;
import de.caldetix.yana.profile.ui.EditionActivity;
import de.caldetix.yana.profile.ui.PrivacyActivity;
import de.caldetix.yana.profile.ui.ProfileActivity;
import de.caldetix.yana.profile.ui.ReadItLaterActivity;
import de.caldetix.yana.profile.ui.RegionActivity;
import de.caldetix.yana.profile.ui.interests.InterestsActivity;
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestActivity;
import de.caldetix.yana.source.blacklisted.BlacklistApplyService;
import de.caldetix.yana.source.blacklisted.BlacklistApplyService_Factory;
import de.caldetix.yana.source.blacklisted.BlacklistSourceChangeDataModel;
import de.caldetix.yana.source.blacklisted.BlacklistSourceChangeDataModel_Factory;
import de.caldetix.yana.source.blacklisted.IBlacklistApplyService;
import de.caldetix.yana.source.blacklisted.IBlacklistSourceChangeDataModel;
import de.caldetix.yana.stream.mvi.StreamResult;
import de.caldetix.yana.stream.mvi.StreamState;
import de.caldetix.yana.stream.processors.ShowUserConsentProcessor;
import de.caldetix.yana.stream.processors.ShowUserConsentProcessor_Factory;
import de.caldetix.yana.stream.ui.StreamActivity;
import de.caldetix.yana.stream.ui.StreamFragment;
import de.caldetix.yana.userconsent.IConsent;
import de.caldetix.yana.webviewarticle.ui.BrowserActivity;
import de.caldetix.yana.widget.TopNewsViewsService;
import de.caldetix.yana.widget.TopNewsWidgetProvider;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerGraph {

  /**
   * Subcomponent for one StreamActivity. Every DoubleCheck-wrapped provider here yields a single
   * instance per subcomponent. The graphImpl.* providers come from the parent graph and keep that
   * graph's lifetime.
   */
  private static final class StreamActivitySubcomponentImpl
      implements ActivitiesModule_ContributeStream2ActivityInjector$StreamActivitySubcomponent {
    private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;

    private Provider<ActivityUiTypeObserver> activityUiTypeObserverProvider;

    private Provider<AppActivityNavigation> appActivityNavigationProvider;

    private Provider<AppNavigationProcessor<StreamState, StreamResult>> appNavigationProcessorProvider;

    private Provider<BaseIntentionDispatcher<Object>> baseIntentionDispatcherProvider;

    private Provider<IProcessor<Object>> bindEmptyProcessorProvider;

    private Provider<IFetchArticleUseCase> bindFetchArticleUseCaseProvider;

    private Provider<IProcessor<StreamResult>> bindNavigationProcessorProvider;

    private Provider<IAppActivityNavigation> bindsActivityNavigationProvider;

    private Provider<IArticleBrowserInteractor> bindsArticleBrowserProvider;

    private Provider<IBlacklistApplyService> bindsBlacklistApplyService$app_googleProductionReleaseProvider;

    private Provider<IBlacklistSourceChangeDataModel> bindsBlacklistSourceChangeDataModel$app_googleProductionReleaseProvider;

    private Provider<IComScoreConsentUsecase> bindsComScoreConsentUsecaseProvider;

    private Provider<IDeepLinkStreamViewHandler> bindsDeepLinkStreamViewHandlerProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<IActivityDisposableProvider> bindsDisposableManagerProvider;

    private Provider<IProcessor<Object>> bindsSetEditionAnalyticsProcessorProvider;

    private Provider<IProcessor<StreamResult>> bindsShowUserConsentProcessorProvider;

    private Provider<BlacklistApplyService> blacklistApplyServiceProvider;

    private Provider<BlacklistSourceChangeDataModel> blacklistSourceChangeDataModelProvider;

    private Provider<ComScoreConsentUsecase> comScoreConsentUsecaseProvider;

    private Provider<CustomTabBrowserInteractor> customTabBrowserInteractorProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<DeepLinkStreamViewHandler> deepLinkStreamViewHandlerProvider;

    private Provider<EmptyReducer> emptyReducerProvider;

    private Provider<FetchArticleUseCase> fetchArticleUseCaseProvider;

    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<ICustomTabProvider> provideCustomTabProvider;

    private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;

    private Provider<IActivityNavigationProvider> providesActivityNavigationProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<IConsent> providesConsentProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<ILayoutManagerProvider> providesLayoutManagerProvider;

    private Provider<NavigationProvider> providesNavigationProvider;

    private Provider<IOrientationProvider> providesOrientationProvider;

    private Provider<String> providesUiTypeProvider;

    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    private Provider<Set<IProcessor<Object>>> setOfIProcessorOfEmptyResultProvider;

    private Provider<ShowUserConsentProcessor> showUserConsentProcessorProvider;

    private Provider<StateStore> stateStoreProvider;

    private Provider<Stream2ActivityFragmentModule_ContributeStreamFragment$StreamFragmentSubcomponent.Factory> streamFragmentSubcomponentFactoryProvider;

    /**
     * Alias of this so the anonymous Provider below can pass the enclosing subcomponent; inside
     * that inner class a plain this would be the Provider itself.
     */
    private final StreamActivitySubcomponentImpl streamActivitySubcomponentImpl = this;

    /**
     * Parent graph. All app-wide dependencies and the other injector factories are read from its
     * fields.
     */
    private final GraphImpl graphImpl;

    /**
     * Assignment order matters: each create() call receives the current value of the fields handed
     * to it, so a provider must be assigned before any line that passes it on. Moving a line above
     * its dependency would hand a null into that factory. The raw (Provider) casts widen
     * concrete-type providers to the interface-typed fields, since Provider<T> is not covariant in
     * T; that is what the suppression covers.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final BaseActivityProvidersModule baseActivityProvidersModuleParam,
        final Stream2ActivityProvidesModule stream2ActivityProvidesModuleParam,
        final NewUiTypeModule newUiTypeModuleParam,
        final UiTypeActivityModule uiTypeActivityModuleParam,
        final StreamActivity arg0Param) {
      // Not memoized: every get() returns a new factory. Each one is tied to graphImpl and to this
      // activity subcomponent, so fragments built from it see the activity-scoped instances held
      // here.
      this.streamFragmentSubcomponentFactoryProvider = new Provider<Stream2ActivityFragmentModule_ContributeStreamFragment$StreamFragmentSubcomponent.Factory>() {
        @Override
        public Stream2ActivityFragmentModule_ContributeStreamFragment$StreamFragmentSubcomponent.Factory get() {
          return new StreamFragmentSubcomponentFactory(graphImpl, streamActivitySubcomponentImpl);
        }
      };
      // This map is keyed by component class, and it is how the activity's dispatching injector
      // finds the injector factory for a given Android type. It repeats every app-wide entry from
      // graphImpl and adds StreamFragment, so the fragment subcomponent is reachable only through
      // this activity. The 29 passed to builder matches the 29 put calls and only sizes the map.
      // Values stay providers, so no subcomponent factory is created until its key is looked up.
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(29).put(TopNewsViewsService.class, (Provider) graphImpl.topNewsViewsServiceSubcomponentFactoryProvider).put(SplashScreenActivity.class, (Provider) graphImpl.splashScreenActivitySubcomponentFactoryProvider).put(DeepLinkDispatchingNoUiActivity.class, (Provider) graphImpl.deepLinkDispatchingNoUiActivitySubcomponentFactoryProvider).put(ArticleActivity.class, (Provider) graphImpl.articleActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) graphImpl.landingActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) graphImpl.homeActivitySubcomponentFactoryProvider).put(StreamActivity.class, (Provider) graphImpl.streamActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) graphImpl.profileActivitySubcomponentFactoryProvider).put(EditionActivity.class, (Provider) graphImpl.editionActivitySubcomponentFactoryProvider).put(RegionActivity.class, (Provider) graphImpl.regionActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) graphImpl.debugActivitySubcomponentFactoryProvider).put(InterestsActivity.class, (Provider) graphImpl.interestsActivitySubcomponentFactoryProvider).put(ManageSubCategoryInterestActivity.class, (Provider) graphImpl.manageSubCategoryInterestActivitySubcomponentFactoryProvider).put(ReadItLaterActivity.class, (Provider) graphImpl.readItLaterActivitySubcomponentFactoryProvider).put(BlockedSourcesActivity.class, (Provider) graphImpl.blockedSourcesActivitySubcomponentFactoryProvider).put(PrivacyActivity.class, (Provider) graphImpl.privacyActivitySubcomponentFactoryProvider).put(ArticleLicensedActivity.class, (Provider) graphImpl.articleLicensedActivitySubcomponentFactoryProvider).put(BrowserActivity.class, (Provider) graphImpl.browserActivitySubcomponentFactoryProvider).put(LegalActivity.class, (Provider) graphImpl.legalActivitySubcomponentFactoryProvider).put(UpdayContentProvider.class, (Provider) graphImpl.updayContentProviderSubcomponentFactoryProvider).put(DataAndroidService.class, (Provider) graphImpl.dataAndroidServiceSubcomponentFactoryProvider).put(FcmListenerService.class, (Provider) graphImpl.fcmListenerServiceSubcomponentFactoryProvider).put(ShareBroadcastReceiver.class, (Provider) graphImpl.shareBroadcastReceiverSubcomponentFactoryProvider).put(AddToReadItLaterBroadcastReceiver.class, (Provider) graphImpl.addToReadItLaterBroadcastReceiverSubcomponentFactoryProvider).put(ShortcutCreatedBroadcastReceiver.class, (Provider) graphImpl.shortcutCreatedBroadcastReceiverSubcomponentFactoryProvider).put(BixbyWidgetProvider.class, (Provider) graphImpl.bixbyWidgetProviderSubcomponentFactoryProvider).put(ZeropageBrazeReceiver.class, (Provider) graphImpl.zeropageBrazeReceiverSubcomponentFactoryProvider).put(TopNewsWidgetProvider.class, (Provider) graphImpl.topNewsWidgetProviderSubcomponentFactoryProvider).put(StreamFragment.class, (Provider) streamFragmentSubcomponentFactoryProvider).build();
      // Wrapped in DoubleCheck, so the whole activity shares one fragment injector built over the
      // map above. It has to stay after the map assignment.
      this.providesUpdayDispatchingAndroidInjectorProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory.create(baseActivityProvidersModuleParam, mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider));
      this.activityMviBinderProvider = DoubleCheck.provider(ActivityMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      this.bindsDispatcherProvider = DoubleCheck.provider(Dispatcher_Factory.create());
      this.bindsSetEditionAnalyticsProcessorProvider = DoubleCheck.provider(Stream2ActivityProvidesModule_BindsSetEditionAnalyticsProcessorFactory.create(stream2ActivityProvidesModuleParam, graphImpl.bindsContentLanguageProvider, graphImpl.providesEventsAnalyticsProvider));
      this.bindEmptyProcessorProvider = DoubleCheck.provider(EmptyProcessor_Factory.create());
      // Multibound processor set with two single-element providers and no collection providers,
      // which is what the 2 and 0 mean. The set itself is rebuilt on every get(), but both
      // elements are DoubleCheck-wrapped, so it always holds the same two instances.
      this.setOfIProcessorOfEmptyResultProvider = SetFactory.<IProcessor<Object>>builder(2, 0).addProvider(bindsSetEditionAnalyticsProcessorProvider).addProvider(bindEmptyProcessorProvider).build();
      // Left unscoped, so each get() builds a new dispatcher. All of them share the single
      // Dispatcher and processor instances above.
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(bindsDispatcherProvider, setOfIProcessorOfEmptyResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.stateStoreProvider = DoubleCheck.provider(StateStore_Factory.create());
      // Unscoped factory. The instance actually shared is the DoubleCheck wrapper on the next
      // line, which needs the cast because Provider<EmptyReducer> is not assignable to
      // Provider<BaseReducer<EmptyState, Object>>.
      this.emptyReducerProvider = EmptyReducer_Factory.create(baseIntentionDispatcherProvider, (Provider) stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.provideEmptyReducerProvider = DoubleCheck.provider((Provider) emptyReducerProvider);
      this.providesAppCompatActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesAppCompatActivityFactory.create(baseActivityProvidersModuleParam));
      this.providesActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityFactory.create(baseActivityProvidersModuleParam));
      // Built on the memoized fragment injector, so the lifecycle callbacks and the injector held
      // by this activity are the same object.
      this.daggerFragmentLifecycleProvider = DoubleCheck.provider(DaggerFragmentLifecycle_Factory.create(providesUpdayDispatchingAndroidInjectorProvider));
      this.providesContextProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesContextFactory.create(baseActivityProvidersModuleParam));
      // Not wrapped in DoubleCheck, so the module method runs again on each get().
      this.providesUiTypeProvider = NewUiTypeModule_ProvidesUiTypeFactory.create(newUiTypeModuleParam);
      this.activityUiTypeObserverProvider = DoubleCheck.provider(UiTypeActivityModule_ActivityUiTypeObserverFactory.create(uiTypeActivityModuleParam, graphImpl.uiTypeSwitcherProvider, providesUiTypeProvider));
      this.providesNavigationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesNavigationProviderFactory.create(baseActivityProvidersModuleParam, providesAppCompatActivityProvider));
      this.providesActivityNavigationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory.create(baseActivityProvidersModuleParam, providesContextProvider));
      this.appActivityNavigationProvider = AppActivityNavigation_Factory.create(providesActivityProvider, (Provider) providesNavigationProvider, providesActivityNavigationProvider);
      this.bindsActivityNavigationProvider = DoubleCheck.provider((Provider) appActivityNavigationProvider);
      this.appNavigationProcessorProvider = AppNavigationProcessor_Factory.create(bindsActivityNavigationProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindNavigationProcessorProvider = DoubleCheck.provider((Provider) appNavigationProcessorProvider);
      // Consent is memoized per activity and shared with the consent processor built below.
      this.providesConsentProvider = DoubleCheck.provider(UserConsentModule_Companion_ProvidesConsentFactory.create(providesActivityProvider, graphImpl.bindDataModelProvider, graphImpl.bindsBuildConfigProvider, graphImpl.consentTriggerProvider));
      this.comScoreConsentUsecaseProvider = ComScoreConsentUsecase_Factory.create(graphImpl.providesComscoreProvider);
      this.bindsComScoreConsentUsecaseProvider = DoubleCheck.provider((Provider) comScoreConsentUsecaseProvider);
      this.showUserConsentProcessorProvider = ShowUserConsentProcessor_Factory.create(providesConsentProvider, bindsComScoreConsentUsecaseProvider, graphImpl.provideFeatureFlagsProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.bindDataModelProvider);
      this.bindsShowUserConsentProcessorProvider = DoubleCheck.provider((Provider) showUserConsentProcessorProvider);
      this.bindsDisposableManagerProvider = DoubleCheck.provider(ActivityDisposableProvider_Factory.create());
      // Takes the activity-level context wrapper. The interactor on the next line also receives
      // graphImpl.bindsContextProvider, and the two context sources are distinct bindings.
      this.provideCustomTabProvider = DoubleCheck.provider(Stream2ActivityProvidesModule_ProvideCustomTabFactory.create(stream2ActivityProvidesModuleParam, providesContextProvider, graphImpl.provideCCTIntentFlagsDeciderProvider, graphImpl.bindsCustomTabsBinderProvider, (Provider) graphImpl.provideCustomTabsEventManagerProvider));
      this.customTabBrowserInteractorProvider = CustomTabBrowserInteractor_Factory.create(provideCustomTabProvider, providesActivityNavigationProvider, graphImpl.bindsCustomTabsBinderProvider, graphImpl.bindsContextProvider, graphImpl.provideBrowserInteractorIntentFlagsDeciderProvider, graphImpl.bindsArticleViewEventInteractorProvider);
      this.bindsArticleBrowserProvider = DoubleCheck.provider((Provider) customTabBrowserInteractorProvider);
      // Takes the same memoized NavigationProvider as the app activity navigation above, so both
      // work against one instance for this activity.
      this.deepLinkStreamViewHandlerProvider = DeepLinkStreamViewHandler_Factory.create((Provider) providesNavigationProvider, graphImpl.providesResourceProvider, graphImpl.bindsCarnivalDeepLinkInteractorProvider);
      this.bindsDeepLinkStreamViewHandlerProvider = DoubleCheck.provider((Provider) deepLinkStreamViewHandlerProvider);
      this.blacklistSourceChangeDataModelProvider = BlacklistSourceChangeDataModel_Factory.create(graphImpl.bindBlacklistedSourcesDataModelProvider, graphImpl.providesEventsAnalyticsProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindsBlacklistSourceChangeDataModel$app_googleProductionReleaseProvider = DoubleCheck.provider((Provider) blacklistSourceChangeDataModelProvider);
      // Depends on the memoized data-model binding, not the raw factory, so the apply service and
      // any other consumer of that binding share one change data model.
      this.blacklistApplyServiceProvider = BlacklistApplyService_Factory.create(bindsBlacklistSourceChangeDataModel$app_googleProductionReleaseProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindsBlacklistApplyService$app_googleProductionReleaseProvider = DoubleCheck.provider((Provider) blacklistApplyServiceProvider);
      this.fetchArticleUseCaseProvider = FetchArticleUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider, graphImpl.bindsContentLanguageProvider, graphImpl.providesUserLoginServiceProvider, graphImpl.providesEventsAnalyticsProvider);
      this.bindFetchArticleUseCaseProvider = DoubleCheck.provider((Provider) fetchArticleUseCaseProvider);
      this.providesOrientationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesOrientationProviderFactory.create(baseActivityProvidersModuleParam, graphImpl.bindsDisplayConfigurationProvider));
      // Placed last because it needs providesOrientationProvider, which is assigned just above.
      this.providesLayoutManagerProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesLayoutManagerProviderFactory.create(baseActivityProvidersModuleParam, graphImpl.providesResourceProvider, providesOrientationProvider));
    }
  }
}
