/*
 * Builds GetStreamViewArticlesFromCollectionUseCase from four dependencies: a content language
 * provider, the content languages data model, the article collections repository and an
 * Option-wrapped edition string. get() resolves all four Providers in that order at call time and
 * forwards them to newInstance, which calls the constructor directly. create and the public
 * constructor only store the Providers.
 */
package de.caldetix.yana.streamview;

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
   * Supplies the edition parameter, which is handed to the use case still wrapped in its Option
   * and unchanged.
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
    // Each call resolves all four Providers again. A Provider that returns fresh objects therefore
    // gives every use case its own dependencies.
    return newInstance(
        contentLanguageProvider.get(),
        contentLanguagesDataModelProvider.get(),
        articlesCollectionRepositoryProvider.get(),
        editionParamProvider.get());
  }

  /**
   * Has the same effect as the public constructor and resolves nothing.
   */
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

  /**
   * Bypasses the Providers for callers that already hold the four values, and nothing here checks
   * them for null.
   */
  public static GetStreamViewArticlesFromCollectionUseCase newInstance(
      IContentLanguageProvider contentLanguageProvider,
      IContentLanguagesDataModel contentLanguagesDataModel,
      IArticleCollectionsRepository articlesCollectionRepository,
      Option<String> editionParam) {
    return new GetStreamViewArticlesFromCollectionUseCase(
        contentLanguageProvider,
        contentLanguagesDataModel,
        articlesCollectionRepository,
        editionParam);
  }
}
