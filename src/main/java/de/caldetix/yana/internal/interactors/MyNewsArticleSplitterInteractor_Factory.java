/*
 * Supplies MyNewsArticleSplitterInteractor instances for Dagger from a single articles-interactor
 * provider.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IMyNewsArticlesInteractor;

import javax.inject.Provider;

public final class MyNewsArticleSplitterInteractor_Factory implements Factory<MyNewsArticleSplitterInteractor> {
  private final Provider<IMyNewsArticlesInteractor> articlesInteractorProvider;

  public MyNewsArticleSplitterInteractor_Factory(
      Provider<IMyNewsArticlesInteractor> articlesInteractorProvider) {  
    this.articlesInteractorProvider = articlesInteractorProvider;
  }

  @Override
  public MyNewsArticleSplitterInteractor get() {  
    // Each get resolves the provider again and builds a new splitter; the factory keeps no
    // instance of its own.
    return new MyNewsArticleSplitterInteractor(
        articlesInteractorProvider.get());
  }

  public static MyNewsArticleSplitterInteractor_Factory create(
      Provider<IMyNewsArticlesInteractor> articlesInteractorProvider) {  
    // Static counterpart to the constructor that wraps the same provider.
    return new MyNewsArticleSplitterInteractor_Factory(articlesInteractorProvider);
  }
}
