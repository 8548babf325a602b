package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import de.caldetix.yana.DevPreferencesProvidesModule;
import de.caldetix.yana.activities.DebugActivity;
import de.caldetix.yana.android.services.DataAndroidService;
import de.caldetix.yana.android.services.DataAndroidService_MembersInjector;
import de.caldetix.yana.braze.injection.BrazeModule;
import de.caldetix.yana.common.models.contentproviders.DatabaseModule;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.abtest.NewMyNewsUserModule;
import de.caldetix.yana.internal.analytics.AnalyticsModule;
import de.caldetix.yana.internal.api.YanaApiAppVersionIdentifierConfigModule;
import de.caldetix.yana.internal.authentication.SocialModule;
import de.caldetix.yana.internal.authentication.firebase.FirebaseModule;
import de.caldetix.yana.internal.authentication.google.GoogleModule;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeBrowserActivityInjector;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeDebugActivityInjector;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.profile.BlockedSourcesActivityFragmentModule_ContributeBlockedSourcesFragment;
import de.caldetix.yana.internal.injections.contentproviders.UpdayStoreProviderProvidesModule;
import de.caldetix.yana.internal.injections.datamodels.DataModelModule;
import de.caldetix.yana.internal.network.api.YanaApiConfigModule;
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule;
import de.caldetix.yana.internal.network.api.YanaApiModule;
import de.caldetix.yana.internal.picasso.PicassoModule;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.remoteconfig.RemoteConfigModule;
import de.caldetix.yana.internal.sharedarticle.SharedArticleModule;
import de.caldetix.yana.internal.utils.preferences.PreferencesModule;
import de.caldetix.yana.mvi.ActivityMviBinder;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.Dispatcher_Factory;
import de.caldetix.yana.mvi.EmptyState;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mvi.StateStore_Factory;
import de.caldetix.yana.mvi.ui.BaseMviActivity_MembersInjector;
import de.caldetix.yana.network.api.injection.NetworkConfigModule;
import de.caldetix.yana.network.api.injection.NetworkModule;
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesReducer;
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesResult;
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesState;
import de.caldetix.yana.profile.bs.mvi.processor.GetBlockedSourcesProcessor;
import de.caldetix.yana.profile.bs.mvi.processor.UpdateBlockedSourcesProcessor;
import de.caldetix.yana.profile.bs.ui.BlockedSourcesFragment;
import de.caldetix.yana.viewmodel.ViewModelFactory;
import de.caldetix.yana.viewmodel.ViewModelFactory_Factory;
import de.caldetix.yana.webviewarticle.mvi.ArticleWebViewModel;
import de.caldetix.yana.webviewarticle.mvi.ArticleWebViewModel_Factory;
import de.caldetix.yana.webviewarticle.mvi.ArticleWebViewResult;
import de.caldetix.yana.webviewarticle.mvi.processors.CheckInternetConnectionProcessor;
import de.caldetix.yana.webviewarticle.mvi.processors.CheckInternetConnectionProcessor_Factory;
import de.caldetix.yana.webviewarticle.mvi.processors.EventsArticleWebViewProcessor;
import de.caldetix.yana.webviewarticle.mvi.processors.EventsArticleWebViewProcessor_Factory;
import de.caldetix.yana.webviewarticle.mvi.processors.InitArticleWebViewProcessor;
import de.caldetix.yana.webviewarticle.mvi.processors.InitArticleWebViewProcessor_Factory;
import de.caldetix.yana.webviewarticle.mvi.processors.PageLifecycleProcessor_Factory;
import de.caldetix.yana.webviewarticle.mvi.processors.ShareArticleProcessor;
import de.caldetix.yana.webviewarticle.mvi.processors.ShareArticleProcessor_Factory;
import de.caldetix.yana.webviewarticle.ui.BrowserActivity;
import de.caldetix.yana.webviewarticle.ui.BrowserActivity_MembersInjector;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * This is the root injector. Builder produces the application-level Graph, and the nested
 * subcomponents inject individual activities, services and fragments using the parent graph's
 * providers together with their own scoped bindings.
 */
public final class DaggerGraph {

  private static final class DebugActivitySubcomponentImpl implements ActivitiesModule_ContributeDebugActivityInjector.DebugActivitySubcomponent {
    private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    private final GraphImpl graphImpl;

    private DebugActivitySubcomponentImpl(GraphImpl graphImpl,
        BaseActivityProvidersModule baseActivityProvidersModuleParam, NewUiTypeModule newUiTypeModuleParam,
        DebugActivity debugActivityArg) {
      this.graphImpl = graphImpl;
    }

