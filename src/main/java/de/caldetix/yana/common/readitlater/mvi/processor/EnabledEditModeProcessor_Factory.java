/*
 * Produces EnabledEditModeProcessor objects from a single ISelectedArticleCache provider kept by
 * the constructor. get() resolves that provider on each call and forwards the cache to
 * newInstance, which just calls the processor constructor.
 */
package de.caldetix.yana.common.readitlater.mvi.processor;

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
    // No instance is remembered, so two get() calls give two distinct processors.
    return newInstance(selectedArticleCacheProvider.get());
  }

  public static EnabledEditModeProcessor_Factory create(
      Provider<ISelectedArticleCache> selectedArticleCacheProvider) {
    return new EnabledEditModeProcessor_Factory(selectedArticleCacheProvider);
  }

  public static EnabledEditModeProcessor newInstance(ISelectedArticleCache selectedArticleCache) {
    return new EnabledEditModeProcessor(selectedArticleCache);
  }
}
