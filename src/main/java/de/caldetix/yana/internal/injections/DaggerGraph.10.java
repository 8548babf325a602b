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
import de.caldetix.yana.activities.BaseSplashActivity_MembersInjector;
import de.caldetix.yana.activities.DebugActivity;
import de.caldetix.yana.activities.HomeActivity;
import de.caldetix.yana.activities.SplashScreenActivity;
import de.caldetix.yana.analytics.ActivityUiTypeObserver;
import de.caldetix.yana.android.broadcasts.AddToReadItLaterBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShareBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShareBroadcastReceiver_MembersInjector;
import de.caldetix.yana.android.broadcasts.ShortcutCreatedBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShortcutCreatedBroadcastReceiver_MembersInjector;
import de.caldetix.yana.android.services.DataAndroidService;
import de.caldetix.yana.android.services.FcmListenerService;
import de.caldetix.yana.article.licensed.ui.ArticleLicensedActivity;
import de.caldetix.yana.article.ui.ArticleActivity;
import de.caldetix.yana.article.ui.LandingActivity;
import de.caldetix.yana.bixby.pulling.BixbyWidgetProvider;
import de.caldetix.yana.braze.ZeropageBrazeReceiver;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.DaggerFragmentLifecycle_Factory;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeRegionActivityInjector$RegionActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeStream2ActivityInjector$StreamActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesAppCompatActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesContextFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory;
import de.caldetix.yana.internal.injections.activities.profile.RegionActivityFragmentModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent;
import de.caldetix.yana.internal.injections.activities.stream.Stream2ActivityProvidesModule;
import de.caldetix.yana.internal.models.schematic.generated.UpdayContentProvider;
import de.caldetix.yana.internal.providers.IWrapper;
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
import de.caldetix.yana.mvi.ui.BaseMviActivity_MembersInjector;
import de.caldetix.yana.profile.ui.BlockedSourcesActivity;
import de.caldetix.yana.profile.ui.EditionActivity;
import de.caldetix.yana.profile.ui.LocalNewsProfileFragment;
import de.caldetix.yana.profile.ui.PrivacyActivity;
import de.caldetix.yana.profile.ui.ProfileActivity;
import de.caldetix.yana.profile.ui.ReadItLaterActivity;
import de.caldetix.yana.profile.ui.RegionActivity;
import de.caldetix.yana.profile.ui.interests.InterestsActivity;
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestActivity;
import de.caldetix.yana.stream.ui.StreamActivity;
import de.caldetix.yana.stream.ui.StreamActivity_MembersInjector;
import de.caldetix.yana.webviewarticle.ui.BrowserActivity;
import de.caldetix.yana.widget.TopNewsViewsService;
import de.caldetix.yana.widget.TopNewsWidgetProvider;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the per-component injector classes for the app graph. Each Factory checks its argument and
 * builds a fresh Impl bound to the shared GraphImpl, so every injected Android object gets its own
 * subcomponent.
 */
public final class DaggerGraph {

  private static final class SplashScreenActivitySubcomponentImpl implements SplashActivityModule_ContributeSplashScreenActivity$app_googleProductionRelease$SplashScreenActivitySubcomponent {
    /**
     * Self-reference kept in the same form as the other subcomponents.
     */
    private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl = this;

    private final GraphImpl graphImpl;

    /**
     * The activity is accepted but not stored; only graph-wide bindings are needed to inject it.
     */
    private SplashScreenActivitySubcomponentImpl(GraphImpl graphImpl, SplashScreenActivity splashScreenActivity) {
      this.graphImpl = graphImpl;

    }

    @Override
    public void inject(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity(splashScreenActivity);
    }

