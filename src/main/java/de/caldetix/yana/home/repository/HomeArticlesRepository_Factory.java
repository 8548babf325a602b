/*
 * Supplies HomeArticlesRepository instances to dependency injection and resolves an
 * IArticleDataModel from its Provider only when get() is called.
 */
package de.caldetix.yana.home.repository;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleDataModel;

import javax.inject.Provider;

public final class HomeArticlesRepository_Factory implements Factory<HomeArticlesRepository> {
  private final Provider<IArticleDataModel> articleDataModelProvider;

  public HomeArticlesRepository_Factory(
      Provider<IArticleDataModel> articleDataModelProvider) {  
    this.articleDataModelProvider = articleDataModelProvider;
  }

  @Override
  public HomeArticlesRepository get() {  
    // Every call builds a new repository from whatever the provider returns at that moment;
    // nothing is cached here.
    return new HomeArticlesRepository(articleDataModelProvider.get());
  }

  public static HomeArticlesRepository_Factory create(
      Provider<IArticleDataModel> articleDataModelProvider) {  
    // Static entry point equivalent to the constructor.
    return new HomeArticlesRepository_Factory(articleDataModelProvider);
  }
}
