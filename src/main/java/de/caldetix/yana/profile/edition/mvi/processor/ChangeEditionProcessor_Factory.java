/*
 * Builds ChangeEditionProcessor instances from four use case providers: a language-change check,
 * saving the edition to the user, uploading the content language and refreshing articles after an
 * edition change. It shares the first three dependency types with ChangeEditionInteractor_Factory
 * but takes the article refresh use case in place of the preference provider. create stores the
 * providers. get resolves each one on every call before handing them to newInstance.
 */
package de.caldetix.yana.profile.edition.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.articles.IRefreshArticleAfterEditionChangeUseCase;
import de.caldetix.yana.internal.editions.ISaveEditionToUserUseCase;
import de.caldetix.yana.internal.editions.IUploadContentLanguageUseCase;
import de.caldetix.yana.profile.edition.usecase.IHasLanguageChangedUseCase;

import javax.inject.Provider;

public final class ChangeEditionProcessor_Factory implements Factory<ChangeEditionProcessor> {
  private final Provider<IHasLanguageChangedUseCase> hasLanguageChangedUseCaseProvider;

  private final Provider<ISaveEditionToUserUseCase> saveEditionToUserUseCaseProvider;

  private final Provider<IUploadContentLanguageUseCase> uploadContentLanguageUseCaseProvider;

  /**
   * This is the only dependency the interactor factory does not also take. The processor receives
   * it as its fourth constructor argument.
   */
  private final Provider<IRefreshArticleAfterEditionChangeUseCase> refreshArticleAfterEditionChangeUseCaseProvider;

  public ChangeEditionProcessor_Factory(
      Provider<IHasLanguageChangedUseCase> hasLanguageChangedUseCaseProvider,
      Provider<ISaveEditionToUserUseCase> saveEditionToUserUseCaseProvider,
      Provider<IUploadContentLanguageUseCase> uploadContentLanguageUseCaseProvider,
      Provider<IRefreshArticleAfterEditionChangeUseCase> refreshArticleAfterEditionChangeUseCaseProvider) {
    this.hasLanguageChangedUseCaseProvider = hasLanguageChangedUseCaseProvider;
    this.saveEditionToUserUseCaseProvider = saveEditionToUserUseCaseProvider;
    this.uploadContentLanguageUseCaseProvider = uploadContentLanguageUseCaseProvider;
    this.refreshArticleAfterEditionChangeUseCaseProvider = refreshArticleAfterEditionChangeUseCaseProvider;
  }

  @Override
  public ChangeEditionProcessor get() {
    // Resolution runs in declaration order and happens on every get call, so each processor gets
    // its own lookup of all four use cases.
    return newInstance(hasLanguageChangedUseCaseProvider.get(), saveEditionToUserUseCaseProvider.get(), uploadContentLanguageUseCaseProvider.get(), refreshArticleAfterEditionChangeUseCaseProvider.get());
  }

  /**
   * Only captures the providers; nothing is resolved until get is called.
   */
  public static ChangeEditionProcessor_Factory create(
      Provider<IHasLanguageChangedUseCase> hasLanguageChangedUseCaseProvider,
      Provider<ISaveEditionToUserUseCase> saveEditionToUserUseCaseProvider,
      Provider<IUploadContentLanguageUseCase> uploadContentLanguageUseCaseProvider,
      Provider<IRefreshArticleAfterEditionChangeUseCase> refreshArticleAfterEditionChangeUseCaseProvider) {
    return new ChangeEditionProcessor_Factory(hasLanguageChangedUseCaseProvider, saveEditionToUserUseCaseProvider, uploadContentLanguageUseCaseProvider, refreshArticleAfterEditionChangeUseCaseProvider);
  }

  /**
   * The four parameters have distinct types, so a reordering mistake here fails to compile instead
   * of wiring the wrong dependency.
   */
  public static ChangeEditionProcessor newInstance(
      IHasLanguageChangedUseCase hasLanguageChangedUseCase,
      ISaveEditionToUserUseCase saveEditionToUserUseCase,
      IUploadContentLanguageUseCase uploadContentLanguageUseCase,
      IRefreshArticleAfterEditionChangeUseCase refreshArticleAfterEditionChangeUseCase) {
    return new ChangeEditionProcessor(hasLanguageChangedUseCase, saveEditionToUserUseCase, uploadContentLanguageUseCase, refreshArticleAfterEditionChangeUseCase);
  }
}
