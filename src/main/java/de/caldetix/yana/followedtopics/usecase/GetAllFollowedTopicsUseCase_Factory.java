/*
 * Supplies GetAllFollowedTopicsUseCase objects whose only dependency, an IFollowedTopicRepository,
 * is fetched from a Provider at build time.
 */
package de.caldetix.yana.followedtopics.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.followedtopics.repository.IFollowedTopicRepository;

import javax.inject.Provider;

public final class GetAllFollowedTopicsUseCase_Factory implements Factory<GetAllFollowedTopicsUseCase> {
  private final Provider<IFollowedTopicRepository> repositoryProvider;

  public GetAllFollowedTopicsUseCase_Factory(
      Provider<IFollowedTopicRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllFollowedTopicsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAllFollowedTopicsUseCase_Factory create(
      Provider<IFollowedTopicRepository> repositoryProvider) {
    return new GetAllFollowedTopicsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, for example in a test, without going
   * through a Provider; get() also routes through this method.
   */
  public static GetAllFollowedTopicsUseCase newInstance(IFollowedTopicRepository repository) {
    return new GetAllFollowedTopicsUseCase(repository);
  }
}
