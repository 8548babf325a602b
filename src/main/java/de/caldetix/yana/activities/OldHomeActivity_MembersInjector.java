/*
 * Fills the ten dependency fields of an OldHomeActivity through Dagger's MembersInjector contract.
 * A caller gets an injector from create, passing one Provider per dependency. injectMembers then
 * asks each provider for a value and hands it to the matching static inject method, which writes
 * the activity field directly. The static inject methods can also be called on their own to set a
 * single field. The activity must already exist, so its fields stay unset until injectMembers
 * runs.
 */
package de.caldetix.yana.activities;

import dagger.MembersInjector;

import de.caldetix.yana.activities.mvi.HomeActivityResult;
import de.caldetix.yana.activities.mvi.HomeActivityState;
import de.caldetix.yana.analytics.ActivityUiTypeObserver;
import de.caldetix.yana.common.interactors.interfaces.IHomeIntentInteractor;
import de.caldetix.yana.feature.samsung.flingtransition.ILeavingAnimationHandler;
import de.caldetix.yana.internal.debug.IDebug;
import de.caldetix.yana.internal.viewmodels.HomeActivityViewModel;
import de.caldetix.yana.mvi.ActivityMviBinder;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.providers.IActivityStateProvider;
import de.caldetix.yana.userconsent.IConsent;

import javax.inject.Provider;

/**
 * Holds Provider references rather than resolved values, so each injectMembers call asks the
 * providers again. Whether a provider returns a fresh or a shared object depends on its own
 * binding, not on this class.
 */
public final class OldHomeActivity_MembersInjector implements MembersInjector<OldHomeActivity> {
  private final Provider<HomeActivityViewModel> viewModelProvider;

  private final Provider<IDebug> debugServiceProvider;

  private final Provider<IActivityStateProvider> activityStateProviderProvider;

  private final Provider<IHomeIntentInteractor> homeIntentInteractorProvider;

  private final Provider<ILeavingAnimationHandler> leavingAnimationProvider;

  private final Provider<IDispatcher> dispatcherProvider;

  private final Provider<ActivityMviBinder<HomeActivityState, HomeActivityResult>> binderProvider;

  private final Provider<BaseReducer<HomeActivityState, HomeActivityResult>> reducerProvider;

  private final Provider<IConsent> consentProvider;

  private final Provider<ActivityUiTypeObserver> uiTypeObserverProvider;

  /**
   * Private, so instances come only from create. The providers are only stored here; get is not
   * called, so no dependency is built until injection.
   */
  private OldHomeActivity_MembersInjector(final Provider<HomeActivityViewModel> viewModelProvider,
      final Provider<IDebug> debugServiceProvider,
      final Provider<IActivityStateProvider> activityStateProviderProvider,
      final Provider<IHomeIntentInteractor> homeIntentInteractorProvider,
      final Provider<ILeavingAnimationHandler> leavingAnimationProvider,
      final Provider<IDispatcher> dispatcherProvider,
      final Provider<ActivityMviBinder<HomeActivityState, HomeActivityResult>> binderProvider,
      final Provider<BaseReducer<HomeActivityState, HomeActivityResult>> reducerProvider,
      final Provider<IConsent> consentProvider, final Provider<ActivityUiTypeObserver> uiTypeObserverProvider) {
    this.viewModelProvider = viewModelProvider;
    this.debugServiceProvider = debugServiceProvider;
    this.activityStateProviderProvider = activityStateProviderProvider;
    this.homeIntentInteractorProvider = homeIntentInteractorProvider;
    this.leavingAnimationProvider = leavingAnimationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.binderProvider = binderProvider;
    this.reducerProvider = reducerProvider;
    this.consentProvider = consentProvider;
    this.uiTypeObserverProvider = uiTypeObserverProvider;
  }

