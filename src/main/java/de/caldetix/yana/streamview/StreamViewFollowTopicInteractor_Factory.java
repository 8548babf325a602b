/*
 * Builds StreamViewFollowTopicInteractor from an IHasFollowedTopicUseCase, an IFollowTopicUseCase
 * and an IUnFollowTopicUseCase. get() resolves the three Providers in that order and hands the
 * results to newInstance, which creates a new interactor each time. create and the constructor
 * only keep the Providers for later.
 */
package de.caldetix.yana.streamview;

import dagger.internal.Factory;

import de.caldetix.yana.followedtopics.usecase.IFollowTopicUseCase;
import de.caldetix.yana.followedtopics.usecase.IHasFollowedTopicUseCase;
import de.caldetix.yana.followedtopics.usecase.IUnFollowTopicUseCase;

import javax.inject.Provider;

public final class StreamViewFollowTopicInteractor_Factory
    implements Factory<StreamViewFollowTopicInteractor> {
  /**
   * Supplies the IHasFollowedTopicUseCase, which the interactor receives as its first argument.
   */
  private final Provider<IHasFollowedTopicUseCase> isTopicFollowedUseCaseProvider;

  private final Provider<IFollowTopicUseCase> followTopicUseCaseProvider;

  private final Provider<IUnFollowTopicUseCase> unFollowTopicUseCaseProvider;

  public StreamViewFollowTopicInteractor_Factory(
      Provider<IHasFollowedTopicUseCase> isTopicFollowedUseCaseProvider,
      Provider<IFollowTopicUseCase> followTopicUseCaseProvider,
      Provider<IUnFollowTopicUseCase> unFollowTopicUseCaseProvider) {
    this.isTopicFollowedUseCaseProvider = isTopicFollowedUseCaseProvider;
    this.followTopicUseCaseProvider = followTopicUseCaseProvider;
    this.unFollowTopicUseCaseProvider = unFollowTopicUseCaseProvider;
  }

  @Override
  public StreamViewFollowTopicInteractor get() {
    // The Providers are resolved only here, so each new interactor gets whatever the three
    // Providers return at this call.
    return newInstance(
        isTopicFollowedUseCaseProvider.get(),
        followTopicUseCaseProvider.get(),
        unFollowTopicUseCaseProvider.get());
  }

  public static StreamViewFollowTopicInteractor_Factory create(
      Provider<IHasFollowedTopicUseCase> isTopicFollowedUseCaseProvider,
      Provider<IFollowTopicUseCase> followTopicUseCaseProvider,
      Provider<IUnFollowTopicUseCase> unFollowTopicUseCaseProvider) {
    return new StreamViewFollowTopicInteractor_Factory(
        isTopicFollowedUseCaseProvider, followTopicUseCaseProvider, unFollowTopicUseCaseProvider);
  }

  /**
   * Constructs the interactor directly, without Providers or null checks. The three use case types
   * differ, so the arguments cannot be swapped silently.
   */
  public static StreamViewFollowTopicInteractor newInstance(
      IHasFollowedTopicUseCase isTopicFollowedUseCase,
      IFollowTopicUseCase followTopicUseCase,
      IUnFollowTopicUseCase unFollowTopicUseCase) {
    return new StreamViewFollowTopicInteractor(
        isTopicFollowedUseCase, followTopicUseCase, unFollowTopicUseCase);
  }
}
