package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.dfp.MyNewsDfpParameterInteractor;
import de.caldetix.yana.ads.dfp.TopNewsDfpParameterInteractor;
import de.caldetix.yana.common.interactors.CmsGcmInteractor;
import de.caldetix.yana.common.interactors.streams.InStreamSpecialCardPositionProvider;
import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider;
import de.caldetix.yana.common.providers.ShareProvider;
import de.caldetix.yana.common.providers.ShareProvider_Factory;
import de.caldetix.yana.common.providers.interfaces.IShareProvider;
import de.caldetix.yana.discover.injection.DiscoverFragmentProvidesModule;
import de.caldetix.yana.discover.mvi.DiscoverResult;
import de.caldetix.yana.discover.mvi.DiscoverState;
import de.caldetix.yana.discover.ui.DiscoverFragment;
import de.caldetix.yana.discover.ui.DiscoverFragment_MembersInjector;
import de.caldetix.yana.fragments.settings.DebugSettingsFragment;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.DaggerFragmentLifecycle_Factory;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity;
import de.caldetix.yana.internal.deeplink.DeepLinkMyNewsViewHandler;
import de.caldetix.yana.internal.deeplink.DeepLinkMyNewsViewHandler_Factory;
import de.caldetix.yana.internal.deeplink.DeepLinkStreamViewHandler;
import de.caldetix.yana.internal.deeplink.DeepLinkStreamViewHandler_Factory;
import de.caldetix.yana.internal.deeplink.DeepLinkTargetMapper;
import de.caldetix.yana.internal.deeplink.DeepLinkTargetMapper_Factory;
import de.caldetix.yana.internal.deeplink.mvi.DeepLinkReducer;
import de.caldetix.yana.internal.deeplink.mvi.DeepLinkReducer_Factory;
import de.caldetix.yana.internal.deeplink.mvi.DeeplinkResult;
import de.caldetix.yana.internal.deeplink.mvi.DeeplinkState;
import de.caldetix.yana.internal.deeplink.mvi.processors.DeepLinkProcessor;
import de.caldetix.yana.internal.deeplink.mvi.processors.DeepLinkProcessor_Factory;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeDeepLinkDispatchingNoUiActivityInjector;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesAppCompatActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesContextFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesScreenNavigationFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory;
import de.caldetix.yana.internal.injections.activities.debug.DebugActivityFragmentModule_ContributeHeadlinesFragment;
import de.caldetix.yana.internal.injections.fragments.Discover2FragmentProvidesModule;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeDiscoverFragment;
import de.caldetix.yana.internal.navigation.AppActivityNavigation;
import de.caldetix.yana.internal.navigation.AppActivityNavigation_Factory;
import de.caldetix.yana.internal.navigation.IDeepLinkMyNewsViewHandler;
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IScreenNavigation;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NavigationProvider;
import de.caldetix.yana.internal.providers.ScreenNavigation;
import de.caldetix.yana.internal.providers.ScreenNavigation_Factory;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.mvi.ActivityMviBinder;
import de.caldetix.yana.mvi.ActivityMviBinder_Factory;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.Dispatcher_Factory;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mvi.StateStore_Factory;
import de.caldetix.yana.mvi.ui.BaseMviActivity_MembersInjector;
import de.caldetix.yana.mvi.ui.BaseMviFragment_MembersInjector;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the subcomponent implementations for single activities and fragments. Each keeps a
 * reference to the graph-wide GraphImpl, so app-wide bindings are shared across every activity and
 * fragment, while bindings created here live only as long as one subcomponent.
 */
public final class DaggerGraph {

