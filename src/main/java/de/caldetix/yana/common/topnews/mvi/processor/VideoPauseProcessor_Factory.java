/*
 * Supplies VideoPauseProcessor instances, each built around the IHomeNavigationInteractor that the
 * single stored provider returns when get runs.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class VideoPauseProcessor_Factory implements Factory<VideoPauseProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider;

  public VideoPauseProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider) {
    this.homeNavigationInteractorProvider = homeNavigationInteractorProvider;
  }

  /**
   * A new processor per call, with a fresh lookup of the interactor each time.
   */
  @Override
  public VideoPauseProcessor get() {
    return newInstance(homeNavigationInteractorProvider.get());
  }

  public static VideoPauseProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider) {
    return new VideoPauseProcessor_Factory(homeNavigationInteractorProvider);
  }

  /**
   * Skips the provider for callers that already have the interactor.
   */
  public static VideoPauseProcessor newInstance(
      IHomeNavigationInteractor homeNavigationInteractor) {
    return new VideoPauseProcessor(homeNavigationInteractor);
  }
}
