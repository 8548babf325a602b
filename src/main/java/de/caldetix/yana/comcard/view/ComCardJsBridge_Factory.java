/*
 * Supplies ComCardJsBridge instances to dependency injection, each built around the
 * IGetUserIdUseCase its provider returns at that moment.
 */
package de.caldetix.yana.comcard.view;

import dagger.internal.Factory;

import de.caldetix.yana.comcard.usecase.IGetUserIdUseCase;

import javax.inject.Provider;

public final class ComCardJsBridge_Factory implements Factory<ComCardJsBridge> {
  private final Provider<IGetUserIdUseCase> getUserIdUseCaseProvider;

  public ComCardJsBridge_Factory(Provider<IGetUserIdUseCase> getUserIdUseCaseProvider) {
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
  }

  @Override
  public ComCardJsBridge get() {
    // Each call makes a new bridge; whether bridges share one use case depends on how
    // getUserIdUseCaseProvider is scoped.
    return newInstance(getUserIdUseCaseProvider.get());
  }

  public static ComCardJsBridge_Factory create(
      Provider<IGetUserIdUseCase> getUserIdUseCaseProvider) {
    return new ComCardJsBridge_Factory(getUserIdUseCaseProvider);
  }

  public static ComCardJsBridge newInstance(IGetUserIdUseCase getUserIdUseCase) {
    return new ComCardJsBridge(getUserIdUseCase);
  }
}
