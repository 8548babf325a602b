/*
 * Produces ShowReadAllProcessor instances from four providers: a snackbar action handler, a
 * resource provider, a device capabilities provider and an ISchedulers instance. Each get()
 * resolves all four and passes them to newInstance, which calls the processor constructor. create
 * wraps the factory constructor.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.dialog.ISnackbarActionHandler;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ShowReadAllProcessor_Factory implements Factory<ShowReadAllProcessor> {
  private final Provider<ISnackbarActionHandler> snackActionHandlerProvider;

  /**
   * Although the name lacks the Provider suffix used by the other fields, this is still a
   * Provider; its get() yields the IResourceProvider.
   */
  private final Provider<IResourceProvider> resourceProvider;

  /**
   * Also a Provider; its get() yields the IDeviceCapabilitiesProvider handed to the processor.
   */
  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ShowReadAllProcessor_Factory(Provider<ISnackbarActionHandler> snackActionHandlerProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.snackActionHandlerProvider = snackActionHandlerProvider;
    this.resourceProvider = resourceProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ShowReadAllProcessor get() {
    // Arguments are resolved left to right in constructor order, and a new processor is built on
    // every call.
    return newInstance(snackActionHandlerProvider.get(), resourceProvider.get(), deviceCapabilitiesProvider.get(), schedulersProvider.get());
  }

  public static ShowReadAllProcessor_Factory create(
      Provider<ISnackbarActionHandler> snackActionHandlerProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ShowReadAllProcessor_Factory(snackActionHandlerProvider, resourceProvider, deviceCapabilitiesProvider, schedulersProvider);
  }

  /**
   * The parameter order here must match the processor constructor, and each value is passed on
   * without checks.
   */
  public static ShowReadAllProcessor newInstance(ISnackbarActionHandler snackActionHandler,
      IResourceProvider resourceProvider,
      IDeviceCapabilitiesProvider deviceCapabilitiesProvider, ISchedulers schedulers) {
    return new ShowReadAllProcessor(snackActionHandler, resourceProvider, deviceCapabilitiesProvider, schedulers);
  }
}
