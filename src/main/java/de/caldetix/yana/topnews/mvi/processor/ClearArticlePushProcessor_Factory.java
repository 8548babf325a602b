/*
 * Builds a ClearArticlePushProcessor from an IArticlePushRepository. The repository is fetched
 * from its provider each time get() runs and passed to the constructor through newInstance.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.repositories.IArticlePushRepository;

import javax.inject.Provider;

public final class ClearArticlePushProcessor_Factory implements Factory<ClearArticlePushProcessor> {
  private final Provider<IArticlePushRepository> articlePushRepositoryProvider;

  public ClearArticlePushProcessor_Factory(
      Provider<IArticlePushRepository> articlePushRepositoryProvider) {
    this.articlePushRepositoryProvider = articlePushRepositoryProvider;
  }

  @Override
  public ClearArticlePushProcessor get() {
    // The repository is resolved per call, so this factory keeps no instance of its own.
    return newInstance(articlePushRepositoryProvider.get());
  }

  public static ClearArticlePushProcessor_Factory create(
      Provider<IArticlePushRepository> articlePushRepositoryProvider) {
    return new ClearArticlePushProcessor_Factory(articlePushRepositoryProvider);
  }

  /**
   * Unlike the module-backed factories, no null check is applied here, because a constructor call
   * cannot return null.
   */
  public static ClearArticlePushProcessor newInstance(
      IArticlePushRepository articlePushRepository) {
    return new ClearArticlePushProcessor(articlePushRepository);
  }
}
