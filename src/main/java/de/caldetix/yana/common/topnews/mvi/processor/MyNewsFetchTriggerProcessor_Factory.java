/*
 * Supplies MyNewsFetchTriggerProcessor instances through Dagger's Factory interface from two
 * stored Providers. Each get() resolves the should-fetch use case first, then the article updater,
 * and passes both through newInstance to the processor constructor.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.services.article.IShouldMyNewsFetchUseCase;
import de.caldetix.yana.internal.services.article.IArticleUpdater;

import javax.inject.Provider;

public final class MyNewsFetchTriggerProcessor_Factory implements Factory<MyNewsFetchTriggerProcessor> {
  private final Provider<IShouldMyNewsFetchUseCase> shouldMyNewsFetchUseCaseProvider;

  private final Provider<IArticleUpdater> articleUpdaterProvider;

  public MyNewsFetchTriggerProcessor_Factory(
      Provider<IShouldMyNewsFetchUseCase> shouldMyNewsFetchUseCaseProvider,
      Provider<IArticleUpdater> articleUpdaterProvider) {
    this.shouldMyNewsFetchUseCaseProvider = shouldMyNewsFetchUseCaseProvider;
    this.articleUpdaterProvider = articleUpdaterProvider;
  }

  @Override
  public MyNewsFetchTriggerProcessor get() {
    // This line queries both providers again on every call, so each get() returns a new processor.
    // A null provider fails here rather than at construction.
    return newInstance(shouldMyNewsFetchUseCaseProvider.get(), articleUpdaterProvider.get());
  }

  public static MyNewsFetchTriggerProcessor_Factory create(
      Provider<IShouldMyNewsFetchUseCase> shouldMyNewsFetchUseCaseProvider,
      Provider<IArticleUpdater> articleUpdaterProvider) {
    return new MyNewsFetchTriggerProcessor_Factory(shouldMyNewsFetchUseCaseProvider, articleUpdaterProvider);
  }

  /**
   * Builds the processor from already-resolved dependencies and skips the providers.
   */
  public static MyNewsFetchTriggerProcessor newInstance(
      IShouldMyNewsFetchUseCase shouldMyNewsFetchUseCase, IArticleUpdater articleUpdater) {
    return new MyNewsFetchTriggerProcessor(shouldMyNewsFetchUseCase, articleUpdater);
  }
}
