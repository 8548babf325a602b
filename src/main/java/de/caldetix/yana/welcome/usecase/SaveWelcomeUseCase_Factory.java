/*
 * Builds SaveWelcomeUseCase objects. get() fetches an IPreferenceProvider from the stored Provider
 * and passes it to newInstance, which is the only place here that calls the constructor.
 */
package de.caldetix.yana.welcome.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class SaveWelcomeUseCase_Factory implements Factory<SaveWelcomeUseCase> {
  private final Provider<IPreferenceProvider> preferencesProvider;

  public SaveWelcomeUseCase_Factory(Provider<IPreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SaveWelcomeUseCase get() {
    return newInstance(preferencesProvider.get());
  }

  /**
   * Static entry point that only wraps the given provider, so no preference provider is fetched
   * until get() runs.
   */
  public static SaveWelcomeUseCase_Factory create(
      Provider<IPreferenceProvider> preferencesProvider) {
    return new SaveWelcomeUseCase_Factory(preferencesProvider);
  }

  public static SaveWelcomeUseCase newInstance(IPreferenceProvider preferences) {
    return new SaveWelcomeUseCase(preferences);
  }
}
