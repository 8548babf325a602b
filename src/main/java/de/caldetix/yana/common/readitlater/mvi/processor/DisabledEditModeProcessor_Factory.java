/*
 * Creates DisabledEditModeProcessor objects, each built around an ISelectedArticleCache taken from
 * the stored provider at the moment get() runs. create() wraps a provider in a new factory, and
 * newInstance builds a processor from a cache the caller already holds.
 */
package de.caldetix.yana.common.readitlater.mvi.processor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisabledEditModeProcessor_Factory implements Factory<DisabledEditModeProcessor> {
  private final Provider<ISelectedArticleCache> selectedArticleCacheProvider;

  public DisabledEditModeProcessor_Factory(
      Provider<ISelectedArticleCache> selectedArticleCacheProvider) {
    this.selectedArticleCacheProvider = selectedArticleCacheProvider;
  }

  @Override
  public DisabledEditModeProcessor get() {
    // A new processor is constructed on every call, because this factory keeps no reference to the
    // processors it builds.
    return newInstance(selectedArticleCacheProvider.get());
  }

  public static DisabledEditModeProcessor_Factory create(
      Provider<ISelectedArticleCache> selectedArticleCacheProvider) {
    return new DisabledEditModeProcessor_Factory(selectedArticleCacheProvider);
  }

  public static DisabledEditModeProcessor newInstance(ISelectedArticleCache selectedArticleCache) {
    return new DisabledEditModeProcessor(selectedArticleCache);
  }
}
