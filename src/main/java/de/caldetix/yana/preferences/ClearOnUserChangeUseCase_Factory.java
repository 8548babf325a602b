/*
 * Supplies ClearOnUserChangeUseCase instances by resolving the single preference provider and
 * handing its value to the use case constructor.
 */
package de.caldetix.yana.preferences;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class ClearOnUserChangeUseCase_Factory implements Factory<ClearOnUserChangeUseCase> {
  private final Provider<IPreferenceProvider> preferencesProvider;

  public ClearOnUserChangeUseCase_Factory(Provider<IPreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ClearOnUserChangeUseCase get() {
    // A new use case is built on every get call, and the preference provider is resolved again
    // each time.
    return newInstance(preferencesProvider.get());
  }

  public static ClearOnUserChangeUseCase_Factory create(
      Provider<IPreferenceProvider> preferencesProvider) {
    return new ClearOnUserChangeUseCase_Factory(preferencesProvider);
  }

  /**
   * Skips the provider lookup, for callers that already hold a preference provider.
   */
  public static ClearOnUserChangeUseCase newInstance(
      IPreferenceProvider preferencesProvider) {
    return new ClearOnUserChangeUseCase(preferencesProvider);
  }
}
