/*
 * Yields SelectOrDeselectArticleProcessor objects, each wired to an ISelectedArticleCache fetched
 * from the stored provider when get() runs. create() makes a factory around a provider, and
 * newInstance calls the processor constructor with a cache the caller already has.
 */
package de.caldetix.yana.common.readitlater.mvi.processor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectOrDeselectArticleProcessor_Factory implements Factory<SelectOrDeselectArticleProcessor> {
  private final Provider<ISelectedArticleCache> selectedArticleCacheProvider;

  public SelectOrDeselectArticleProcessor_Factory(
      Provider<ISelectedArticleCache> selectedArticleCacheProvider) {
    this.selectedArticleCacheProvider = selectedArticleCacheProvider;
  }

  @Override
  public SelectOrDeselectArticleProcessor get() {
    // The provider is resolved here rather than in the constructor, so the cache is fetched only
    // when a processor is actually requested.
    return newInstance(selectedArticleCacheProvider.get());
  }

  public static SelectOrDeselectArticleProcessor_Factory create(
      Provider<ISelectedArticleCache> selectedArticleCacheProvider) {
    return new SelectOrDeselectArticleProcessor_Factory(selectedArticleCacheProvider);
  }

  public static SelectOrDeselectArticleProcessor newInstance(
      ISelectedArticleCache selectedArticleCache) {
    return new SelectOrDeselectArticleProcessor(selectedArticleCache);
  }
}
