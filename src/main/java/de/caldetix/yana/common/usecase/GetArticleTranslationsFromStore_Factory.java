/*
 * Builds GetArticleTranslationsFromStore for Dagger injection, passing it the
 * ICategoryTranslationProvider taken from the held Provider.
 */
package de.caldetix.yana.common.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;

import javax.inject.Provider;

public final class GetArticleTranslationsFromStore_Factory implements Factory<GetArticleTranslationsFromStore> {
  /**
   * Read once per get() call, so each new instance receives whatever this provider returns at that
   * moment.
   */
  private final Provider<ICategoryTranslationProvider> categoryTranslationProvider;

  public GetArticleTranslationsFromStore_Factory(
      Provider<ICategoryTranslationProvider> categoryTranslationProvider) {
    this.categoryTranslationProvider = categoryTranslationProvider;
  }

  @Override
  public GetArticleTranslationsFromStore get() {
    return newInstance(categoryTranslationProvider.get());
  }

  public static GetArticleTranslationsFromStore_Factory create(
      Provider<ICategoryTranslationProvider> categoryTranslationProvider) {
    return new GetArticleTranslationsFromStore_Factory(categoryTranslationProvider);
  }

  /**
   * Static path for callers that already hold the dependency; get() also goes through it, so
   * construction happens in one place.
   */
  public static GetArticleTranslationsFromStore newInstance(
      ICategoryTranslationProvider categoryTranslationProvider) {
    return new GetArticleTranslationsFromStore(categoryTranslationProvider);
  }
}
