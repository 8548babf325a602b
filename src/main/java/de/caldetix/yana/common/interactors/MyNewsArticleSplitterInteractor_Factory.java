/*
 * Dagger factory for MyNewsArticleSplitterInteractor. get() calls the IMyNewsArticlesInteractor
 * provider on every invocation and passes the result to newInstance, so each call constructs a new
 * interactor. The static create and newInstance let generated components build the factory or the
 * interactor directly.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.interfaces.IMyNewsArticlesInteractor;

import javax.inject.Provider;

public final class MyNewsArticleSplitterInteractor_Factory implements Factory<MyNewsArticleSplitterInteractor> {

  private final Provider<IMyNewsArticlesInteractor> articlesInteractorProvider;

  public MyNewsArticleSplitterInteractor_Factory(
      Provider<IMyNewsArticlesInteractor> articlesInteractorProvider) {
    this.articlesInteractorProvider = articlesInteractorProvider;
  }

  @Override
  public MyNewsArticleSplitterInteractor get() {
    return newInstance(articlesInteractorProvider.get());
  }

  public static MyNewsArticleSplitterInteractor_Factory create(
      Provider<IMyNewsArticlesInteractor> articlesInteractorProvider) {
    return new MyNewsArticleSplitterInteractor_Factory(articlesInteractorProvider);
  }

  public static MyNewsArticleSplitterInteractor newInstance(
      IMyNewsArticlesInteractor articlesInteractor) {
    return new MyNewsArticleSplitterInteractor(articlesInteractor);
  }
}
