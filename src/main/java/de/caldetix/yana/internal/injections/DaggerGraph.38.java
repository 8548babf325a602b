package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import de.caldetix.yana.activities.HomeActivity;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.common.interactors.HomeNavigationInteractor;
import de.caldetix.yana.common.interactors.ShortcutInteractor;
import de.caldetix.yana.common.providers.interfaces.ILayoutManagerProvider;
import de.caldetix.yana.common.providers.interfaces.IOrientationProvider;
import de.caldetix.yana.contentcard.usecase.GetContentCardUseCase;
import de.caldetix.yana.contentcard.usecase.LogContentCardClickUseCase;
import de.caldetix.yana.contentcard.usecase.LogContentCardImpressionUseCase;
import de.caldetix.yana.contentcard.usecase.RemoveContentCardUseCase;
import de.caldetix.yana.helpers.IsArticleFromPushUseCase;
import de.caldetix.yana.helpers.SetArticleFromPushUseCase;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.home.HomeActivityProvidersModule;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeLocalNewsFragment$LocalNewsFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeLocalNewsTabsFragment$LocalNewsTabsFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeMyNewsTabContainerFragment$MyNewsTabsFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeProfileFragment$ProfileFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeScrollableTopNewsFragmentInjector$TopNewsScrollableFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributesHomeTabContainerFragment$HomeTabContainerFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MyNewsStreamFragmentComponent;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NavigationProvider;
import de.caldetix.yana.internal.providers.ShortcutProvider;
import de.caldetix.yana.main.MainActivityReducer;
import de.caldetix.yana.main.MainActivityResult;
import de.caldetix.yana.main.event.UnifiedEventsInteractor;
import de.caldetix.yana.main.injection.MainActivityProvidesModule;
import de.caldetix.yana.main.interactors.ShouldShowNotificationConsentUseCase;
import de.caldetix.yana.main.processors.GoToMyInterestsEventProcessor;
import de.caldetix.yana.main.processors.InitNavigationStateProcessor;
import de.caldetix.yana.main.processors.RequestNotificationPermissionProcessor;
import de.caldetix.yana.main.processors.ResetStateDeepLinkProcessor;
import de.caldetix.yana.main.processors.SendAdjustUserIdProcessor;
import de.caldetix.yana.main.processors.ShowAgofSurveyProcessor;
import de.caldetix.yana.main.processors.ShowNotificationConsentIconProcessor;
import de.caldetix.yana.main.processors.ShowNotificationConsentSheetProcessor;
import de.caldetix.yana.main.processors.StartPushServiceProcessor;
import de.caldetix.yana.main.processors.SyncAccessAnalyticsProcessor;
import de.caldetix.yana.main.processors.SyncMainActivityResultProcessor;
import de.caldetix.yana.main.processors.UnifiedInteractionEventProcessor;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mynews.usecase.ShowMNMarkerUseCase;
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState;
import de.caldetix.yana.update.ui.Update;
import de.caldetix.yana.userconsent.IConsent;
import de.caldetix.yana.widget.usecase.PinWidgetUseCase;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerGraph {

  /**
   * Injection scope for one HomeActivity. Every provider field below starts out null and stays
   * null until both initialize steps in the constructor have finished, so nothing may read them
   * before construction completes.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent {
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when the initialize steps run and can be handed to anything built there.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    /**
     * Parent graph that this activity scope belongs to. It is final and assigned once, in the
     * constructor.
     */
    private final GraphImpl graphImpl;

    private Provider<MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent.Factory> myNewsUnifiedFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityFragmentsModule_ContributeMyNewsTabContainerFragment$MyNewsTabsFragmentSubcomponent.Factory> myNewsTabsFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityFragmentsModule_ContributeLocalNewsFragment$LocalNewsFragmentSubcomponent.Factory> localNewsFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityFragmentsModule_ContributeLocalNewsTabsFragment$LocalNewsTabsFragmentSubcomponent.Factory> localNewsTabsFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent.Factory> localNewsStreamFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityFragmentsModule_ContributeProfileFragment$ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityFragmentsModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent.Factory> localNewsProfileFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityFragmentsModule_ContributesHomeTabContainerFragment$HomeTabContainerFragmentSubcomponent.Factory> homeTabContainerFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityFragmentsModule_ContributeScrollableTopNewsFragmentInjector$TopNewsScrollableFragmentSubcomponent.Factory> topNewsScrollableFragmentSubcomponentFactoryProvider;

    private Provider<MyNewsStreamFragmentComponent.Builder> myNewsStreamFragmentComponentBuilderProvider;

    /**
     * Lookup of injector factories keyed by class. A class with no entry here has no factory in
     * this scope.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    /**
     * Fragment-level injector for this activity, so fragments resolve their dependencies through
     * this scope rather than the parent graph.
     */
    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<String> providesUiTypeProvider;

    private Provider<NavigationProvider> providesNavigationProvider;

    private Provider<IActivityNavigationProvider> providesActivityNavigationProvider;

    private Provider<ICustomTabProvider> provideCustomTabProvider;

    private Provider<PinWidgetUseCase> pinWidgetUseCaseProvider;

    private Provider<GetContentCardUseCase> getContentCardUseCaseProvider;

    private Provider<LogContentCardImpressionUseCase> logContentCardImpressionUseCaseProvider;

    private Provider<LogContentCardClickUseCase> logContentCardClickUseCaseProvider;

    private Provider<IsArticleFromPushUseCase> isArticleFromPushUseCaseProvider;

    private Provider<SetArticleFromPushUseCase> setArticleFromPushUseCaseProvider;

    private Provider<RemoveContentCardUseCase> removeContentCardUseCaseProvider;

    private Provider<ShouldShowNotificationConsentUseCase> shouldShowNotificationConsentUseCaseProvider;

    private Provider<ShowAgofSurveyProcessor> showAgofSurveyProcessorProvider;

    private Provider<IConsent> providesConsentProvider;

    private Provider<de.caldetix.yana.main.processors.ShowUserConsentProcessor> showUserConsentProcessorProvider;

    private Provider<StartPushServiceProcessor> startPushServiceProcessorProvider;

    private Provider<de.caldetix.yana.main.processors.LoginUserProcessor> loginUserProcessorProvider;

    private Provider<SendAdjustUserIdProcessor> sendAdjustUserIdProcessorProvider;

    private Provider<SyncMainActivityResultProcessor> syncMainActivityResultProcessorProvider;

    private Provider<InitNavigationStateProcessor> initNavigationStateProcessorProvider;

    private Provider<ResetStateDeepLinkProcessor> resetStateDeepLinkProcessorProvider;

    private Provider<RequestNotificationPermissionProcessor> requestNotificationPermissionProcessorProvider;

    private Provider<ShowNotificationConsentIconProcessor> showNotificationConsentIconProcessorProvider;

    private Provider<ShowNotificationConsentSheetProcessor> showNotificationConsentSheetProcessorProvider;

    private Provider<GoToMyInterestsEventProcessor> goToMyInterestsEventProcessorProvider;

    private Provider<UnifiedInteractionEventProcessor> unifiedInteractionEventProcessorProvider;

    private Provider<ShowMNMarkerUseCase> showMNMarkerUseCaseProvider;

    private Provider<IProcessor<MainActivityResult>> provideUpdateProcessorProvider;

    /**
     * Processor collection for the main-activity state flow. Being a Set, equal entries collapse
     * into one, and the Set type itself promises no iteration order.
     */
    private Provider<Set<IProcessor<MainActivityResult>>> setOfIProcessorOfMainActivityResultProvider;

    /**
     * Reducer that combines MainActivityResult values into MainActivityViewState.
     */
    private Provider<BaseReducer<MainActivityViewState, MainActivityResult>> provideHomeReducerProvider;

    private Provider<IOrientationProvider> providesOrientationProvider;

    private Provider<ILayoutManagerProvider> providesLayoutManagerProvider;

    private Provider<Update> provideUpdateProvider;

    private Provider<IProcessor<MainActivityResult>> providesShowWelcomeProcessorProvider;

    private Provider<UnifiedEventsInteractor> unifiedEventsInteractorProvider;

    private Provider<HomeNavigationInteractor> homeNavigationInteractorProvider;

    private Provider<ShortcutProvider> shortcutProvider;

    private Provider<ShortcutInteractor> shortcutInteractorProvider;

    private Provider<StateStore> stateStoreProvider;

    private Provider<SyncAccessAnalyticsProcessor> syncAccessAnalyticsProcessorProvider;

    private Provider<MainActivityReducer> mainActivityReducerProvider;

    /**
     * The constructor is private, so instances can only be created from within DaggerGraph. The
     * modules and the HomeActivity instance are passed unchanged to both initialize steps.
     */
    private HomeActivitySubcomponentImpl(GraphImpl graphImpl,
        MainActivityProvidesModule mainActivityModule,
        HomeActivityProvidersModule activityProvidersModule,
        BaseActivityProvidersModule baseActivityProvidersModule,
        NewUiTypeModule newUiTypeModule,
        UiTypeActivityModule uiTypeActivityModule,
        HomeActivity homeActivityParam) {
      // This is assigned before either initialize step runs. Any use of graphImpl inside them
      // therefore sees the parent graph rather than null.
      this.graphImpl = graphImpl;

      // Provider wiring is split across two initialization steps.
      initialize(mainActivityModule, activityProvidersModule, baseActivityProvidersModule, newUiTypeModule, uiTypeActivityModule, homeActivityParam);
      // This runs strictly after initialize, so it can rely on any provider that step has already
      // assigned. Swapping the two calls would leave such providers null at the point they are
      // needed.
      initialize2(mainActivityModule, activityProvidersModule, baseActivityProvidersModule, newUiTypeModule, uiTypeActivityModule, homeActivityParam);

    }

  }
}
