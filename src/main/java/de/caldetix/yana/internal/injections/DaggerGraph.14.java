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
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.DaggerFragmentLifecycle_Factory;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributePrivacyActivityInjector$PrivacyActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeProfileActivityInjector$ProfileActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesAppCompatActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesContextFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory;
import de.caldetix.yana.internal.injections.activities.profile.ProfileActivityFragmentModule_ContributeHeadlinesFragment$ProfileFragmentSubcomponent;
import de.caldetix.yana.internal.models.schematic.generated.UpdayContentProvider;
import de.caldetix.yana.internal.navigation.AppActivityNavigation;
import de.caldetix.yana.internal.navigation.AppActivityNavigation_Factory;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NavigationProvider;
import de.caldetix.yana.legalui.LegalActivity;
import de.caldetix.yana.mvi.ActivityMviBinder;
import de.caldetix.yana.mvi.ActivityMviBinder_Factory;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.Dispatcher_Factory;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mvi.StateStore_Factory;
import de.caldetix.yana.mvi.ui.BaseMviActivity_MembersInjector;
import de.caldetix.yana.navigation.AppNavigationProcessor;
import de.caldetix.yana.navigation.AppNavigationProcessor_Factory;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.profile.mvi.ProfileActivityReducer;
import de.caldetix.yana.profile.mvi.ProfileActivityReducer_Factory;
import de.caldetix.yana.profile.mvi.ProfileActivityViewState;
import de.caldetix.yana.profile.mvi.ProfileResult;
import de.caldetix.yana.profile.mvi.ProfileState;
import de.caldetix.yana.profile.mvi.processor.HandleDeeplinkIntentProcessor;
import de.caldetix.yana.profile.mvi.processor.HandleDeeplinkIntentProcessor_Factory;
import de.caldetix.yana.profile.mvi.processor.SyncProfileActivityResultProcessor;
import de.caldetix.yana.profile.mvi.processor.SyncProfileActivityResultProcessor_Factory;
import de.caldetix.yana.profile.privacy.mvi.PrivacyReducer;
import de.caldetix.yana.profile.privacy.mvi.PrivacyResult;
import de.caldetix.yana.profile.privacy.mvi.PrivacyState;
import de.caldetix.yana.profile.privacy.mvi.processor.OpenConsentProcessor;
import de.caldetix.yana.profile.ui.BlockedSourcesActivity;
import de.caldetix.yana.profile.ui.EditionActivity;
import de.caldetix.yana.profile.ui.PrivacyActivity;
import de.caldetix.yana.profile.ui.ProfileActivity;
import de.caldetix.yana.profile.ui.ProfileFragment;
import de.caldetix.yana.profile.ui.ReadItLaterActivity;
import de.caldetix.yana.profile.ui.RegionActivity;
import de.caldetix.yana.profile.ui.interests.InterestsActivity;
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestActivity;
import de.caldetix.yana.stream.ui.StreamActivity;
import de.caldetix.yana.userconsent.IConsent;
import de.caldetix.yana.webviewarticle.ui.BrowserActivity;
import de.caldetix.yana.widget.TopNewsViewsService;
import de.caldetix.yana.widget.TopNewsWidgetProvider;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerGraph {
  /**
   * Graph for a single ProfileActivity instance. Bindings wrapped in DoubleCheck live exactly as
   * long as this object, not as long as the application.
   */
  private static final class ProfileActivitySubcomponentImpl implements
          ActivitiesModule_ContributeProfileActivityInjector$ProfileActivitySubcomponent {
    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<AppActivityNavigation> appActivityNavigationProvider;

    private Provider<HandleDeeplinkIntentProcessor> handleDeeplinkIntentProcessorProvider;

    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    private Provider<ProfileActivityReducer> profileActivityReducerProvider;

    private Provider<StateStore> stateStoreProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<IIntentionDispatcher<Object>> bindIntentionDispatcherProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<IActivityNavigationProvider> providesActivityNavigationProvider;

    private Provider<AppNavigationProcessor<ProfileState, ProfileResult>> appNavigationProcessorProvider;

    private Provider<SyncProfileActivityResultProcessor> syncProfileActivityResultProcessorProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<ActivityMviBinder<ProfileActivityViewState, Object>> activityMviBinderProvider;

    private Provider<NavigationProvider> providesNavigationProvider;

    private Provider<Set<IProcessor<Object>>> setOfIProcessorOfProfileActivityResultProvider;

    private Provider<IProcessor<Object>> bindHandleDeeplinkIntentProcessorProvider;

    private Provider<IProcessor<Object>> bindSyncProfileActivityResultProcessorProvider;

    private Provider<BaseIntentionDispatcher<Object>> baseIntentionDispatcherProvider;

    private Provider<ProfileActivityFragmentModule_ContributeHeadlinesFragment$ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<BaseReducer<ProfileActivityViewState, Object>> provideProfileActivityReducerProvider;

    private Provider<IAppActivityNavigation> bindsActivityNavigationProvider;

    private Provider<IProcessor<ProfileResult>> bindNavigationProcessorProvider;

    /**
     * Self reference handed to child fragment factories so they can resolve bindings from this
     * activity graph.
     */
    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl = this;

    private final GraphImpl graphImpl;

    /**
     * Wires every provider for one ProfileActivity. A provider must be assigned before any later
     * line passes it on, because factories keep the reference they receive. Reordering these lines
     * can therefore leave nulls inside dependent providers.
     */
    private void initialize(final BaseActivityProvidersModule baseActivityProvidersModule,
        final ProfileActivity profileActivityArg) {
      // Must be assigned before the map below is built. Each put stores the field's current value,
      // so setting this later would leave the ProfileFragment entry holding null.
      this.profileFragmentSubcomponentFactoryProvider = new Provider<ProfileActivityFragmentModule_ContributeHeadlinesFragment$ProfileFragmentSubcomponent.Factory>() {
        @Override
        public ProfileActivityFragmentModule_ContributeHeadlinesFragment$ProfileFragmentSubcomponent.Factory get() {
          // Each get builds a new factory. Passing this subcomponent lets the fragment graph reach
          // the activity-scoped bindings, such as the wrappers and dispatcher created here.
          return new PAFM_CHF_ProfileFragmentSubcomponentFactory(graphImpl, profileActivitySubcomponentImpl);
        }
      };
      // The key is the exact class being injected, so a subclass finds no entry. There are 28
      // application-wide entries plus ProfileFragment, which only this activity's graph can
      // inject. The builder is sized to 29; keep the two in step when adding or removing entries.
      this.providesUpdayDispatchingAndroidInjectorProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory.create(baseActivityProvidersModule,
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(29)
              .put(TopNewsViewsService.class, (Provider) graphImpl.topNewsViewsServiceSubcomponentFactoryProvider)
              .put(SplashScreenActivity.class, (Provider) graphImpl.splashScreenActivitySubcomponentFactoryProvider)
              .put(DeepLinkDispatchingNoUiActivity.class, (Provider) graphImpl.deepLinkDispatchingNoUiActivitySubcomponentFactoryProvider)
              .put(ArticleActivity.class, (Provider) graphImpl.articleActivitySubcomponentFactoryProvider)
              .put(LandingActivity.class, (Provider) graphImpl.landingActivitySubcomponentFactoryProvider)
              .put(HomeActivity.class, (Provider) graphImpl.homeActivitySubcomponentFactoryProvider)
              .put(StreamActivity.class, (Provider) graphImpl.streamActivitySubcomponentFactoryProvider)
              .put(ProfileActivity.class, (Provider) graphImpl.profileActivitySubcomponentFactoryProvider)
              .put(EditionActivity.class, (Provider) graphImpl.editionActivitySubcomponentFactoryProvider)
              .put(RegionActivity.class, (Provider) graphImpl.regionActivitySubcomponentFactoryProvider)
              .put(DebugActivity.class, (Provider) graphImpl.debugActivitySubcomponentFactoryProvider)
              .put(InterestsActivity.class, (Provider) graphImpl.interestsActivitySubcomponentFactoryProvider)
              .put(ManageSubCategoryInterestActivity.class, (Provider) graphImpl.manageSubCategoryInterestActivitySubcomponentFactoryProvider)
              .put(ReadItLaterActivity.class, (Provider) graphImpl.readItLaterActivitySubcomponentFactoryProvider)
              .put(BlockedSourcesActivity.class, (Provider) graphImpl.blockedSourcesActivitySubcomponentFactoryProvider)
              .put(PrivacyActivity.class, (Provider) graphImpl.privacyActivitySubcomponentFactoryProvider)
              .put(ArticleLicensedActivity.class, (Provider) graphImpl.articleLicensedActivitySubcomponentFactoryProvider)
              .put(BrowserActivity.class, (Provider) graphImpl.browserActivitySubcomponentFactoryProvider)
              .put(LegalActivity.class, (Provider) graphImpl.legalActivitySubcomponentFactoryProvider)
              .put(UpdayContentProvider.class, (Provider) graphImpl.updayContentProviderSubcomponentFactoryProvider)
              .put(DataAndroidService.class, (Provider) graphImpl.dataAndroidServiceSubcomponentFactoryProvider)
              .put(FcmListenerService.class, (Provider) graphImpl.fcmListenerServiceSubcomponentFactoryProvider)
              .put(ShareBroadcastReceiver.class, (Provider) graphImpl.shareBroadcastReceiverSubcomponentFactoryProvider)
              .put(AddToReadItLaterBroadcastReceiver.class, (Provider) graphImpl.addToReadItLaterBroadcastReceiverSubcomponentFactoryProvider)
              .put(ShortcutCreatedBroadcastReceiver.class, (Provider) graphImpl.shortcutCreatedBroadcastReceiverSubcomponentFactoryProvider)
              .put(BixbyWidgetProvider.class, (Provider) graphImpl.bixbyWidgetProviderSubcomponentFactoryProvider)
              .put(ZeropageBrazeReceiver.class, (Provider) graphImpl.zeropageBrazeReceiverSubcomponentFactoryProvider)
              .put(TopNewsWidgetProvider.class, (Provider) graphImpl.topNewsWidgetProviderSubcomponentFactoryProvider)
              .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
              .build()));
      // DoubleCheck memoizes thread-safely. Every get on this subcomponent returns the first
      // binder built, which gives one binder per ProfileActivity graph.
      this.activityMviBinderProvider = DoubleCheck.provider(ActivityMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      this.bindsDispatcherProvider = DoubleCheck.provider(Dispatcher_Factory.create());
      // Unscoped: each get here would build a new processor. Only the DoubleCheck wrapper on the
      // next line is used elsewhere.
      this.syncProfileActivityResultProcessorProvider = SyncProfileActivityResultProcessor_Factory.create(graphImpl.providesAuthenticationInterfaceProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindSyncProfileActivityResultProcessorProvider = DoubleCheck.provider(syncProfileActivityResultProcessorProvider);
      // Must precede the deeplink processor below, which captures this provider when it is
      // created. Assigning it afterwards would give that processor null.
      this.providesAppCompatActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesAppCompatActivityFactory.create(baseActivityProvidersModule));
      this.handleDeeplinkIntentProcessorProvider = HandleDeeplinkIntentProcessor_Factory.create(graphImpl.providesAuthenticationInterfaceProvider, providesAppCompatActivityProvider);
      this.bindHandleDeeplinkIntentProcessorProvider = DoubleCheck.provider(handleDeeplinkIntentProcessorProvider);
      // Sized for two single providers and no collection providers. Both processors go through
      // their DoubleCheck wrappers, so each appears once per activity graph, not once per set
      // lookup.
      this.setOfIProcessorOfProfileActivityResultProvider = SetFactory.<IProcessor<Object>>builder(2, 0).addProvider(bindSyncProfileActivityResultProcessorProvider).addProvider(bindHandleDeeplinkIntentProcessorProvider).build();
      // The raw cast only adapts the set's generic type to the dispatcher factory's parameter. The
      // set's contents are unchanged.
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(bindsDispatcherProvider, (Provider) setOfIProcessorOfProfileActivityResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindIntentionDispatcherProvider = DoubleCheck.provider(baseIntentionDispatcherProvider);
      // A single store for this activity graph. The reducer receives the memoized provider, so
      // repeated lookups share one state.
      this.stateStoreProvider = DoubleCheck.provider(StateStore_Factory.create());
      // Uses the scoped intention dispatcher, so the reducer listens to the same dispatcher
      // instance that holds the processor set.
      this.profileActivityReducerProvider = ProfileActivityReducer_Factory.create(bindIntentionDispatcherProvider, (Provider) stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.provideProfileActivityReducerProvider = DoubleCheck.provider(profileActivityReducerProvider);
      this.providesActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityFactory.create(baseActivityProvidersModule));
      // Shares the dispatching injector with the activity field injected below, because both read
      // the same DoubleCheck.
      this.daggerFragmentLifecycleProvider = DoubleCheck.provider(DaggerFragmentLifecycle_Factory.create(providesUpdayDispatchingAndroidInjectorProvider));
      this.providesContextProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesContextFactory.create(baseActivityProvidersModule));
      this.providesNavigationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesNavigationProviderFactory.create(baseActivityProvidersModule, providesAppCompatActivityProvider));
      // Depends on the context wrapper assigned just above. This ordering is required for the same
      // reason as the other captured providers.
      this.providesActivityNavigationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory.create(baseActivityProvidersModule, providesContextProvider));
      // The navigation and activity-navigation providers must already be assigned here. The casts
      // only widen their generic types.
      this.appActivityNavigationProvider = AppActivityNavigation_Factory.create(providesActivityProvider, (Provider) providesNavigationProvider, (Provider) providesActivityNavigationProvider);
      this.bindsActivityNavigationProvider = DoubleCheck.provider(appActivityNavigationProvider);
      this.appNavigationProcessorProvider = AppNavigationProcessor_Factory.create(bindsActivityNavigationProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindNavigationProcessorProvider = DoubleCheck.provider(appNavigationProcessorProvider);
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    /**
     * Sets fields only; the activity instance is neither created nor replaced, and the same object
     * is returned. Activity-scoped values come from this subcomponent. The result provider and
     * lifecycle provider come from the application graph, so they are shared by all activities.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // Same memoized instance that the fragment lifecycle receives, so the activity and its
      // fragment callbacks use one injector map.
      BaseMviActivity_MembersInjector.injectDispatchingAndroidInjector(instance, providesUpdayDispatchingAndroidInjectorProvider.get());
      BaseMviActivity_MembersInjector.injectBinder(instance, activityMviBinderProvider.get());
      BaseMviActivity_MembersInjector.injectReducer(instance, provideProfileActivityReducerProvider.get());
      // Comes from the same DoubleCheck as the dispatcher handed to the intention dispatcher. The
      // activity and its processors therefore share one instance.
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
   * Graph for a single PrivacyActivity instance. Processors and dispatchers here are typed to
   * PrivacyResult rather than Object.
   */
  private static final class PrivacyActivitySubcomponentImpl implements
          ActivitiesModule_ContributePrivacyActivityInjector$PrivacyActivitySubcomponent {
    private Provider<BaseReducer<PrivacyState, PrivacyResult>> providePrivacyReducerProvider;

    private Provider<PrivacyReducer> privacyReducerProvider;

    private Provider<IIntentionDispatcher<PrivacyResult>> bindIntentionDispatcherProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<OpenConsentProcessor> openConsentProcessorProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<StateStore> stateStoreProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<IConsent> providesConsentProvider;

    private Provider<BaseIntentionDispatcher<PrivacyResult>> baseIntentionDispatcherProvider;

    private Provider<Set<IProcessor<PrivacyResult>>> setOfIProcessorOfPrivacyResultProvider;

    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    private Provider<IProcessor<PrivacyResult>> bindOpenConsentProcessorProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<ActivityMviBinder<PrivacyState, PrivacyResult>> activityMviBinderProvider;

    private final PrivacyActivitySubcomponentImpl privacyActivitySubcomponentImpl = this;

    private final GraphImpl graphImpl;

    /**
     * graphImpl is stored before initialize is called, so anything initialize reads from it is
     * already set.
     */
    private PrivacyActivitySubcomponentImpl(GraphImpl graphImpl,
        BaseActivityProvidersModule baseActivityProvidersModuleParam,
        PrivacyActivity privacyActivityParam) {
      this.graphImpl = graphImpl;
      initialize(baseActivityProvidersModuleParam, privacyActivityParam);
    }
  }

  /**
   * Produces a new ProfileActivity graph on each create call. Two open ProfileActivity instances
   * never share scoped bindings.
   */
  private static final class ProfileActivitySubcomponentFactory implements
          ActivitiesModule_ContributeProfileActivityInjector$ProfileActivitySubcomponent.Factory {
    private final GraphImpl graphImpl;

    private ProfileActivitySubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public ActivitiesModule_ContributeProfileActivityInjector$ProfileActivitySubcomponent create(ProfileActivity instance) {
      // A null activity throws NullPointerException here instead of failing later during
      // injection.
      Preconditions.checkNotNull(instance);
      // A new module per activity, so the wrappers and navigation it provides belong to this
      // instance only.
      return new ProfileActivitySubcomponentImpl(graphImpl, new BaseActivityProvidersModule(), instance);
    }
  }
}
