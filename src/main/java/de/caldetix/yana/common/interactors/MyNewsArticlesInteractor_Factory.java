/*
 * Dagger factory for MyNewsArticlesInteractor. get() resolves the IArticleDataModel provider on
 * each call and builds a new interactor through newInstance. The static create builds the factory
 * from a provider, and newInstance builds the interactor from a resolved model.
 */
package de.caldetix.yana.common.interactors;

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
    return newInstance(articleDataModelProvider.get());
  }

  public static MyNewsArticlesInteractor_Factory create(
      Provider<IArticleDataModel> articleDataModelProvider) {
    return new MyNewsArticlesInteractor_Factory(articleDataModelProvider);
  }

  public static MyNewsArticlesInteractor newInstance(
      IArticleDataModel articleDataModel) {
    return new MyNewsArticlesInteractor(articleDataModel);
  }
}
