/*
 * Builds GetEditionsUseCase from a content-languages data model and a translator. The factory
 * keeps the two providers passed to create() or the constructor, and each get() asks both for an
 * instance and passes them to newInstance, which calls the use case constructor directly.
 */
package de.caldetix.yana.internal.editions;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IContentLanguagesDataModel;
import de.caldetix.yana.localization.ITranslator;

import javax.inject.Provider;

public final class GetEditionsUseCase_Factory implements Factory<GetEditionsUseCase> {
  private final Provider<IContentLanguagesDataModel> dataModelProvider;

  private final Provider<ITranslator> translatorProvider;

  public GetEditionsUseCase_Factory(
      Provider<IContentLanguagesDataModel> dataModelProvider,
      Provider<ITranslator> translatorProvider) {
    this.dataModelProvider = dataModelProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public GetEditionsUseCase get() {
    // Both providers are queried anew on every call, so whether instances are shared depends on
    // how those providers are scoped.
    return newInstance(dataModelProvider.get(), translatorProvider.get());
  }

  public static GetEditionsUseCase_Factory create(
      Provider<IContentLanguagesDataModel> dataModelProvider,
      Provider<ITranslator> translatorProvider) {
    return new GetEditionsUseCase_Factory(dataModelProvider, translatorProvider);
  }

  public static GetEditionsUseCase newInstance(
      IContentLanguagesDataModel dataModel, ITranslator translator) {
    return new GetEditionsUseCase(dataModel, translator);
  }
}
