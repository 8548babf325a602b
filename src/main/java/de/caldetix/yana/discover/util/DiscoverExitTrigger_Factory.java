/*
 * Creates DiscoverExitTrigger objects for Dagger, each given the home navigation interactor that
 * navProvider yields at the moment get() runs.
 */
package de.caldetix.yana.discover.util;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class DiscoverExitTrigger_Factory implements Factory<DiscoverExitTrigger> {
  private final Provider<IHomeNavigationInteractor> navProvider;

  public DiscoverExitTrigger_Factory(Provider<IHomeNavigationInteractor> navProvider) {
    this.navProvider = navProvider;
  }

  @Override
  public DiscoverExitTrigger get() {
    // The interactor is fetched on each call rather than in the constructor, so the factory can be
    // built before any interactor is resolved.
    return newInstance(navProvider.get());
  }

  public static DiscoverExitTrigger_Factory create(Provider<IHomeNavigationInteractor> navProvider) {
    return new DiscoverExitTrigger_Factory(navProvider);
  }

  public static DiscoverExitTrigger newInstance(IHomeNavigationInteractor nav) {
    return new DiscoverExitTrigger(nav);
  }
}
