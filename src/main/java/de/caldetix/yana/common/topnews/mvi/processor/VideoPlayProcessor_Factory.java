/*
 * Supplies VideoPlayProcessor instances; the one stored provider is read only inside get, so
 * building the factory resolves nothing.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class VideoPlayProcessor_Factory implements Factory<VideoPlayProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider;

  public VideoPlayProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider) {
    this.homeNavigationInteractorProvider = homeNavigationInteractorProvider;
  }

  /**
   * Resolves the navigation interactor and wraps it in a new processor on every call.
   */
  @Override
  public VideoPlayProcessor get() {
    return newInstance(homeNavigationInteractorProvider.get());
  }

  public static VideoPlayProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider) {
    return new VideoPlayProcessor_Factory(homeNavigationInteractorProvider);
  }

  /**
   * Direct construction without the provider, for a caller that already holds the interactor.
   */
  public static VideoPlayProcessor newInstance(IHomeNavigationInteractor homeNavigationInteractor) {
    return new VideoPlayProcessor(homeNavigationInteractor);
  }
}
