package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import de.caldetix.yana.browser.CustomTabBrowserInteractor;
import de.caldetix.yana.browser.CustomTabBrowserInteractor_Factory;
import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.common.readitlater.IReadItLaterMarkAsReadUseCase;
import de.caldetix.yana.common.readitlater.ReadItLaterMarkAsReadUseCase;
import de.caldetix.yana.common.readitlater.ReadItLaterMarkAsReadUseCase_Factory;
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterReducer;
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterReducer_Factory;
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterResult;
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterState;
import de.caldetix.yana.common.readitlater.mvi.processor.ArticlesProcessor;
import de.caldetix.yana.common.readitlater.mvi.processor.ArticlesProcessor_Factory;
import de.caldetix.yana.common.readitlater.mvi.processor.DisabledEditModeProcessor;
import de.caldetix.yana.common.readitlater.mvi.processor.DisabledEditModeProcessor_Factory;
import de.caldetix.yana.common.readitlater.mvi.processor.EnabledEditModeProcessor;
import de.caldetix.yana.common.readitlater.mvi.processor.EnabledEditModeProcessor_Factory;
import de.caldetix.yana.common.readitlater.mvi.processor.InitProcessor_Factory;
import de.caldetix.yana.common.readitlater.mvi.processor.OpenArticleProcessor;
import de.caldetix.yana.common.readitlater.mvi.processor.OpenArticleProcessor_Factory;
import de.caldetix.yana.common.readitlater.mvi.processor.RemoveArticlesProcessor;
import de.caldetix.yana.common.readitlater.mvi.processor.RemoveArticlesProcessor_Factory;
import de.caldetix.yana.common.readitlater.mvi.processor.SelectOrDeselectArticleProcessor;
import de.caldetix.yana.common.readitlater.mvi.processor.SelectOrDeselectArticleProcessor_Factory;
import de.caldetix.yana.common.readitlater.mvi.processor.SelectedArticleCache;
import de.caldetix.yana.common.readitlater.mvi.processor.SelectedArticleCache_Factory;
import de.caldetix.yana.common.readitlater.ui.ReadItLaterFragment;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeReadItLaterActivityInjector$ReadItLaterActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeRegionActivityInjector$RegionActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.profile.RilActivityFragmentModule_ContributeReadItLaterFragment$ReadItLaterFragmentSubcomponent;
import de.caldetix.yana.internal.navigation.AppActivityNavigation;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NavigationProvider;
import de.caldetix.yana.internal.readitlater.ReadItLaterProvidesModule;
import de.caldetix.yana.internal.readitlater.ReadItLaterProvidesModule_ProvideCustomTabProviderFactory;
import de.caldetix.yana.mvi.ActivityMviBinder;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.EmptyReducer;
import de.caldetix.yana.mvi.EmptyState;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.FragmentMviBinder_Factory;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mvi.ui.BaseMviActivity_MembersInjector;
import de.caldetix.yana.mvi.ui.BaseMviFragment_MembersInjector;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.profile.ui.ReadItLaterActivity;
import de.caldetix.yana.profile.ui.RegionActivity;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The raw Provider casts below widen concrete factory types to their interface bindings. These
 * warnings are suppressed for that reason.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public final class DaggerGraph {

  private static final class RegionActivitySubcomponentFactory implements ActivitiesModule_ContributeRegionActivityInjector$RegionActivitySubcomponent.Factory {
    private final GraphImpl graphImpl;

    private RegionActivitySubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public ActivitiesModule_ContributeRegionActivityInjector$RegionActivitySubcomponent create(
        RegionActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent or module is
      // built.
      Preconditions.checkNotNull(instance);
      // Each RegionActivity gets its own BaseActivityProvidersModule and subcomponent. Only
      // graphImpl is shared between them.
      return new RegionActivitySubcomponentImpl(graphImpl, new BaseActivityProvidersModule(), instance);
    }
  }

  private static final class RegionActivitySubcomponentImpl implements ActivitiesModule_ContributeRegionActivityInjector$RegionActivitySubcomponent {
    private final GraphImpl graphImpl;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;

    private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    /**
     * Activity-level members come from this subcomponent's providers. The activity-result provider
     * and the lifecycle provider come from the graph and are shared across activities.
     */
    private RegionActivity injectRegionActivity(RegionActivity instance) {
      BaseMviActivity_MembersInjector.injectDispatchingAndroidInjector(instance, providesUpdayDispatchingAndroidInjectorProvider.get());
      BaseMviActivity_MembersInjector.injectBinder(instance, activityMviBinderProvider.get());
      BaseMviActivity_MembersInjector.injectReducer(instance, provideEmptyReducerProvider.get());
      BaseMviActivity_MembersInjector.injectDispatcher(instance, bindsDispatcherProvider.get());
      BaseMviActivity_MembersInjector.injectAppCompatActivityWrapper(instance, providesAppCompatActivityProvider.get());
      BaseMviActivity_MembersInjector.injectActivityWrapper(instance, providesActivityProvider.get());
      BaseMviActivity_MembersInjector.injectDaggerFragmentLifecycle(instance, daggerFragmentLifecycleProvider.get());
      BaseMviActivity_MembersInjector.injectOnActivityResultProvider(instance, graphImpl.onActivityResultProvider.get());
      // The activity lifecycle slot is filled with the graph's session analytics interactor
      // binding.
      BaseMviActivity_MembersInjector.injectActivityLifecycleProvider(instance, graphImpl.bindSessionAnalyticsInteractorProvider.get());
      BaseMviActivity_MembersInjector.injectContextWrapper(instance, providesContextProvider.get());
      return instance;
    }
  }

  // Holds the owning activity subcomponent, so each fragment built here reaches that activity's
  // context, dispatcher, state store and navigation providers.
  private static final class ReadItLaterFragmentSubcomponentFactory implements RilActivityFragmentModule_ContributeReadItLaterFragment$ReadItLaterFragmentSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private final ReadItLaterActivitySubcomponentImpl readItLaterActivitySubcomponentImpl;

    private ReadItLaterFragmentSubcomponentFactory(GraphImpl graphImpl,
        ReadItLaterActivitySubcomponentImpl readItLaterActivitySubcomponentImpl) {
      this.graphImpl = graphImpl;
      this.readItLaterActivitySubcomponentImpl = readItLaterActivitySubcomponentImpl;
    }

    @Override
    public RilActivityFragmentModule_ContributeReadItLaterFragment$ReadItLaterFragmentSubcomponent create(
        ReadItLaterFragment instance) {
      // A null fragment throws NullPointerException before any providers are wired.
      Preconditions.checkNotNull(instance);
      // Fresh FragmentModule and ReadItLaterProvidesModule objects are made for each fragment, so
      // no module state carries over between fragments.
      return new ReadItLaterFragmentSubcomponentImpl(graphImpl, readItLaterActivitySubcomponentImpl, new FragmentModule(), new ReadItLaterProvidesModule(), instance);
    }
  }

  private static final class ReadItLaterFragmentSubcomponentImpl implements RilActivityFragmentModule_ContributeReadItLaterFragment$ReadItLaterFragmentSubcomponent {
    private final GraphImpl graphImpl;

    private final ReadItLaterActivitySubcomponentImpl readItLaterActivitySubcomponentImpl;

    private final ReadItLaterFragmentSubcomponentImpl readItLaterFragmentSubcomponentImpl = this;

    private Provider<FragmentMviBinder<ReadItLaterState, ReadItLaterResult>> fragmentMviBinderProvider;

    private Provider<BaseIntentionDispatcher<ReadItLaterResult>> baseIntentionDispatcherProvider;

    private Provider<IIntentionDispatcher<ReadItLaterResult>> bindIntentionDispatcherProvider;

    private Provider<ReadItLaterReducer> readItLaterReducerProvider;

    private Provider<BaseReducer<ReadItLaterState, ReadItLaterResult>> bindReadItLaterReducerProvider;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    private Provider<ArticlesProcessor> articlesProcessorProvider;

    private Provider<IProcessor<ReadItLaterResult>> bindAriclesProcessorProvider;

    private Provider<SelectedArticleCache> selectedArticleCacheProvider;

    private Provider<DisabledEditModeProcessor> disabledEditModeProcessorProvider;

    private Provider<IProcessor<ReadItLaterResult>> bindDisabledEditModeProcessorProvider;

    private Provider<EnabledEditModeProcessor> enabledEditModeProcessorProvider;

    private Provider<IProcessor<ReadItLaterResult>> bindEnabledEditModeProcessorProvider;

    private Provider<IProcessor<ReadItLaterResult>> bindInitProcessorProvider;

    private Provider<OpenArticleProcessor> openArticleProcessorProvider;

    private Provider<IProcessor<ReadItLaterResult>> bindOpenArticleProcessorProvider;

    private Provider<RemoveArticlesProcessor> removeArticlesProcessorProvider;

    private Provider<IProcessor<ReadItLaterResult>> bindRemoveArticlesProcessorProvider;

    private Provider<SelectOrDeselectArticleProcessor> selectOrDeselectArticleProcessorProvider;

    private Provider<IProcessor<ReadItLaterResult>> bindSelectOrDeselectArticleProcessorProvider;

    private Provider<Set<IProcessor<ReadItLaterResult>>> setOfIProcessorOfReadItLaterResultProvider;

    private Provider<IReadItLaterMarkAsReadUseCase> bindMarkAsReadArticleUseCaseProvider;

    private Provider<ReadItLaterMarkAsReadUseCase> readItLaterMarkAsReadUseCaseProvider;

    private Provider<IArticleBrowserInteractor> bindArticleBrowserInteractorProvider;

    private Provider<CustomTabBrowserInteractor> customTabBrowserInteractorProvider;

    private Provider<ICustomTabProvider> provideCustomTabProvider;

    private ReadItLaterFragmentSubcomponentImpl(GraphImpl graphImpl,
        ReadItLaterActivitySubcomponentImpl readItLaterActivitySubcomponentImpl,
        FragmentModule fragmentModule, ReadItLaterProvidesModule readItLaterProvidesModule,
        ReadItLaterFragment instance) {
      this.graphImpl = graphImpl;
      this.readItLaterActivitySubcomponentImpl = readItLaterActivitySubcomponentImpl;

      initialize(fragmentModule, readItLaterProvidesModule, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fragmentModule,
        final ReadItLaterProvidesModule readItLaterProvidesModule,
        final ReadItLaterFragment instance) {
      // One binder per fragment subcomponent, scheduled through the graph-wide RxJava 2
      // schedulers.
      this.fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      // The cache is wrapped in DoubleCheck, so the articles, edit-mode, remove and
      // select/deselect processors all share one SelectedArticleCache per fragment subcomponent.
      // Without this, a selection made by one processor would not be seen by the remove processor.
      this.selectedArticleCacheProvider = DoubleCheck.provider(SelectedArticleCache_Factory.create());
      this.articlesProcessorProvider = ArticlesProcessor_Factory.create(graphImpl.providReadItLaterArticleDataModelProvider, graphImpl.providesResourceProvider, (Provider) selectedArticleCacheProvider, graphImpl.providesRxJava2SchedulersProvider);
      // The concrete factory makes a new ArticlesProcessor on every get(). Only this DoubleCheck
      // wrapper reaches the set, so one processor exists per fragment subcomponent. The same
      // pairing is used for each bind* provider below.
      this.bindAriclesProcessorProvider = DoubleCheck.provider((Provider) articlesProcessorProvider);
      this.disabledEditModeProcessorProvider = DisabledEditModeProcessor_Factory.create((Provider) selectedArticleCacheProvider);
      this.bindDisabledEditModeProcessorProvider = DoubleCheck.provider((Provider) disabledEditModeProcessorProvider);
      this.enabledEditModeProcessorProvider = EnabledEditModeProcessor_Factory.create((Provider) selectedArticleCacheProvider);
      this.bindEnabledEditModeProcessorProvider = DoubleCheck.provider((Provider) enabledEditModeProcessorProvider);
      // InitProcessor has no dependencies, so its factory takes no providers.
      this.bindInitProcessorProvider = DoubleCheck.provider((Provider) InitProcessor_Factory.create());
      this.readItLaterMarkAsReadUseCaseProvider = ReadItLaterMarkAsReadUseCase_Factory.create(graphImpl.providReadItLaterArticleDataModelProvider);
      this.bindMarkAsReadArticleUseCaseProvider = DoubleCheck.provider((Provider) readItLaterMarkAsReadUseCaseProvider);
      // Context comes from the owning activity's wrapper, not from the graph-wide context. The
      // custom-tab binder and event manager are graph-wide.
      this.provideCustomTabProvider = DoubleCheck.provider(ReadItLaterProvidesModule_ProvideCustomTabProviderFactory.create(readItLaterProvidesModule, readItLaterActivitySubcomponentImpl.providesContextProvider, graphImpl.provideCCTIntentFlagsDeciderProvider, graphImpl.bindsCustomTabsBinderProvider, (Provider) graphImpl.provideCustomTabsEventManagerProvider));
      // This interactor takes graphImpl.bindsContextProvider, while the custom-tab provider above
      // takes the activity's context wrapper. The two contexts may differ.
      this.customTabBrowserInteractorProvider = CustomTabBrowserInteractor_Factory.create(provideCustomTabProvider, readItLaterActivitySubcomponentImpl.providesActivityNavigationProvider, graphImpl.bindsCustomTabsBinderProvider, graphImpl.bindsContextProvider, graphImpl.provideBrowserInteractorIntentFlagsDeciderProvider, graphImpl.bindsArticleViewEventInteractorProvider);
      this.bindArticleBrowserInteractorProvider = DoubleCheck.provider((Provider) customTabBrowserInteractorProvider);
      // Navigation comes from the activity subcomponent. Mark-as-read and browser opening use the
      // DoubleCheck providers above, so they are shared with anything else in this fragment
      // subcomponent.
      this.openArticleProcessorProvider = OpenArticleProcessor_Factory.create(graphImpl.providesEventsAnalyticsProvider, bindMarkAsReadArticleUseCaseProvider, bindArticleBrowserInteractorProvider, readItLaterActivitySubcomponentImpl.bindsActivityNavigationProvider);
      this.bindOpenArticleProcessorProvider = DoubleCheck.provider((Provider) openArticleProcessorProvider);
      this.removeArticlesProcessorProvider = RemoveArticlesProcessor_Factory.create(graphImpl.providReadItLaterArticleDataModelProvider, (Provider) selectedArticleCacheProvider, graphImpl.providesEventsAnalyticsProvider);
      this.bindRemoveArticlesProcessorProvider = DoubleCheck.provider((Provider) removeArticlesProcessorProvider);
      this.selectOrDeselectArticleProcessorProvider = SelectOrDeselectArticleProcessor_Factory.create((Provider) selectedArticleCacheProvider);
      this.bindSelectOrDeselectArticleProcessorProvider = DoubleCheck.provider((Provider) selectOrDeselectArticleProcessorProvider);
      // The set holds seven single providers and no collection providers, hence builder(7, 0).
      // This set provider is not wrapped in DoubleCheck, so each get() builds a new Set. Its
      // members still come from the DoubleCheck providers above, so every such Set holds the same
      // seven processor objects within one fragment subcomponent. A processor whose equals()
      // matched another's would collapse into one entry.
      this.setOfIProcessorOfReadItLaterResultProvider = SetFactory.<IProcessor<ReadItLaterResult>>builder(7, 0).addProvider(bindAriclesProcessorProvider).addProvider(bindDisabledEditModeProcessorProvider).addProvider(bindEnabledEditModeProcessorProvider).addProvider(bindInitProcessorProvider).addProvider(bindOpenArticleProcessorProvider).addProvider(bindRemoveArticlesProcessorProvider).addProvider(bindSelectOrDeselectArticleProcessorProvider).build();
      // Fragment intentions are handled by the seven processors in the set above. The outgoing
      // IDispatcher is the activity-level one, shared with the activity subcomponent.
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(readItLaterActivitySubcomponentImpl.bindsDispatcherProvider, setOfIProcessorOfReadItLaterResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindIntentionDispatcherProvider = DoubleCheck.provider((Provider) baseIntentionDispatcherProvider);
      // The StateStore comes from the activity subcomponent, not from this fragment. This reducer
      // therefore works against the activity's store, while its intention dispatcher is local to
      // the fragment.
      this.readItLaterReducerProvider = ReadItLaterReducer_Factory.create(bindIntentionDispatcherProvider, readItLaterActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindReadItLaterReducerProvider = DoubleCheck.provider((Provider) readItLaterReducerProvider);
      // The fragment wrapper is built from the FragmentModule passed in at creation, and is kept
      // once per subcomponent.
      this.provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModule));
    }

    @Override
    public void inject(ReadItLaterFragment arg0) {
      injectReadItLaterFragment(arg0);
    }

    /**
     * Every provider used here is wrapped in DoubleCheck or is held by the activity subcomponent.
     * Injecting the same subcomponent twice hands out identical objects.
     */
    private ReadItLaterFragment injectReadItLaterFragment(ReadItLaterFragment instance) {
      BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
      BaseMviFragment_MembersInjector.injectReducer(instance, bindReadItLaterReducerProvider.get());
      // Two dispatchers are injected: the activity-wide one here and the fragment-local intention
      // dispatcher on the next line. Both resolve to the same objects for every injection through
      // this subcomponent.
      BaseMviFragment_MembersInjector.injectDispatcher(instance, readItLaterActivitySubcomponentImpl.bindsDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());
      return instance;
    }
  }

  private static final class ReadItLaterActivitySubcomponentImpl implements ActivitiesModule_ContributeReadItLaterActivityInjector$ReadItLaterActivitySubcomponent {
    private final GraphImpl graphImpl;

    private final ReadItLaterActivitySubcomponentImpl readItLaterActivitySubcomponentImpl = this;

    private Provider<RilActivityFragmentModule_ContributeReadItLaterFragment$ReadItLaterFragmentSubcomponent.Factory> readItLaterFragmentSubcomponentFactoryProvider;

    private Provider<EmptyReducer> emptyReducerProvider;

    private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<BaseIntentionDispatcher<Object>> baseIntentionDispatcherProvider;

    private Provider<StateStore> stateStoreProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<IProcessor<Object>> bindEmptyProcessorProvider;

    private Provider<Set<IProcessor<Object>>> setOfIProcessorOfEmptyResultProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<IAppActivityNavigation> bindsActivityNavigationProvider;

    private Provider<IActivityNavigationProvider> providesActivityNavigationProvider;

    private Provider<NavigationProvider> providesNavigationProvider;

    private Provider<AppActivityNavigation> appActivityNavigationProvider;

    /**
     * Fragment subcomponents read providesContextProvider, bindsDispatcherProvider,
     * stateStoreProvider and both navigation providers from this object during their own
     * initialization. These fields must therefore be set before any fragment subcomponent is
     * created.
     */
    private ReadItLaterActivitySubcomponentImpl(GraphImpl graphImpl,
        BaseActivityProvidersModule baseActivityProvidersModule, ReadItLaterActivity instance) {
      this.graphImpl = graphImpl;

      initialize(baseActivityProvidersModule, instance);
    }
  }
}
