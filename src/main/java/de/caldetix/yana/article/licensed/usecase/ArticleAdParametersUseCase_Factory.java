/*
 * Dagger factory for ArticleAdParametersUseCase, which takes no dependencies. create always
 * returns one shared factory, while each get builds a new use case.
 */
package de.caldetix.yana.article.licensed.usecase;

import dagger.internal.Factory;

public final class ArticleAdParametersUseCase_Factory implements Factory<ArticleAdParametersUseCase> {
  @Override
  public ArticleAdParametersUseCase get() {
    return newInstance();
  }

  public static ArticleAdParametersUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleAdParametersUseCase newInstance() {
    return new ArticleAdParametersUseCase();
  }

  /**
   * Holder class that defers building the shared factory until create first touches it, relying on
   * lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final ArticleAdParametersUseCase_Factory INSTANCE = new ArticleAdParametersUseCase_Factory();
  }
}
