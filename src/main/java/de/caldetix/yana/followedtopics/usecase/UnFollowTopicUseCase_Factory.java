/*
 * Produces UnFollowTopicUseCase objects for Dagger by taking an IFollowedTopicRepository from a
 * Provider and passing it to the use-case constructor.
 */
package de.caldetix.yana.followedtopics.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.followedtopics.repository.IFollowedTopicRepository;

import javax.inject.Provider;

public final class UnFollowTopicUseCase_Factory implements Factory<UnFollowTopicUseCase> {
  private final Provider<IFollowedTopicRepository> repositoryProvider;

  public UnFollowTopicUseCase_Factory(Provider<IFollowedTopicRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnFollowTopicUseCase get() {
    // An exception from the provider passes out of get() as is, and no use case is built in that
    // case.
    return newInstance(repositoryProvider.get());
  }

  public static UnFollowTopicUseCase_Factory create(
      Provider<IFollowedTopicRepository> repositoryProvider) {
    return new UnFollowTopicUseCase_Factory(repositoryProvider);
  }

  public static UnFollowTopicUseCase newInstance(IFollowedTopicRepository repository) {
    return new UnFollowTopicUseCase(repository);
  }
}