  /**
   * Injection graph for one DiscoverFragment. It reaches into the enclosing home activity
   * subcomponent for bindings that must be shared with that activity.
   */
  private static final class DiscoverFragmentSubcomponentImpl
      implements MainActivityFragmentsModule_ContributeDiscoverFragment
          .DiscoverFragmentSubcomponent {
    private Provider<BaseReducer<DiscoverState, DiscoverResult>> bindDiscoverReducerProvider;

    private Provider<IIntentionDispatcher<DiscoverResult>>
        bindIntentionDispatcherProvider;

    private Provider<ITimeDifferenceProvider> bindTimeDifferenceProvider;

    private Provider<FragmentMviBinder<DiscoverState, DiscoverResult>>
        fragmentMviBinderProvider;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    /**
     * The parent activity's subcomponent. Anything read through it is the activity's instance, not
     * one per fragment.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @Override
    public void inject(DiscoverFragment fragment) {
      injectDiscoverFragment(fragment);
    }

    /**
     * Each get() on a memoized provider returns this subcomponent's single instance. Unwrapped
     * providers build a fresh object on every call.
     */
    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
      BaseMviFragment_MembersInjector.injectReducer(instance, bindDiscoverReducerProvider.get());
      // The dispatcher comes from the activity subcomponent, so the fragment and its host activity
      // send through the same IDispatcher. The local dispatcher on the next call belongs to this
      // fragment only.
      BaseMviFragment_MembersInjector.injectDispatcher(
          instance, homeActivitySubcomponentImpl.bindsDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectLocalDispatcher(
          instance, bindIntentionDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectFragmentWrapper(
          instance, provideFragmentWrapperProvider.get());
      DiscoverFragment_MembersInjector.injectTimeDiffProvider(
          instance, bindTimeDifferenceProvider.get());
      return instance;
    }
  }

  /**
   * Builds one DiscoverFragmentSubcomponentImpl per fragment instance. It passes along the shared
   * graph and the host activity's subcomponent.
   */
  private static final class DiscoverFragmentSubcomponentFactory
      implements MainActivityFragmentsModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent
          .Factory {
    private final GraphImpl graphImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DiscoverFragmentSubcomponentFactory(
        GraphImpl graphImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.graphImpl = graphImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public MainActivityFragmentsModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent
        create(DiscoverFragment instance) {
      // Fails with a NullPointerException here, when the subcomponent is created, rather than
      // later during injection.
      Preconditions.checkNotNull(instance);
      // Fresh module objects on every call mean no module state is carried over between fragment
      // instances.
      return new DiscoverFragmentSubcomponentImpl(
          graphImpl,
          homeActivitySubcomponentImpl,
          new FragmentModule(),
          new DiscoverFragmentProvidesModule(),
          new Discover2FragmentProvidesModule(),
          instance);
    }
  }

  /**
   * Injection graph for one DeepLinkDispatchingNoUiActivity. Bindings wrapped in
   * DoubleCheck.provider are created at most once per activity instance. Bindings read from
   * graphImpl are shared app-wide.
   */
  private static final class DeepLinkDispatchingNoUiActivitySubcomponentImpl
      implements ActivitiesModule_ContributeDeepLinkDispatchingNoUiActivityInjector
          .DeepLinkDispatchingNoUiActivitySubcomponent {
    private Provider<ActivityMviBinder<DeeplinkState, DeeplinkResult>> activityMviBinderProvider;

    private Provider<AppActivityNavigation> appActivityNavigationProvider;

    private Provider<BaseIntentionDispatcher<DeeplinkResult>> baseIntentionDispatcherProvider;

    private Provider<IProcessor<DeeplinkResult>> bindDeepLinkProcessorProvider;

    private Provider<BaseReducer<DeeplinkState, DeeplinkResult>> bindDeepLinkReducerProvider;

    private Provider<IIntentionDispatcher<DeeplinkResult>> bindIntentionDispatcherProvider;

    private Provider<IAppActivityNavigation> bindsActivityNavigationProvider;

    private Provider<IShareProvider> bindsConcreteShareProvider;

    private Provider<IDeepLinkMyNewsViewHandler> bindsDeepLinkMyNewsViewHandlerProvider;

    private Provider<IDeepLinkStreamViewHandler> bindsDeepLinkStreamViewHandlerProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<DeepLinkMyNewsViewHandler> deepLinkMyNewsViewHandlerProvider;

    private Provider<DeepLinkProcessor> deepLinkProcessorProvider;

    private Provider<DeepLinkReducer> deepLinkReducerProvider;

    private Provider<DeepLinkStreamViewHandler> deepLinkStreamViewHandlerProvider;

    private Provider<DeepLinkTargetMapper> deepLinkTargetMapperProvider;

    private Provider<IActivityNavigationProvider> providesActivityNavigationProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<NavigationProvider> providesNavigationProvider;

    private Provider<IScreenNavigation> providesScreenNavigationProvider;

    private Provider<UpdayDispatchingAndroidInjector<Fragment>>
        providesUpdayDispatchingAndroidInjectorProvider;

    private Provider<ScreenNavigation> screenNavigationProvider;

    private Provider<Set<IProcessor<DeeplinkResult>>> setOfIProcessorOfDeeplinkResultProvider;

    private Provider<ShareProvider> shareProvider;

    private Provider<StateStore> stateStoreProvider;

    private final DeepLinkDispatchingNoUiActivitySubcomponentImpl
        deepLinkDispatchingNoUiActivitySubcomponentImpl = this;

    private final GraphImpl graphImpl;

    /**
     * All provider fields are assigned in initialize before the constructor returns. Injection
     * therefore never sees a null provider.
     */
    private DeepLinkDispatchingNoUiActivitySubcomponentImpl(
        GraphImpl graphImpl,
        BaseActivityProvidersModule baseActivityProvidersModuleArg,
        DeepLinkDispatchingNoUiActivity instance) {
      this.graphImpl = graphImpl;
      initialize(baseActivityProvidersModuleArg, instance);
    }

    /**
     * Order matters: each factory captures the Provider objects passed to it at create time. A
     * field used before its assignment would be captured as null and fail only when get() is first
     * called. The raw Provider casts below bridge declared field types to the parameter types the
     * factories expect, which is why unchecked warnings are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(
        final BaseActivityProvidersModule baseActivityProvidersModuleArg,
        final DeepLinkDispatchingNoUiActivity instance) {
      // Memoized, so the activity field and DaggerFragmentLifecycle below receive the same
      // injector instance.
      this.providesUpdayDispatchingAndroidInjectorProvider =
          DoubleCheck.provider(
              BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory.create(
                  baseActivityProvidersModuleArg,
                  graphImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider));
      this.activityMviBinderProvider =
          DoubleCheck.provider(
              ActivityMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      // Memoized, so the IDispatcher injected into the activity is the same one
      // BaseIntentionDispatcher receives. Actions the activity sends reach the processors.
      this.bindsDispatcherProvider = DoubleCheck.provider(Dispatcher_Factory.create());
      this.providesAppCompatActivityProvider =
          DoubleCheck.provider(
              BaseActivityProvidersModule_ProvidesAppCompatActivityFactory.create(
                  baseActivityProvidersModuleArg));
      // One NavigationProvider per activity. ScreenNavigation, both deep link view handlers,
      // AppActivityNavigation and DeepLinkProcessor all share it.
      this.providesNavigationProvider =
          DoubleCheck.provider(
              BaseActivityProvidersModule_ProvidesNavigationProviderFactory.create(
                  baseActivityProvidersModuleArg, providesAppCompatActivityProvider));
      // Left unwrapped on purpose. It is only read through the memoized
      // providesScreenNavigationProvider, so still only one ScreenNavigation is built per
      // activity.
      this.screenNavigationProvider =
          ScreenNavigation_Factory.create(
              providesNavigationProvider,
              graphImpl.bindsBuildConfigProvider,
              graphImpl.bindsContextProvider);
      this.providesScreenNavigationProvider =
          DoubleCheck.provider(
              BaseActivityProvidersModule_ProvidesScreenNavigationFactory.create(
                  baseActivityProvidersModuleArg, screenNavigationProvider));
      // The raw cast only changes the static type. The same memoized NavigationProvider instance
      // is passed.
      this.deepLinkStreamViewHandlerProvider =
          DeepLinkStreamViewHandler_Factory.create(
              (Provider) providesNavigationProvider,
              graphImpl.providesResourceProvider,
              graphImpl.bindsCarnivalDeepLinkInteractorProvider);
      // The handler factories stay unwrapped, and only these memoized bindings reach consumers.
      // Each handler is created at most once per activity.
      this.bindsDeepLinkStreamViewHandlerProvider =
          DoubleCheck.provider(deepLinkStreamViewHandlerProvider);
      this.deepLinkMyNewsViewHandlerProvider =
          DeepLinkMyNewsViewHandler_Factory.create((Provider) providesNavigationProvider);
      this.bindsDeepLinkMyNewsViewHandlerProvider =
          DoubleCheck.provider(deepLinkMyNewsViewHandlerProvider);
      // Not memoized: every get() builds a new DeepLinkTargetMapper. In practice it is read once,
      // when the memoized processor is constructed.
      this.deepLinkTargetMapperProvider =
          DeepLinkTargetMapper_Factory.create((Provider) graphImpl.deviceCapabilitiesProvider);
      this.providesActivityProvider =
          DoubleCheck.provider(
              BaseActivityProvidersModule_ProvidesActivityFactory.create(
                  baseActivityProvidersModuleArg));
      this.providesContextProvider =
          DoubleCheck.provider(
              BaseActivityProvidersModule_ProvidesContextFactory.create(
                  baseActivityProvidersModuleArg));
      this.providesActivityNavigationProvider =
          DoubleCheck.provider(
              BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory.create(
                  baseActivityProvidersModuleArg, providesContextProvider));
      this.appActivityNavigationProvider =
          AppActivityNavigation_Factory.create(
              providesActivityProvider,
              (Provider) providesNavigationProvider,
              (Provider) providesActivityNavigationProvider);
      this.bindsActivityNavigationProvider = DoubleCheck.provider(appActivityNavigationProvider);
      this.shareProvider =
          ShareProvider_Factory.create(
              graphImpl.providesApplicationContextProvider,
              graphImpl.providesResourceProvider,
              graphImpl.providesEventsAnalyticsProvider,
              graphImpl.providesEventAttributesFactoryProvider,
              graphImpl.twitterHandleProvider);
      this.bindsConcreteShareProvider = DoubleCheck.provider(shareProvider);
      this.deepLinkProcessorProvider =
          DeepLinkProcessor_Factory.create(
              graphImpl.providesRxJava2SchedulersProvider,
              graphImpl.providesSharedArticleBaseUrlProvider,
              providesScreenNavigationProvider,
              graphImpl.provideDeepLinkResolverProvider,
              graphImpl.bindsDeepLinksEventReporterProvider,
              bindsDeepLinkStreamViewHandlerProvider,
              bindsDeepLinkMyNewsViewHandlerProvider,
              (Provider) providesNavigationProvider,
              deepLinkTargetMapperProvider,
              graphImpl.bindsBuildConfigProvider,
              bindsActivityNavigationProvider,
              (Provider) graphImpl.changeSamsungEditionUseCaseProvider,
              graphImpl.adjustProvider,
              graphImpl.bindsUserEventNotificationProvider,
              bindsConcreteShareProvider,
              graphImpl.providesRemoteConfigServiceProvider,
              graphImpl.provideArticlePushRepositoryProvider,
              graphImpl.providesNotificationsAndroidProvider);
      // A single DeepLinkProcessor per activity. The set below and anything else asking for
      // IProcessor get this same instance.
      this.bindDeepLinkProcessorProvider = DoubleCheck.provider(deepLinkProcessorProvider);
      // builder(1, 0) sizes the set for one individual provider and no collection providers. The
      // resulting set always holds exactly the one deep link processor.
      this.setOfIProcessorOfDeeplinkResultProvider =
          SetFactory.<IProcessor<DeeplinkResult>>builder(1, 0)
              .addProvider(bindDeepLinkProcessorProvider)
              .build();
      this.baseIntentionDispatcherProvider =
          BaseIntentionDispatcher_Factory.create(
              bindsDispatcherProvider,
              setOfIProcessorOfDeeplinkResultProvider,
              graphImpl.providesRxJava2SchedulersProvider);
      // The reducer gets this memoized dispatcher. Processors and reducer therefore share one
      // BaseIntentionDispatcher per activity.
      this.bindIntentionDispatcherProvider = DoubleCheck.provider(baseIntentionDispatcherProvider);
      // One StateStore per activity, handed to the reducer. State does not leak between activity
      // instances.
      this.stateStoreProvider = DoubleCheck.provider(StateStore_Factory.create());
      this.deepLinkReducerProvider =
          DeepLinkReducer_Factory.create(
              bindIntentionDispatcherProvider,
              (Provider) stateStoreProvider,
              graphImpl.providesRxJava2SchedulersProvider);
      this.bindDeepLinkReducerProvider = DoubleCheck.provider(deepLinkReducerProvider);
      // Depends on the memoized injector above, so fragment injection uses the same dispatching
      // injector as the activity.
      this.daggerFragmentLifecycleProvider =
          DoubleCheck.provider(
              DaggerFragmentLifecycle_Factory.create(
                  providesUpdayDispatchingAndroidInjectorProvider));
    }

    @Override
    public void inject(DeepLinkDispatchingNoUiActivity activity) {
      injectDeepLinkDispatchingNoUiActivity(activity);
    }

    private DeepLinkDispatchingNoUiActivity injectDeepLinkDispatchingNoUiActivity(
        DeepLinkDispatchingNoUiActivity instance) {
      // Calling get() on the reducer provider builds the full chain on first use: intention
      // dispatcher, processor, handlers and navigation. Later calls within this activity reuse
      // those instances.
      BaseMviActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, providesUpdayDispatchingAndroidInjectorProvider.get());
      BaseMviActivity_MembersInjector.injectBinder(instance, activityMviBinderProvider.get());
      BaseMviActivity_MembersInjector.injectReducer(instance, bindDeepLinkReducerProvider.get());
      BaseMviActivity_MembersInjector.injectDispatcher(instance, bindsDispatcherProvider.get());
      BaseMviActivity_MembersInjector.injectAppCompatActivityWrapper(
          instance, providesAppCompatActivityProvider.get());
      BaseMviActivity_MembersInjector.injectActivityWrapper(instance, providesActivityProvider.get());
      BaseMviActivity_MembersInjector.injectDaggerFragmentLifecycle(
          instance, daggerFragmentLifecycleProvider.get());
      // These two providers come from the graph, so every activity receives the same app-wide
      // instances.
      BaseMviActivity_MembersInjector.injectOnActivityResultProvider(
          instance, graphImpl.onActivityResultProvider.get());
      BaseMviActivity_MembersInjector.injectActivityLifecycleProvider(
          instance, graphImpl.bindSessionAnalyticsInteractorProvider.get());
      BaseMviActivity_MembersInjector.injectContextWrapper(instance, providesContextProvider.get());
      return instance;
    }
  }

  private static final class DeepLinkDispatchingNoUiActivitySubcomponentFactory
      implements ActivitiesModule_ContributeDeepLinkDispatchingNoUiActivityInjector
          .DeepLinkDispatchingNoUiActivitySubcomponent.Factory {
    private final GraphImpl graphImpl;

    private DeepLinkDispatchingNoUiActivitySubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public ActivitiesModule_ContributeDeepLinkDispatchingNoUiActivityInjector
            .DeepLinkDispatchingNoUiActivitySubcomponent
        create(DeepLinkDispatchingNoUiActivity activity) {
      // Fails with a NullPointerException when the subcomponent is created, rather than during
      // injection.
      Preconditions.checkNotNull(activity);
      // A new BaseActivityProvidersModule per activity instance keeps module-held state from
      // carrying over between activities.
      return new DeepLinkDispatchingNoUiActivitySubcomponentImpl(
          graphImpl, new BaseActivityProvidersModule(), activity);
    }
  }

  /**
   * Injection graph for one DebugSettingsFragment, nested under the debug activity's subcomponent.
   */
  private static final class DebugSettingsFragmentSubcomponentImpl
      implements DebugActivityFragmentModule_ContributeHeadlinesFragment
          .DebugSettingsFragmentSubcomponent {
    private Provider<IDfpParametersInteractor> bindsMyNewsDfpParameterInteractorProvider;

    private Provider<ISpecialCardPositionProvider> bindsSpecialCardPositionProvider;

    private Provider<IDfpParametersInteractor> bindsTopNewsDfpParameterInteractorProvider;

    private Provider<InStreamSpecialCardPositionProvider> inStreamSpecialCardPositionProvider;

    private Provider<MyNewsDfpParameterInteractor> myNewsDfpParameterInteractorProvider;

    private Provider<TopNewsDfpParameterInteractor> topNewsDfpParameterInteractorProvider;

    private final DebugSettingsFragmentSubcomponentImpl debugSettingsFragmentSubcomponentImpl =
        this;

    private final GraphImpl graphImpl;

    private final DebugActivitySubcomponentImpl debugActivitySubcomponentImpl;

    private DebugSettingsFragmentSubcomponentImpl(
        GraphImpl graphImpl,
        DebugActivitySubcomponentImpl debugActivitySubcomponentImpl,
        DebugSettingsFragment debugSettingsFragmentArg) {
      this.graphImpl = graphImpl;
      this.debugActivitySubcomponentImpl = debugActivitySubcomponentImpl;
      initialize(debugSettingsFragmentArg);
    }

    /**
     * Builds a new CmsGcmInteractor on each call with no caching. Its dependencies are read from
     * graph-wide providers at call time, so those are shared.
     */
    private CmsGcmInteractor cmsGcmInteractor() {
      return new CmsGcmInteractor(
          graphImpl.providesNtkTickleInteractorProvider.get(),
          graphImpl.bindsBreakingNotificationInteractorProvider.get(),
          graphImpl.bindsCloudMessageFactoryProvider.get(),
          graphImpl.provideSamsungBreakingNewsDistributorProvider.get(),
          graphImpl.providesRemoteConfigProvider.get(),
          graphImpl.widgetUpdaterUseCase());
    }

    /**
     * Returns a new map on every call, sized for exactly two entries. The TOPNEWS and MYNEWS
     * interactors are fetched from their providers when the map is built, and any other HomePage
     * value has no entry.
     */
    private Map<IHomeNavigationInteractor.HomePage, IDfpParametersInteractor>
        mapOfHomePageAndIDfpParametersInteractor() {
      return MapBuilder.<IHomeNavigationInteractor.HomePage, IDfpParametersInteractor>newMapBuilder(
              2)
          .put(
              IHomeNavigationInteractor.HomePage.TOPNEWS,
              bindsTopNewsDfpParameterInteractorProvider.get())
          .put(
              IHomeNavigationInteractor.HomePage.MYNEWS,
              bindsMyNewsDfpParameterInteractorProvider.get())
          .build();
    }
  }
}
