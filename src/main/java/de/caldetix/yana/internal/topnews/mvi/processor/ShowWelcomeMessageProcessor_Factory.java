/*
 * Assembles ShowWelcomeMessageProcessor from seven dependencies: navigation, network status,
 * snackbar actions, resources, device capabilities, the top news articles service and schedulers.
 * All seven are held as Providers and resolved together when get runs, so building this factory
 * touches none of them. Every get returns a new processor, and create builds the factory from the
 * same arguments as the constructor.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.dialog.ISnackbarActionHandler;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;

import javax.inject.Provider;

public final class ShowWelcomeMessageProcessor_Factory implements Factory<ShowWelcomeMessageProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  /**
   * Network status is resolved through its Provider when a processor is created, so each processor
   * receives whatever the binding returns at that moment.
   */
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISnackbarActionHandler> snackActionHandlerProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  /**
   * Resolved only inside get, so the articles service is not requested from its binding until a
   * processor is needed.
   */
  private final Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ShowWelcomeMessageProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISnackbarActionHandler> snackActionHandlerProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.snackActionHandlerProvider = snackActionHandlerProvider;
    this.resourceProvider = resourceProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
    this.topNewsArticlesServiceProvider = topNewsArticlesServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ShowWelcomeMessageProcessor get() {
    // Seven positional arguments are resolved in the order of the processor constructor's
    // parameters on every call. Adding a dependency means updating the fields, the constructor,
    // create and this list together.
    return new ShowWelcomeMessageProcessor(
        homeNavigationProvider.get(),
        networkStatusProvider.get(),
        snackActionHandlerProvider.get(),
        resourceProvider.get(),
        deviceCapabilitiesProvider.get(),
        topNewsArticlesServiceProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Forwards all seven Providers unchanged to the constructor.
   */
  public static ShowWelcomeMessageProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISnackbarActionHandler> snackActionHandlerProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ShowWelcomeMessageProcessor_Factory(
        homeNavigationProvider,
        networkStatusProvider,
        snackActionHandlerProvider,
        resourceProvider,
        deviceCapabilitiesProvider,
        topNewsArticlesServiceProvider,
        schedulersProvider);
  }
}
