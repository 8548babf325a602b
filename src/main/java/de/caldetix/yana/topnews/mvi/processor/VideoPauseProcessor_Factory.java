/*
 * Creates VideoPauseProcessor objects from one provider of the home navigation interactor: create
 * wraps the provider, and get resolves it and hands the value to newInstance.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class VideoPauseProcessor_Factory implements Factory<VideoPauseProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider;

  public VideoPauseProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider) {
    this.homeNavigationInteractorProvider = homeNavigationInteractorProvider;
  }

  @Override
  public VideoPauseProcessor get() {
    // Looks up the interactor again and builds a separate processor on every call; nothing here is
    // kept between calls, so two calls return two distinct pause processors.
    return newInstance(homeNavigationInteractorProvider.get());
  }

  public static VideoPauseProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider) {
    return new VideoPauseProcessor_Factory(homeNavigationInteractorProvider);
  }

  public static VideoPauseProcessor newInstance(IHomeNavigationInteractor homeNavigationInteractor) {
    return new VideoPauseProcessor(homeNavigationInteractor);
  }
}
