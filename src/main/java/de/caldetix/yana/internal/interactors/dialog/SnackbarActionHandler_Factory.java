/*
 * Creates SnackbarActionHandler objects, resolving their one ISnackbarProvider dependency from the
 * held provider on each get call.
 */
package de.caldetix.yana.internal.interactors.dialog;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ISnackbarProvider;

import javax.inject.Provider;

public final class SnackbarActionHandler_Factory implements Factory<SnackbarActionHandler> {
  private final Provider<ISnackbarProvider> dialogProvider;

  public SnackbarActionHandler_Factory(Provider<ISnackbarProvider> dialogProvider) {
    this.dialogProvider = dialogProvider;
  }

  @Override
  public SnackbarActionHandler get() {
    return newInstance(
        dialogProvider.get());
  }

  public static SnackbarActionHandler_Factory create(Provider<ISnackbarProvider> dialogProvider) {
    return new SnackbarActionHandler_Factory(dialogProvider);
  }

  /**
   * The parameter is named dialog but carries the snackbar provider; it is passed unchanged to the
   * handler constructor.
   */
  public static SnackbarActionHandler newInstance(ISnackbarProvider dialog) {
    return new SnackbarActionHandler(dialog);
  }
}
