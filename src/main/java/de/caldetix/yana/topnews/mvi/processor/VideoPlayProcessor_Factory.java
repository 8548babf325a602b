/*
 * Creates VideoPlayProcessor objects for Dagger from a single provider of the home navigation
 * interactor; newInstance holds the only call to the constructor.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class VideoPlayProcessor_Factory implements Factory<VideoPlayProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider;

  public VideoPlayProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider) {
    this.homeNavigationInteractorProvider = homeNavigationInteractorProvider;
  }

  @Override
  public VideoPlayProcessor get() {
    // Each call asks the provider again and returns a fresh processor, so this factory holds no
    // state except the provider it was given.
    return newInstance(homeNavigationInteractorProvider.get());
  }

  public static VideoPlayProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider) {
    return new VideoPlayProcessor_Factory(homeNavigationInteractorProvider);
  }

  public static VideoPlayProcessor newInstance(IHomeNavigationInteractor homeNavigationInteractor) {
    return new VideoPlayProcessor(homeNavigationInteractor);
  }
}
