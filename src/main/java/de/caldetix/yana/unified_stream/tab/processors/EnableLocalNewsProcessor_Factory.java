/*
 * Supplies Dagger with EnableLocalNewsProcessor instances built around an ILocalNewsInteractor.
 * The interactor comes from a Provider held by the factory. Callers can also go straight to the
 * static newInstance without one.
 */
package de.caldetix.yana.unified_stream.tab.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.regions.ILocalNewsInteractor;

import javax.inject.Provider;

public final class EnableLocalNewsProcessor_Factory implements Factory<EnableLocalNewsProcessor> {
  private final Provider<ILocalNewsInteractor> interactorProvider;

  public EnableLocalNewsProcessor_Factory(Provider<ILocalNewsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnableLocalNewsProcessor get() {
    // The provider is asked again on every call, so each call gets a new processor, and the
    // interactor is whatever the provider returns at that moment.
    return newInstance(interactorProvider.get());
  }

  public static EnableLocalNewsProcessor_Factory create(
      Provider<ILocalNewsInteractor> interactorProvider) {
    return new EnableLocalNewsProcessor_Factory(interactorProvider);
  }

  public static EnableLocalNewsProcessor newInstance(ILocalNewsInteractor interactor) {
    return new EnableLocalNewsProcessor(interactor);
  }
}
