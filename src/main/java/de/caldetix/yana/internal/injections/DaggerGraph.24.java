package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeSubCategoryActivityInjector$ManageSubCategoryInterestActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.profile.ManageSubCategoriesActivityFragmentModule_ContributeSubCategoryFragment$ManageSubCategoryInterestFragmentSubcomponent;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.injections.fragments.MyNewsStreamFragmentComponent;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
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
import de.caldetix.yana.mvi.ui.BaseMviFragment_MembersInjector;
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryReducer;
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryReducer_Factory;
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryResult;
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryState;
import de.caldetix.yana.profile.interests.subcategory.processor.FetchSubCategoryProcessor;
import de.caldetix.yana.profile.interests.subcategory.processor.FetchSubCategoryProcessor_Factory;
import de.caldetix.yana.profile.interests.subcategory.processor.SaveCategoryChangesProcessor;
import de.caldetix.yana.profile.interests.subcategory.processor.SaveCategoryChangesProcessor_Factory;
import de.caldetix.yana.profile.interests.subcategory.processor.SubCategoryEnableAllProcessor_Factory;
import de.caldetix.yana.profile.interests.subcategory.processor.SubCategoryInterestChangeProcessor_Factory;
import de.caldetix.yana.profile.interests.subcategory.processor.SubCategoryTitleProcessor_Factory;
import de.caldetix.yana.profile.interests.subcategory.usecase.FetchSubCategoryUseCase;
import de.caldetix.yana.profile.interests.subcategory.usecase.FetchSubCategoryUseCase_Factory;
import de.caldetix.yana.profile.interests.subcategory.usecase.IFetchSubCategoryUseCase;
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestActivity;
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestFragment;
import de.caldetix.yana.stream.mvi.StreamResult;
import de.caldetix.yana.stream.mvi.StreamState;
import de.caldetix.yana.stream.ui.MyNewsStreamFragment;
import de.caldetix.yana.stream.ui.StreamFragment_MembersInjector;
import de.caldetix.yana.ui.base.BaseArticlesFragment_MembersInjector;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerGraph {

  private static final class ManageSubCategoryInterestActivitySubcomponentImpl implements ActivitiesModule_ContributeSubCategoryActivityInjector$ManageSubCategoryInterestActivitySubcomponent {
    private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;

    private Provider<BaseIntentionDispatcher<Object>> baseIntentionDispatcherProvider;

    private Provider<IProcessor<Object>> bindEmptyProcessorProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<EmptyReducer> emptyReducerProvider;

    private Provider<ManageSubCategoriesActivityFragmentModule_ContributeSubCategoryFragment$ManageSubCategoryInterestFragmentSubcomponent.Factory> manageSubCategoryInterestFragmentSubcomponentFactoryProvider;

    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    private Provider<Set<IProcessor<Object>>> setOfIProcessorOfEmptyResultProvider;

    private Provider<StateStore> stateStoreProvider;

    /**
     * This self-reference lets nested factories and subcomponents refer to this activity
     * subcomponent through a field.
     */
    private final ManageSubCategoryInterestActivitySubcomponentImpl manageSubCategoryInterestActivitySubcomponentImpl = this;

    private final GraphImpl graphImpl;

    /**
     * graphImpl must be assigned before initialize runs, because initialize reads providers from
     * the root graph.
     */
    private ManageSubCategoryInterestActivitySubcomponentImpl(GraphImpl graphImpl, BaseActivityProvidersModule baseActivityProvidersModule, ManageSubCategoryInterestActivity activity) {
      this.graphImpl = graphImpl;
      initialize(baseActivityProvidersModule, activity);
    }
  }

  /**
   * The fragment subcomponent is created only through this factory. The factory keeps references
   * to the root graph and to the owning activity subcomponent so the new fragment subcomponent can
   * reach their providers.
   */
  @SuppressWarnings("rawtypes")
  private static final class ManageSubCategoryInterestFragmentSubcomponentFactory implements ManageSubCategoriesActivityFragmentModule_ContributeSubCategoryFragment$ManageSubCategoryInterestFragmentSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private final ManageSubCategoryInterestActivitySubcomponentImpl manageSubCategoryInterestActivitySubcomponentImpl;

    private ManageSubCategoryInterestFragmentSubcomponentFactory(GraphImpl graphImpl, ManageSubCategoryInterestActivitySubcomponentImpl manageSubCategoryInterestActivitySubcomponentImpl) {
      this.graphImpl = graphImpl;
      this.manageSubCategoryInterestActivitySubcomponentImpl = manageSubCategoryInterestActivitySubcomponentImpl;
    }

    /**
     * A null fragment fails with a NullPointerException before any subcomponent is created.
     */
    @Override
    public ManageSubCategoriesActivityFragmentModule_ContributeSubCategoryFragment$ManageSubCategoryInterestFragmentSubcomponent create(ManageSubCategoryInterestFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each call yields a separate fragment subcomponent with its own FragmentModule, so scoped
      // objects are not shared between fragments. Only the root graph and this activity
      // subcomponent are shared.
      return new ManageSubCategoryInterestFragmentSubcomponentImpl(graphImpl, manageSubCategoryInterestActivitySubcomponentImpl, new FragmentModule(), fragment);
    }
  }

  @SuppressWarnings("rawtypes")
  private static final class ManageSubCategoryInterestFragmentSubcomponentImpl implements ManageSubCategoriesActivityFragmentModule_ContributeSubCategoryFragment$ManageSubCategoryInterestFragmentSubcomponent {
    private final ManageSubCategoryInterestFragmentSubcomponentImpl manageSubCategoryInterestFragmentSubcomponentImpl = this;

    private final GraphImpl graphImpl;

    private final ManageSubCategoryInterestActivitySubcomponentImpl manageSubCategoryInterestActivitySubcomponentImpl;

    private Provider<FetchSubCategoryUseCase> fetchSubCategoryUseCaseProvider;

    private Provider<IFetchSubCategoryUseCase> bindsSubCategoryFetchUseCaseProvider;

    private Provider<FetchSubCategoryProcessor> fetchSubCategoryProcessorProvider;

    private Provider<IProcessor<ManageSubCategoryResult>> bindFetchCategoryProcessorProvider;

    private Provider<IProcessor<ManageSubCategoryResult>> bindEnableAllProcessorProvider;

    private Provider<IProcessor<ManageSubCategoryResult>> bindSubCategoryTitleProcessorProvider;

    private Provider<IProcessor<ManageSubCategoryResult>> bindSubCategoryInterestChangeProcessorProvider;

    private Provider<SaveCategoryChangesProcessor> saveCategoryChangesProcessorProvider;

    private Provider<IProcessor<ManageSubCategoryResult>> bindSaveChangesProcessorProvider;

    private Provider<Set<IProcessor<ManageSubCategoryResult>>> setOfIProcessorOfManageSubCategoryResultProvider;

    private Provider<BaseIntentionDispatcher<ManageSubCategoryResult>> baseIntentionDispatcherProvider;

    private Provider<IIntentionDispatcher<ManageSubCategoryResult>> bindIntentionDispatcherProvider;

    private Provider<ManageSubCategoryReducer> manageSubCategoryReducerProvider;

    private Provider<BaseReducer<ManageSubCategoryState, ManageSubCategoryResult>> bindReducerProvider;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    private Provider<FragmentMviBinder<ManageSubCategoryState, ManageSubCategoryResult>> fragmentMviBinderProvider;

    /**
     * The parent references are stored before initialize, which reads providers from both of them.
     */
    private ManageSubCategoryInterestFragmentSubcomponentImpl(GraphImpl graphImpl, ManageSubCategoryInterestActivitySubcomponentImpl manageSubCategoryInterestActivitySubcomponentImpl, FragmentModule fragmentModule, ManageSubCategoryInterestFragment fragment) {
      this.graphImpl = graphImpl;
      this.manageSubCategoryInterestActivitySubcomponentImpl = manageSubCategoryInterestActivitySubcomponentImpl;
      initialize(fragmentModule, fragment);
    }

    /**
     * Order matters here: each factory keeps the Provider reference it is given when it is
     * created, so every provider must be assigned before a later line passes it on. Moving a line
     * above its dependency would hand a null provider to that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fragmentModule, final ManageSubCategoryInterestFragment fragment) {
      this.fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      this.fetchSubCategoryUseCaseProvider = FetchSubCategoryUseCase_Factory.create(graphImpl.bindCategoryDataModelProvider, graphImpl.bindDataModelProvider, graphImpl.bindsCategoryTranslationProvider);
      // The cast binds the concrete use case to its interface. Wrapping it in DoubleCheck makes
      // one instance per fragment subcomponent, even though the factory underneath builds a new
      // one on each call.
      this.bindsSubCategoryFetchUseCaseProvider = DoubleCheck.provider((Provider) fetchSubCategoryUseCaseProvider);
      // The fetch and save processors both take interestChangesInSessionProvider2 from the root
      // graph.
      this.fetchSubCategoryProcessorProvider = FetchSubCategoryProcessor_Factory.create(bindsSubCategoryFetchUseCaseProvider, graphImpl.interestChangesInSessionProvider2);
      this.bindFetchCategoryProcessorProvider = DoubleCheck.provider((Provider) fetchSubCategoryProcessorProvider);
      this.bindEnableAllProcessorProvider = DoubleCheck.provider(SubCategoryEnableAllProcessor_Factory.create());
      this.bindSubCategoryTitleProcessorProvider = DoubleCheck.provider(SubCategoryTitleProcessor_Factory.create());
      this.bindSubCategoryInterestChangeProcessorProvider = DoubleCheck.provider(SubCategoryInterestChangeProcessor_Factory.create());
      this.saveCategoryChangesProcessorProvider = SaveCategoryChangesProcessor_Factory.create(graphImpl.interestChangesInSessionProvider2);
      this.bindSaveChangesProcessorProvider = DoubleCheck.provider((Provider) saveCategoryChangesProcessorProvider);
      // The sizes 5 and 0 mean five single-element contributions and no collection contributions,
      // and they must match the addProvider calls below. Every processor provider is memoized, so
      // each get() of the set returns the same five processor instances.
      this.setOfIProcessorOfManageSubCategoryResultProvider = SetFactory.<IProcessor<ManageSubCategoryResult>>builder(5, 0).addProvider(bindFetchCategoryProcessorProvider).addProvider(bindEnableAllProcessorProvider).addProvider(bindSubCategoryTitleProcessorProvider).addProvider(bindSubCategoryInterestChangeProcessorProvider).addProvider(bindSaveChangesProcessorProvider).build();
      // The global IDispatcher comes from the enclosing activity subcomponent, so the activity and
      // its fragments dispatch through the same provider. The intention dispatcher itself is local
      // to this fragment.
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(manageSubCategoryInterestActivitySubcomponentImpl.bindsDispatcherProvider, setOfIProcessorOfManageSubCategoryResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindIntentionDispatcherProvider = DoubleCheck.provider((Provider) baseIntentionDispatcherProvider);
      // The reducer and the fragment's local dispatcher both come from the memoized
      // bindIntentionDispatcherProvider. The reducer therefore observes the same dispatcher
      // instance the fragment dispatches into.
      this.manageSubCategoryReducerProvider = ManageSubCategoryReducer_Factory.create(bindIntentionDispatcherProvider, manageSubCategoryInterestActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindReducerProvider = DoubleCheck.provider((Provider) manageSubCategoryReducerProvider);
      // The wrapper is built from the FragmentModule passed in by the factory, which makes a fresh
      // module for every fragment.
      this.provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModule));
    }

    @Override
    public void inject(ManageSubCategoryInterestFragment fragment) {
      injectManageSubCategoryInterestFragment(fragment);
    }

    /**
     * Each get() on a DoubleCheck provider returns this subcomponent's single instance. Injecting
     * the same fragment twice reuses the binder, reducer and dispatchers instead of creating new
     * ones.
     */
    private ManageSubCategoryInterestFragment injectManageSubCategoryInterestFragment(ManageSubCategoryInterestFragment instance) {
      BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
      BaseMviFragment_MembersInjector.injectReducer(instance, bindReducerProvider.get());
      // This dispatcher is shared with the activity subcomponent, not created per fragment.
      BaseMviFragment_MembersInjector.injectDispatcher(instance, manageSubCategoryInterestActivitySubcomponentImpl.bindsDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());
      return instance;
    }
  }

  /**
   * Both setters must be called before build(). Null arguments are rejected with a
   * NullPointerException at the setter, and a missing value is rejected with an
   * IllegalStateException at build().
   */
  private static final class MyNewsStreamFragmentComponentBuilder extends MyNewsStreamFragmentComponent.Builder {
    private final GraphImpl graphImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private MyNewsStreamFragment seedInstance;

    private String categoryId;

    private MyNewsStreamFragmentComponentBuilder(GraphImpl graphImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.graphImpl = graphImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void seedInstance(MyNewsStreamFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public void categoryId(String categoryId) {
      this.categoryId = Preconditions.checkNotNull(categoryId);
    }

    @Override
    public MyNewsStreamFragmentComponent build() {
      // These checks fail only when a setter was never called; null values never reach this point.
      Preconditions.checkBuilderRequirement(seedInstance, MyNewsStreamFragment.class);
      Preconditions.checkBuilderRequirement(categoryId, String.class);
      // Every build creates new module instances, so two components built from this builder share
      // only graphImpl and the home activity subcomponent.
      return new MyNewsStreamFragmentComponentImpl(graphImpl, homeActivitySubcomponentImpl, new FragmentModule(), new FragmentAdvertisementProvidesModule(), new Stream2FragmentProvidesModule(), seedInstance, categoryId);
    }
  }

  private static final class MyNewsStreamFragmentComponentImpl implements MyNewsStreamFragmentComponent {
    private final GraphImpl graphImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    private Provider<ITimeDifferenceProvider> bindTimeDifferenceProvider;

    private Provider<FragmentMviBinder<StreamState, StreamResult>> fragmentMviBinderProvider;

    private Provider<BaseReducer<StreamState, StreamResult>> bindHeadlineReducerProvider;

    private Provider<IIntentionDispatcher<StreamResult>> bindIntentionDispatcherProvider;

    /**
     * Members are injected in groups: the MVI binder and dispatchers first, then the article list
     * dependencies, then the preview. The dispatcher and layout manager come from the home
     * activity subcomponent. Picasso, resources, schedulers and preview come from the root graph.
     */
    private MyNewsStreamFragment injectMyNewsStreamFragment(MyNewsStreamFragment instance) {
      BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
      BaseMviFragment_MembersInjector.injectReducer(instance, bindHeadlineReducerProvider.get());
      // This dispatcher comes from the home activity subcomponent, so it is shared with the
      // activity rather than owned by this fragment component.
      BaseMviFragment_MembersInjector.injectDispatcher(instance, homeActivitySubcomponentImpl.bindsDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());
      BaseArticlesFragment_MembersInjector.injectPicasso(instance, graphImpl.providesPicassoProvider2.get());
      BaseArticlesFragment_MembersInjector.injectResourceProvider(instance, graphImpl.providesResourceProvider.get());
      BaseArticlesFragment_MembersInjector.injectTimeDifferenceProvider(instance, bindTimeDifferenceProvider.get());
      BaseArticlesFragment_MembersInjector.injectSchedulers(instance, graphImpl.providesRxJava2SchedulersProvider.get());
      BaseArticlesFragment_MembersInjector.injectLayoutManagerProvider(instance, homeActivitySubcomponentImpl.providesLayoutManagerProvider.get());
      StreamFragment_MembersInjector.injectPreview(instance, graphImpl.providePreviewProvider.get());
      return instance;
    }
  }
}
