package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import de.caldetix.yana.article.mvi.injection.LandingActivityProvidesModule;
import de.caldetix.yana.article.ui.LandingActivity;
import de.caldetix.yana.article.ui.LandingActivity_MembersInjector;
import de.caldetix.yana.article.ui.ViewFactory;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeInterestsActivityInjector$InterestsActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeLandingActivityInjector$LandingActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.article.LandingActivityModule;
import de.caldetix.yana.internal.injections.activities.profile.InterestsActivityFragmentModule_ContributeInterestsFragment$InterestsFragmentSubcomponent;
import de.caldetix.yana.internal.navigation.AppActivityNavigation;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NavigationProvider;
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
import de.caldetix.yana.navigation.AppNavigationProcessor;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.profile.interests.mvi.InterestsReducer;
import de.caldetix.yana.profile.interests.mvi.InterestsReducer_Factory;
import de.caldetix.yana.profile.interests.mvi.InterestsResult;
import de.caldetix.yana.profile.interests.mvi.InterestsState;
import de.caldetix.yana.profile.interests.mvi.processor.GetInterestsItemsProcessor;
import de.caldetix.yana.profile.interests.mvi.processor.GetInterestsItemsProcessor_Factory;
import de.caldetix.yana.profile.interests.mvi.processor.MarkInterestChangeSessionStartProcessor;
import de.caldetix.yana.profile.interests.mvi.processor.MarkInterestChangeSessionStartProcessor_Factory;
import de.caldetix.yana.profile.interests.mvi.processor.SaveChangesProcessor;
import de.caldetix.yana.profile.interests.mvi.processor.SaveChangesProcessor_Factory;
import de.caldetix.yana.profile.interests.usecase.CalculateCategoryChangesUseCase;
import de.caldetix.yana.profile.interests.usecase.CalculateCategoryChangesUseCase_Factory;
import de.caldetix.yana.profile.interests.usecase.ICalculateCategoryChangesUseCase;
import de.caldetix.yana.profile.interests.usecase.ISaveAndUploadChangedInterestsUseCase;
import de.caldetix.yana.profile.interests.usecase.ISendCategoryChangeEventUseCase;
import de.caldetix.yana.profile.interests.usecase.SaveAndUploadChangedInterestsUseCase;
import de.caldetix.yana.profile.interests.usecase.SaveAndUploadChangedInterestsUseCase_Factory;
import de.caldetix.yana.profile.interests.usecase.SendCategoryChangeEventUseCase;
import de.caldetix.yana.profile.interests.usecase.SendCategoryChangeEventUseCase_Factory;
import de.caldetix.yana.profile.ui.interests.InterestsActivity;
import de.caldetix.yana.profile.ui.interests.InterestsFragment;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the per-screen subcomponents. Each one is built for a single Activity or Fragment, and its
 * DoubleCheck-wrapped providers are memoized only for that subcomponent's lifetime.
 */
public final class DaggerGraph {

    /**
     * Injector for one LandingActivity. Every provider field is dereferenced in
     * injectLandingActivity, so all of them must be assigned before inject is called.
     */
    private static final class LandingActivitySubcomponentImpl implements ActivitiesModule_ContributeLandingActivityInjector$LandingActivitySubcomponent {

        private final GraphImpl graphImpl;

        private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;

        private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;

        private Provider<IDispatcher> bindsDispatcherProvider;

        private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

        private Provider<IWrapper<Activity>> providesActivityProvider;

        private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

        private Provider<IWrapper<Context>> providesContextProvider;

        private Provider<ViewFactory> viewFactoryProvider;

        private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

        @Override
        public void inject(final LandingActivity activity) {
            injectLandingActivity(activity);
        }

