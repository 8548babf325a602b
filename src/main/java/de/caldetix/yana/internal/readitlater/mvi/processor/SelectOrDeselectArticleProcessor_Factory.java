/*
 * Builds SelectOrDeselectArticleProcessor instances, each wrapping the selected-article cache that
 * the stored provider returns when get is called.
 */
package de.caldetix.yana.internal.readitlater.mvi.processor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectOrDeselectArticleProcessor_Factory
    implements Factory<SelectOrDeselectArticleProcessor> {
  private final Provider<ISelectedArticleCache> selectedArticleCacheProvider;

  public SelectOrDeselectArticleProcessor_Factory(
      Provider<ISelectedArticleCache> selectedArticleCacheProvider) {
    this.selectedArticleCacheProvider = selectedArticleCacheProvider;
  }

  @Override
  public SelectOrDeselectArticleProcessor get() {
    // No instance is kept, so two get calls yield two processors. They share a cache only when the
    // provider is scoped to return one.
    return new SelectOrDeselectArticleProcessor(selectedArticleCacheProvider.get());
  }

  public static SelectOrDeselectArticleProcessor_Factory create(
      Provider<ISelectedArticleCache> selectedArticleCacheProvider) {
    return new SelectOrDeselectArticleProcessor_Factory(selectedArticleCacheProvider);
  }
}
