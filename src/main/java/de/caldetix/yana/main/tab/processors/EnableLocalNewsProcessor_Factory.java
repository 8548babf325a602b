/*
 * Supplies EnableLocalNewsProcessor for Dagger from a provider of ILocalNewsInteractor. Each get()
 * call pulls an interactor from the provider and passes it to newInstance(), which builds a new
 * processor. create() is the static entry point that wraps the provider in a factory.
 */
package de.caldetix.yana.main.tab.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.regions.ILocalNewsInteractor;

import javax.inject.Provider;

public final class EnableLocalNewsProcessor_Factory implements Factory<EnableLocalNewsProcessor> {
  private final Provider<ILocalNewsInteractor> interactorProvider;

  public EnableLocalNewsProcessor_Factory(
      Provider<ILocalNewsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnableLocalNewsProcessor get() {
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
