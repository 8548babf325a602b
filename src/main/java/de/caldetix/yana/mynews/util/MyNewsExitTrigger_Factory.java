/*
 * Builds MyNewsExitTrigger objects for Dagger by resolving a home navigation interactor provider
 * and handing the result to the constructor through newInstance().
 */
package de.caldetix.yana.mynews.util;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class MyNewsExitTrigger_Factory implements Factory<MyNewsExitTrigger> {
  private final Provider<IHomeNavigationInteractor> navProvider;

  public MyNewsExitTrigger_Factory(Provider<IHomeNavigationInteractor> navProvider) {
    this.navProvider = navProvider;
  }

  @Override
  public MyNewsExitTrigger get() {
    // Resolves the provider lazily here, so the navigation interactor is looked up only when a
    // trigger is requested.
    return newInstance(navProvider.get());
  }

  public static MyNewsExitTrigger_Factory create(Provider<IHomeNavigationInteractor> navProvider) {
    return new MyNewsExitTrigger_Factory(navProvider);
  }

  public static MyNewsExitTrigger newInstance(IHomeNavigationInteractor navProvider) {
    return new MyNewsExitTrigger(navProvider);
  }
}
