/*
 * Lets Dagger construct HasFollowedTopicUseCase with an IFollowedTopicRepository, resolving the
 * repository only when get() runs rather than when the factory is made.
 */
package de.caldetix.yana.followedtopics.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.followedtopics.repository.IFollowedTopicRepository;

import javax.inject.Provider;

public final class HasFollowedTopicUseCase_Factory implements Factory<HasFollowedTopicUseCase> {
  private final Provider<IFollowedTopicRepository> repositoryProvider;

  public HasFollowedTopicUseCase_Factory(Provider<IFollowedTopicRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasFollowedTopicUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Same as the public constructor: the provider is only stored, and nothing is fetched from it
   * until get() is called.
   */
  public static HasFollowedTopicUseCase_Factory create(
      Provider<IFollowedTopicRepository> repositoryProvider) {
    return new HasFollowedTopicUseCase_Factory(repositoryProvider);
  }

  public static HasFollowedTopicUseCase newInstance(IFollowedTopicRepository repository) {
    return new HasFollowedTopicUseCase(repository);
  }
}
