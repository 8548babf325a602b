/*
 * Supplies VideoKeepScreenOnProcessor objects to Dagger by pulling a home navigation interactor
 * and an activity state provider from two stored providers. get delegates to newInstance, which
 * builds the processor directly when both dependencies are already available.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.providers.IActivityStateProvider;

import javax.inject.Provider;

public final class VideoKeepScreenOnProcessor_Factory implements Factory<VideoKeepScreenOnProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<IActivityStateProvider> homeActivityStateProvider;

  public VideoKeepScreenOnProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IActivityStateProvider> homeActivityStateProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.homeActivityStateProvider = homeActivityStateProvider;
  }

  @Override
  public VideoKeepScreenOnProcessor get() {
    // Fetches both dependencies again on each call, and this factory caches no processor, so two
    // calls give two distinct objects.
    return newInstance(homeNavigationProvider.get(), homeActivityStateProvider.get());
  }

  public static VideoKeepScreenOnProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IActivityStateProvider> homeActivityStateProvider) {
    return new VideoKeepScreenOnProcessor_Factory(homeNavigationProvider, homeActivityStateProvider);
  }

  /**
   * Navigation comes first and activity state second, matching the processor constructor.
   */
  public static VideoKeepScreenOnProcessor newInstance(IHomeNavigationInteractor homeNavigation,
      IActivityStateProvider homeActivityStateProvider) {
    return new VideoKeepScreenOnProcessor(homeNavigation, homeActivityStateProvider);
  }
}
