/*
 * Dagger factory for StreamViewFollowTopicInteractor, which receives IHasFollowedTopicUseCase,
 * IFollowTopicUseCase and IUnFollowTopicUseCase instances. Each get() resolves the three providers
 * in that order and builds a new interactor. The factory itself stores only the providers.
 */
package de.caldetix.yana.internal.stream;

import dagger.internal.Factory;

import de.caldetix.yana.followedtopics.usecase.IFollowTopicUseCase;
import de.caldetix.yana.followedtopics.usecase.IHasFollowedTopicUseCase;
import de.caldetix.yana.followedtopics.usecase.IUnFollowTopicUseCase;

import javax.inject.Provider;

public final class StreamViewFollowTopicInteractor_Factory
    implements Factory<StreamViewFollowTopicInteractor> {
  /**
   * Named isTopicFollowed but typed IHasFollowedTopicUseCase; it fills the first parameter of the
   * interactor.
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
    // If a provider throws, the following providers are skipped and no interactor is produced.
    return new StreamViewFollowTopicInteractor(
        isTopicFollowedUseCaseProvider.get(),
        followTopicUseCaseProvider.get(),
        unFollowTopicUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor that resolves nothing.
   */
  public static StreamViewFollowTopicInteractor_Factory create(
      Provider<IHasFollowedTopicUseCase> isTopicFollowedUseCaseProvider,
      Provider<IFollowTopicUseCase> followTopicUseCaseProvider,
      Provider<IUnFollowTopicUseCase> unFollowTopicUseCaseProvider) {
    return new StreamViewFollowTopicInteractor_Factory(
        isTopicFollowedUseCaseProvider, followTopicUseCaseProvider, unFollowTopicUseCaseProvider);
  }
}
