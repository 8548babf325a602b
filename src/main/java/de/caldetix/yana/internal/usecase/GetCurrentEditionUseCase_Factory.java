/*
 * Dagger factory for GetCurrentEditionUseCase that combines a data model provider and a language
 * preference provider. get resolves both and passes them to newInstance, which calls the
 * constructor in the same order. create only wraps the providers, so nothing is resolved until get
 * runs.
 */
package de.caldetix.yana.internal.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider;

import javax.inject.Provider;

public final class GetCurrentEditionUseCase_Factory implements Factory<GetCurrentEditionUseCase> {
  private final Provider<IDataModel> dataModelProvider;

  private final Provider<ILanguagePreferenceProvider> languagePreferenceProvider;

  public GetCurrentEditionUseCase_Factory(Provider<IDataModel> dataModelProvider,
      Provider<ILanguagePreferenceProvider> languagePreferenceProvider) {
    this.dataModelProvider = dataModelProvider;
    this.languagePreferenceProvider = languagePreferenceProvider;
  }

  @Override
  public GetCurrentEditionUseCase get() {
    // Resolves both providers on every call, so each call yields a new use case backed by whatever
    // the providers return at that time.
    return newInstance(dataModelProvider.get(), languagePreferenceProvider.get());
  }

  public static GetCurrentEditionUseCase_Factory create(
      Provider<IDataModel> dataModelProvider,
      Provider<ILanguagePreferenceProvider> languagePreferenceProvider) {
    return new GetCurrentEditionUseCase_Factory(dataModelProvider, languagePreferenceProvider);
  }

  public static GetCurrentEditionUseCase newInstance(IDataModel dataModel,
      ILanguagePreferenceProvider languagePreferenceProvider) {
    // Builds the use case directly from existing instances without any provider lookup.
    return new GetCurrentEditionUseCase(dataModel, languagePreferenceProvider);
  }
}
