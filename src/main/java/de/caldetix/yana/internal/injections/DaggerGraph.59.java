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
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeBlockedSourcesActivityInjector$BlockedSourcesActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesAppCompatActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesContextFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory;
import de.caldetix.yana.internal.injections.activities.profile.BlockedSourcesActivityFragmentModule_ContributeBlockedSourcesFragment$BlockedSourcesFragmentSubcomponent;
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
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.FragmentMviBinder_Factory;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mvi.StateStore_Factory;
import de.caldetix.yana.mvi.ui.BaseMviActivity_MembersInjector;
import de.caldetix.yana.mvi.ui.BaseMviFragment_MembersInjector;
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesReducer;
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesReducer_Factory;
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesResult;
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesState;
import de.caldetix.yana.profile.bs.mvi.processor.GetBlockedSourcesProcessor;
import de.caldetix.yana.profile.bs.mvi.processor.GetBlockedSourcesProcessor_Factory;
import de.caldetix.yana.profile.bs.mvi.processor.SelectBlockedSourceProcessor_Factory;
import de.caldetix.yana.profile.bs.mvi.processor.UpdateBlockedSourcesProcessor;
import de.caldetix.yana.profile.bs.mvi.processor.UpdateBlockedSourcesProcessor_Factory;
import de.caldetix.yana.profile.ui.BlockedSourcesActivity;
import de.caldetix.yana.profile.ui.BlockedSourcesFragment;
import de.caldetix.yana.profile.ui.BlockedSourcesFragment_MembersInjector;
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

/**
 * Dependency graph for the blocked-sources screen. Factories create per-activity and per-fragment
 * subcomponents, and these draw app-wide bindings from GraphImpl.
 */
public final class DaggerGraph {

  /**
   * Provides {@link BlockedSourcesActivity} Activity Components. Binds {@link dagger.android.AndroidInjector}
   */
  private static final class BlockedSourcesActivitySubcomponentFactory implements ActivitiesModule_ContributeBlockedSourcesActivityInjector$BlockedSourcesActivitySubcomponent.Factory {
    private final GraphImpl graphImpl;

    private BlockedSourcesActivitySubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public ActivitiesModule_ContributeBlockedSourcesActivityInjector$BlockedSourcesActivitySubcomponent create(
        BlockedSourcesActivity activity) {
      // Dagger's checkNotNull throws NullPointerException, so a null activity fails here before
      // any provider is built.
      Preconditions.checkNotNull(activity);
      // A new BaseActivityProvidersModule per activity. Its wrapper providers below are cached
      // only within this subcomponent, so they are never shared across activities.
      return new BlockedSourcesActivitySubcomponentImpl(graphImpl, new BaseActivityProvidersModule(), activity);
    }
  }

  /**
   * Provides {@link BlockedSourcesFragment} Components. Binds {@link dagger.android.AndroidInjector}
   */
  private static final class BlockedSourcesFragmentSubcomponentFactory implements BlockedSourcesActivityFragmentModule_ContributeBlockedSourcesFragment$BlockedSourcesFragmentSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private final BlockedSourcesActivitySubcomponentImpl blockedSourcesActivitySubcomponentImpl;

    private BlockedSourcesFragmentSubcomponentFactory(GraphImpl graphImpl,
        BlockedSourcesActivitySubcomponentImpl blockedSourcesActivitySubcomponentImpl) {
      this.graphImpl = graphImpl;
      this.blockedSourcesActivitySubcomponentImpl = blockedSourcesActivitySubcomponentImpl;
    }

