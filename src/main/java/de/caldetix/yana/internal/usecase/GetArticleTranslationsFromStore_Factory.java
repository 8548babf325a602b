/*
 * Builds GetArticleTranslationsFromStore objects from an ICategoryTranslationProvider obtained
 * through a javax.inject Provider, resolved only when get() runs.
 */
package de.caldetix.yana.internal.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;

import javax.inject.Provider;

public final class GetArticleTranslationsFromStore_Factory implements Factory<GetArticleTranslationsFromStore> {
  private final Provider<ICategoryTranslationProvider> categoryTranslationProvider;

  /**
   * Stored without a null check; a null provider shows up only as a NullPointerException on the
   * first get().
   */
  public GetArticleTranslationsFromStore_Factory(Provider<ICategoryTranslationProvider> categoryTranslationProvider) {  
    this.categoryTranslationProvider = categoryTranslationProvider;
  }

  @Override
  public GetArticleTranslationsFromStore get() {  
    // A new instance per call.
    return new GetArticleTranslationsFromStore(categoryTranslationProvider.get());
  }

  public static GetArticleTranslationsFromStore_Factory create(Provider<ICategoryTranslationProvider> categoryTranslationProvider) {  
    return new GetArticleTranslationsFromStore_Factory(categoryTranslationProvider);
  }
}
