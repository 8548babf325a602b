package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.caldetix.yana.analytics.ActivityUiTypeObserver;
import de.caldetix.yana.browser.CustomTabBrowserInteractor;
import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.common.interactors.dialog.ComScoreConsentUsecase;
import de.caldetix.yana.common.providers.interfaces.ILayoutManagerProvider;
import de.caldetix.yana.common.providers.interfaces.IOrientationProvider;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.deeplink.DeepLinkStreamViewHandler;
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeStream2ActivityInjector$StreamActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.stream.Stream2ActivityFragmentModule_ContributeStreamFragment$StreamFragmentSubcomponent;
import de.caldetix.yana.internal.injections.activities.stream.Stream2ActivityProvidesModule;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule_BindHeadlineReducerFactory;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule_BindIntentionDispatcherFactory;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule_BindTimeDifferenceFactory;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule_FragmentMviBinderFactory;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.interactors.dialog.IComScoreConsentUsecase;
import de.caldetix.yana.internal.navigation.AppActivityNavigation;
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NavigationProvider;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.internal.usecase.FetchArticleUseCase;
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase;
import de.caldetix.yana.mvi.ActivityMviBinder;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.EmptyReducer;
import de.caldetix.yana.mvi.EmptyState;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mvi.ui.BaseMviFragment_MembersInjector;
import de.caldetix.yana.navigation.AppNavigationProcessor;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.source.blacklisted.BlacklistApplyService;
import de.caldetix.yana.source.blacklisted.BlacklistSourceChangeDataModel;
import de.caldetix.yana.source.blacklisted.IBlacklistApplyService;
import de.caldetix.yana.source.blacklisted.IBlacklistSourceChangeDataModel;
import de.caldetix.yana.stream.mvi.StreamResult;
import de.caldetix.yana.stream.mvi.StreamState;
import de.caldetix.yana.stream.processors.ShowUserConsentProcessor;
import de.caldetix.yana.stream.ui.StreamActivity;
import de.caldetix.yana.stream.ui.StreamFragment;
import de.caldetix.yana.stream.ui.StreamFragment_MembersInjector;
import de.caldetix.yana.ui.base.BaseArticlesFragment_MembersInjector;
import de.caldetix.yana.userconsent.IConsent;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Dependency graph for the stream screen. It has three levels: app-wide providers in GraphImpl,
 * one StreamActivitySubcomponentImpl per injected StreamActivity, and one
 * StreamFragmentSubcomponentImpl per injected StreamFragment. A fragment subcomponent reads
 * providers from the other two levels, so objects from those levels are shared rather than rebuilt
 * for each fragment.
 */
public final class DaggerGraph {

  /**
   * Holds the activity-level providers. StreamFragmentSubcomponentImpl reads fields such as
   * bindsDispatcherProvider and providesLayoutManagerProvider directly, so renaming or removing
   * them breaks fragment injection.
   */
  private static final class StreamActivitySubcomponentImpl implements ActivitiesModule_ContributeStream2ActivityInjector$StreamActivitySubcomponent {
    private final GraphImpl graphImpl;

    /**
     * Self-reference passed to fragment subcomponent factories. Every fragment created under this
     * activity then resolves activity-level bindings against this one instance.
     */
    private final StreamActivitySubcomponentImpl streamActivitySubcomponentImpl = this;

    private Provider<IDeepLinkStreamViewHandler> bindsDeepLinkStreamViewHandlerProvider;

    private Provider<IAppActivityNavigation> bindsActivityNavigationProvider;

    private Provider<ICustomTabProvider> provideCustomTabProvider;

    private Provider<IArticleBrowserInteractor> bindsArticleBrowserProvider;

    private Provider<IOrientationProvider> providesOrientationProvider;

    private Provider<ILayoutManagerProvider> providesLayoutManagerProvider;

    private Provider<IConsent> providesConsentProvider;

    private Provider<ComScoreConsentUsecase> comScoreConsentUsecaseProvider;

    private Provider<IComScoreConsentUsecase> bindsComScoreConsentUsecaseProvider;

    /**
     * Handed to every StreamFragment as its dispatcher, so all stream fragments of one activity
     * share whatever this provider returns.
     */
    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<IActivityDisposableProvider> bindsDisposableManagerProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<String> providesUiTypeProvider;

    private Provider<IActivityNavigationProvider> providesActivityNavigationProvider;