    @Override
    public BlockedSourcesActivityFragmentModule_ContributeBlockedSourcesFragment$BlockedSourcesFragmentSubcomponent create(
        BlockedSourcesFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      // A new FragmentModule per fragment, so the fragment wrapper is scoped to that fragment's
      // subcomponent.
      return new BlockedSourcesFragmentSubcomponentImpl(graphImpl, blockedSourcesActivitySubcomponentImpl, new FragmentModule(), fragment);
    }
  }

  /**
   * Activity-level scope for BlockedSourcesActivity. Every DoubleCheck-wrapped provider here
   * yields one instance per subcomponent, so one per activity instance that goes through the
   * factory.
   */
  private static final class BlockedSourcesActivitySubcomponentImpl implements ActivitiesModule_ContributeBlockedSourcesActivityInjector$BlockedSourcesActivitySubcomponent {
    private Provider<BlockedSourcesActivityFragmentModule_ContributeBlockedSourcesFragment$BlockedSourcesFragmentSubcomponent.Factory> blockedSourcesFragmentSubcomponentFactoryProvider;

    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;

    private Provider<EmptyReducer> emptyReducerProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<Set<IProcessor<Object>>> setOfIProcessorOfEmptyResultProvider;

    private Provider<BaseIntentionDispatcher<Object>> baseIntentionDispatcherProvider;

    private Provider<StateStore> stateStoreProvider;

    private Provider<IProcessor<Object>> bindEmptyProcessorProvider;

    private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private final GraphImpl graphImpl;

    /**
     * Self-reference that the anonymous provider above and each fragment subcomponent use to reach
     * this activity's providers.
     */
    private final BlockedSourcesActivitySubcomponentImpl blockedSourcesActivitySubcomponentImpl = this;

    private BlockedSourcesActivitySubcomponentImpl(GraphImpl graphImpl,
        BaseActivityProvidersModule baseActivityProvidersModule, BlockedSourcesActivity blockedSourcesActivityParam) {
      this.graphImpl = graphImpl;

      initialize(baseActivityProvidersModule, blockedSourcesActivityParam);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(
        final BaseActivityProvidersModule baseActivityProvidersModule,
        final BlockedSourcesActivity blockedSourcesActivityParam) {
      // Must be assigned before the injector map below, because that map stores this field's
      // current value. Assigned any later, the BlockedSourcesFragment entry would hold null.
      this.blockedSourcesFragmentSubcomponentFactoryProvider = new Provider<BlockedSourcesActivityFragmentModule_ContributeBlockedSourcesFragment$BlockedSourcesFragmentSubcomponent.Factory>() {
        @Override
        public BlockedSourcesActivityFragmentModule_ContributeBlockedSourcesFragment$BlockedSourcesFragmentSubcomponent.Factory get() {
          // Each call builds a new factory rather than reusing one. Every factory holds this
          // activity subcomponent, so every fragment subcomponent it creates draws on the same
          // activity-scoped dispatcher and state store.
          return new BlockedSourcesFragmentSubcomponentFactory(BlockedSourcesActivitySubcomponentImpl.this.graphImpl, BlockedSourcesActivitySubcomponentImpl.this.blockedSourcesActivitySubcomponentImpl);
        }
      };
      // Injector map: every app-wide entry plus the fragment factory of this activity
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
          .put(BlockedSourcesFragment.class, (Provider) blockedSourcesFragmentSubcomponentFactoryProvider)
          .build()));
      // The map passed to the injector provider above holds 29 entries: the 28 app-wide factories
      // from the graph plus this activity's fragment factory. Add or remove an entry and that
      // builder size should change with it.
      this.activityMviBinderProvider = DoubleCheck.provider(ActivityMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      // The raw cast lets the concrete dispatcher be held as IDispatcher. DoubleCheck keeps a
      // single instance for the whole activity scope.
      this.bindsDispatcherProvider = DoubleCheck.provider((Provider) Dispatcher_Factory.create());
      this.bindEmptyProcessorProvider = DoubleCheck.provider((Provider) EmptyProcessor_Factory.create());
      // The builder sizes are one single provider and no collection providers. The set holds only
      // the empty processor, so intentions sent through this dispatcher reach only that processor.
      this.setOfIProcessorOfEmptyResultProvider = SetFactory.<IProcessor<Object>>builder(1, 0).addProvider(bindEmptyProcessorProvider).build();
      // Not wrapped in DoubleCheck, so each get() builds a new BaseIntentionDispatcher. Only one
      // is built per activity, because its sole consumer below is held by a DoubleCheck.
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(bindsDispatcherProvider, setOfIProcessorOfEmptyResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      // One StateStore per activity subcomponent. The fragment's BlockedSourcesReducer is built
      // from this same provider, so the activity reducer and the fragment reducer share one store.
      this.stateStoreProvider = DoubleCheck.provider(StateStore_Factory.create());
      this.emptyReducerProvider = EmptyReducer_Factory.create(baseIntentionDispatcherProvider, stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      // Caches the EmptyReducer, so the dispatcher and state store it captured at first get() stay
      // the ones the activity keeps.
      this.provideEmptyReducerProvider = DoubleCheck.provider((Provider) emptyReducerProvider);
      this.providesAppCompatActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesAppCompatActivityFactory.create(baseActivityProvidersModule));
      this.providesActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityFactory.create(baseActivityProvidersModule));
      // Must run after the injector provider is assigned. The factory keeps the reference it is
      // given, so a provider still null here would be kept as null.
      this.daggerFragmentLifecycleProvider = DoubleCheck.provider(DaggerFragmentLifecycle_Factory.create(providesUpdayDispatchingAndroidInjectorProvider));
      this.providesContextProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesContextFactory.create(baseActivityProvidersModule));
    }

    @Override
    public void inject(BlockedSourcesActivity activity) {
      injectBlockedSourcesActivity(activity);
    }

    /**
     * All activity-scoped values come from cached providers. Injecting again through the same
     * subcomponent hands out the same instances. onActivityResultProvider and the session
     * analytics interactor come from the app graph.
     */
    private BlockedSourcesActivity injectBlockedSourcesActivity(BlockedSourcesActivity instance) {
      BaseMviActivity_MembersInjector.injectDispatchingAndroidInjector(instance, providesUpdayDispatchingAndroidInjectorProvider.get());
      BaseMviActivity_MembersInjector.injectBinder(instance, activityMviBinderProvider.get());
      BaseMviActivity_MembersInjector.injectReducer(instance, provideEmptyReducerProvider.get());
      BaseMviActivity_MembersInjector.injectDispatcher(instance, bindsDispatcherProvider.get());
      BaseMviActivity_MembersInjector.injectAppCompatActivityWrapper(instance, providesAppCompatActivityProvider.get());
      BaseMviActivity_MembersInjector.injectActivityWrapper(instance, providesActivityProvider.get());
      BaseMviActivity_MembersInjector.injectDaggerFragmentLifecycle(instance, daggerFragmentLifecycleProvider.get());
      BaseMviActivity_MembersInjector.injectOnActivityResultProvider(instance, graphImpl.onActivityResultProvider.get());
      // The activity lifecycle slot is filled by the session analytics interactor binding from the
      // app graph.
      BaseMviActivity_MembersInjector.injectActivityLifecycleProvider(instance, graphImpl.bindSessionAnalyticsInteractorProvider.get());
      BaseMviActivity_MembersInjector.injectContextWrapper(instance, providesContextProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-level scope for BlockedSourcesFragment. Processors, reducer, binder and wrapper are
   * cached per fragment subcomponent. Dispatcher and state store come from the parent activity
   * subcomponent.
   */
  private static final class BlockedSourcesFragmentSubcomponentImpl implements BlockedSourcesActivityFragmentModule_ContributeBlockedSourcesFragment$BlockedSourcesFragmentSubcomponent {
    private Provider<FragmentMviBinder<BlockedSourcesState, BlockedSourcesResult>> fragmentMviBinderProvider;

    private Provider<GetBlockedSourcesProcessor> getBlockedSourcesProcessorProvider;

    private Provider<IProcessor<BlockedSourcesResult>> bindGetBlockedSourcesProcessorProvider;

    private Provider<UpdateBlockedSourcesProcessor> updateBlockedSourcesProcessorProvider;

    private Provider<IProcessor<BlockedSourcesResult>> bindUpdateBlockedSourcesProcessorProvider;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    private Provider<BlockedSourcesReducer> blockedSourcesReducerProvider;

    private Provider<BaseIntentionDispatcher<BlockedSourcesResult>> baseIntentionDispatcherProvider;

    private Provider<IIntentionDispatcher<BlockedSourcesResult>> bindIntentionDispatcherProvider;

    private Provider<IProcessor<BlockedSourcesResult>> bindEnableUnblockButtonProcessorProvider;

    private Provider<Set<IProcessor<BlockedSourcesResult>>> setOfIProcessorOfBlockedSourcesResultProvider;

    private Provider<BaseReducer<BlockedSourcesState, BlockedSourcesResult>> bindEditionReducerProvider;

    private final GraphImpl graphImpl;

    private final BlockedSourcesActivitySubcomponentImpl blockedSourcesActivitySubcomponentImpl;

    private BlockedSourcesFragmentSubcomponentImpl(GraphImpl graphImpl,
        BlockedSourcesActivitySubcomponentImpl blockedSourcesActivitySubcomponentImpl,
        FragmentModule fragmentModuleParam, BlockedSourcesFragment blockedSourcesFragmentParam) {
      this.graphImpl = graphImpl;
      this.blockedSourcesActivitySubcomponentImpl = blockedSourcesActivitySubcomponentImpl;

      initialize(fragmentModuleParam, blockedSourcesFragmentParam);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final FragmentModule fragmentModuleParam,
        final BlockedSourcesFragment blockedSourcesFragmentParam) {
      this.fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      this.getBlockedSourcesProcessorProvider = GetBlockedSourcesProcessor_Factory.create(graphImpl.bindBlacklistedSourcesDataModelProvider);
      this.bindGetBlockedSourcesProcessorProvider = DoubleCheck.provider((Provider) getBlockedSourcesProcessorProvider);
      this.updateBlockedSourcesProcessorProvider = UpdateBlockedSourcesProcessor_Factory.create(graphImpl.bindBlacklistedSourcesDataModelProvider);
      this.bindUpdateBlockedSourcesProcessorProvider = DoubleCheck.provider((Provider) updateBlockedSourcesProcessorProvider);
      this.bindEnableUnblockButtonProcessorProvider = DoubleCheck.provider((Provider) SelectBlockedSourceProcessor_Factory.create());
      // Three single providers and no collection providers. Each processor is cached, so the set
      // holds the same three instances for every fragment injection in this subcomponent.
      this.setOfIProcessorOfBlockedSourcesResultProvider = SetFactory.<IProcessor<BlockedSourcesResult>>builder(3, 0).addProvider(bindGetBlockedSourcesProcessorProvider).addProvider(bindUpdateBlockedSourcesProcessorProvider).addProvider(bindEnableUnblockButtonProcessorProvider).build();
      // The fragment's intention dispatcher takes the activity's IDispatcher, not one of its own.
      // Activity and fragment therefore hold the same dispatcher instance, which is also injected
      // directly into the fragment.
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(blockedSourcesActivitySubcomponentImpl.bindsDispatcherProvider, setOfIProcessorOfBlockedSourcesResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindIntentionDispatcherProvider = DoubleCheck.provider((Provider) baseIntentionDispatcherProvider);
      this.blockedSourcesReducerProvider = BlockedSourcesReducer_Factory.create(bindIntentionDispatcherProvider, blockedSourcesActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      // Holds the one cached BlockedSourcesReducer for this fragment subcomponent, whatever the
      // field name says.
      this.bindEditionReducerProvider = DoubleCheck.provider((Provider) blockedSourcesReducerProvider);
      this.provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModuleParam));
    }

    @Override
    public void inject(BlockedSourcesFragment fragment) {
      injectBlockedSourcesFragment(fragment);
    }

    /**
     * The fragment receives two dispatchers. The activity-wide one goes to injectDispatcher, and
     * its own intention dispatcher, bound to the three processors, goes to injectLocalDispatcher.
     */
    private BlockedSourcesFragment injectBlockedSourcesFragment(BlockedSourcesFragment instance) {
      BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
      BaseMviFragment_MembersInjector.injectReducer(instance, bindEditionReducerProvider.get());
      BaseMviFragment_MembersInjector.injectDispatcher(instance, blockedSourcesActivitySubcomponentImpl.bindsDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());
      // The resource provider comes straight from the app graph. It is not scoped to this
      // fragment.
      BlockedSourcesFragment_MembersInjector.injectResourceProvider(instance, graphImpl.providesResourceProvider.get());
      return instance;
    }
  }
}
