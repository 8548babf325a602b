/*
 * Supplies EnabledEditModeProcessor instances, each built around a selected-article cache fetched
 * from the stored provider when get runs.
 */
package de.caldetix.yana.internal.readitlater.mvi.processor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnabledEditModeProcessor_Factory implements Factory<EnabledEditModeProcessor> {
  private final Provider<ISelectedArticleCache> selectedArticleCacheProvider;

  public EnabledEditModeProcessor_Factory(
      Provider<ISelectedArticleCache> selectedArticleCacheProvider) {
    this.selectedArticleCacheProvider = selectedArticleCacheProvider;
  }

  @Override
  public EnabledEditModeProcessor get() {
    // The cache provider is asked on each call. Whether several edit-mode processors share one
    // cache depends on that provider's scope.
    return new EnabledEditModeProcessor(selectedArticleCacheProvider.get());
  }

  public static EnabledEditModeProcessor_Factory create(
      Provider<ISelectedArticleCache> selectedArticleCacheProvider) {
    return new EnabledEditModeProcessor_Factory(selectedArticleCacheProvider);
  }
}
