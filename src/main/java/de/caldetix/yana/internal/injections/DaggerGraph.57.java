package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import de.caldetix.yana.activities.DebugActivity;
import de.caldetix.yana.activities.HomeActivity;
import de.caldetix.yana.activities.SplashScreenActivity;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.dfp.MyNewsDfpParameterInteractor;
import de.caldetix.yana.ads.dfp.MyNewsDfpParameterInteractor_Factory;
import de.caldetix.yana.ads.dfp.TopNewsDfpParameterInteractor;
import de.caldetix.yana.ads.dfp.TopNewsDfpParameterInteractor_Factory;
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
import de.caldetix.yana.common.interactors.streams.InStreamSpecialCardPositionProvider;
import de.caldetix.yana.common.interactors.streams.InStreamSpecialCardPositionProvider_Factory;
import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider;
import de.caldetix.yana.fragments.settings.DebugSettingsFragment;
import de.caldetix.yana.fragments.settings.DebugSettingsFragment_MembersInjector;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.DaggerFragmentLifecycle_Factory;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeDebugActivityInjector$DebugActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesAppCompatActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesContextFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory;
import de.caldetix.yana.internal.injections.activities.debug.DebugActivityFragmentModule_ContributeHeadlinesFragment$DebugSettingsFragmentSubcomponent;
import de.caldetix.yana.internal.models.schematic.generated.UpdayContentProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NavigationProvider;
import de.caldetix.yana.internal.ui.settings.ISettingsDataFactory;
import de.caldetix.yana.internal.ui.settings.SettingsDataFactory;
import de.caldetix.yana.internal.ui.settings.SettingsDataFactory_Factory;
import de.caldetix.yana.internal.usecase.FetchArticleUseCase;
import de.caldetix.yana.internal.usecase.FetchArticleUseCase_Factory;
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase;
import de.caldetix.yana.legalui.LegalActivity;
import de.caldetix.yana.lookandfeel.ActionbarProvider;
import de.caldetix.yana.lookandfeel.ActionbarProvider_Factory;
import de.caldetix.yana.lookandfeel.IActionbarProvider;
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
import de.caldetix.yana.profile.ui.BlockedSourcesActivity;
import de.caldetix.yana.profile.ui.EditionActivity;
import de.caldetix.yana.profile.ui.PrivacyActivity;
import de.caldetix.yana.profile.ui.ProfileActivity;
import de.caldetix.yana.profile.ui.ReadItLaterActivity;
import de.caldetix.yana.profile.ui.RegionActivity;
import de.caldetix.yana.profile.ui.interests.InterestsActivity;
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestActivity;
import de.caldetix.yana.stream.ui.StreamActivity;
import de.caldetix.yana.webviewarticle.ui.BrowserActivity;
import de.caldetix.yana.widget.TopNewsViewsService;
import de.caldetix.yana.widget.TopNewsWidgetProvider;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerGraph {

  private static final class DebugSettingsFragmentSubcomponentImpl implements DebugActivityFragmentModule_ContributeHeadlinesFragment$DebugSettingsFragmentSubcomponent {
    private final GraphImpl graphImpl;

    private final DebugActivitySubcomponentImpl debugActivitySubcomponentImpl;

    private Provider<InStreamSpecialCardPositionProvider> inStreamSpecialCardPositionProvider;

    private Provider<ISpecialCardPositionProvider> bindsSpecialCardPositionProvider;

    private Provider<TopNewsDfpParameterInteractor> topNewsDfpParameterInteractorProvider;

    private Provider<IDfpParametersInteractor> bindsTopNewsDfpParameterInteractorProvider;

    private Provider<MyNewsDfpParameterInteractor> myNewsDfpParameterInteractorProvider;

    private Provider<IDfpParametersInteractor> bindsMyNewsDfpParameterInteractorProvider;

    /**
     * A new instance is created for every fragment passed to the factory, so caches created in
     * initialize last only for that fragment's subcomponent.
     */
    private DebugSettingsFragmentSubcomponentImpl(GraphImpl graphImpl,
        DebugActivitySubcomponentImpl debugActivitySubcomponentImpl,

      DebugSettingsFragment arg0Param) {
      this.graphImpl = graphImpl;
      this.debugActivitySubcomponentImpl = debugActivitySubcomponentImpl;

      initialize(arg0Param);

    }

    /**
     * Each of the three interfaces gets its own DoubleCheck, so each instance is created once per
     * fragment subcomponent. The two DFP interactors take the same graph dependencies plus this
     * activity's UI type. They are still separate instances.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DebugSettingsFragment arg0Param) {
      this.inStreamSpecialCardPositionProvider = InStreamSpecialCardPositionProvider_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsDevPreferencesProvider);
      // The raw cast exposes the concrete provider under its interface type. This is the reason
      // for the unchecked warning suppression on initialize.
      this.bindsSpecialCardPositionProvider = DoubleCheck.provider((Provider) inStreamSpecialCardPositionProvider);
      this.topNewsDfpParameterInteractorProvider = TopNewsDfpParameterInteractor_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.bindsGetDfpCustomTargetingUseCaseProvider, graphImpl.bindsDfpAdSizeInteractorProvider, graphImpl.bindsSystemInfoProvider, graphImpl.bindDataModelProvider, graphImpl.bindsAmazonParametersUserCaseProvider, graphImpl.bindsGetAppVersionProvider, debugActivitySubcomponentImpl.providesUiTypeProvider);
      this.bindsTopNewsDfpParameterInteractorProvider = DoubleCheck.provider((Provider) topNewsDfpParameterInteractorProvider);
      this.myNewsDfpParameterInteractorProvider = MyNewsDfpParameterInteractor_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.bindsGetDfpCustomTargetingUseCaseProvider, graphImpl.bindsDfpAdSizeInteractorProvider, graphImpl.bindsSystemInfoProvider, graphImpl.bindDataModelProvider, graphImpl.bindsAmazonParametersUserCaseProvider, graphImpl.bindsGetAppVersionProvider, debugActivitySubcomponentImpl.providesUiTypeProvider);
      this.bindsMyNewsDfpParameterInteractorProvider = DoubleCheck.provider((Provider) myNewsDfpParameterInteractorProvider);
    }

    @Override
    public void inject(DebugSettingsFragment arg0) {
      injectDebugSettingsFragment(arg0);
    }

    /**
     * Actionbar, settings factory, navigation and fetch-article come from the activity
     * subcomponent, so all fragments of one DebugActivity share them. The special-card position
     * provider is cached only per fragment subcomponent. The remaining dependencies come from the
     * graph.
     */
    private DebugSettingsFragment injectDebugSettingsFragment(DebugSettingsFragment instance) {
      DebugSettingsFragment_MembersInjector.injectActionbar(instance, debugActivitySubcomponentImpl.bindsActionbarProvider.get());
      DebugSettingsFragment_MembersInjector.injectDataModel(instance, graphImpl.bindDataModelProvider.get());
      DebugSettingsFragment_MembersInjector.injectPreferences(instance, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider.get());
      DebugSettingsFragment_MembersInjector.injectDevPreferences(instance, graphImpl.bindsDevPreferencesProvider.get());
      DebugSettingsFragment_MembersInjector.injectResources(instance, graphImpl.providesResourceProvider.get());
      DebugSettingsFragment_MembersInjector.injectSettingsFactory(instance, debugActivitySubcomponentImpl.bindSettingsDataFactoryProvider.get());
      DebugSettingsFragment_MembersInjector.injectGcmInteractor(instance, cmsGcmInteractor());
      DebugSettingsFragment_MembersInjector.injectSpecialCardPositionProvider(instance, bindsSpecialCardPositionProvider.get());
      DebugSettingsFragment_MembersInjector.injectDebugService(instance, graphImpl.providesDebugProvider.get());
      DebugSettingsFragment_MembersInjector.injectSchedulers(instance, graphImpl.providesRxJava2SchedulersProvider.get());
      DebugSettingsFragment_MembersInjector.injectDfpAdSizeInteractor(instance, graphImpl.bindsDfpAdSizeInteractorProvider.get());
      DebugSettingsFragment_MembersInjector.injectRemoteConfig(instance, graphImpl.providesRemoteConfigServiceProvider.get());
      DebugSettingsFragment_MembersInjector.injectDfpParams(instance, mapOfHomePageAndIDfpParametersInteractor());
      DebugSettingsFragment_MembersInjector.injectNavigationProvider(instance, debugActivitySubcomponentImpl.providesNavigationProvider.get());
      DebugSettingsFragment_MembersInjector.injectContextProvider(instance, graphImpl.bindsContextProvider.get());
      DebugSettingsFragment_MembersInjector.injectGetAllRemoteConfigUseCase(instance, graphImpl.providesRemoteConfigExporterProvider.get());
      DebugSettingsFragment_MembersInjector.injectFetchArticleUseCase(instance, debugActivitySubcomponentImpl.bindFetchArticleUseCaseProvider.get());
      DebugSettingsFragment_MembersInjector.injectMoshi(instance, graphImpl.provideMoshiProvider.get());
      return instance;
    }
  }

  /**
   * The factory holds the graph and the owning activity subcomponent, so every fragment
   * subcomponent it creates resolves activity-level bindings against that same activity.
   */
  private static final class DebugSettingsFragmentSubcomponentFactory implements DebugActivityFragmentModule_ContributeHeadlinesFragment$DebugSettingsFragmentSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private final DebugActivitySubcomponentImpl debugActivitySubcomponentImpl;

    private DebugSettingsFragmentSubcomponentFactory(GraphImpl graphImpl,
        DebugActivitySubcomponentImpl debugActivitySubcomponentImpl) {
      this.graphImpl = graphImpl;
      this.debugActivitySubcomponentImpl = debugActivitySubcomponentImpl;
    }

    @Override
    public DebugActivityFragmentModule_ContributeHeadlinesFragment$DebugSettingsFragmentSubcomponent create(
        DebugSettingsFragment arg0) {
      // A null fragment throws NullPointerException here, before any subcomponent or provider is
      // built.
      Preconditions.checkNotNull(arg0);
      return new DebugSettingsFragmentSubcomponentImpl(graphImpl, debugActivitySubcomponentImpl, arg0);
    }
  }

  private static final class DebugActivitySubcomponentImpl implements ActivitiesModule_ContributeDebugActivityInjector$DebugActivitySubcomponent {
    private final GraphImpl graphImpl;

    /**
     * The field initializer runs before the constructor body, so the anonymous provider built in
     * initialize can already capture this subcomponent.
     */
    private final DebugActivitySubcomponentImpl debugActivitySubcomponentImpl = this;

    private Provider<DebugActivityFragmentModule_ContributeHeadlinesFragment$DebugSettingsFragmentSubcomponent.Factory> debugSettingsFragmentSubcomponentFactoryProvider;

    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<IProcessor<Object>> bindEmptyProcessorProvider;

    private Provider<Set<IProcessor<Object>>> setOfIProcessorOfEmptyResultProvider;

    private Provider<BaseIntentionDispatcher<Object>> baseIntentionDispatcherProvider;

    private Provider<EmptyReducer> emptyReducerProvider;

    private Provider<StateStore> stateStoreProvider;

    private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<ActionbarProvider> actionbarProvider;

    private Provider<IActionbarProvider> bindsActionbarProvider;

    private Provider<SettingsDataFactory> settingsDataFactoryProvider;

    private Provider<ISettingsDataFactory> bindSettingsDataFactoryProvider;

    private Provider<String> providesUiTypeProvider;

    private Provider<NavigationProvider> providesNavigationProvider;

    private Provider<FetchArticleUseCase> fetchArticleUseCaseProvider;

    private Provider<IFetchArticleUseCase> bindFetchArticleUseCaseProvider;

    /**
     * The modules are passed only to initialize and are not kept as fields. Providers built from
     * them keep their own references.
     */
    private DebugActivitySubcomponentImpl(GraphImpl graphImpl,
        BaseActivityProvidersModule baseActivityProvidersModuleParam,
        NewUiTypeModule newUiTypeModuleParam,

      DebugActivity arg0Param) {
      this.graphImpl = graphImpl;

      initialize(baseActivityProvidersModuleParam, newUiTypeModuleParam, arg0Param);

    }

    /**
     * Order matters here. Each factory keeps the Provider references it is given when it is
     * created, so a provider must be assigned before any later line passes it on. For example, 254
     * needs the map from 253, 265 needs 254, 261 needs 259 and 260, and 272 needs 263. Moving one
     * of them earlier would hand a null provider to the factory, and that fails on the first
     * get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BaseActivityProvidersModule baseActivityProvidersModuleParam,
        final NewUiTypeModule newUiTypeModuleParam,
        final DebugActivity arg0Param) {
      // This is not wrapped in DoubleCheck, so every get() returns a new fragment factory. Each
      // factory shares this activity subcomponent, and through it the activity-scoped bindings.
      this.debugSettingsFragmentSubcomponentFactoryProvider = new Provider<DebugActivityFragmentModule_ContributeHeadlinesFragment$DebugSettingsFragmentSubcomponent.Factory>() {
        @Override
        public DebugActivityFragmentModule_ContributeHeadlinesFragment$DebugSettingsFragmentSubcomponent.Factory get() {
          return new DebugSettingsFragmentSubcomponentFactory(graphImpl, debugActivitySubcomponentImpl);
        }
      };
      // The capacity 29 equals the number of put calls; adding or removing a binding means
      // changing both. Injectors are looked up by the exact class key. DebugSettingsFragment is
      // the only entry owned by this subcomponent, and the other 28 factories come from the graph.
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(29).put(TopNewsViewsService.class, (Provider) graphImpl.topNewsViewsServiceSubcomponentFactoryProvider).put(SplashScreenActivity.class, (Provider) graphImpl.splashScreenActivitySubcomponentFactoryProvider).put(DeepLinkDispatchingNoUiActivity.class, (Provider) graphImpl.deepLinkDispatchingNoUiActivitySubcomponentFactoryProvider).put(ArticleActivity.class, (Provider) graphImpl.articleActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) graphImpl.landingActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) graphImpl.homeActivitySubcomponentFactoryProvider).put(StreamActivity.class, (Provider) graphImpl.streamActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) graphImpl.profileActivitySubcomponentFactoryProvider).put(EditionActivity.class, (Provider) graphImpl.editionActivitySubcomponentFactoryProvider).put(RegionActivity.class, (Provider) graphImpl.regionActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) graphImpl.debugActivitySubcomponentFactoryProvider).put(InterestsActivity.class, (Provider) graphImpl.interestsActivitySubcomponentFactoryProvider).put(ManageSubCategoryInterestActivity.class, (Provider) graphImpl.manageSubCategoryInterestActivitySubcomponentFactoryProvider).put(ReadItLaterActivity.class, (Provider) graphImpl.readItLaterActivitySubcomponentFactoryProvider).put(BlockedSourcesActivity.class, (Provider) graphImpl.blockedSourcesActivitySubcomponentFactoryProvider).put(PrivacyActivity.class, (Provider) graphImpl.privacyActivitySubcomponentFactoryProvider).put(ArticleLicensedActivity.class, (Provider) graphImpl.articleLicensedActivitySubcomponentFactoryProvider).put(BrowserActivity.class, (Provider) graphImpl.browserActivitySubcomponentFactoryProvider).put(LegalActivity.class, (Provider) graphImpl.legalActivitySubcomponentFactoryProvider).put(UpdayContentProvider.class, (Provider) graphImpl.updayContentProviderSubcomponentFactoryProvider).put(DataAndroidService.class, (Provider) graphImpl.dataAndroidServiceSubcomponentFactoryProvider).put(FcmListenerService.class, (Provider) graphImpl.fcmListenerServiceSubcomponentFactoryProvider).put(ShareBroadcastReceiver.class, (Provider) graphImpl.shareBroadcastReceiverSubcomponentFactoryProvider).put(AddToReadItLaterBroadcastReceiver.class, (Provider) graphImpl.addToReadItLaterBroadcastReceiverSubcomponentFactoryProvider).put(ShortcutCreatedBroadcastReceiver.class, (Provider) graphImpl.shortcutCreatedBroadcastReceiverSubcomponentFactoryProvider).put(BixbyWidgetProvider.class, (Provider) graphImpl.bixbyWidgetProviderSubcomponentFactoryProvider).put(ZeropageBrazeReceiver.class, (Provider) graphImpl.zeropageBrazeReceiverSubcomponentFactoryProvider).put(TopNewsWidgetProvider.class, (Provider) graphImpl.topNewsWidgetProviderSubcomponentFactoryProvider).put(DebugSettingsFragment.class, (Provider) debugSettingsFragmentSubcomponentFactoryProvider).build();
      // Cached once per activity subcomponent, so every fragment injected through this activity
      // uses the same dispatching injector and the same map.
      this.providesUpdayDispatchingAndroidInjectorProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory.create(baseActivityProvidersModuleParam, mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider));
      this.activityMviBinderProvider = DoubleCheck.provider(ActivityMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      this.bindsDispatcherProvider = DoubleCheck.provider(Dispatcher_Factory.create());
      this.bindEmptyProcessorProvider = DoubleCheck.provider(EmptyProcessor_Factory.create());
      // The set holds exactly one individual provider and no collection providers, so dispatchers
      // built from it see only the empty processor.
      this.setOfIProcessorOfEmptyResultProvider = SetFactory.<IProcessor<Object>>builder(1, 0).addProvider(bindEmptyProcessorProvider).build();
      // This provider is unscoped, so each get() builds a new dispatcher. Because the reducer
      // below is cached, only one dispatcher is ever drawn for it per activity subcomponent.
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(bindsDispatcherProvider, (Provider) setOfIProcessorOfEmptyResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.stateStoreProvider = DoubleCheck.provider(StateStore_Factory.create());
      // The state store is cached, so every reducer built here would share a single store for the
      // activity subcomponent.
      this.emptyReducerProvider = EmptyReducer_Factory.create(baseIntentionDispatcherProvider, (Provider) stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.provideEmptyReducerProvider = DoubleCheck.provider((Provider) emptyReducerProvider);
      this.providesAppCompatActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesAppCompatActivityFactory.create(baseActivityProvidersModuleParam));
      this.providesActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityFactory.create(baseActivityProvidersModuleParam));
      // This depends on the injector from 254, which must be assigned first.
      this.daggerFragmentLifecycleProvider = DoubleCheck.provider(DaggerFragmentLifecycle_Factory.create(providesUpdayDispatchingAndroidInjectorProvider));
      this.providesContextProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesContextFactory.create(baseActivityProvidersModuleParam));
      this.actionbarProvider = ActionbarProvider_Factory.create(providesAppCompatActivityProvider, graphImpl.providesResourceProvider);
      this.bindsActionbarProvider = DoubleCheck.provider((Provider) actionbarProvider);
      this.settingsDataFactoryProvider = SettingsDataFactory_Factory.create(graphImpl.providesResourceProvider);
      this.bindSettingsDataFactoryProvider = DoubleCheck.provider((Provider) settingsDataFactoryProvider);
      // This provider is unscoped, so the module is asked again on every get(). Both DFP
      // interactors of each fragment receive this value.
      this.providesUiTypeProvider = NewUiTypeModule_ProvidesUiTypeFactory.create(newUiTypeModuleParam);
      // Navigation is built from the cached AppCompatActivity wrapper from 263, so both refer to
      // the same wrapper.
      this.providesNavigationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesNavigationProviderFactory.create(baseActivityProvidersModuleParam, providesAppCompatActivityProvider));
      // The use case itself is unscoped, but it is only handed out through the cached binding
      // below. That gives one instance per activity subcomponent.
      this.fetchArticleUseCaseProvider = FetchArticleUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider, graphImpl.bindsContentLanguageProvider, graphImpl.providesUserLoginServiceProvider, graphImpl.providesEventsAnalyticsProvider);
      this.bindFetchArticleUseCaseProvider = DoubleCheck.provider((Provider) fetchArticleUseCaseProvider);
    }
  }
}