    private Provider<AppNavigationProcessor<StreamState, StreamResult>> appNavigationProcessorProvider;

    private Provider<ShowUserConsentProcessor> showUserConsentProcessorProvider;

    private Provider<IProcessor<StreamResult>> bindsShowUserConsentProcessorProvider;

    private Provider<IProcessor<StreamResult>> bindNavigationProcessorProvider;

    private Provider<IProcessor<Object>> bindsSetEditionAnalyticsProcessorProvider;

    private Provider<Set<IProcessor<Object>>> setOfIProcessorOfEmptyResultProvider;

    private Provider<FetchArticleUseCase> fetchArticleUseCaseProvider;

    private Provider<IFetchArticleUseCase> bindFetchArticleUseCaseProvider;

    private Provider<DeepLinkStreamViewHandler> deepLinkStreamViewHandlerProvider;

    private Provider<CustomTabBrowserInteractor> customTabBrowserInteractorProvider;

    private Provider<ActivityUiTypeObserver> activityUiTypeObserverProvider;

    private Provider<BlacklistSourceChangeDataModel> blacklistSourceChangeDataModelProvider;

    private Provider<IBlacklistSourceChangeDataModel> bindsBlacklistSourceChangeDataModel$app_googleProductionReleaseProvider;

    private Provider<BlacklistApplyService> blacklistApplyServiceProvider;

    private Provider<IBlacklistApplyService> bindsBlacklistApplyService$app_googleProductionReleaseProvider;

    private Provider<AppActivityNavigation> appActivityNavigationProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<IProcessor<Object>> bindEmptyProcessorProvider;

    private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;

    private Provider<BaseIntentionDispatcher<Object>> baseIntentionDispatcherProvider;

    private Provider<StateStore> stateStoreProvider;

    private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;

    private Provider<EmptyReducer> emptyReducerProvider;

    private Provider<NavigationProvider> providesNavigationProvider;

    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<Stream2ActivityFragmentModule_ContributeStreamFragment$StreamFragmentSubcomponent.Factory> streamFragmentSubcomponentFactoryProvider;

    private StreamActivitySubcomponentImpl(GraphImpl graphImpl,
        BaseActivityProvidersModule baseActivityProvidersModuleParam,
        Stream2ActivityProvidesModule stream2ActivityProvidesModuleParam,
        NewUiTypeModule newUiTypeModuleParam, UiTypeActivityModule uiTypeActivityModuleParam,
        StreamActivity arg) {
      // Assigned before initialize so the graph-level providers can be reached while the
      // activity-level wiring is set up.
      this.graphImpl = graphImpl;

      initialize(baseActivityProvidersModuleParam, stream2ActivityProvidesModuleParam, newUiTypeModuleParam, uiTypeActivityModuleParam, arg);

    }

  }

  /**
   * Builds one fragment subcomponent per StreamFragment. It is bound to a single activity
   * subcomponent, so fragments never pick up bindings from another activity.
   */
  private static final class StreamFragmentSubcomponentFactory implements Stream2ActivityFragmentModule_ContributeStreamFragment$StreamFragmentSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private final StreamActivitySubcomponentImpl streamActivitySubcomponentImpl;

    private StreamFragmentSubcomponentFactory(GraphImpl graphImpl,
        StreamActivitySubcomponentImpl streamActivitySubcomponentImpl) {
      this.graphImpl = graphImpl;
      this.streamActivitySubcomponentImpl = streamActivitySubcomponentImpl;
    }

