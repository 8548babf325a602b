/*
 * Supplies MyNewsArticlesInteractor instances for Dagger, passing the article data model from its
 * single provider to the constructor.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleDataModel;

import javax.inject.Provider;

public final class MyNewsArticlesInteractor_Factory implements Factory<MyNewsArticlesInteractor> {
  private final Provider<IArticleDataModel> articleDataModelProvider;

  public MyNewsArticlesInteractor_Factory(
      Provider<IArticleDataModel> articleDataModelProvider) {  
    this.articleDataModelProvider = articleDataModelProvider;
  }

  @Override
  public MyNewsArticlesInteractor get() {  
    // Each get call builds a new interactor, with the data model taken from the provider at that
    // moment.
    return new MyNewsArticlesInteractor(
        articleDataModelProvider.get());
  }

  public static MyNewsArticlesInteractor_Factory create(
      Provider<IArticleDataModel> articleDataModelProvider) {  
    return new MyNewsArticlesInteractor_Factory(articleDataModelProvider);
  }
}
