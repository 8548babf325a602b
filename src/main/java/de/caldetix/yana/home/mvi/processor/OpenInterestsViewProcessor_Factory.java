/*
 * Produces OpenInterestsViewProcessor objects. Each get() call resolves one IScreenNavigation from
 * its provider and hands it to the constructor.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IScreenNavigation;

import javax.inject.Provider;

public final class OpenInterestsViewProcessor_Factory implements Factory<OpenInterestsViewProcessor> {
  private final Provider<IScreenNavigation> screenNavigationProvider;

  public OpenInterestsViewProcessor_Factory(
      Provider<IScreenNavigation> screenNavigationProvider) {
    this.screenNavigationProvider = screenNavigationProvider;
  }

  @Override
  public OpenInterestsViewProcessor get() {
    // Resolving inside get() rather than in the constructor delays obtaining the navigation object
    // until a processor is actually requested.
    return newInstance(screenNavigationProvider.get());
  }

  public static OpenInterestsViewProcessor_Factory create(
      Provider<IScreenNavigation> screenNavigationProvider) {
    return new OpenInterestsViewProcessor_Factory(screenNavigationProvider);
  }

  /**
   * Plain construction path shared by get() and by any caller that holds an IScreenNavigation
   * directly.
   */
  public static OpenInterestsViewProcessor newInstance(IScreenNavigation screenNavigation) {
    return new OpenInterestsViewProcessor(screenNavigation);
  }
}