    @Override
    public void inject(DebugActivity activity) {
      injectDebugActivity(activity);
    }

    private DebugActivity injectDebugActivity(DebugActivity instance) {
      BaseMviActivity_MembersInjector.injectDispatchingAndroidInjector(instance, providesUpdayDispatchingAndroidInjectorProvider.get());
      BaseMviActivity_MembersInjector.injectBinder(instance, activityMviBinderProvider.get());
      BaseMviActivity_MembersInjector.injectReducer(instance, provideEmptyReducerProvider.get());
      BaseMviActivity_MembersInjector.injectDispatcher(instance, bindsDispatcherProvider.get());
      BaseMviActivity_MembersInjector.injectAppCompatActivityWrapper(instance, providesAppCompatActivityProvider.get());
      BaseMviActivity_MembersInjector.injectActivityWrapper(instance, providesActivityProvider.get());
      BaseMviActivity_MembersInjector.injectDaggerFragmentLifecycle(instance, daggerFragmentLifecycleProvider.get());
      BaseMviActivity_MembersInjector.injectOnActivityResultProvider(instance, graphImpl.onActivityResultProvider.get());
      BaseMviActivity_MembersInjector.injectActivityLifecycleProvider(instance, graphImpl.bindSessionAnalyticsInteractorProvider.get());
      BaseMviActivity_MembersInjector.injectContextWrapper(instance, providesContextProvider.get());
      return instance;
    }
  }

  /**
   * The factory holds the parent graph so that each new DebugActivity subcomponent can reach
   * application-level providers.
   */
  private static final class DebugActivitySubcomponentFactory implements ActivitiesModule_ContributeDebugActivityInjector.DebugActivitySubcomponent.Factory {
    private final GraphImpl graphImpl;

    private DebugActivitySubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public ActivitiesModule_ContributeDebugActivityInjector.DebugActivitySubcomponent create(DebugActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent state is
      // created.
      Preconditions.checkNotNull(activity);
      // Each DebugActivity gets its own new module instances.
      return new DebugActivitySubcomponentImpl(graphImpl, new BaseActivityProvidersModule(), new NewUiTypeModule(), activity);
    }
  }

  /**
   * This subcomponent injects DataAndroidService using only parent-graph bindings.
   */
  private static final class DataAndroidServiceSubcomponentImpl implements InjectorModule_ContributeDataAndroidServiceInjector.DataAndroidServiceSubcomponent {
    private final DataAndroidServiceSubcomponentImpl dataAndroidServiceSubcomponentImpl = this;

    private final GraphImpl graphImpl;

    private DataAndroidServiceSubcomponentImpl(GraphImpl graphImpl, DataAndroidService dataAndroidServiceArg) {
      this.graphImpl = graphImpl;
    }

    @Override
    public void inject(DataAndroidService service) {
      injectDataAndroidService(service);
    }

    private DataAndroidService injectDataAndroidService(DataAndroidService instance) {
      // The service takes its interactor straight from the parent graph because this subcomponent
      // defines no bindings of its own.
      DataAndroidService_MembersInjector.injectMDataServiceInteractor(instance, graphImpl.bindsDataServiceInteractorProvider.get());
      return instance;
    }
  }

