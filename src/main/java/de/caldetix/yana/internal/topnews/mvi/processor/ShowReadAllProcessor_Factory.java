/*
 * Builds ShowReadAllProcessor from home navigation, a snackbar action handler, a resource
 * provider, device capabilities and schedulers. This class stores each dependency as a Provider
 * and resolves it only in get, which creates a new processor per call. create is a static form of
 * the constructor.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.dialog.ISnackbarActionHandler;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ShowReadAllProcessor_Factory implements Factory<ShowReadAllProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<ISnackbarActionHandler> snackActionHandlerProvider;

  /**
   * A Provider wrapping an IResourceProvider. resourceProvider.get() yields the resource provider
   * object, not individual resources.
   */
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ShowReadAllProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISnackbarActionHandler> snackActionHandlerProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.snackActionHandlerProvider = snackActionHandlerProvider;
    this.resourceProvider = resourceProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ShowReadAllProcessor get() {
    // The five Providers are resolved on each call in the order of the processor constructor's
    // parameters. Any reordering there must be matched here.
    return new ShowReadAllProcessor(
        homeNavigationProvider.get(),
        snackActionHandlerProvider.get(),
        resourceProvider.get(),
        deviceCapabilitiesProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Accepts the same Providers as the constructor, in the same order, and only forwards them.
   */
  public static ShowReadAllProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISnackbarActionHandler> snackActionHandlerProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ShowReadAllProcessor_Factory(
        homeNavigationProvider,
        snackActionHandlerProvider,
        resourceProvider,
        deviceCapabilitiesProvider,
        schedulersProvider);
  }
}
