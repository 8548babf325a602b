/*
 * Supplies OpenTopNewsArticleCardProcessor objects. Each one is built from an
 * IHomeArticleNavigatorInteractor resolved through the stored provider when get() runs.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.home.interactor.IHomeArticleNavigatorInteractor;

import javax.inject.Provider;

public final class OpenTopNewsArticleCardProcessor_Factory implements Factory<OpenTopNewsArticleCardProcessor> {
  /**
   * Holds the same interactor type the my-news card factory uses, and is the processor's only
   * dependency.
   */
  private final Provider<IHomeArticleNavigatorInteractor> homeArticleNavigatorInteractorProvider;

  public OpenTopNewsArticleCardProcessor_Factory(
      Provider<IHomeArticleNavigatorInteractor> homeArticleNavigatorInteractorProvider) {
    this.homeArticleNavigatorInteractorProvider = homeArticleNavigatorInteractorProvider;
  }

  @Override
  public OpenTopNewsArticleCardProcessor get() {
    return newInstance(homeArticleNavigatorInteractorProvider.get());
  }

  public static OpenTopNewsArticleCardProcessor_Factory create(
      Provider<IHomeArticleNavigatorInteractor> homeArticleNavigatorInteractorProvider) {
    return new OpenTopNewsArticleCardProcessor_Factory(homeArticleNavigatorInteractorProvider);
  }

  /**
   * Direct construction path, used by get() and open to callers that already hold the interactor.
   */
  public static OpenTopNewsArticleCardProcessor newInstance(
      IHomeArticleNavigatorInteractor homeArticleNavigatorInteractor) {
    return new OpenTopNewsArticleCardProcessor(homeArticleNavigatorInteractor);
  }
}
