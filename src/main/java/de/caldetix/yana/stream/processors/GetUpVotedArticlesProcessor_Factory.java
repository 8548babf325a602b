/*
 * Supplies GetUpVotedArticlesProcessor instances for dependency injection. One provider of the
 * local up-voted articles use case is stored, and each get() resolves it and passes the result to
 * newInstance.
 */
package de.caldetix.yana.stream.processors;

import dagger.internal.Factory;

import de.caldetix.yana.common.upvote.usecase.IGetLocalUpVotedArticlesUseCase;

import javax.inject.Provider;

public final class GetUpVotedArticlesProcessor_Factory implements Factory<GetUpVotedArticlesProcessor> {
  private final Provider<IGetLocalUpVotedArticlesUseCase> getUpVotedArticleIdsUseCaseProvider;

  public GetUpVotedArticlesProcessor_Factory(
      Provider<IGetLocalUpVotedArticlesUseCase> getUpVotedArticleIdsUseCaseProvider) {
    this.getUpVotedArticleIdsUseCaseProvider = getUpVotedArticleIdsUseCaseProvider;
  }

  @Override
  public GetUpVotedArticlesProcessor get() {
    // Resolves the provider on every call and builds a new processor each time. Any exception from
    // the provider propagates unchanged.
    return newInstance(getUpVotedArticleIdsUseCaseProvider.get());
  }

  public static GetUpVotedArticlesProcessor_Factory create(
      Provider<IGetLocalUpVotedArticlesUseCase> getUpVotedArticleIdsUseCaseProvider) {
    return new GetUpVotedArticlesProcessor_Factory(getUpVotedArticleIdsUseCaseProvider);
  }

  public static GetUpVotedArticlesProcessor newInstance(IGetLocalUpVotedArticlesUseCase getUpVotedArticleIdsUseCase) {
    return new GetUpVotedArticlesProcessor(getUpVotedArticleIdsUseCase);
  }
}
