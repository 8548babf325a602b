package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.DaggerFragmentLifecycle_Factory;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributePrivacyActivityInjector$PrivacyActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesAppCompatActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesContextFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory;
import de.caldetix.yana.internal.injections.activities.UserConsentModule_Companion_ProvidesConsentFactory;
import de.caldetix.yana.internal.injections.activities.profile.ProfileActivityFragmentModule_ContributeHeadlinesFragment$ProfileFragmentSubcomponent;
import de.caldetix.yana.internal.providers.CopyProvider;
import de.caldetix.yana.internal.providers.CopyProvider_Factory;
import de.caldetix.yana.internal.providers.ICopyProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.mvi.ActivityMviBinder;
import de.caldetix.yana.mvi.ActivityMviBinder_Factory;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.Dispatcher_Factory;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.FragmentMviBinder_Factory;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mvi.StateStore_Factory;
import de.caldetix.yana.mvi.ui.BaseMviActivity_MembersInjector;
import de.caldetix.yana.mvi.ui.BaseMviFragment_MembersInjector;
import de.caldetix.yana.profile.interests.mvi.processor.ResetRegionOnEditionChangeProcessor;
import de.caldetix.yana.profile.interests.mvi.processor.ResetRegionOnEditionChangeProcessor_Factory;
import de.caldetix.yana.profile.mvi.ProfileReducer;
import de.caldetix.yana.profile.mvi.ProfileReducer_Factory;
import de.caldetix.yana.profile.mvi.ProfileResult;
import de.caldetix.yana.profile.mvi.ProfileState;
import de.caldetix.yana.profile.mvi.processor.CopyUserIdProcessor;
import de.caldetix.yana.profile.mvi.processor.CopyUserIdProcessor_Factory;
import de.caldetix.yana.profile.mvi.processor.DoGoogleLoginProcessor;
import de.caldetix.yana.profile.mvi.processor.DoGoogleLoginProcessor_Factory;
import de.caldetix.yana.profile.mvi.processor.DoLogoutProcessor;
import de.caldetix.yana.profile.mvi.processor.DoLogoutProcessor_Factory;
import de.caldetix.yana.profile.mvi.processor.GetProfileItemsProcessor;
import de.caldetix.yana.profile.mvi.processor.GetProfileItemsProcessor_Factory;
import de.caldetix.yana.profile.mvi.processor.GetProfileStateProcessor;
import de.caldetix.yana.profile.mvi.processor.GetProfileStateProcessor_Factory;
import de.caldetix.yana.profile.mvi.processor.ListenToAuthenticationErrorsProcessor;
import de.caldetix.yana.profile.mvi.processor.ListenToAuthenticationErrorsProcessor_Factory;
import de.caldetix.yana.profile.mvi.processor.RetryGetProfileItemsProcessor;
import de.caldetix.yana.profile.mvi.processor.RetryGetProfileItemsProcessor_Factory;
import de.caldetix.yana.profile.privacy.mvi.PrivacyReducer;
import de.caldetix.yana.profile.privacy.mvi.PrivacyReducer_Factory;
import de.caldetix.yana.profile.privacy.mvi.PrivacyResult;
import de.caldetix.yana.profile.privacy.mvi.PrivacyState;
import de.caldetix.yana.profile.privacy.mvi.processor.OpenConsentProcessor;
import de.caldetix.yana.profile.privacy.mvi.processor.OpenConsentProcessor_Factory;
import de.caldetix.yana.profile.ui.PrivacyActivity;
import de.caldetix.yana.profile.ui.ProfileFragment;
import de.caldetix.yana.profile.ui.ProfileFragment_MembersInjector;
import de.caldetix.yana.profile.usecase.GetSelectedTranslatedInterestsCase;
import de.caldetix.yana.profile.usecase.GetSelectedTranslatedInterestsCase_Factory;
import de.caldetix.yana.profile.usecase.GetUserLoginViewModelUseCase;
import de.caldetix.yana.profile.usecase.GetUserLoginViewModelUseCase_Factory;
import de.caldetix.yana.profile.usecase.IGetSelectedTranslatedInterestsCase;
import de.caldetix.yana.profile.usecase.IGetUserLoginViewModelUseCase;
import de.caldetix.yana.userconsent.IConsent;
import java.util.Set;

import javax.inject.Provider;

