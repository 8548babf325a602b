/*
 * Dagger factory for GetStreamViewArticlesFromCollectionUseCase that holds four providers and
 * resolves them only inside get(). Each get() call queries every provider once, in field order,
 * and passes the results straight into a new use case. Nothing is cached here, so any sharing of
 * instances is decided by how each provider is scoped. The static create method and the
 * constructor are interchangeable.
 */
package de.caldetix.yana.internal.stream;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IContentLanguagesDataModel;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.repository.IArticleCollectionsRepository;
import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Provider;

public final class GetStreamViewArticlesFromCollectionUseCase_Factory
    implements Factory<GetStreamViewArticlesFromCollectionUseCase> {
  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  private final Provider<IContentLanguagesDataModel> contentLanguagesDataModelProvider;

  private final Provider<IArticleCollectionsRepository> articlesCollectionRepositoryProvider;

  /**
   * Yields the project's Option type around a String, which is passed to the use case unchanged as
   * its last argument.
   */
  private final Provider<Option<String>> editionParamProvider;

  public GetStreamViewArticlesFromCollectionUseCase_Factory(
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IContentLanguagesDataModel> contentLanguagesDataModelProvider,
      Provider<IArticleCollectionsRepository> articlesCollectionRepositoryProvider,
      Provider<Option<String>> editionParamProvider) {
    this.contentLanguageProvider = contentLanguageProvider;
    this.contentLanguagesDataModelProvider = contentLanguagesDataModelProvider;
    this.articlesCollectionRepositoryProvider = articlesCollectionRepositoryProvider;
    this.editionParamProvider = editionParamProvider;
  }

  @Override
  public GetStreamViewArticlesFromCollectionUseCase get() {
    // Arguments are evaluated left to right, so if one provider throws, the later providers are
    // not called and no use case is built. The argument order must match the parameter order of
    // the use case constructor.
    return new GetStreamViewArticlesFromCollectionUseCase(
        contentLanguageProvider.get(),
        contentLanguagesDataModelProvider.get(),
        articlesCollectionRepositoryProvider.get(),
        editionParamProvider.get());
  }

  public static GetStreamViewArticlesFromCollectionUseCase_Factory create(
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IContentLanguagesDataModel> contentLanguagesDataModelProvider,
      Provider<IArticleCollectionsRepository> articlesCollectionRepositoryProvider,
      Provider<Option<String>> editionParamProvider) {
    return new GetStreamViewArticlesFromCollectionUseCase_Factory(
        contentLanguageProvider,
        contentLanguagesDataModelProvider,
        articlesCollectionRepositoryProvider,
        editionParamProvider);
  }
}
