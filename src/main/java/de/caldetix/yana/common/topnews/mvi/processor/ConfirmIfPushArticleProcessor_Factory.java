/*
 * Dagger factory for ConfirmIfPushArticleProcessor, combining a use case that consumes articles
 * from push with the home navigation interactor. get() resolves both providers on every call and
 * passes them positionally through newInstance() to the constructor, so each call yields a new
 * processor and the order of the two arguments must match that constructor.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.helpers.IConsumeArticlesFromPushUseCase;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class ConfirmIfPushArticleProcessor_Factory
    implements Factory<ConfirmIfPushArticleProcessor> {
  /**
   * Kept as a provider so the use case is looked up at get() time rather than when the factory is
   * built.
   */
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
    return newInstance(
        consumeArticlesFromPushUseCaseProvider.get(), homeNavigationProvider.get());
  }

  public static ConfirmIfPushArticleProcessor_Factory create(
      Provider<IConsumeArticlesFromPushUseCase> consumeArticlesFromPushUseCaseProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    return new ConfirmIfPushArticleProcessor_Factory(
        consumeArticlesFromPushUseCaseProvider, homeNavigationProvider);
  }

  /**
   * Two-argument path for callers that already hold both dependencies, skipping provider
   * resolution.
   */
  public static ConfirmIfPushArticleProcessor newInstance(
      IConsumeArticlesFromPushUseCase consumeArticlesFromPushUseCase,
      IHomeNavigationInteractor homeNavigation) {
    return new ConfirmIfPushArticleProcessor(consumeArticlesFromPushUseCase, homeNavigation);
  }
}
