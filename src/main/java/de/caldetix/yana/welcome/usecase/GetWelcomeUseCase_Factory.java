/*
 * Builds GetWelcomeUseCase objects for dependency injection. The constructor stores a Provider of
 * IPreferenceProvider. Each get() pulls a preference provider from it and hands it to newInstance,
 * which calls the GetWelcomeUseCase constructor.
 */
package de.caldetix.yana.welcome.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class GetWelcomeUseCase_Factory implements Factory<GetWelcomeUseCase> {
  private final Provider<IPreferenceProvider> preferencesProvider;

  public GetWelcomeUseCase_Factory(Provider<IPreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetWelcomeUseCase get() {
    // The provider is asked again on every call, so each get() returns a newly constructed use
    // case.
    return newInstance(preferencesProvider.get());
  }

  public static GetWelcomeUseCase_Factory create(Provider<IPreferenceProvider> preferencesProvider) {
    return new GetWelcomeUseCase_Factory(preferencesProvider);
  }

  public static GetWelcomeUseCase newInstance(IPreferenceProvider preferences) {
    return new GetWelcomeUseCase(preferences);
  }
}
