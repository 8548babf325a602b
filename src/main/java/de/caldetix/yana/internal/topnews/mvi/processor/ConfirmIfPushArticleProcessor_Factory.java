/*
 * Produces ConfirmIfPushArticleProcessor instances through Dagger's Factory contract. It keeps one
 * Provider for the push-article consumption use case and one for home navigation, and resolves
 * both only inside get(). Each call returns a newly constructed processor, and nothing in this
 * factory caches the result.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.helpers.IConsumeArticlesFromPushUseCase;
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class ConfirmIfPushArticleProcessor_Factory implements Factory<ConfirmIfPushArticleProcessor> {
  private final Provider<IConsumeArticlesFromPushUseCase> consumeArticlesFromPushUseCaseProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  public ConfirmIfPushArticleProcessor_Factory(
      Provider<IConsumeArticlesFromPushUseCase> consumeArticlesFromPushUseCaseProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    this.consumeArticlesFromPushUseCaseProvider = consumeArticlesFromPushUseCaseProvider;
    this.homeNavigationProvider = homeNavigationProvider;
  }

  @Override
  public ConfirmIfPushArticleProcessor get() {
    // The use case comes first and navigation second, as the processor's constructor requires.
    return new ConfirmIfPushArticleProcessor(consumeArticlesFromPushUseCaseProvider.get(), homeNavigationProvider.get());
  }

  /**
   * Static equivalent of the public constructor, accepting the same two Providers.
   */
  public static ConfirmIfPushArticleProcessor_Factory create(
      Provider<IConsumeArticlesFromPushUseCase> consumeArticlesFromPushUseCaseProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    return new ConfirmIfPushArticleProcessor_Factory(consumeArticlesFromPushUseCaseProvider, homeNavigationProvider);
  }
}
