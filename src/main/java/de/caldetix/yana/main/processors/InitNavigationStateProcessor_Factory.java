/*
 * Creates InitNavigationStateProcessor instances for Dagger: the home navigation interactor
 * Provider given at construction is resolved on every get() and the result is passed through
 * newInstance to the processor's constructor.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class InitNavigationStateProcessor_Factory implements Factory<InitNavigationStateProcessor> {
  private final Provider<IHomeNavigationInteractor> navigationInteractorProvider;

  public InitNavigationStateProcessor_Factory(
      Provider<IHomeNavigationInteractor> navigationInteractorProvider) {
    this.navigationInteractorProvider = navigationInteractorProvider;
  }

  @Override
  public InitNavigationStateProcessor get() {
    // No caching happens here; whether processors share an interactor depends only on how its
    // Provider is scoped.
    return newInstance(navigationInteractorProvider.get());
  }

  public static InitNavigationStateProcessor_Factory create(
      Provider<IHomeNavigationInteractor> navigationInteractorProvider) {
    return new InitNavigationStateProcessor_Factory(navigationInteractorProvider);
  }

  public static InitNavigationStateProcessor newInstance(
      IHomeNavigationInteractor navigationInteractor) {
    return new InitNavigationStateProcessor(navigationInteractor);
  }
}
