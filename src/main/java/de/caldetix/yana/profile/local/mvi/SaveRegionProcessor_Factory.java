/*
 * Supplies SaveRegionProcessor instances to a Dagger graph: the factory holds a provider for
 * IPreferenceProvider and one for ISaveRegionUseCase, and get resolves both and builds the
 * processor through newInstance.
 */
package de.caldetix.yana.profile.local.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.localnews.usecase.ISaveRegionUseCase;

import javax.inject.Provider;

public final class SaveRegionProcessor_Factory implements Factory<SaveRegionProcessor> {
  private final Provider<IPreferenceProvider> prefsProvider;

  private final Provider<ISaveRegionUseCase> saveRegionUseCaseProvider;

  public SaveRegionProcessor_Factory(Provider<IPreferenceProvider> prefsProvider,
      Provider<ISaveRegionUseCase> saveRegionUseCaseProvider) {
    this.prefsProvider = prefsProvider;
    this.saveRegionUseCaseProvider = saveRegionUseCaseProvider;
  }

  @Override
  public SaveRegionProcessor get() {
    // A new SaveRegionProcessor is built per call from whatever the two providers return at that
    // moment; nothing is cached here.
    return newInstance(prefsProvider.get(), saveRegionUseCaseProvider.get());
  }

  public static SaveRegionProcessor_Factory create(
      Provider<IPreferenceProvider> prefsProvider,
      Provider<ISaveRegionUseCase> saveRegionUseCaseProvider) {
    return new SaveRegionProcessor_Factory(prefsProvider, saveRegionUseCaseProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build a processor without any
   * providers.
   */
  public static SaveRegionProcessor newInstance(IPreferenceProvider prefs,
      ISaveRegionUseCase saveRegionUseCase) {
    return new SaveRegionProcessor(prefs, saveRegionUseCase);
  }
}
