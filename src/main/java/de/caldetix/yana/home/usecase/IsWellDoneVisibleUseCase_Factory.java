/*
 * Builds IsWellDoneVisibleUseCase instances for Dagger from the my-news article service. The
 * service comes from the stored provider when get() runs, and newInstance forwards it to the
 * constructor.
 */
package de.caldetix.yana.home.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.services.article.IMyNewsArticleService;

import javax.inject.Provider;

public final class IsWellDoneVisibleUseCase_Factory implements Factory<IsWellDoneVisibleUseCase> {
  private final Provider<IMyNewsArticleService> myNewsArticleServiceProvider;

  public IsWellDoneVisibleUseCase_Factory(
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider) {
    this.myNewsArticleServiceProvider = myNewsArticleServiceProvider;
  }

  @Override
  public IsWellDoneVisibleUseCase get() {
    // The article service is resolved on every call, and every call returns a new use case object.
    return newInstance(myNewsArticleServiceProvider.get());
  }

  public static IsWellDoneVisibleUseCase_Factory create(
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider) {
    return new IsWellDoneVisibleUseCase_Factory(myNewsArticleServiceProvider);
  }

  public static IsWellDoneVisibleUseCase newInstance(
      IMyNewsArticleService myNewsArticleService) {
    return new IsWellDoneVisibleUseCase(myNewsArticleService);
  }
}
