/*
 * Supplies VideoKeepScreenOnProcessor instances from a home navigation provider and an activity
 * state provider; get resolves both, navigation first, and passes them to newInstance.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.providers.IActivityStateProvider;

import javax.inject.Provider;

public final class VideoKeepScreenOnProcessor_Factory
    implements Factory<VideoKeepScreenOnProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  /**
   * Holds the provider of IActivityStateProvider; the processor receives whatever its get returns.
   */
  private final Provider<IActivityStateProvider> homeActivityStateProvider;

  public VideoKeepScreenOnProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IActivityStateProvider> homeActivityStateProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.homeActivityStateProvider = homeActivityStateProvider;
  }

  /**
   * Builds a fresh processor on each call; both lookups repeat every time.
   */
  @Override
  public VideoKeepScreenOnProcessor get() {
    return newInstance(homeNavigationProvider.get(), homeActivityStateProvider.get());
  }

  public static VideoKeepScreenOnProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IActivityStateProvider> homeActivityStateProvider) {
    return new VideoKeepScreenOnProcessor_Factory(
        homeNavigationProvider, homeActivityStateProvider);
  }

  /**
   * For callers that already hold both collaborators; the two differ in type, so they cannot be
   * swapped silently.
   */
  public static VideoKeepScreenOnProcessor newInstance(
      IHomeNavigationInteractor homeNavigationInteractor,
      IActivityStateProvider homeActivityStateProvider) {
    return new VideoKeepScreenOnProcessor(homeNavigationInteractor, homeActivityStateProvider);
  }
}