    @Override
    public Stream2ActivityFragmentModule_ContributeStreamFragment$StreamFragmentSubcomponent create(
        StreamFragment arg) {
      // Fails fast with NullPointerException on a null fragment, before any module or provider is
      // built.
      Preconditions.checkNotNull(arg);
      // Fresh module instances per call. Providers memoized in the new subcomponent therefore
      // yield separate binder, reducer and dispatcher objects for each fragment.
      return new StreamFragmentSubcomponentImpl(graphImpl, streamActivitySubcomponentImpl, new FragmentModule(), new FragmentAdvertisementProvidesModule(), new Stream2FragmentProvidesModule(), arg);
    }
  }

  /**
   * Fragment-level scope. Each instance is built for exactly one StreamFragment and memoizes its
   * own bindings.
   */
  private static final class StreamFragmentSubcomponentImpl implements Stream2ActivityFragmentModule_ContributeStreamFragment$StreamFragmentSubcomponent {
    private final GraphImpl graphImpl;

    private final StreamActivitySubcomponentImpl streamActivitySubcomponentImpl;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    private Provider<IIntentionDispatcher<StreamResult>> bindIntentionDispatcherProvider;

    private Provider<BaseReducer<StreamState, StreamResult>> bindHeadlineReducerProvider;

    private Provider<FragmentMviBinder<StreamState, StreamResult>> fragmentMviBinderProvider;

    private Provider<ITimeDifferenceProvider> bindTimeDifferenceProvider;

    private StreamFragmentSubcomponentImpl(GraphImpl graphImpl,
        StreamActivitySubcomponentImpl streamActivitySubcomponentImpl,
        FragmentModule fragmentModuleParam,
        FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModuleParam,
        Stream2FragmentProvidesModule stream2FragmentProvidesModuleParam,
        StreamFragment streamFragmentParam) {
      this.graphImpl = graphImpl;
      this.streamActivitySubcomponentImpl = streamActivitySubcomponentImpl;

      initialize2(fragmentModuleParam, fragmentAdvertisementProvidesModuleParam, stream2FragmentProvidesModuleParam, streamFragmentParam);
    }

    /**
     * DoubleCheck.provider makes each binding lazy and memoized per subcomponent. Nothing is
     * constructed here; each object is created on its first get() and the same instance is
     * returned afterwards. None of these factories depends on another, so the assignment order is
     * free.
     */
    private void initialize2(final FragmentModule fragmentModuleParam,
        final FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModuleParam,
        final Stream2FragmentProvidesModule stream2FragmentProvidesModuleParam,
        final StreamFragment streamFragmentParam) {
      // The only fragment-level binding that captures the fragment itself. The others are built
      // from the module alone.
      this.provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModuleParam, streamFragmentParam));
      this.bindIntentionDispatcherProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_BindIntentionDispatcherFactory.create(stream2FragmentProvidesModuleParam));
      this.bindHeadlineReducerProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_BindHeadlineReducerFactory.create(stream2FragmentProvidesModuleParam));
      this.fragmentMviBinderProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_FragmentMviBinderFactory.create(stream2FragmentProvidesModuleParam));
      this.bindTimeDifferenceProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_BindTimeDifferenceFactory.create(stream2FragmentProvidesModuleParam));
    }

    @Override
    public void inject(StreamFragment arg) {
      injectStreamFragment(arg);
    }

    /**
     * Field injection mixes three lifetimes: fragment-scoped (binder, reducer, local dispatcher,
     * fragment wrapper, time difference), activity-scoped (dispatcher, layout manager) and
     * graph-scoped (Picasso, resources, schedulers, preview). Injecting the same fragment twice
     * through this subcomponent hands it the same memoized instances again.
     */
    private StreamFragment injectStreamFragment(StreamFragment instance) {
      BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
      BaseMviFragment_MembersInjector.injectReducer(instance, bindHeadlineReducerProvider.get());
      // Shared activity dispatcher, as opposed to the per-fragment local dispatcher injected next.
      // Swapping the two would merge fragment-local intentions into the activity-wide stream.
      BaseMviFragment_MembersInjector.injectDispatcher(instance, streamActivitySubcomponentImpl.bindsDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());
      // The graph-level Picasso binding is providesPicassoProvider2. The numeric suffix
      // distinguishes it from a similarly named binding, so the suffix must stay as written.
      BaseArticlesFragment_MembersInjector.injectPicasso(instance, graphImpl.providesPicassoProvider2.get());
      BaseArticlesFragment_MembersInjector.injectResourceProvider(instance, graphImpl.providesResourceProvider.get());
      BaseArticlesFragment_MembersInjector.injectTimeDifferenceProvider(instance, bindTimeDifferenceProvider.get());
      BaseArticlesFragment_MembersInjector.injectSchedulers(instance, graphImpl.providesRxJava2SchedulersProvider.get());
      BaseArticlesFragment_MembersInjector.injectLayoutManagerProvider(instance, streamActivitySubcomponentImpl.providesLayoutManagerProvider.get());
      StreamFragment_MembersInjector.injectPreview(instance, graphImpl.providePreviewProvider.get());
      // The return value is unused by inject. The instance is modified in place.
      return instance;
    }
  }
}
