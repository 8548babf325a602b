/*
 * Produces GetFetchFinishedUseCase objects for Dagger, feeding each one the article fetch status
 * provider obtained from the held Provider at request time.
 */
package de.caldetix.yana.home.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.services.article.IArticleFetchStatusProvider;

import javax.inject.Provider;

public final class GetFetchFinishedUseCase_Factory implements Factory<GetFetchFinishedUseCase> {
  private final Provider<IArticleFetchStatusProvider> articleFetchStatusProvider;

  public GetFetchFinishedUseCase_Factory(
      Provider<IArticleFetchStatusProvider> articleFetchStatusProvider) {
    this.articleFetchStatusProvider = articleFetchStatusProvider;
  }

  @Override
  public GetFetchFinishedUseCase get() {
    // No instance is kept here: every get() call resolves the status provider again and wraps it
    // in a new use case.
    return newInstance(articleFetchStatusProvider.get());
  }

  public static GetFetchFinishedUseCase_Factory create(
      Provider<IArticleFetchStatusProvider> articleFetchStatusProvider) {
    return new GetFetchFinishedUseCase_Factory(articleFetchStatusProvider);
  }

  public static GetFetchFinishedUseCase newInstance(
      IArticleFetchStatusProvider articleFetchStatusProvider) {
    return new GetFetchFinishedUseCase(articleFetchStatusProvider);
  }
}