/**
 * The raw (Provider) casts below re-type a provider of a concrete class as a provider of the
 * interface it is bound to. The compiler does not check these casts, so these warnings are
 * silenced here. A type mismatch would only show up when the value is first used.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGraph {
  // Object graph for one PrivacyActivity. It reuses providers from graphImpl and keeps its own
  // activity-level instances. Each call to the factory's create builds a new instance, so nothing
  // cached here is shared between two created subcomponents.
  private static final class PrivacyActivitySubcomponentImpl implements ActivitiesModule_ContributePrivacyActivityInjector$PrivacyActivitySubcomponent {
    private Provider<IConsent> providesConsentProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<OpenConsentProcessor> openConsentProcessorProvider;

    private Provider<IProcessor<PrivacyResult>> bindOpenConsentProcessorProvider;

    private Provider<Set<IProcessor<PrivacyResult>>> setOfIProcessorOfPrivacyResultProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<StateStore> stateStoreProvider;

    private Provider<PrivacyReducer> privacyReducerProvider;

    private Provider<BaseReducer<PrivacyState, PrivacyResult>> providePrivacyReducerProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<ActivityMviBinder<PrivacyState, PrivacyResult>> activityMviBinderProvider;

    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    private Provider<BaseIntentionDispatcher<PrivacyResult>> baseIntentionDispatcherProvider;

    private Provider<IIntentionDispatcher<PrivacyResult>> bindIntentionDispatcherProvider;

    private final GraphImpl graphImpl;

    /**
     * initialize runs from the constructor, so every provider field is set before inject can be
     * called.
     */
    private PrivacyActivitySubcomponentImpl(GraphImpl graphImpl,
        BaseActivityProvidersModule baseActivityProvidersModule, PrivacyActivity privacyActivityParam) {
      this.graphImpl = graphImpl;
      initialize(baseActivityProvidersModule, privacyActivityParam);
    }

    /**
     * Order matters here. Each factory captures the provider objects it is given at creation time.
     * A field used before it is assigned would be passed as null, and the failure would only
     * appear on the first get().
     */
    private void initialize(final BaseActivityProvidersModule baseActivityProvidersModule,
        final PrivacyActivity privacyActivityParam) {
      // DoubleCheck.provider caches the first value it creates, so every get() on this field
      // returns the same injector for this subcomponent.
      this.providesUpdayDispatchingAndroidInjectorProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory.create(baseActivityProvidersModule, graphImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider));
      this.activityMviBinderProvider = DoubleCheck.provider(ActivityMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      this.bindsDispatcherProvider = DoubleCheck.provider(Dispatcher_Factory.create());
      this.providesActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityFactory.create(baseActivityProvidersModule));
      // Needs providesActivityProvider, so that field must be assigned on the line above.
      this.providesConsentProvider = DoubleCheck.provider(UserConsentModule_Companion_ProvidesConsentFactory.create(providesActivityProvider, graphImpl.bindDataModelProvider, graphImpl.bindsBuildConfigProvider, graphImpl.consentTriggerProvider));
      // Left unwrapped on purpose. Caching happens once, on the interface-typed field on the next
      // line, which is the one the processor set uses.
      this.openConsentProcessorProvider = OpenConsentProcessor_Factory.create(providesConsentProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindOpenConsentProcessorProvider = DoubleCheck.provider((Provider) openConsentProcessorProvider);
      // Capacity is 1 individual provider and 0 collection providers. The set is rebuilt on each
      // get(), but its element is the cached processor, so the same instance comes back each time.
      this.setOfIProcessorOfPrivacyResultProvider = SetFactory.<IProcessor<PrivacyResult>>builder(1, 0).addProvider(bindOpenConsentProcessorProvider).build();
      // Takes the same bindsDispatcherProvider that is later injected into the activity. The
      // activity and the intention dispatcher therefore share one IDispatcher.
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(bindsDispatcherProvider, setOfIProcessorOfPrivacyResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindIntentionDispatcherProvider = DoubleCheck.provider((Provider) baseIntentionDispatcherProvider);
      this.stateStoreProvider = DoubleCheck.provider(StateStore_Factory.create());
      // The reducer depends on the cached intention dispatcher and state store, so both must be
      // created above.
      this.privacyReducerProvider = PrivacyReducer_Factory.create(bindIntentionDispatcherProvider, stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.providePrivacyReducerProvider = DoubleCheck.provider((Provider) privacyReducerProvider);
      this.providesAppCompatActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesAppCompatActivityFactory.create(baseActivityProvidersModule));
      this.daggerFragmentLifecycleProvider = DoubleCheck.provider(DaggerFragmentLifecycle_Factory.create(providesUpdayDispatchingAndroidInjectorProvider));
      this.providesContextProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesContextFactory.create(baseActivityProvidersModule));
    }

    @Override
    public void inject(PrivacyActivity privacyActivity) {
      injectPrivacyActivity(privacyActivity);
    }

    /**
     * Each get() below returns the instance cached by DoubleCheck for fields of this class. Values
     * taken from graphImpl follow whatever scoping the parent graph gives them. Returns the same
     * instance it received.
     */
    private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
      BaseMviActivity_MembersInjector.injectDispatchingAndroidInjector(instance, providesUpdayDispatchingAndroidInjectorProvider.get());
      BaseMviActivity_MembersInjector.injectBinder(instance, activityMviBinderProvider.get());
      BaseMviActivity_MembersInjector.injectReducer(instance, providePrivacyReducerProvider.get());
      BaseMviActivity_MembersInjector.injectDispatcher(instance, bindsDispatcherProvider.get());
      BaseMviActivity_MembersInjector.injectAppCompatActivityWrapper(instance, providesAppCompatActivityProvider.get());
      BaseMviActivity_MembersInjector.injectActivityWrapper(instance, providesActivityProvider.get());
      BaseMviActivity_MembersInjector.injectDaggerFragmentLifecycle(instance, daggerFragmentLifecycleProvider.get());
      // Both this value and the next one come from the parent graph, not from this subcomponent.
      BaseMviActivity_MembersInjector.injectOnActivityResultProvider(instance, graphImpl.onActivityResultProvider.get());
      BaseMviActivity_MembersInjector.injectActivityLifecycleProvider(instance, graphImpl.bindSessionAnalyticsInteractorProvider.get());
      BaseMviActivity_MembersInjector.injectContextWrapper(instance, providesContextProvider.get());
      return instance;
    }
  }

  // Creates one PrivacyActivitySubcomponentImpl per call, all tied to the same parent graphImpl.
  private static final class PrivacyActivitySubcomponentFactory implements ActivitiesModule_ContributePrivacyActivityInjector$PrivacyActivitySubcomponent.Factory {
    private final GraphImpl graphImpl;

    private PrivacyActivitySubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public ActivitiesModule_ContributePrivacyActivityInjector$PrivacyActivitySubcomponent create(
        PrivacyActivity privacyActivity) {
      // A null activity fails here with a NullPointerException, before any provider is built.
      Preconditions.checkNotNull(privacyActivity);
      // A fresh BaseActivityProvidersModule is made per subcomponent, so module-level providers
      // are never shared across activities.
      return new PrivacyActivitySubcomponentImpl(graphImpl, new BaseActivityProvidersModule(), privacyActivity);
    }
  }

  // Graph for one ProfileFragment, nested inside a ProfileActivitySubcomponentImpl. It reads the
  // activity's dispatcher, state store, AppCompatActivity wrapper and navigation processor from
  // that parent. So the fragment and its host activity work on the same StateStore and IDispatcher
  // instances.
  private static final class PAFM_CHF_ProfileFragmentSubcomponentImpl implements ProfileActivityFragmentModule_ContributeHeadlinesFragment$ProfileFragmentSubcomponent {
    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    private Provider<GetProfileItemsProcessor> getProfileItemsProcessorProvider;

    private Provider<IProcessor<ProfileResult>> bindGetProfileItemsProcessorProvider;

    private Provider<GetUserLoginViewModelUseCase> getUserLoginViewModelUseCaseProvider;

    private Provider<IGetUserLoginViewModelUseCase> bindsGetUserLoginViewModelUseCaseProvider;

    private Provider<GetSelectedTranslatedInterestsCase> getSelectedTranslatedInterestsCaseProvider;

    private Provider<IGetSelectedTranslatedInterestsCase> bindGetSelectedTranslatedInterestsCaseProvider;

    private Provider<GetProfileStateProcessor> getProfileStateProcessorProvider;

    private Provider<IProcessor<ProfileResult>> bindGetProfileErrorStatusProcessorProvider;

    private Provider<RetryGetProfileItemsProcessor> retryGetProfileItemsProcessorProvider;

    private Provider<IProcessor<ProfileResult>> bindRetryGetProfileItemsProcessorProvider;

    private Provider<DoGoogleLoginProcessor> doGoogleLoginProcessorProvider;

    private Provider<IProcessor<ProfileResult>> bindDoGoogleLoginProcessorProvider;

    private Provider<DoLogoutProcessor> doLogoutProcessorProvider;

    private Provider<IProcessor<ProfileResult>> bindDoLogoutProcessorProvider;

    private Provider<ListenToAuthenticationErrorsProcessor> listenToAuthenticationErrorsProcessorProvider;

    private Provider<IProcessor<ProfileResult>> bindListenToAuthenticationErrorsProcessorProvider;

    private Provider<ResetRegionOnEditionChangeProcessor> resetRegionOnEditionChangeProcessorProvider;

    private Provider<IProcessor<ProfileResult>> provideResetRegionOnEditionChangeProcessorProvider;

    private Provider<CopyProvider> copyProvider;

    private Provider<CopyUserIdProcessor> copyUserIdProcessorProvider;

    private Provider<ICopyProvider> bindsCopyProvider;

    private Provider<IProcessor<ProfileResult>> bindsCopyUserIdProcessorProvider;

    private Provider<Set<IProcessor<ProfileResult>>> setOfIProcessorOfProfileResultProvider;

    private Provider<ProfileReducer> profileReducerProvider;

    private Provider<BaseReducer<ProfileState, ProfileResult>> bindProfileReducerProvider;

    private Provider<BaseIntentionDispatcher<ProfileResult>> baseIntentionDispatcherProvider;

    private Provider<IIntentionDispatcher<ProfileResult>> bindIntentionDispatcherProvider;

    private final GraphImpl graphImpl;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    private final PAFM_CHF_ProfileFragmentSubcomponentImpl pAFM_CHF_ProfileFragmentSubcomponentImpl = this;

    private Provider<FragmentMviBinder<ProfileState, ProfileResult>> fragmentMviBinderProvider;

    /**
     * The parent activity subcomponent must already be initialized. Its provider fields are read
     * directly during initialize below.
     */
    private PAFM_CHF_ProfileFragmentSubcomponentImpl(GraphImpl graphImpl,
        ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl, FragmentModule fragmentModule,
        ProfileFragment profileFragmentParam) {
      this.graphImpl = graphImpl;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
      initialize(fragmentModule, profileFragmentParam);
    }

    /**
     * Same ordering rule as in the activity graph. Each provider must be assigned before any
     * factory that takes it is created, or that factory captures null.
     */
    private void initialize(final FragmentModule fragmentModule, final ProfileFragment profileFragmentParam) {
      this.fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      this.getUserLoginViewModelUseCaseProvider = GetUserLoginViewModelUseCase_Factory.create(graphImpl.providesAuthenticationInterfaceProvider, graphImpl.providesResourceProvider, graphImpl.bindDataModelProvider);
      this.bindsGetUserLoginViewModelUseCaseProvider = DoubleCheck.provider((Provider) getUserLoginViewModelUseCaseProvider);
      this.getSelectedTranslatedInterestsCaseProvider = GetSelectedTranslatedInterestsCase_Factory.create(graphImpl.bindCategoryDataModelProvider, graphImpl.bindsCategoryTranslationProvider, graphImpl.bindDataModelProvider);
      this.bindGetSelectedTranslatedInterestsCaseProvider = DoubleCheck.provider((Provider) getSelectedTranslatedInterestsCaseProvider);
      // Depends on the two cached use-case providers just above. Reordering them below this line
      // would pass null.
      this.getProfileItemsProcessorProvider = GetProfileItemsProcessor_Factory.create(graphImpl.bindGetCurrentEditionUseCaseProvider, graphImpl.bindsReadItLaterUnreadCountUseCaseProvider, (Provider) graphImpl.provideMyNewsArticlesReceiverServiceProvider, graphImpl.providesResourceProvider, graphImpl.provideFeatureFlagsProvider, graphImpl.bindsBuildConfigProvider, graphImpl.bindsTranslatorProvider, bindsGetUserLoginViewModelUseCaseProvider, bindGetSelectedTranslatedInterestsCaseProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, (Provider) graphImpl.localNewsInteractorProvider, graphImpl.bindsNotificationManagerProvider, graphImpl.bindSystemNotificationSettingsReader$app_googleProductionReleaseProvider, graphImpl.providesGetSupportedNotificationChannelsUseCaseProvider);
      this.bindGetProfileItemsProcessorProvider = DoubleCheck.provider((Provider) getProfileItemsProcessorProvider);
      this.getProfileStateProcessorProvider = GetProfileStateProcessor_Factory.create((Provider) graphImpl.provideMyNewsArticlesReceiverServiceProvider, graphImpl.providesAutomaticOnBoardingProvider, graphImpl.providesUserLoginServiceProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider);
      this.bindGetProfileErrorStatusProcessorProvider = DoubleCheck.provider((Provider) getProfileStateProcessorProvider);
      this.retryGetProfileItemsProcessorProvider = RetryGetProfileItemsProcessor_Factory.create(graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindRetryGetProfileItemsProcessorProvider = DoubleCheck.provider((Provider) retryGetProfileItemsProcessorProvider);
      // Receives the host activity's AppCompatActivity wrapper, not a fragment-level one.
      this.doGoogleLoginProcessorProvider = DoGoogleLoginProcessor_Factory.create(graphImpl.providesAuthenticationInterfaceProvider, profileActivitySubcomponentImpl.providesAppCompatActivityProvider);
      this.bindDoGoogleLoginProcessorProvider = DoubleCheck.provider((Provider) doGoogleLoginProcessorProvider);
      this.doLogoutProcessorProvider = DoLogoutProcessor_Factory.create(graphImpl.providesAuthenticationInterfaceProvider);
      this.bindDoLogoutProcessorProvider = DoubleCheck.provider((Provider) doLogoutProcessorProvider);
      this.listenToAuthenticationErrorsProcessorProvider = ListenToAuthenticationErrorsProcessor_Factory.create(graphImpl.providesAuthenticationInterfaceProvider, graphImpl.providesAuthenticationErrorLocalizerProvider);
      this.bindListenToAuthenticationErrorsProcessorProvider = DoubleCheck.provider((Provider) listenToAuthenticationErrorsProcessorProvider);
      this.resetRegionOnEditionChangeProcessorProvider = ResetRegionOnEditionChangeProcessor_Factory.create((Provider) graphImpl.localNewsInteractorProvider);
      this.provideResetRegionOnEditionChangeProcessorProvider = DoubleCheck.provider((Provider) resetRegionOnEditionChangeProcessorProvider);
      this.copyProvider = CopyProvider_Factory.create(graphImpl.providesApplicationContextProvider);
      this.bindsCopyProvider = DoubleCheck.provider((Provider) copyProvider);
      this.copyUserIdProcessorProvider = CopyUserIdProcessor_Factory.create(bindsCopyProvider, graphImpl.bindDataModelProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindsCopyUserIdProcessorProvider = DoubleCheck.provider((Provider) copyUserIdProcessorProvider);
      // Capacity 9 matches the nine addProvider calls, and there are no collection providers. The
      // first element is the activity's navigation processor, so navigation results go through the
      // same dispatcher as the fragment's own processors. Adding or removing a processor means
      // updating this count too.
      this.setOfIProcessorOfProfileResultProvider = SetFactory.<IProcessor<ProfileResult>>builder(9, 0).addProvider(profileActivitySubcomponentImpl.bindNavigationProcessorProvider).addProvider(bindGetProfileItemsProcessorProvider).addProvider(bindGetProfileErrorStatusProcessorProvider).addProvider(bindRetryGetProfileItemsProcessorProvider).addProvider(bindDoGoogleLoginProcessorProvider).addProvider(bindDoLogoutProcessorProvider).addProvider(bindListenToAuthenticationErrorsProcessorProvider).addProvider(provideResetRegionOnEditionChangeProcessorProvider).addProvider(bindsCopyUserIdProcessorProvider).build();
      // Built on the activity's bindsDispatcherProvider, not a fragment-owned one. Intentions
      // dispatched by the fragment go through the same IDispatcher the activity uses.
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(profileActivitySubcomponentImpl.bindsDispatcherProvider, setOfIProcessorOfProfileResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindIntentionDispatcherProvider = DoubleCheck.provider((Provider) baseIntentionDispatcherProvider);
      // Uses the activity's stateStoreProvider. The profile state therefore lives as long as the
      // activity subcomponent, not the fragment subcomponent.
      this.profileReducerProvider = ProfileReducer_Factory.create(bindIntentionDispatcherProvider, profileActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindProfileReducerProvider = DoubleCheck.provider((Provider) profileReducerProvider);
      // Assigned last because nothing above depends on it. It is only needed by
      // injectProfileFragment.
      this.provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModule));
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    /**
     * Fills the base fragment members, then the ProfileFragment field. Returns the same instance
     * it received.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseMviFragment_MembersInjector.injectBinder(instance, fragmentMviBinderProvider.get());
      BaseMviFragment_MembersInjector.injectReducer(instance, bindProfileReducerProvider.get());
      // The shared activity-level dispatcher, distinct from the fragment's own intention
      // dispatcher injected on the next line.
      BaseMviFragment_MembersInjector.injectDispatcher(instance, profileActivitySubcomponentImpl.bindsDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, bindIntentionDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, provideFragmentWrapperProvider.get());
      // The Picasso instance comes from the parent graph, so its lifetime is set there and not by
      // this fragment.
      ProfileFragment_MembersInjector.injectPicasso(instance, graphImpl.providesPicassoProvider2.get());
      return instance;
    }
  }
}
