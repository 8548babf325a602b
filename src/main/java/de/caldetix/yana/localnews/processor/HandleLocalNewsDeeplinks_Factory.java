/*
 * Builds HandleLocalNewsDeeplinks objects for Dagger from an ILocalNewsInteractor. get() pulls an
 * interactor from the stored provider and passes it to newInstance, which calls the constructor.
 */
package de.caldetix.yana.localnews.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.regions.ILocalNewsInteractor;

import javax.inject.Provider;

public final class HandleLocalNewsDeeplinks_Factory implements Factory<HandleLocalNewsDeeplinks> {
  private final Provider<ILocalNewsInteractor> localNewsInteractorProvider;

  public HandleLocalNewsDeeplinks_Factory(
      Provider<ILocalNewsInteractor> localNewsInteractorProvider) {
    this.localNewsInteractorProvider = localNewsInteractorProvider;
  }

  @Override
  public HandleLocalNewsDeeplinks get() {
    // Nothing is cached here, so every get() returns a new HandleLocalNewsDeeplinks.
    return newInstance(localNewsInteractorProvider.get());
  }

  public static HandleLocalNewsDeeplinks_Factory create(
      Provider<ILocalNewsInteractor> localNewsInteractorProvider) {
    return new HandleLocalNewsDeeplinks_Factory(localNewsInteractorProvider);
  }

  /**
   * Static path for code that already holds an interactor and needs no Provider.
   */
  public static HandleLocalNewsDeeplinks newInstance(ILocalNewsInteractor localNewsInteractor) {
    return new HandleLocalNewsDeeplinks(localNewsInteractor);
  }
}