        /**
         * BaseMviActivity members are set before LandingActivity's own members, so the base-class
         * fields are already filled when the subclass fields are written.
         */
        private LandingActivity injectLandingActivity(final LandingActivity instance) {
            BaseMviActivity_MembersInjector.injectDispatchingAndroidInjector(instance, providesUpdayDispatchingAndroidInjectorProvider.get());
            BaseMviActivity_MembersInjector.injectBinder(instance, activityMviBinderProvider.get());
            BaseMviActivity_MembersInjector.injectReducer(instance, provideEmptyReducerProvider.get());
            BaseMviActivity_MembersInjector.injectDispatcher(instance, bindsDispatcherProvider.get());
            BaseMviActivity_MembersInjector.injectAppCompatActivityWrapper(instance, providesAppCompatActivityProvider.get());
            BaseMviActivity_MembersInjector.injectActivityWrapper(instance, providesActivityProvider.get());
            BaseMviActivity_MembersInjector.injectDaggerFragmentLifecycle(instance, daggerFragmentLifecycleProvider.get());
            // These three values come from the app-wide graph and are shared across activities.
            // The other values are resolved from this subcomponent.
            BaseMviActivity_MembersInjector.injectOnActivityResultProvider(instance, graphImpl.onActivityResultProvider.get());
            BaseMviActivity_MembersInjector.injectActivityLifecycleProvider(instance, graphImpl.bindSessionAnalyticsInteractorProvider.get());
            BaseMviActivity_MembersInjector.injectContextWrapper(instance, providesContextProvider.get());
            LandingActivity_MembersInjector.injectResourceProvider(instance, graphImpl.providesResourceProvider.get());
            LandingActivity_MembersInjector.injectFactory(instance, viewFactoryProvider.get());
            return instance;
        }
    }

    private static final class LandingActivitySubcomponentFactory implements ActivitiesModule_ContributeLandingActivityInjector$LandingActivitySubcomponent.Factory {
        private final GraphImpl graphImpl;

        private LandingActivitySubcomponentFactory(final GraphImpl graphImpl) {
            this.graphImpl = graphImpl;
        }

        @Override
        public ActivitiesModule_ContributeLandingActivityInjector$LandingActivitySubcomponent create(final LandingActivity activity) {
            // A null activity fails here with a NullPointerException, when the subcomponent is
            // created rather than later during injection.
            Preconditions.checkNotNull(activity);
            // Fresh module instances on every create, so no module state is shared between two
            // LandingActivity instances.
            return new LandingActivitySubcomponentImpl(graphImpl, new LandingActivityModule(), new BaseActivityProvidersModule(), new LandingActivityProvidesModule(), new NewUiTypeModule(), activity);
        }
    }

    private static final class InterestsFragmentSubcomponentImpl implements InterestsActivityFragmentModule_ContributeInterestsFragment$InterestsFragmentSubcomponent {

        private final InterestsFragmentSubcomponentImpl interestsFragmentSubcomponentImpl = this;

        private final GraphImpl graphImpl;

        private final InterestsActivitySubcomponentImpl interestsActivitySubcomponentImpl;

        private Provider<FragmentMviBinder<InterestsState, InterestsResult>> fragmentMviBinderProvider;

        private Provider<SaveAndUploadChangedInterestsUseCase> saveAndUploadChangedInterestsUseCaseProvider;

        private Provider<GetInterestsItemsProcessor> getInterestsItemsProcessorProvider;

        private Provider<IProcessor<InterestsResult>> bindGetForYouItemsProcessorProvider;

        private Provider<CalculateCategoryChangesUseCase> calculateCategoryChangesUseCaseProvider;

        private Provider<SaveChangesProcessor> saveChangesProcessorProvider;

        private Provider<IProcessor<InterestsResult>> bindSaveChangesBackProcessorProvider;

        private Provider<BaseIntentionDispatcher<InterestsResult>> baseIntentionDispatcherProvider;

        private Provider<IIntentionDispatcher<InterestsResult>> bindIntentionDispatcherProvider;

        private Provider<Set<IProcessor<InterestsResult>>> setOfIProcessorOfInterestsResultProvider;

        private Provider<InterestsReducer> interestsReducerProvider;

        private Provider<BaseReducer<InterestsState, InterestsResult>> bindInterestsReducerProvider;

        private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

        private Provider<ICalculateCategoryChangesUseCase> bindCalculateCategoryChangesUseCaseProvider;

        private Provider<ISaveAndUploadChangedInterestsUseCase> bindSaveCategoryChangeUseCaseProvider;

        private Provider<SendCategoryChangeEventUseCase> sendCategoryChangeEventUseCaseProvider;

        private Provider<ISendCategoryChangeEventUseCase> bindSendCategoryChangeEventUseCaseProvider;

        private Provider<MarkInterestChangeSessionStartProcessor> markInterestChangeSessionStartProcessorProvider;

        private Provider<IProcessor<InterestsResult>> bindMarkInterestChangeSessionStartProcessorProvider;

        /**
         * Keeps the parent activity subcomponent so the fragment can reach the activity's
         * dispatcher, state store and navigation processor.
         */
        private InterestsFragmentSubcomponentImpl(final GraphImpl graphImpl, final InterestsActivitySubcomponentImpl interestsActivitySubcomponentImpl, final FragmentModule fragmentModule, final InterestsFragment fragment) {
            this.graphImpl = graphImpl;
            this.interestsActivitySubcomponentImpl = interestsActivitySubcomponentImpl;
            // Both graph references are assigned first because initialize reads providers through
            // them.
            initialize(fragmentModule, fragment);
        }

