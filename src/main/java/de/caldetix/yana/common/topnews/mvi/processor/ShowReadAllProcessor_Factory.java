/*
 * Builds ShowReadAllProcessor objects for Dagger from five providers: home navigation, snackbar
 * action handler, resources, device capabilities and schedulers. The constructor and create store
 * them untouched. get resolves all five in that order on each call and passes them positionally to
 * newInstance.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.dialog.ISnackbarActionHandler;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ShowReadAllProcessor_Factory implements Factory<ShowReadAllProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<ISnackbarActionHandler> snackActionHandlerProvider;

  /**
   * Named resourceProvider although it holds a Provider of IResourceProvider; get unwraps it once,
   * so the processor receives the IResourceProvider itself.
   */
  private final Provider<IResourceProvider> resourceProvider;

  /**
   * Like resourceProvider, this wraps a provider interface in a Provider, and only the inner
   * IDeviceCapabilitiesProvider reaches the processor.
   */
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

  /**
   * A new processor per call; the five lookups run in declaration order each time.
   */
  @Override
  public ShowReadAllProcessor get() {
    return newInstance(
        homeNavigationProvider.get(),
        snackActionHandlerProvider.get(),
        resourceProvider.get(),
        deviceCapabilitiesProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Same as the constructor, offered as a static method; it keeps no reference to earlier
   * factories.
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

  /**
   * Every parameter type is distinct, so the compiler rejects any reordering against the processor
   * constructor.
   */
  public static ShowReadAllProcessor newInstance(
      IHomeNavigationInteractor homeNavigationInteractor,
      ISnackbarActionHandler snackActionHandler,
      IResourceProvider resourceProvider,
      IDeviceCapabilitiesProvider deviceCapabilitiesProvider,
      ISchedulers schedulers) {
    return new ShowReadAllProcessor(
        homeNavigationInteractor,
        snackActionHandler,
        resourceProvider,
        deviceCapabilitiesProvider,
        schedulers);
  }
}