    /**
     * Returns the same instance it was given, after its resource provider is set.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      BaseSplashActivity_MembersInjector.injectRes(instance, graphImpl.providesResourceProvider.get());
      return instance;
    }
  }

  private static final class SplashScreenActivitySubcomponentFactory implements SplashActivityModule_ContributeSplashScreenActivity$app_googleProductionRelease$SplashScreenActivitySubcomponent.Factory {
    private final GraphImpl graphImpl;

    private SplashScreenActivitySubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public SplashActivityModule_ContributeSplashScreenActivity$app_googleProductionRelease$SplashScreenActivitySubcomponent create(SplashScreenActivity splashScreenActivity) {
      // Dagger's checkNotNull throws NullPointerException here, so a null activity fails before
      // any subcomponent exists.
      Preconditions.checkNotNull(splashScreenActivity);
      return new SplashScreenActivitySubcomponentImpl(graphImpl, splashScreenActivity);
    }
  }

  private static final class ShortcutCreatedBroadcastReceiverSubcomponentImpl implements InjectorModule_ContributeShortcutCreatedBroadcastReceiverInjector$ShortcutCreatedBroadcastReceiverSubcomponent {
    private final ShortcutCreatedBroadcastReceiverSubcomponentImpl shortcutCreatedBroadcastReceiverSubcomponentImpl = this;

    private final GraphImpl graphImpl;

    private ShortcutCreatedBroadcastReceiverSubcomponentImpl(GraphImpl graphImpl, ShortcutCreatedBroadcastReceiver shortcutCreatedBroadcastReceiver) {
      this.graphImpl = graphImpl;

    }

    @Override
    public void inject(ShortcutCreatedBroadcastReceiver shortcutCreatedBroadcastReceiver) {
      injectShortcutCreatedBroadcastReceiver(shortcutCreatedBroadcastReceiver);
    }

    /**
     * Injects three graph-level dependencies into the receiver. The receiver itself is not kept by
     * the subcomponent.
     */
    private ShortcutCreatedBroadcastReceiver injectShortcutCreatedBroadcastReceiver(ShortcutCreatedBroadcastReceiver instance) {
      ShortcutCreatedBroadcastReceiver_MembersInjector.injectToasts(instance, graphImpl.bindsToastProvider.get());
      ShortcutCreatedBroadcastReceiver_MembersInjector.injectResourceProvider(instance, graphImpl.providesResourceProvider.get());
      ShortcutCreatedBroadcastReceiver_MembersInjector.injectEventsAnalytics(instance, graphImpl.providesEventsAnalyticsProvider.get());
      return instance;
    }
  }

