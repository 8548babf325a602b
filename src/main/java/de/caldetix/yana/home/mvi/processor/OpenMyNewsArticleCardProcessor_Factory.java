/*
 * Supplies OpenMyNewsArticleCardProcessor objects. Each one is built around an
 * IHomeArticleNavigatorInteractor taken from the stored provider at the moment get() is called.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.home.interactor.IHomeArticleNavigatorInteractor;

import javax.inject.Provider;

public final class OpenMyNewsArticleCardProcessor_Factory implements Factory<OpenMyNewsArticleCardProcessor> {
  /**
   * Same interactor type as the top-news card factory receives. Whether both processors share one
   * interactor instance depends on how this provider is bound.
   */
  private final Provider<IHomeArticleNavigatorInteractor> homeArticleNavigatorInteractorProvider;

  public OpenMyNewsArticleCardProcessor_Factory(
      Provider<IHomeArticleNavigatorInteractor> homeArticleNavigatorInteractorProvider) {
    this.homeArticleNavigatorInteractorProvider = homeArticleNavigatorInteractorProvider;
  }

  @Override
  public OpenMyNewsArticleCardProcessor get() {
    return newInstance(homeArticleNavigatorInteractorProvider.get());
  }

  public static OpenMyNewsArticleCardProcessor_Factory create(
      Provider<IHomeArticleNavigatorInteractor> homeArticleNavigatorInteractorProvider) {
    return new OpenMyNewsArticleCardProcessor_Factory(homeArticleNavigatorInteractorProvider);
  }

  /**
   * Direct construction path, used by get() and usable without a provider.
   */
  public static OpenMyNewsArticleCardProcessor newInstance(
      IHomeArticleNavigatorInteractor homeArticleNavigatorInteractor) {
    return new OpenMyNewsArticleCardProcessor(homeArticleNavigatorInteractor);
  }
}
