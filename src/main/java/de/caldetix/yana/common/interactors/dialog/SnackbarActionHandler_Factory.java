/*
 * Builds SnackbarActionHandler objects for Dagger from a Provider of ISnackbarProvider. get()
 * resolves that dependency and hands it to newInstance, which calls the constructor.
 */
package de.caldetix.yana.common.interactors.dialog;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.ISnackbarProvider;

import javax.inject.Provider;

public final class SnackbarActionHandler_Factory implements Factory<SnackbarActionHandler> {
  private final Provider<ISnackbarProvider> snackbarProvider;

  public SnackbarActionHandler_Factory(Provider<ISnackbarProvider> snackbarProvider) {
    this.snackbarProvider = snackbarProvider;
  }

  @Override
  public SnackbarActionHandler get() {
    // Each call builds a new handler and asks the Provider again, so whether handlers share one
    // ISnackbarProvider depends on how that Provider is scoped.
    return newInstance(snackbarProvider.get());
  }

  public static SnackbarActionHandler_Factory create(Provider<ISnackbarProvider> snackbarProvider) {
    return new SnackbarActionHandler_Factory(snackbarProvider);
  }

  public static SnackbarActionHandler newInstance(ISnackbarProvider snackbarProvider) {
    return new SnackbarActionHandler(snackbarProvider);
  }
}
