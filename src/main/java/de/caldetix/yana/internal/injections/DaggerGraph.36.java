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
import de.caldetix.yana.discover.usecase.IDiscoverEnabledUseCase;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.DaggerFragmentLifecycle_Factory;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeInterestsActivityInjector$InterestsActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesAppCompatActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesContextFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory;
import de.caldetix.yana.internal.injections.activities.profile.InterestsActivityFragmentModule_ContributeInterestsFragment$InterestsFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributesHomeTabContainerFragment$HomeTabContainerFragmentSubcomponent;
import de.caldetix.yana.internal.models.schematic.generated.UpdayContentProvider;
import de.caldetix.yana.internal.navigation.AppActivityNavigation;
import de.caldetix.yana.internal.navigation.AppActivityNavigation_Factory;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NavigationProvider;
import de.caldetix.yana.legalui.LegalActivity;
import de.caldetix.yana.main.processors.HandleHomeDeeplinksProcessor;
import de.caldetix.yana.main.processors.ShowMNMarkerProcessor;
import de.caldetix.yana.main.tab.HomeTabContainerFragmentReducer;
import de.caldetix.yana.main.tab.HomeTabContainerResult;
import de.caldetix.yana.main.tab.HomeTabContainerViewState;
import de.caldetix.yana.main.tab.processors.EnableLocalNewsProcessor;
import de.caldetix.yana.main.tab.processors.HomeTabNavigationStateProcessor;
import de.caldetix.yana.main.tab.processors.OpenTopNewsProcessor;
import de.caldetix.yana.main.tab.processors.ShowDiscoverTabProcessor;
import de.caldetix.yana.main.ui.tab.HomeTabContainerFragment;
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
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mvi.StateStore_Factory;
import de.caldetix.yana.mvi.ui.BaseMviActivity_MembersInjector;
import de.caldetix.yana.navigation.AppNavigationProcessor;
import de.caldetix.yana.navigation.AppNavigationProcessor_Factory;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.profile.interests.mvi.InterestsResult;
import de.caldetix.yana.profile.interests.mvi.InterestsState;
import de.caldetix.yana.profile.ui.BlockedSourcesActivity;
import de.caldetix.yana.profile.ui.EditionActivity;
import de.caldetix.yana.profile.ui.PrivacyActivity;
import de.caldetix.yana.profile.ui.ProfileActivity;
import de.caldetix.yana.profile.ui.ReadItLaterActivity;
import de.caldetix.yana.profile.ui.RegionActivity;
import de.caldetix.yana.profile.ui.interests.InterestsActivity;
import de.caldetix.yana.profile.ui.interests.InterestsFragment;
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestActivity;
import de.caldetix.yana.stream.ui.StreamActivity;
import de.caldetix.yana.webviewarticle.ui.BrowserActivity;
import de.caldetix.yana.widget.TopNewsViewsService;
import de.caldetix.yana.widget.TopNewsWidgetProvider;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerGraph {
  /**
   * One instance is created per InterestsActivity through the factory below. Every DoubleCheck
   * provider here therefore caches per activity instance, not app-wide, while the providers read
   * from graphImpl are shared across activities.
   */
  private static final class InterestsActivitySubcomponentImpl implements ActivitiesModule_ContributeInterestsActivityInjector$InterestsActivitySubcomponent {
    private final GraphImpl graphImpl;

    /**
     * This self-reference is handed to fragment subcomponent factories so a fragment's graph can
     * reach this activity's bindings.
     */
    private final InterestsActivitySubcomponentImpl interestsActivitySubcomponentImpl = this;

    /**
     * This maps each injectable Android class to the provider of its injector factory. The
     * activity's dispatching injector looks up classes here.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;

    private Provider<BaseIntentionDispatcher<Object>> baseIntentionDispatcherProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<IProcessor<Object>> bindEmptyProcessorProvider;

    private Provider<Set<IProcessor<Object>>> setOfIProcessorOfEmptyResultProvider;

    private Provider<StateStore> stateStoreProvider;

    private Provider<EmptyReducer> emptyReducerProvider;

    private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<NavigationProvider> providesNavigationProvider;

    private Provider<IActivityNavigationProvider> providesActivityNavigationProvider;

    private Provider<AppNavigationProcessor<InterestsState, InterestsResult>> appNavigationProcessorProvider;

    private Provider<AppActivityNavigation> appActivityNavigationProvider;

    private Provider<IAppActivityNavigation> bindsActivityNavigationProvider;

    private Provider<IProcessor<InterestsResult>> bindNavigationProcessorProvider;

    private Provider<InterestsActivityFragmentModule_ContributeInterestsFragment$InterestsFragmentSubcomponent.Factory> interestsFragmentSubcomponentFactoryProvider;

    /**
     * Assignment order follows dependencies. Each create call reads the field's current value, so
     * a provider must be assigned before any line that passes it on. A field still null at that
     * point would be captured as null.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final BaseActivityProvidersModule baseActivityProvidersModuleParam,
        final InterestsActivity arg0Param) {
      // This is built first because the injector map below registers it under InterestsFragment.
      // Each get returns a new factory tied to the app graph and to this activity's subcomponent.
      this.interestsFragmentSubcomponentFactoryProvider = new Provider<InterestsActivityFragmentModule_ContributeInterestsFragment$InterestsFragmentSubcomponent.Factory>() {
        @Override
        public InterestsActivityFragmentModule_ContributeInterestsFragment$InterestsFragmentSubcomponent.Factory get() {
          return new InterestsFragmentSubcomponentFactory(graphImpl, interestsActivitySubcomponentImpl);
        }
      };
      // The capacity of 29 matches the entries: 28 factories shared from the app graph plus the
      // InterestsFragment one owned here. Adding or removing an entry should keep that number in
      // step. The raw casts let each typed factory provider go into a map of
      // AndroidInjector.Factory<?> providers.
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(29)
          .put_2((Class) TopNewsViewsService.class, (Provider) graphImpl.topNewsViewsServiceSubcomponentFactoryProvider)
          .put_2((Class) SplashScreenActivity.class, (Provider) graphImpl.splashScreenActivitySubcomponentFactoryProvider)
          .put_2((Class) DeepLinkDispatchingNoUiActivity.class, (Provider) graphImpl.deepLinkDispatchingNoUiActivitySubcomponentFactoryProvider)
          .put_2((Class) ArticleActivity.class, (Provider) graphImpl.articleActivitySubcomponentFactoryProvider)
          .put_2((Class) LandingActivity.class, (Provider) graphImpl.landingActivitySubcomponentFactoryProvider)
          .put_2((Class) HomeActivity.class, (Provider) graphImpl.homeActivitySubcomponentFactoryProvider)
          .put_2((Class) StreamActivity.class, (Provider) graphImpl.streamActivitySubcomponentFactoryProvider)
          .put_2((Class) ProfileActivity.class, (Provider) graphImpl.profileActivitySubcomponentFactoryProvider)
          .put_2((Class) EditionActivity.class, (Provider) graphImpl.editionActivitySubcomponentFactoryProvider)
          .put_2((Class) RegionActivity.class, (Provider) graphImpl.regionActivitySubcomponentFactoryProvider)
          .put_2((Class) DebugActivity.class, (Provider) graphImpl.debugActivitySubcomponentFactoryProvider)
          .put_2((Class) InterestsActivity.class, (Provider) graphImpl.interestsActivitySubcomponentFactoryProvider)
          .put_2((Class) ManageSubCategoryInterestActivity.class, (Provider) graphImpl.manageSubCategoryInterestActivitySubcomponentFactoryProvider)
          .put_2((Class) ReadItLaterActivity.class, (Provider) graphImpl.readItLaterActivitySubcomponentFactoryProvider)
          .put_2((Class) BlockedSourcesActivity.class, (Provider) graphImpl.blockedSourcesActivitySubcomponentFactoryProvider)
          .put_2((Class) PrivacyActivity.class, (Provider) graphImpl.privacyActivitySubcomponentFactoryProvider)
          .put_2((Class) ArticleLicensedActivity.class, (Provider) graphImpl.articleLicensedActivitySubcomponentFactoryProvider)
          .put_2((Class) BrowserActivity.class, (Provider) graphImpl.browserActivitySubcomponentFactoryProvider)
          .put_2((Class) LegalActivity.class, (Provider) graphImpl.legalActivitySubcomponentFactoryProvider)
          .put_2((Class) UpdayContentProvider.class, (Provider) graphImpl.updayContentProviderSubcomponentFactoryProvider)
          .put_2((Class) DataAndroidService.class, (Provider) graphImpl.dataAndroidServiceSubcomponentFactoryProvider)
          .put_2((Class) FcmListenerService.class, (Provider) graphImpl.fcmListenerServiceSubcomponentFactoryProvider)
          .put_2((Class) ShareBroadcastReceiver.class, (Provider) graphImpl.shareBroadcastReceiverSubcomponentFactoryProvider)
          .put_2((Class) AddToReadItLaterBroadcastReceiver.class, (Provider) graphImpl.addToReadItLaterBroadcastReceiverSubcomponentFactoryProvider)
          .put_2((Class) ShortcutCreatedBroadcastReceiver.class, (Provider) graphImpl.shortcutCreatedBroadcastReceiverSubcomponentFactoryProvider)
          .put_2((Class) BixbyWidgetProvider.class, (Provider) graphImpl.bixbyWidgetProviderSubcomponentFactoryProvider)
          .put_2((Class) ZeropageBrazeReceiver.class, (Provider) graphImpl.zeropageBrazeReceiverSubcomponentFactoryProvider)
          .put_2((Class) TopNewsWidgetProvider.class, (Provider) graphImpl.topNewsWidgetProviderSubcomponentFactoryProvider)
          .put_2((Class) InterestsFragment.class, (Provider) interestsFragmentSubcomponentFactoryProvider)
          .build();
      // This must come after the map it reads. DoubleCheck keeps one dispatching injector per
      // subcomponent, so the activity and its fragment lifecycle share the same map.
      this.providesUpdayDispatchingAndroidInjectorProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory.create(baseActivityProvidersModuleParam, mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider));
      this.activityMviBinderProvider = DoubleCheck.provider(ActivityMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      this.bindsDispatcherProvider = DoubleCheck.provider(Dispatcher_Factory.create());
      this.bindEmptyProcessorProvider = DoubleCheck.provider(EmptyProcessor_Factory.create());
      // The set has one single-element provider and no collection providers. So the dispatcher's
      // set only ever holds the empty processor.
      this.setOfIProcessorOfEmptyResultProvider = SetFactory.<IProcessor<Object>>builder(1, 0).addProvider(bindEmptyProcessorProvider).build();
      // This one is left unscoped, so every get builds a new dispatcher. In the shown code only
      // the empty reducer reads it, and that reducer is cached below, so in practice one
      // dispatcher exists per subcomponent.
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(bindsDispatcherProvider, setOfIProcessorOfEmptyResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.stateStoreProvider = DoubleCheck.provider(StateStore_Factory.create());
      // This is unscoped by itself. The DoubleCheck on the next line makes the activity get one
      // shared reducer instance.
      this.emptyReducerProvider = EmptyReducer_Factory.create(baseIntentionDispatcherProvider, stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      // The raw cast exposes EmptyReducer as BaseReducer<EmptyState, Object>, the type the
      // activity's reducer field takes.
      this.provideEmptyReducerProvider = DoubleCheck.provider((Provider) emptyReducerProvider);
      this.providesAppCompatActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesAppCompatActivityFactory.create(baseActivityProvidersModuleParam));
      this.providesActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityFactory.create(baseActivityProvidersModuleParam));
      // This uses the same dispatching injector as the activity. Fragments attached to this
      // activity are therefore resolved through the map above, including InterestsFragment.
      this.daggerFragmentLifecycleProvider = DoubleCheck.provider(DaggerFragmentLifecycle_Factory.create(providesUpdayDispatchingAndroidInjectorProvider));
      this.providesContextProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesContextFactory.create(baseActivityProvidersModuleParam));
      // Navigation is derived from the AppCompatActivity wrapper, so that wrapper must be assigned
      // first.
      this.providesNavigationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesNavigationProviderFactory.create(baseActivityProvidersModuleParam, providesAppCompatActivityProvider));
      // Activity navigation is derived from the context wrapper, so that wrapper must be assigned
      // first.
      this.providesActivityNavigationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory.create(baseActivityProvidersModuleParam, providesContextProvider));
      // This combines the activity wrapper with both navigation providers. It is unscoped here and
      // cached on the next line.
      this.appActivityNavigationProvider = AppActivityNavigation_Factory.create(providesActivityProvider, (Provider) providesNavigationProvider, providesActivityNavigationProvider);
      this.bindsActivityNavigationProvider = DoubleCheck.provider((Provider) appActivityNavigationProvider);
      // The processor takes the cached activity navigation, so every processor it creates shares
      // one navigation instance. The processor itself is then cached once per subcomponent.
      this.appNavigationProcessorProvider = AppNavigationProcessor_Factory.create(bindsActivityNavigationProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindNavigationProcessorProvider = DoubleCheck.provider((Provider) appNavigationProcessorProvider);
    }

    /**
     * Calling this again on the same subcomponent reinjects the same cached instances, because
     * every provider read below is either DoubleCheck-wrapped or owned by the app graph.
     */
    @Override
    public void inject(InterestsActivity arg0) {
      injectInterestsActivity(arg0);
    }

    /**
     * Fields are written one by one into the BaseMviActivity members. The reducer and the binder
     * come from this subcomponent, so they are never shared with another activity.
     */
    private InterestsActivity injectInterestsActivity(InterestsActivity instance) {
      BaseMviActivity_MembersInjector.injectDispatchingAndroidInjector(instance, providesUpdayDispatchingAndroidInjectorProvider.get());
      BaseMviActivity_MembersInjector.injectBinder(instance, activityMviBinderProvider.get());
      BaseMviActivity_MembersInjector.injectReducer(instance, provideEmptyReducerProvider.get());
      BaseMviActivity_MembersInjector.injectDispatcher(instance, bindsDispatcherProvider.get());
      BaseMviActivity_MembersInjector.injectAppCompatActivityWrapper(instance, providesAppCompatActivityProvider.get());
      BaseMviActivity_MembersInjector.injectActivityWrapper(instance, providesActivityProvider.get());
      BaseMviActivity_MembersInjector.injectDaggerFragmentLifecycle(instance, daggerFragmentLifecycleProvider.get());
      // Both this provider and the next one belong to the app graph, so their values are shared by
      // every activity injected from it.
      BaseMviActivity_MembersInjector.injectOnActivityResultProvider(instance, graphImpl.onActivityResultProvider.get());
      BaseMviActivity_MembersInjector.injectActivityLifecycleProvider(instance, graphImpl.bindSessionAnalyticsInteractorProvider.get());
      BaseMviActivity_MembersInjector.injectContextWrapper(instance, providesContextProvider.get());
      return instance;
    }
  }

  /**
   * This creates the per-activity subcomponent. It holds only the app graph; everything
   * activity-scoped is built inside create.
   */
  private static final class InterestsActivitySubcomponentFactory implements ActivitiesModule_ContributeInterestsActivityInjector$InterestsActivitySubcomponent.Factory {
    private final GraphImpl graphImpl;

    private InterestsActivitySubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public ActivitiesModule_ContributeInterestsActivityInjector$InterestsActivitySubcomponent create(InterestsActivity arg0) {
      // A null activity throws NullPointerException here, before any subcomponent state is built.
      Preconditions.checkNotNull(arg0);
      // A new BaseActivityProvidersModule is created on each call, so no module instance is shared
      // between two activities.
      return new InterestsActivitySubcomponentImpl(graphImpl, new BaseActivityProvidersModule(), arg0);
    }
  }

  /**
   * This is the per-fragment injector for HomeTabContainerFragment. It keeps references to both
   * the app graph and the parent HomeActivity subcomponent so it can draw on bindings from either
   * scope.
   */
  private static final class HomeTabContainerFragmentSubcomponentImpl implements MainActivityFragmentsModule_ContributesHomeTabContainerFragment$HomeTabContainerFragmentSubcomponent {
    private final GraphImpl graphImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * This self-reference matches the one in the activity subcomponent and is available for nested
     * factories.
     */
    private final HomeTabContainerFragmentSubcomponentImpl homeTabContainerFragmentSubcomponentImpl = this;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    /**
     * The discover-enabled check is exposed here for the fragment's reducer and tab processors.
     */
    private Provider<IDiscoverEnabledUseCase> bindsISDiscoverEnabledUseCaseProvider;

    private Provider<HomeTabContainerFragmentReducer> homeTabContainerFragmentReducerProvider;

    private Provider<BaseReducer<HomeTabContainerViewState, HomeTabContainerResult>> bindReducerProvider;

    private Provider<OpenTopNewsProcessor> openTopNewsProcessorProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindOpenTopNewsProcessorProvider;

    private Provider<HomeTabNavigationStateProcessor> homeTabNavigationStateProcessorProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindHomeTabNavigationStateProcessorProvider;

    private Provider<EnableLocalNewsProcessor> enableLocalNewsProcessorProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindEnableLocalNewsProcessorProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindOpenMyNewsProcessorProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindHomeTabSelectionProcessorProvider;

    private Provider<HandleHomeDeeplinksProcessor> handleHomeDeeplinksProcessorProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindsOpenLegacyDeeplinksProcessorProvider;

    private Provider<IProcessor<HomeTabContainerResult>> provideShowProfilePulseProcessorProvider;

    private Provider<ShowDiscoverTabProcessor> showDiscoverTabProcessorProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindShowDiscoverTabProcessorProvider;

    private Provider<ShowMNMarkerProcessor> showMNMarkerProcessorProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindShowMarkerProcessorProvider;

    private Provider<de.caldetix.yana.main.tab.processors.ClearArticlePushProcessor> clearArticlePushProcessorProvider;

    private Provider<IProcessor<HomeTabContainerResult>> bindsClearArticlePushProcessorProvider;

    /**
     * This is the set of result processors fed to the intention dispatcher. Each bind provider
     * above contributes one element.
     */
    private Provider<Set<IProcessor<HomeTabContainerResult>>> setOfIProcessorOfHomeTabContainerResultProvider;

    private Provider<BaseIntentionDispatcher<HomeTabContainerResult>> baseIntentionDispatcherProvider;

    private Provider<IIntentionDispatcher<HomeTabContainerResult>> bindIntentionDispatcherProvider;

    private Provider<FragmentMviBinder<HomeTabContainerViewState, HomeTabContainerResult>> fragmentMviBinderProvider;

    /**
     * A new instance is built for each fragment. Anything it caches lives only as long as that
     * fragment's injector.
     */
    private HomeTabContainerFragmentSubcomponentImpl(GraphImpl graphImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        FragmentModule fragmentModuleParam, HomeTabContainerFragment arg0Param) {
      // The parent references are stored before initialize runs, so they are already set for
      // anything it builds.
      this.graphImpl = graphImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

      initialize(fragmentModuleParam, arg0Param);

    }
  }
}