        private void initialize(final FragmentModule fragmentModule, final InterestsFragment fragment) {
            // Memoized per fragment subcomponent, so repeated get() calls return the same binder.
            this.fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
            // Each factory is wrapped by DoubleCheck on the next line. The unwrapped field is only
            // used to build that wrapper.
            this.getInterestsItemsProcessorProvider = GetInterestsItemsProcessor_Factory.create(graphImpl.bindCategoryDataModelProvider, graphImpl.bindDataModelProvider, graphImpl.bindsCategoryTranslationProvider, graphImpl.interestChangesInSessionProvider2);
            this.bindGetForYouItemsProcessorProvider = DoubleCheck.provider(getInterestsItemsProcessorProvider);
            this.calculateCategoryChangesUseCaseProvider = CalculateCategoryChangesUseCase_Factory.create(graphImpl.bindCategoryDataModelProvider);
            this.bindCalculateCategoryChangesUseCaseProvider = DoubleCheck.provider(calculateCategoryChangesUseCaseProvider);
            this.saveAndUploadChangedInterestsUseCaseProvider = SaveAndUploadChangedInterestsUseCase_Factory.create(graphImpl.bindsArticleUpdaterProvider, graphImpl.bindCategoryDataModelProvider);
            this.bindSaveCategoryChangeUseCaseProvider = DoubleCheck.provider(saveAndUploadChangedInterestsUseCaseProvider);
            this.sendCategoryChangeEventUseCaseProvider = SendCategoryChangeEventUseCase_Factory.create(graphImpl.bindCategoryDataModelProvider, graphImpl.providesEventsAnalyticsProvider);
            this.bindSendCategoryChangeEventUseCaseProvider = DoubleCheck.provider(sendCategoryChangeEventUseCaseProvider);
            // The three use-case providers are captured by reference here. They must be assigned
            // on the lines above, or the factory would hold null.
            this.saveChangesProcessorProvider = SaveChangesProcessor_Factory.create(graphImpl.interestChangesInSessionProvider2, bindCalculateCategoryChangesUseCaseProvider, bindSaveCategoryChangeUseCaseProvider, bindSendCategoryChangeEventUseCaseProvider);
            this.bindSaveChangesBackProcessorProvider = DoubleCheck.provider(saveChangesProcessorProvider);
            this.markInterestChangeSessionStartProcessorProvider = MarkInterestChangeSessionStartProcessor_Factory.create(graphImpl.interestChangesInSessionProvider2);
            this.bindMarkInterestChangeSessionStartProcessorProvider = DoubleCheck.provider(markInterestChangeSessionStartProcessorProvider);
            // Four individual providers and no collection providers, matching the four addProvider
            // calls. The navigation processor comes from the activity subcomponent. Each element
            // is memoized, so every get() of the set yields the same processor instances.
            this.setOfIProcessorOfInterestsResultProvider = SetFactory.<IProcessor<InterestsResult>>builder(4, 0).addProvider(interestsActivitySubcomponentImpl.bindNavigationProcessorProvider).addProvider(bindGetForYouItemsProcessorProvider).addProvider(bindSaveChangesBackProcessorProvider).addProvider(bindMarkInterestChangeSessionStartProcessorProvider).build();
            // Fragment intentions are routed through the activity-level IDispatcher together with
            // this fragment's processor set.
            this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(interestsActivitySubcomponentImpl.bindsDispatcherProvider, setOfIProcessorOfInterestsResultProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindIntentionDispatcherProvider = DoubleCheck.provider(baseIntentionDispatcherProvider);
            // The reducer takes the memoized intention dispatcher. That means it shares one
            // instance with the local dispatcher injected into the fragment. It also uses the
            // activity's StateStore, so state lives at activity scope.
            this.interestsReducerProvider = InterestsReducer_Factory.create(bindIntentionDispatcherProvider, interestsActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindInterestsReducerProvider = DoubleCheck.provider(interestsReducerProvider);
            // The FragmentModule is a new instance per create, so the wrapper is memoized per
            // fragment.
            this.provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModule));
        }

        @Override
        public void inject(final InterestsFragment fragment) {
            injectInterestsFragment(fragment);
        }

