/*
 * Builds ChangeEditionInteractor instances from four providers: a language-change check, an
 * edition save use case, a content language upload use case and preferences. create stores the
 * providers. get resolves all four on each call and delegates to newInstance, which passes them to
 * the interactor constructor in that order.
 */
package de.caldetix.yana.profile.edition.interactor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.editions.ISaveEditionToUserUseCase;
import de.caldetix.yana.internal.editions.IUploadContentLanguageUseCase;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.profile.edition.usecase.IHasLanguageChangedUseCase;

import javax.inject.Provider;

public final class ChangeEditionInteractor_Factory implements Factory<ChangeEditionInteractor> {
  /**
   * The field names differ from the newInstance parameter names, for example
   * editionChangedProvider versus hasLanguageChangedUseCase. Wiring goes by type and position, so
   * renaming either side changes nothing at runtime.
   */
  private final Provider<IHasLanguageChangedUseCase> editionChangedProvider;

  private final Provider<ISaveEditionToUserUseCase> saveEditionProvider;

  private final Provider<IUploadContentLanguageUseCase> uploadEditionProvider;

  private final Provider<IPreferenceProvider> prefsProvider;

  public ChangeEditionInteractor_Factory(
      Provider<IHasLanguageChangedUseCase> editionChangedProvider,
      Provider<ISaveEditionToUserUseCase> saveEditionProvider,
      Provider<IUploadContentLanguageUseCase> uploadEditionProvider,
      Provider<IPreferenceProvider> prefsProvider) {
    this.editionChangedProvider = editionChangedProvider;
    this.saveEditionProvider = saveEditionProvider;
    this.uploadEditionProvider = uploadEditionProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ChangeEditionInteractor get() {
    // All four dependencies are resolved before the interactor exists, so a provider that throws
    // prevents construction entirely.
    return newInstance(editionChangedProvider.get(), saveEditionProvider.get(), uploadEditionProvider.get(), prefsProvider.get());
  }

  public static ChangeEditionInteractor_Factory create(
      Provider<IHasLanguageChangedUseCase> editionChangedProvider,
      Provider<ISaveEditionToUserUseCase> saveEditionProvider,
      Provider<IUploadContentLanguageUseCase> uploadEditionProvider,
      Provider<IPreferenceProvider> prefsProvider) {
    return new ChangeEditionInteractor_Factory(editionChangedProvider, saveEditionProvider, uploadEditionProvider, prefsProvider);
  }

  /**
   * Each parameter has a distinct type, so passing them in the wrong order fails to compile.
   */
  public static ChangeEditionInteractor newInstance(
      IHasLanguageChangedUseCase hasLanguageChangedUseCase,
      ISaveEditionToUserUseCase saveEditionToUserUseCase,
      IUploadContentLanguageUseCase uploadContentLanguageUseCase,
      IPreferenceProvider prefsProvider) {
    return new ChangeEditionInteractor(hasLanguageChangedUseCase, saveEditionToUserUseCase, uploadContentLanguageUseCase, prefsProvider);
  }
}
