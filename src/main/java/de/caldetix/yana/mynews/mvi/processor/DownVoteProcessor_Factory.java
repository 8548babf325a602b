/*
 * Creates DownVoteProcessor instances for Dagger in the my-news package from a down-vote use case
 * and an interest-interaction use case. The two providers are stored at construction and resolved
 * only inside get(), which forwards the results to newInstance. Every get() call therefore builds
 * a new processor, with no caching here.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.upvote.usecase.IDownVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.ISendInterestInteractionUseCase;

import javax.inject.Provider;

public final class DownVoteProcessor_Factory implements Factory<DownVoteProcessor> {
  private final Provider<IDownVoteArticleUseCase> downVoteArticleUseCaseProvider;

  private final Provider<ISendInterestInteractionUseCase> sendInterestInteractionUseCaseProvider;

  public DownVoteProcessor_Factory(
      Provider<IDownVoteArticleUseCase> downVoteArticleUseCaseProvider,
      Provider<ISendInterestInteractionUseCase> sendInterestInteractionUseCaseProvider) {
    this.downVoteArticleUseCaseProvider = downVoteArticleUseCaseProvider;
    this.sendInterestInteractionUseCaseProvider = sendInterestInteractionUseCaseProvider;
  }

  @Override
  public DownVoteProcessor get() {
    return newInstance(downVoteArticleUseCaseProvider.get(), sendInterestInteractionUseCaseProvider.get());
  }

  /**
   * create() returns a new factory on each call and shares nothing with other factories built from
   * the same providers.
   */
  public static DownVoteProcessor_Factory create(
      Provider<IDownVoteArticleUseCase> downVoteArticleUseCaseProvider,
      Provider<ISendInterestInteractionUseCase> sendInterestInteractionUseCaseProvider) {
    return new DownVoteProcessor_Factory(downVoteArticleUseCaseProvider, sendInterestInteractionUseCaseProvider);
  }

  /**
   * Direct constructor call for dependencies that are already resolved.
   */
  public static DownVoteProcessor newInstance(IDownVoteArticleUseCase downVoteArticleUseCase,
      ISendInterestInteractionUseCase sendInterestInteractionUseCase) {
    return new DownVoteProcessor(downVoteArticleUseCase, sendInterestInteractionUseCase);
  }
}
