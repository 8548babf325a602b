/*
 * Builds GetProfileStateProcessor objects for dependency injection. The constructor keeps four
 * javax.inject providers. Each get() call asks every provider for one value and hands the four
 * results to newInstance, which calls the processor constructor. create is a static shortcut to
 * the constructor, and newInstance lets a caller that already holds the dependencies skip the
 * providers. The fields are final and set once, so one factory can serve any number of get()
 * calls.
 */
package de.caldetix.yana.profile.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IAutomaticOnBoardingProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.IUserLoginService;
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor;

import javax.inject.Provider;

public final class GetProfileStateProcessor_Factory implements Factory<GetProfileStateProcessor> {
  private final Provider<IFetchStatusInteractor> fetchStatusInteractorProvider;

  private final Provider<IAutomaticOnBoardingProvider> onboardingStateProvider;

  private final Provider<IUserLoginService> userLoginServiceProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public GetProfileStateProcessor_Factory(
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IAutomaticOnBoardingProvider> onboardingStateProvider,
      Provider<IUserLoginService> userLoginServiceProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    // Providers are stored as given, with no null check, so a null provider fails with a
    // NullPointerException only when get() dereferences it.
    this.fetchStatusInteractorProvider = fetchStatusInteractorProvider;
    this.onboardingStateProvider = onboardingStateProvider;
    this.userLoginServiceProvider = userLoginServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public GetProfileStateProcessor get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: fetch
    // status, onboarding, user login, preference. Each call builds a new processor, while whether
    // the dependencies are fresh or shared depends on how their providers are bound.
    return newInstance(fetchStatusInteractorProvider.get(), onboardingStateProvider.get(),
        userLoginServiceProvider.get(), preferenceProvider.get());
  }

  public static GetProfileStateProcessor_Factory create(
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IAutomaticOnBoardingProvider> onboardingStateProvider,
      Provider<IUserLoginService> userLoginServiceProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new GetProfileStateProcessor_Factory(fetchStatusInteractorProvider, onboardingStateProvider, userLoginServiceProvider, preferenceProvider);
  }

  public static GetProfileStateProcessor newInstance(
      IFetchStatusInteractor fetchStatusInteractor, IAutomaticOnBoardingProvider onboardingState,
      IUserLoginService userLoginService, IPreferenceProvider preferenceProvider) {
    // The argument order must match the GetProfileStateProcessor constructor.
    return new GetProfileStateProcessor(fetchStatusInteractor, onboardingState, userLoginService, preferenceProvider);
  }
}
