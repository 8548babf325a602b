/*
 * Builds TopNewsExitTrigger objects from a stored provider of the home navigation interactor. get
 * resolves that provider on every call and passes the result to newInstance, which calls the
 * trigger's constructor, so each call yields a separate trigger.
 */
package de.caldetix.yana.topnews.mvi.util;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class TopNewsExitTrigger_Factory implements Factory<TopNewsExitTrigger> {
  private final Provider<IHomeNavigationInteractor> navProvider;

  public TopNewsExitTrigger_Factory(Provider<IHomeNavigationInteractor> navProvider) {
    this.navProvider = navProvider;
  }

  @Override
  public TopNewsExitTrigger get() {
    return newInstance(navProvider.get());
  }

  public static TopNewsExitTrigger_Factory create(
      Provider<IHomeNavigationInteractor> navProvider) {
    // Only wraps the provider; nothing is resolved until get runs.
    return new TopNewsExitTrigger_Factory(navProvider);
  }

  public static TopNewsExitTrigger newInstance(IHomeNavigationInteractor nav) {
    return new TopNewsExitTrigger(nav);
  }
}
