/*
 * Dagger factory for SelectMyNewsDisplayableProcessor: the stored IHomeNavigationInteractor
 * provider is resolved on every get() call, and the interactor is passed via newInstance to the
 * processor's one-argument constructor.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class SelectMyNewsDisplayableProcessor_Factory implements Factory<SelectMyNewsDisplayableProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  public SelectMyNewsDisplayableProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
  }

  @Override
  public SelectMyNewsDisplayableProcessor get() {
    return newInstance(homeNavigationProvider.get());
  }

  public static SelectMyNewsDisplayableProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    return new SelectMyNewsDisplayableProcessor_Factory(homeNavigationProvider);
  }

  /**
   * Lets a caller that already holds an interactor build the processor directly, bypassing both
   * the provider and the factory instance.
   */
  public static SelectMyNewsDisplayableProcessor newInstance(
      IHomeNavigationInteractor homeNavigationInteractor) {
    return new SelectMyNewsDisplayableProcessor(homeNavigationInteractor);
  }
}
