/*
 * Creates OpenFollowTopicProcessor objects from a single provider of IOpenFollowTopicUseCase, with
 * a new processor constructed on each get() call.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.followedtopics.usecase.IOpenFollowTopicUseCase;

import javax.inject.Provider;

public final class OpenFollowTopicProcessor_Factory implements Factory<OpenFollowTopicProcessor> {
  /**
   * Yields the IOpenFollowTopicUseCase that becomes the processor's only constructor argument.
   */
  private final Provider<IOpenFollowTopicUseCase> navigationProvider;

  public OpenFollowTopicProcessor_Factory(Provider<IOpenFollowTopicUseCase> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public OpenFollowTopicProcessor get() {
    // The use case is fetched at request time, not when the factory is built.
    return newInstance(navigationProvider.get());
  }

  public static OpenFollowTopicProcessor_Factory create(
      Provider<IOpenFollowTopicUseCase> navigationProvider) {
    return new OpenFollowTopicProcessor_Factory(navigationProvider);
  }

  public static OpenFollowTopicProcessor newInstance(IOpenFollowTopicUseCase openFollowTopicUseCase) {
    return new OpenFollowTopicProcessor(openFollowTopicUseCase);
  }
}
