/*
 * Creates FetchArticleBodyProcessor objects on demand: each get() asks three providers for an
 * IFetchArticleBodyUseCase, an IGetReadItLaterArticlesIdsUseCase and an IGetArticleUseCase. It
 * passes them in that order to newInstance, which invokes the constructor. The static create
 * method only stores the providers, so dependencies are resolved lazily at a get() call rather
 * than when the factory is made.
 */
package de.caldetix.yana.article.licensed.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.article.licensed.usecase.IFetchArticleBodyUseCase;
import de.caldetix.yana.article.licensed.usecase.IGetArticleUseCase;
import de.caldetix.yana.common.readitlater.IGetReadItLaterArticlesIdsUseCase;

import javax.inject.Provider;

public final class FetchArticleBodyProcessor_Factory implements Factory<FetchArticleBodyProcessor> {
  private final Provider<IFetchArticleBodyUseCase> fetchLicenseArticleBodyUseCaseProvider;

  private final Provider<IGetReadItLaterArticlesIdsUseCase> rilIdsProvider;

  private final Provider<IGetArticleUseCase> getArticleProvider;

  public FetchArticleBodyProcessor_Factory(
      Provider<IFetchArticleBodyUseCase> fetchLicenseArticleBodyUseCaseProvider,
      Provider<IGetReadItLaterArticlesIdsUseCase> rilIdsProvider,
      Provider<IGetArticleUseCase> getArticleProvider) {
    this.fetchLicenseArticleBodyUseCaseProvider = fetchLicenseArticleBodyUseCaseProvider;
    this.rilIdsProvider = rilIdsProvider;
    this.getArticleProvider = getArticleProvider;
  }

  @Override
  public FetchArticleBodyProcessor get() {
    // Every call resolves all three providers again and returns a distinct processor. Whether the
    // injected use cases are shared between processors depends on what each provider returns.
    return newInstance(fetchLicenseArticleBodyUseCaseProvider.get(), rilIdsProvider.get(), getArticleProvider.get());
  }

  public static FetchArticleBodyProcessor_Factory create(
      Provider<IFetchArticleBodyUseCase> fetchLicenseArticleBodyUseCaseProvider,
      Provider<IGetReadItLaterArticlesIdsUseCase> rilIdsProvider,
      Provider<IGetArticleUseCase> getArticleProvider) {
    return new FetchArticleBodyProcessor_Factory(fetchLicenseArticleBodyUseCaseProvider, rilIdsProvider, getArticleProvider);
  }

  public static FetchArticleBodyProcessor newInstance(
      IFetchArticleBodyUseCase fetchLicenseArticleBodyUseCase,
      IGetReadItLaterArticlesIdsUseCase rilIds, IGetArticleUseCase getArticle) {
    return new FetchArticleBodyProcessor(fetchLicenseArticleBodyUseCase, rilIds, getArticle);
  }
}