  @Override
  public void injectMembers(final OldHomeActivity instance) {
    // Fields are filled in this fixed order, with exactly one get per provider for each activity
    // injected. If any provider throws, the fields after it in this sequence stay unset and the
    // exception reaches the caller.
    injectViewModel(instance, viewModelProvider.get());
    injectDebugService(instance, debugServiceProvider.get());
    injectActivityStateProvider(instance, activityStateProviderProvider.get());
    injectHomeIntentInteractor(instance, homeIntentInteractorProvider.get());
    injectLeavingAnimation(instance, leavingAnimationProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectBinder(instance, binderProvider.get());
    injectReducer(instance, reducerProvider.get());
    injectConsent(instance, consentProvider.get());
    injectUiTypeObserver(instance, uiTypeObserverProvider.get());
  }

  /**
   * The parameters are positional and must follow the constructor's order. Two providers of the
   * same type placed in the wrong slots would still compile but would feed the wrong fields.
   */
  public static MembersInjector<OldHomeActivity> create(final Provider<HomeActivityViewModel> viewModelProvider,
      final Provider<IDebug> debugServiceProvider,
      final Provider<IActivityStateProvider> activityStateProviderProvider,
      final Provider<IHomeIntentInteractor> homeIntentInteractorProvider,
      final Provider<ILeavingAnimationHandler> leavingAnimationProvider,
      final Provider<IDispatcher> dispatcherProvider,
      final Provider<ActivityMviBinder<HomeActivityState, HomeActivityResult>> binderProvider,
      final Provider<BaseReducer<HomeActivityState, HomeActivityResult>> reducerProvider,
      final Provider<IConsent> consentProvider, final Provider<ActivityUiTypeObserver> uiTypeObserverProvider) {
    return new OldHomeActivity_MembersInjector(viewModelProvider, debugServiceProvider, activityStateProviderProvider, homeIntentInteractorProvider, leavingAnimationProvider, dispatcherProvider, binderProvider, reducerProvider, consentProvider, uiTypeObserverProvider);
  }

  /**
   * A plain assignment to the activity's field, so the field must be visible to this package. Any
   * earlier value is overwritten, and a null argument is stored as is.
   */
  public static void injectViewModel(final OldHomeActivity instance,
      final HomeActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDebugService(final OldHomeActivity instance,
      final IDebug debugService) {
    instance.debugService = debugService;
  }

  public static void injectActivityStateProvider(final OldHomeActivity instance,
      final IActivityStateProvider activityStateProvider) {
    instance.activityStateProvider = activityStateProvider;
  }

  public static void injectHomeIntentInteractor(final OldHomeActivity instance,
      final IHomeIntentInteractor homeIntentInteractor) {
    instance.homeIntentInteractor = homeIntentInteractor;
  }

  public static void injectLeavingAnimation(final OldHomeActivity instance,
      final ILeavingAnimationHandler leavingAnimation) {
    instance.leavingAnimation = leavingAnimation;
  }

  public static void injectDispatcher(final OldHomeActivity instance,
      final IDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  /**
   * The binder and reducer share the same HomeActivityState and HomeActivityResult type arguments,
   * so both injected objects work on the same state and result types.
   */
  public static void injectBinder(final OldHomeActivity instance,
      final ActivityMviBinder<HomeActivityState, HomeActivityResult> binder) {
    instance.binder = binder;
  }

  public static void injectReducer(final OldHomeActivity instance,
      final BaseReducer<HomeActivityState, HomeActivityResult> reducer) {
    instance.reducer = reducer;
  }

  /**
   * Like the other inject methods, it can be called after injectMembers to replace this one
   * dependency without touching the other nine fields.
   */
  public static void injectConsent(final OldHomeActivity instance, final IConsent consent) {
    instance.consent = consent;
  }

  public static void injectUiTypeObserver(final OldHomeActivity instance,
      final ActivityUiTypeObserver uiTypeObserver) {
    instance.uiTypeObserver = uiTypeObserver;
  }
}
