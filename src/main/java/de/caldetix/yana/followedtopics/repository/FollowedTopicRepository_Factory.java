/*
 * Builds FollowedTopicRepository objects from an IFollowedTopicDao supplied through a Provider, so
 * Dagger can create the repository on demand.
 */
package de.caldetix.yana.followedtopics.repository;

import dagger.internal.Factory;

import de.caldetix.yana.followedtopics.db.IFollowedTopicDao;

import javax.inject.Provider;

public final class FollowedTopicRepository_Factory implements Factory<FollowedTopicRepository> {
  private final Provider<IFollowedTopicDao> followedTopicStoreProvider;

  public FollowedTopicRepository_Factory(
      Provider<IFollowedTopicDao> followedTopicStoreProvider) {
    this.followedTopicStoreProvider = followedTopicStoreProvider;
  }

  @Override
  public FollowedTopicRepository get() {
    // Each call asks the provider for a DAO and constructs a fresh repository, so reusing one
    // instance has to come from scoping outside this class.
    return newInstance(followedTopicStoreProvider.get());
  }

  public static FollowedTopicRepository_Factory create(
      Provider<IFollowedTopicDao> followedTopicStoreProvider) {
    return new FollowedTopicRepository_Factory(followedTopicStoreProvider);
  }

  public static FollowedTopicRepository newInstance(IFollowedTopicDao followedTopicStore) {
    return new FollowedTopicRepository(followedTopicStore);
  }
}