  private static final class ShortcutCreatedBroadcastReceiverSubcomponentFactory implements InjectorModule_ContributeShortcutCreatedBroadcastReceiverInjector$ShortcutCreatedBroadcastReceiverSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private ShortcutCreatedBroadcastReceiverSubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public InjectorModule_ContributeShortcutCreatedBroadcastReceiverInjector$ShortcutCreatedBroadcastReceiverSubcomponent create(ShortcutCreatedBroadcastReceiver shortcutCreatedBroadcastReceiver) {
      // A null receiver throws NullPointerException before a subcomponent is created.
      Preconditions.checkNotNull(shortcutCreatedBroadcastReceiver);
      return new ShortcutCreatedBroadcastReceiverSubcomponentImpl(graphImpl, shortcutCreatedBroadcastReceiver);
    }
  }

  private static final class ShareBroadcastReceiverSubcomponentImpl implements InjectorModule_ContributeShareBroadcastReceiverInjector$ShareBroadcastReceiverSubcomponent {
    private final ShareBroadcastReceiverSubcomponentImpl shareBroadcastReceiverSubcomponentImpl = this;

    private final GraphImpl graphImpl;

    private ShareBroadcastReceiverSubcomponentImpl(GraphImpl graphImpl, ShareBroadcastReceiver shareBroadcastReceiver) {
      this.graphImpl = graphImpl;

    }

    @Override
    public void inject(ShareBroadcastReceiver shareBroadcastReceiver) {
      injectShareBroadcastReceiver(shareBroadcastReceiver);
    }

    /**
     * All three dependencies come from GraphImpl. The receiver's own subcomponent adds no bindings
     * of its own.
     */
    private ShareBroadcastReceiver injectShareBroadcastReceiver(ShareBroadcastReceiver instance) {
      ShareBroadcastReceiver_MembersInjector.injectSchedulerProvider(instance, graphImpl.providesRxJava2SchedulersProvider.get());
      ShareBroadcastReceiver_MembersInjector.injectShareInteractor(instance, graphImpl.providesShareInteractorProvider.get());
      ShareBroadcastReceiver_MembersInjector.injectCustomTabsBinder(instance, graphImpl.bindsCustomTabsBinderProvider.get());
      return instance;
    }
  }

  private static final class ShareBroadcastReceiverSubcomponentFactory implements InjectorModule_ContributeShareBroadcastReceiverInjector$ShareBroadcastReceiverSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private ShareBroadcastReceiverSubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public InjectorModule_ContributeShareBroadcastReceiverInjector$ShareBroadcastReceiverSubcomponent create(ShareBroadcastReceiver shareBroadcastReceiver) {
      // A null receiver throws NullPointerException before a subcomponent is created.
      Preconditions.checkNotNull(shareBroadcastReceiver);
      return new ShareBroadcastReceiverSubcomponentImpl(graphImpl, shareBroadcastReceiver);
    }
  }

  private static final class RegionActivitySubcomponentImpl implements ActivitiesModule_ContributeRegionActivityInjector$RegionActivitySubcomponent {
    /**
     * Self-reference so the anonymous Provider below can pass this subcomponent as the parent.
     * Inside that anonymous class, this would refer to the Provider instead.
     */
    private final RegionActivitySubcomponentImpl regionActivitySubcomponentImpl = this;

    private Provider<RegionActivityFragmentModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent.Factory> localNewsProfileFragmentSubcomponentFactoryProvider;

    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<IProcessor<Object>> bindEmptyProcessorProvider;

    private Provider<Set<IProcessor<Object>>> setOfIProcessorOfEmptyResultProvider;

    private Provider<BaseIntentionDispatcher<Object>> baseIntentionDispatcherProvider;

    private Provider<StateStore> stateStoreProvider;

    private Provider<EmptyReducer> emptyReducerProvider;

    private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private final GraphImpl graphImpl;

    /**
     * All providers are wired in initialize during construction, so inject can be called as soon
     * as the factory returns.
     */
    private RegionActivitySubcomponentImpl(GraphImpl graphImpl, BaseActivityProvidersModule baseActivityProvidersModuleParam, RegionActivity regionActivity) {
      this.graphImpl = graphImpl;
      initialize(baseActivityProvidersModuleParam, regionActivity);

    }

    /**
     * Order matters here. The fragment factory provider must be assigned before the injector map
     * is built, because the map takes the field's value at build time, and Dagger's map builder
     * rejects a null provider. The map has 29 entries, matching builder(29): 28 factories taken
     * from GraphImpl plus LocalNewsProfileFragment, which only this subcomponent can create. So
     * GraphImpl's factory providers must already be set before a RegionActivity subcomponent is
     * created. SetFactory.builder(1, 0) means one single-element provider and no collection
     * providers, so the processor set holds only the empty processor.
     */
    private void initialize(final BaseActivityProvidersModule baseActivityProvidersModuleParam, final RegionActivity regionActivity) {
      // Not cached: every get() returns a new factory. Each factory carries the graph and this
      // activity subcomponent, so fragments injected through it can reach activity-level bindings.
      this.localNewsProfileFragmentSubcomponentFactoryProvider = new Provider<RegionActivityFragmentModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent.Factory>() {
        @Override
        public RegionActivityFragmentModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent.Factory get() {
          return new RAFM_CLNPF_LocalNewsProfileFragmentSubcomponentFactory(graphImpl, regionActivitySubcomponentImpl);
        }
      };
      //noinspection unchecked
      this.providesUpdayDispatchingAndroidInjectorProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory.create(baseActivityProvidersModuleParam, mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(29).put(TopNewsViewsService.class, (Provider) graphImpl.topNewsViewsServiceSubcomponentFactoryProvider).put(SplashScreenActivity.class, (Provider) graphImpl.splashScreenActivitySubcomponentFactoryProvider).put(DeepLinkDispatchingNoUiActivity.class, (Provider) graphImpl.deepLinkDispatchingNoUiActivitySubcomponentFactoryProvider).put(ArticleActivity.class, (Provider) graphImpl.articleActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) graphImpl.landingActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) graphImpl.homeActivitySubcomponentFactoryProvider).put(StreamActivity.class, (Provider) graphImpl.streamActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) graphImpl.profileActivitySubcomponentFactoryProvider).put(EditionActivity.class, (Provider) graphImpl.editionActivitySubcomponentFactoryProvider).put(RegionActivity.class, (Provider) graphImpl.regionActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) graphImpl.debugActivitySubcomponentFactoryProvider).put(InterestsActivity.class, (Provider) graphImpl.interestsActivitySubcomponentFactoryProvider).put(ManageSubCategoryInterestActivity.class, (Provider) graphImpl.manageSubCategoryInterestActivitySubcomponentFactoryProvider).put(ReadItLaterActivity.class, (Provider) graphImpl.readItLaterActivitySubcomponentFactoryProvider).put(BlockedSourcesActivity.class, (Provider) graphImpl.blockedSourcesActivitySubcomponentFactoryProvider).put(PrivacyActivity.class, (Provider) graphImpl.privacyActivitySubcomponentFactoryProvider).put(ArticleLicensedActivity.class, (Provider) graphImpl.articleLicensedActivitySubcomponentFactoryProvider).put(BrowserActivity.class, (Provider) graphImpl.browserActivitySubcomponentFactoryProvider).put(LegalActivity.class, (Provider) graphImpl.legalActivitySubcomponentFactoryProvider).put(UpdayContentProvider.class, (Provider) graphImpl.updayContentProviderSubcomponentFactoryProvider).put(DataAndroidService.class, (Provider) graphImpl.dataAndroidServiceSubcomponentFactoryProvider).put(FcmListenerService.class, (Provider) graphImpl.fcmListenerServiceSubcomponentFactoryProvider).put(ShareBroadcastReceiver.class, (Provider) graphImpl.shareBroadcastReceiverSubcomponentFactoryProvider).put(AddToReadItLaterBroadcastReceiver.class, (Provider) graphImpl.addToReadItLaterBroadcastReceiverSubcomponentFactoryProvider).put(ShortcutCreatedBroadcastReceiver.class, (Provider) graphImpl.shortcutCreatedBroadcastReceiverSubcomponentFactoryProvider).put(BixbyWidgetProvider.class, (Provider) graphImpl.bixbyWidgetProviderSubcomponentFactoryProvider).put(ZeropageBrazeReceiver.class, (Provider) graphImpl.zeropageBrazeReceiverSubcomponentFactoryProvider).put(TopNewsWidgetProvider.class, (Provider) graphImpl.topNewsWidgetProviderSubcomponentFactoryProvider).put(LocalNewsProfileFragment.class, (Provider) localNewsProfileFragmentSubcomponentFactoryProvider).build()));
      //noinspection unchecked,AndroidJdkLibsChecker,RedundantSuppression
      this.activityMviBinderProvider = DoubleCheck.provider(ActivityMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      //noinspection unchecked,AndroidJdkLibsChecker,RedundantSuppression
      this.bindsDispatcherProvider = DoubleCheck.provider(Dispatcher_Factory.create());
      //noinspection unchecked,AndroidJdkLibsChecker,RedundantSuppression
      this.bindEmptyProcessorProvider = DoubleCheck.provider(EmptyProcessor_Factory.create());
      //noinspection unchecked,RedundantSuppression
      this.setOfIProcessorOfEmptyResultProvider = SetFactory.<IProcessor<Object>>builder(1, 0).addProvider(bindEmptyProcessorProvider).build();
      //noinspection unchecked,AndroidJdkLibsChecker,RedundantSuppression
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(bindsDispatcherProvider, setOfIProcessorOfEmptyResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      //noinspection unchecked,AndroidJdkLibsChecker,RedundantSuppression
      this.stateStoreProvider = DoubleCheck.provider(StateStore_Factory.create());
      // Left unwrapped, so each get() builds a new EmptyReducer, which in turn builds a new
      // BaseIntentionDispatcher. Only the cached provider on the next line should be handed out.
      // The raw cast there widens EmptyReducer to BaseReducer<EmptyState, Object> without a type
      // check.
      this.emptyReducerProvider = EmptyReducer_Factory.create(baseIntentionDispatcherProvider, stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      //noinspection unchecked,AndroidJdkLibsChecker,RedundantSuppression
      this.provideEmptyReducerProvider = DoubleCheck.provider((Provider) emptyReducerProvider);
      // DoubleCheck caches the first result. Each wrapper is therefore created once per
      // subcomponent, and so once per injected RegionActivity, not once per get().
      this.providesAppCompatActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesAppCompatActivityFactory.create(baseActivityProvidersModuleParam));
      this.providesActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityFactory.create(baseActivityProvidersModuleParam));
      //noinspection unchecked,AndroidJdkLibsChecker,RedundantSuppression
      this.daggerFragmentLifecycleProvider = DoubleCheck.provider(DaggerFragmentLifecycle_Factory.create(providesUpdayDispatchingAndroidInjectorProvider));
      // The Context wrapper is cached like the activity wrappers above. It comes from the same
      // module instance passed to the constructor.
      this.providesContextProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesContextFactory.create(baseActivityProvidersModuleParam));
    }

    @Override
    public void inject(RegionActivity regionActivity) {
      injectRegionActivity(regionActivity);
    }
  }

  private static final class StreamActivitySubcomponentFactory implements ActivitiesModule_ContributeStream2ActivityInjector$StreamActivitySubcomponent.Factory {
    private final GraphImpl graphImpl;

    private StreamActivitySubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public ActivitiesModule_ContributeStream2ActivityInjector$StreamActivitySubcomponent create(StreamActivity streamActivity) {
      Preconditions.checkNotNull(streamActivity);
      // Every call creates new module instances, so no module state is shared between two
      // StreamActivity instances. A null activity throws NullPointerException first.
      return new StreamActivitySubcomponentImpl(graphImpl, new BaseActivityProvidersModule(), new Stream2ActivityProvidesModule(), new NewUiTypeModule(), new UiTypeActivityModule(), streamActivity);
    }
  }

  /**
   * inject reads every provider field below. All of them must be assigned before inject is called,
   * or get() fails on a null field.
   */
  private static final class StreamActivitySubcomponentImpl implements ActivitiesModule_ContributeStream2ActivityInjector$StreamActivitySubcomponent {
    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;

    private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<ActivityUiTypeObserver> activityUiTypeObserverProvider;

    private final GraphImpl graphImpl;

    @Override
    public void inject(StreamActivity streamActivity) {
      injectStreamActivity(streamActivity);
    }

    /**
     * Base-class members are set first and StreamActivity's own member last. This matches the
     * order in which a subclass's fields build on its base.
     */
    private StreamActivity injectStreamActivity(StreamActivity instance) {
      BaseMviActivity_MembersInjector.injectDispatchingAndroidInjector(instance, providesUpdayDispatchingAndroidInjectorProvider.get());
      BaseMviActivity_MembersInjector.injectBinder(instance, activityMviBinderProvider.get());
      BaseMviActivity_MembersInjector.injectReducer(instance, provideEmptyReducerProvider.get());
      BaseMviActivity_MembersInjector.injectDispatcher(instance, bindsDispatcherProvider.get());
      BaseMviActivity_MembersInjector.injectAppCompatActivityWrapper(instance, providesAppCompatActivityProvider.get());
      BaseMviActivity_MembersInjector.injectActivityWrapper(instance, providesActivityProvider.get());
      BaseMviActivity_MembersInjector.injectDaggerFragmentLifecycle(instance, daggerFragmentLifecycleProvider.get());
      // These two come from GraphImpl, not from this subcomponent. They are therefore not part of
      // this activity's per-subcomponent caching.
      BaseMviActivity_MembersInjector.injectOnActivityResultProvider(instance, graphImpl.onActivityResultProvider.get());
      // The activity lifecycle slot is filled by the session analytics interactor binding.
      BaseMviActivity_MembersInjector.injectActivityLifecycleProvider(instance, graphImpl.bindSessionAnalyticsInteractorProvider.get());
      BaseMviActivity_MembersInjector.injectContextWrapper(instance, providesContextProvider.get());
      // The UI type observer is the only member specific to StreamActivity. It is resolved after
      // all base members are in place.
      StreamActivity_MembersInjector.injectUiTypeObserver(instance, activityUiTypeObserverProvider.get());
      return instance;
    }
  }
}