  /**
   * The factory holds the parent graph. Each service instance passed to create gets its own
   * subcomponent.
   */
  private static final class DataAndroidServiceSubcomponentFactory implements InjectorModule_ContributeDataAndroidServiceInjector.DataAndroidServiceSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private DataAndroidServiceSubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public InjectorModule_ContributeDataAndroidServiceInjector.DataAndroidServiceSubcomponent create(DataAndroidService service) {
      // A null service is rejected before the subcomponent is created.
      Preconditions.checkNotNull(service);
      return new DataAndroidServiceSubcomponentImpl(graphImpl, service);
    }
  }

  /**
   * This builder collects the modules for the application graph. Only applicationModule must be
   * supplied, and the rest are filled in by build().
   */
  public static final class Builder {
    private AdjustModule adjustModule;

    private AdvertisementModule advertisementModule;

    private AnalyticsModule analyticsModule;

    private ApplicationModule applicationModule;

    private BrazeModule brazeModule;

    private CloudMessagingProvidesModule cloudMessagingProvidesModule;

    private DataModelModule dataModelModule;

    private DatabaseModule databaseModule;

    private DebugModule debugModule;

    private DevPreferencesProvidesModule devPreferencesProvidesModule;

    private FeatureModule featureModule;

    private FirebaseModule firebaseModule;

    private GoogleModule googleModule;

    private NetworkBehaviorModule networkBehaviorModule;

    private NetworkConfigModule networkConfigModule;

    private NetworkModule networkModule;

    private NewMyNewsUserModule newMyNewsUserModule;

    private PicassoModule picassoModule;

    private PreferencesModule preferencesModule;

    private RemoteConfigModule remoteConfigModule;

    private SharedArticleModule sharedArticleModule;

    private SocialModule socialModule;

    private StoreProviderModule storeProviderModule;

    private UpdayStoreProviderProvidesModule updayStoreProviderProvidesModule;

    private YanaApiAppVersionIdentifierConfigModule yanaApiAppVersionIdentifierConfigModule;

    private YanaApiConfigModule yanaApiConfigModule;

    private YanaApiEndpointModule yanaApiEndpointModule;

    private YanaApiModule yanaApiModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * The argument is only null-checked. It is not stored and has no effect on the graph that
     * build() returns.
     */
    @Deprecated
    public Builder startupModule(StartupModule startupModule) {
      Preconditions.checkNotNull(startupModule);
      return this;
    }

    public Graph build() {
      // applicationModule is the one module with no default. build() throws IllegalStateException
      // if applicationModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // applicationModule is the only module with a setter, so every other module is always a
      // fresh instance made with its no-argument constructor.
      if (featureModule == null) {
        featureModule = new FeatureModule();
      }
      if (remoteConfigModule == null) {
        remoteConfigModule = new RemoteConfigModule();
      }
      if (newMyNewsUserModule == null) {
        newMyNewsUserModule = new NewMyNewsUserModule();
      }
      if (adjustModule == null) {
        adjustModule = new AdjustModule();
      }
      if (yanaApiModule == null) {
        yanaApiModule = new YanaApiModule();
      }
      if (yanaApiConfigModule == null) {
        yanaApiConfigModule = new YanaApiConfigModule();
      }
      if (yanaApiAppVersionIdentifierConfigModule == null) {
        yanaApiAppVersionIdentifierConfigModule = new YanaApiAppVersionIdentifierConfigModule();
      }
      if (yanaApiEndpointModule == null) {
        yanaApiEndpointModule = new YanaApiEndpointModule();
      }
      if (picassoModule == null) {
        picassoModule = new PicassoModule();
      }
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      if (networkConfigModule == null) {
        networkConfigModule = new NetworkConfigModule();
      }
      if (networkBehaviorModule == null) {
        networkBehaviorModule = new NetworkBehaviorModule();
      }
      if (databaseModule == null) {
        databaseModule = new DatabaseModule();
      }
      if (analyticsModule == null) {
        analyticsModule = new AnalyticsModule();
      }
      if (brazeModule == null) {
        brazeModule = new BrazeModule();
      }
      if (cloudMessagingProvidesModule == null) {
        cloudMessagingProvidesModule = new CloudMessagingProvidesModule();
      }
      if (dataModelModule == null) {
        dataModelModule = new DataModelModule();
      }
      if (storeProviderModule == null) {
        storeProviderModule = new StoreProviderModule();
      }
      if (updayStoreProviderProvidesModule == null) {
        updayStoreProviderProvidesModule = new UpdayStoreProviderProvidesModule();
      }
      if (preferencesModule == null) {
        preferencesModule = new PreferencesModule();
      }
      if (devPreferencesProvidesModule == null) {
        devPreferencesProvidesModule = new DevPreferencesProvidesModule();
      }
      if (advertisementModule == null) {
        advertisementModule = new AdvertisementModule();
      }
      if (debugModule == null) {
        debugModule = new DebugModule();
      }
      if (socialModule == null) {
        socialModule = new SocialModule();
      }
      if (googleModule == null) {
        googleModule = new GoogleModule();
      }
      if (firebaseModule == null) {
        firebaseModule = new FirebaseModule();
      }
      if (sharedArticleModule == null) {
        sharedArticleModule = new SharedArticleModule();
      }
      // Each call to build() creates a separate GraphImpl from the modules collected above.
      return new GraphImpl(applicationModule, featureModule, remoteConfigModule, newMyNewsUserModule,
          adjustModule, yanaApiModule, yanaApiConfigModule, yanaApiAppVersionIdentifierConfigModule,
          yanaApiEndpointModule, picassoModule, networkModule, networkConfigModule, networkBehaviorModule,
          databaseModule, analyticsModule, brazeModule, cloudMessagingProvidesModule, dataModelModule,
          storeProviderModule, updayStoreProviderProvidesModule, preferencesModule,
          devPreferencesProvidesModule, advertisementModule, debugModule, socialModule, googleModule,
          firebaseModule, sharedArticleModule);
    }
  }

  /**
   * This subcomponent gives BrowserActivity a ViewModelProvider.Factory backed by an MVI pipeline
   * of processors, an intention dispatcher and a state store, all scoped to one activity
   * injection.
   */
  private static final class BrowserActivitySubcomponentImpl implements ActivitiesModule_ContributeBrowserActivityInjector.BrowserActivitySubcomponent {
    private final BrowserActivitySubcomponentImpl browserActivitySubcomponentImpl = this;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<StateStore> stateStoreProvider;

    private Provider<CheckInternetConnectionProcessor> checkInternetConnectionProcessorProvider;

    private Provider<ShareArticleProcessor> shareArticleProcessorProvider;

    private Provider<InitArticleWebViewProcessor> initArticleWebViewProcessorProvider;

    private Provider<EventsArticleWebViewProcessor> eventsArticleWebViewProcessorProvider;

    private Provider<ArticleWebViewModel> articleWebViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private Provider<ViewModel> bindsArticleWebViewModelProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<IProcessor<ArticleWebViewResult>> bindsShareArticleProcessorProvider;

    private Provider<IProcessor<ArticleWebViewResult>> bindsPageLifecycleProcessorProvider;

    private Provider<IProcessor<ArticleWebViewResult>> bindsInitArticleWebViewProcessorProvider;

    private Provider<IProcessor<ArticleWebViewResult>> bindsCheckInternetConnectionProcessorProvider;

    private Provider<IProcessor<ArticleWebViewResult>> bindsEventsArticleWebViewProcessorProvider;

    private Provider<Set<IProcessor<ArticleWebViewResult>>> setOfIProcessorOfArticleWebViewResultProvider;

    private Provider<BaseIntentionDispatcher<ArticleWebViewResult>> baseIntentionDispatcherProvider;

    private Provider<IIntentionDispatcher<ArticleWebViewResult>> bindIntentionDispatcherProvider;

    private final GraphImpl graphImpl;

    /**
     * There is one subcomponent per BrowserActivity instance, so every DoubleCheck binding below
     * lives exactly as long as that activity's injection graph.
     */
    private BrowserActivitySubcomponentImpl(GraphImpl graphImpl, BrowserActivity browserActivityArg) {
      this.graphImpl = graphImpl;
      // The steps in initialize depend on their order. Each factory call stores the provider
      // references it is given at that moment, so a provider must be assigned before any later
      // line passes it on. Moving the set construction above the processor bindings would give it
      // null providers.
      initialize(browserActivityArg);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BrowserActivity browserActivityArg) {
      // DoubleCheck.provider makes each binding a single lazily created instance per subcomponent.
      // The raw Provider casts are needed because each binding is exposed as an interface type
      // rather than the concrete class.
      this.bindsDispatcherProvider = DoubleCheck.provider((Provider) Dispatcher_Factory.create());
      this.bindsPageLifecycleProcessorProvider = DoubleCheck.provider((Provider) PageLifecycleProcessor_Factory.create());
      // This factory is unscoped and creates a new processor on every get(). Callers must go
      // through bindsShareArticleProcessorProvider, which is the DoubleCheck wrapper on the next
      // line, to get the single instance held by this subcomponent.
      this.shareArticleProcessorProvider = ShareArticleProcessor_Factory.create(graphImpl.providesShareInteractorProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindsShareArticleProcessorProvider = DoubleCheck.provider((Provider) shareArticleProcessorProvider);
      this.initArticleWebViewProcessorProvider = InitArticleWebViewProcessor_Factory.create(graphImpl.providesApplicationContextProvider);
      this.bindsInitArticleWebViewProcessorProvider = DoubleCheck.provider((Provider) initArticleWebViewProcessorProvider);
      this.checkInternetConnectionProcessorProvider = CheckInternetConnectionProcessor_Factory.create(graphImpl.provideNetworkStatusProvider);
      this.bindsCheckInternetConnectionProcessorProvider = DoubleCheck.provider((Provider) checkInternetConnectionProcessorProvider);
      this.eventsArticleWebViewProcessorProvider = EventsArticleWebViewProcessor_Factory.create(graphImpl.providesEventsAnalyticsProvider);
      this.bindsEventsArticleWebViewProcessorProvider = DoubleCheck.provider((Provider) eventsArticleWebViewProcessorProvider);
      // Each get() builds a new set, but the five elements are the DoubleCheck-wrapped processors,
      // so every set holds the same processor instances for this activity. The arguments (5, 0)
      // are five single-element contributions and no collection contributions. A null element
      // makes Dagger throw when the set is built.
      this.setOfIProcessorOfArticleWebViewResultProvider = SetFactory.<IProcessor<ArticleWebViewResult>>builder(5, 0).addProvider(bindsPageLifecycleProcessorProvider).addProvider(bindsShareArticleProcessorProvider).addProvider(bindsInitArticleWebViewProcessorProvider).addProvider(bindsCheckInternetConnectionProcessorProvider).addProvider(bindsEventsArticleWebViewProcessorProvider).build();
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(bindsDispatcherProvider, setOfIProcessorOfArticleWebViewResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      // The explicit type argument restores the generic type that the raw cast on the wrapped
      // provider discards.
      this.bindIntentionDispatcherProvider = DoubleCheck.<IIntentionDispatcher<ArticleWebViewResult>>provider((Provider) baseIntentionDispatcherProvider);
      // The StateStore is scoped to this subcomponent. ArticleWebViewModel and anything else here
      // that asks for it share one store per BrowserActivity injection.
      this.stateStoreProvider = DoubleCheck.provider(StateStore_Factory.create());
      // The view model receives the scoped intention dispatcher and store. Even if the view model
      // were built twice, both copies would share one dispatcher and one store.
      this.articleWebViewModelProvider = ArticleWebViewModel_Factory.create(bindIntentionDispatcherProvider, stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindsArticleWebViewModelProvider = DoubleCheck.provider((Provider) articleWebViewModelProvider);
      // Only ArticleWebViewModel is registered in this map, and the builder is sized for exactly
      // that one entry. ViewModelFactory looks models up by class, so a request for any other
      // ViewModel class finds no provider here.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
          .put(ArticleWebViewModel.class, bindsArticleWebViewModelProvider)
          .build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(BrowserActivity activity) {
      injectBrowserActivity(activity);
    }

    private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
      // Nothing in the BrowserActivity chain is built until this get(). It constructs the whole
      // chain on demand: the factory, the view model map, the view model, the dispatcher, the
      // processors and the store.
      BrowserActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The factory holds the parent graph. create is called once per BrowserActivity to build that
   * activity's scoped bindings.
   */
  private static final class BrowserActivitySubcomponentFactory implements ActivitiesModule_ContributeBrowserActivityInjector.BrowserActivitySubcomponent.Factory {
    private final GraphImpl graphImpl;

    private BrowserActivitySubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public ActivitiesModule_ContributeBrowserActivityInjector.BrowserActivitySubcomponent create(BrowserActivity activity) {
      // A null activity is rejected before initialize() wires any providers.
      Preconditions.checkNotNull(activity);
      return new BrowserActivitySubcomponentImpl(graphImpl, activity);
    }
  }

  private static final class BlockedSourcesFragmentSubcomponentImpl implements BlockedSourcesActivityFragmentModule_ContributeBlockedSourcesFragment.BlockedSourcesFragmentSubcomponent {
    private final BlockedSourcesFragmentSubcomponentImpl blockedSourcesFragmentSubcomponentImpl = this;

    private Provider<BlockedSourcesReducer> blockedSourcesReducerProvider;

    private Provider<BaseReducer<BlockedSourcesState, BlockedSourcesResult>> bindEditionReducerProvider;

    private Provider<UpdateBlockedSourcesProcessor> updateBlockedSourcesProcessorProvider;

    private Provider<GetBlockedSourcesProcessor> getBlockedSourcesProcessorProvider;

    private Provider<IProcessor<BlockedSourcesResult>> bindUpdateBlockedSourcesProcessorProvider;

    private Provider<IProcessor<BlockedSourcesResult>> bindGetBlockedSourcesProcessorProvider;

    private Provider<IProcessor<BlockedSourcesResult>> bindEnableUnblockButtonProcessorProvider;

    private Provider<Set<IProcessor<BlockedSourcesResult>>> setOfIProcessorOfBlockedSourcesResultProvider;

    private Provider<BaseIntentionDispatcher<BlockedSourcesResult>> baseIntentionDispatcherProvider;

    private Provider<IIntentionDispatcher<BlockedSourcesResult>> bindIntentionDispatcherProvider;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    private Provider<FragmentMviBinder<BlockedSourcesState, BlockedSourcesResult>> fragmentMviBinderProvider;

    private final GraphImpl graphImpl;

    private BlockedSourcesFragmentSubcomponentImpl(GraphImpl graphImpl,
        BlockedSourcesFragment fragmentArg) {
      this.graphImpl = graphImpl;
    }
  }
}
