/*
 * Creates FollowTopicUseCase instances for Dagger, taking an IFollowedTopicRepository from the
 * stored Provider whenever an instance is requested.
 */
package de.caldetix.yana.followedtopics.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.followedtopics.repository.IFollowedTopicRepository;

import javax.inject.Provider;

public final class FollowTopicUseCase_Factory implements Factory<FollowTopicUseCase> {
  private final Provider<IFollowedTopicRepository> repositoryProvider;

  public FollowTopicUseCase_Factory(Provider<IFollowedTopicRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowTopicUseCase get() {
    // Nothing is cached here, so two get() calls give two use cases, each built with whatever the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static FollowTopicUseCase_Factory create(
      Provider<IFollowedTopicRepository> repositoryProvider) {
    return new FollowTopicUseCase_Factory(repositoryProvider);
  }

  public static FollowTopicUseCase newInstance(IFollowedTopicRepository repository) {
    return new FollowTopicUseCase(repository);
  }
}