        private InterestsFragment injectInterestsFragment(final InterestsFragment instance) {
            // Only base-class members are injected. InterestsFragment itself receives nothing
            // beyond what BaseMviFragment declares.
            BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
            BaseMviFragment_MembersInjector.injectReducer(instance, bindInterestsReducerProvider.get());
            // Comes from the activity subcomponent, so every fragment of the same
            // InterestsActivity gets the same dispatcher.
            BaseMviFragment_MembersInjector.injectDispatcher(instance, interestsActivitySubcomponentImpl.bindsDispatcherProvider.get());
            // The same instance the reducer was built with, because
            // bindIntentionDispatcherProvider is memoized.
            BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());
            BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());
            return instance;
        }
    }

    /**
     * Bound to one activity subcomponent, so fragments created through it share that activity's
     * scoped objects.
     */
    private static final class InterestsFragmentSubcomponentFactory implements InterestsActivityFragmentModule_ContributeInterestsFragment$InterestsFragmentSubcomponent.Factory {
        private final GraphImpl graphImpl;

        private final InterestsActivitySubcomponentImpl interestsActivitySubcomponentImpl;

        private InterestsFragmentSubcomponentFactory(final GraphImpl graphImpl, final InterestsActivitySubcomponentImpl interestsActivitySubcomponentImpl) {
            this.graphImpl = graphImpl;
            this.interestsActivitySubcomponentImpl = interestsActivitySubcomponentImpl;
        }

        @Override
        public InterestsActivityFragmentModule_ContributeInterestsFragment$InterestsFragmentSubcomponent create(final InterestsFragment fragment) {
            // A null fragment fails here with a NullPointerException instead of during injection.
            Preconditions.checkNotNull(fragment);
            return new InterestsFragmentSubcomponentImpl(graphImpl, interestsActivitySubcomponentImpl, new FragmentModule(), fragment);
        }
    }

    /**
     * Injector for one InterestsActivity. It also owns the objects its fragments reuse:
     * bindsDispatcherProvider, stateStoreProvider and bindNavigationProcessorProvider.
     */
    private static final class InterestsActivitySubcomponentImpl implements ActivitiesModule_ContributeInterestsActivityInjector$InterestsActivitySubcomponent {

        private final InterestsActivitySubcomponentImpl interestsActivitySubcomponentImpl = this;

        private final GraphImpl graphImpl;

        private Provider<InterestsActivityFragmentModule_ContributeInterestsFragment$InterestsFragmentSubcomponent.Factory> interestsFragmentSubcomponentFactoryProvider;

        /**
         * Maps a class to the injector factory used for it. InterestsFragment injection is
         * resolved by looking up this map.
         */
        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

        private Provider<NavigationProvider> providesNavigationProvider;

        private Provider<AppActivityNavigation> appActivityNavigationProvider;

        private Provider<IAppActivityNavigation> bindsActivityNavigationProvider;

        private Provider<IActivityNavigationProvider> providesActivityNavigationProvider;

        private Provider<AppNavigationProcessor<InterestsState, InterestsResult>> appNavigationProcessorProvider;

        /**
         * Read by InterestsFragmentSubcomponentImpl when building its processor set, so it must be
         * assigned before any fragment subcomponent is created.
         */
        private Provider<IProcessor<InterestsResult>> bindNavigationProcessorProvider;

        private Provider<BaseIntentionDispatcher<Object>> baseIntentionDispatcherProvider;

        /**
         * Shared by the activity and all of its InterestsFragment instances.
         */
        private Provider<IDispatcher> bindsDispatcherProvider;

        private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

        private Provider<EmptyReducer> emptyReducerProvider;

        /**
         * Read by InterestsFragmentSubcomponentImpl for the InterestsReducer. State is therefore
         * held at activity scope.
         */
        private Provider<StateStore> stateStoreProvider;

        private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;

        private Provider<IProcessor<Object>> bindEmptyProcessorProvider;

        private Provider<Set<IProcessor<Object>>> setOfIProcessorOfEmptyResultProvider;

        private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;

        private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

        private Provider<IWrapper<Activity>> providesActivityProvider;

        private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

        private Provider<IWrapper<Context>> providesContextProvider;

        /**
         * graphImpl is stored before initialize because initialize builds providers from the
         * graph's providers.
         */
        private InterestsActivitySubcomponentImpl(final GraphImpl graphImpl, final BaseActivityProvidersModule baseActivityProvidersModule, final InterestsActivity activity) {
            this.graphImpl = graphImpl;
            initialize(baseActivityProvidersModule, activity);
        }
    }

}
