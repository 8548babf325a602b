/*
 * Creates ShowWelcomeMessageProcessor objects from seven providers: navigation, network status,
 * snackbar actions, resources, device capabilities, the top news articles service and schedulers.
 * Nothing is resolved while the factory is built. Each get resolves every provider once, in
 * declaration order, and hands the results to newInstance. That order is the only link between
 * fields and processor parameters, so adding a dependency means changing the fields, the
 * constructor, create, get and newInstance together.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.dialog.ISnackbarActionHandler;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;

import javax.inject.Provider;

public final class ShowWelcomeMessageProcessor_Factory
    implements Factory<ShowWelcomeMessageProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  /**
   * Network status source; get resolves it, so the processor receives the status provider object,
   * not a status value read at that moment.
   */
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISnackbarActionHandler> snackActionHandlerProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  /**
   * Article service provider, resolved on each get; the factory itself never calls the service.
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

  /**
   * Seven lookups per call and a new processor each time; if any provider throws, get throws with
   * it and no processor is built.
   */
  @Override
  public ShowWelcomeMessageProcessor get() {
    return newInstance(
        homeNavigationProvider.get(),
        networkStatusProvider.get(),
        snackActionHandlerProvider.get(),
        resourceProvider.get(),
        deviceCapabilitiesProvider.get(),
        topNewsArticlesServiceProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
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

  /**
   * Direct construction path; every parameter type is distinct, so a mismatched order fails to
   * compile rather than miswiring.
   */
  public static ShowWelcomeMessageProcessor newInstance(
      IHomeNavigationInteractor homeNavigationInteractor,
      INetworkStatusProvider networkStatusProvider,
      ISnackbarActionHandler snackActionHandler,
      IResourceProvider resourceProvider,
      IDeviceCapabilitiesProvider deviceCapabilitiesProvider,
      ITopNewsArticlesService topNewsArticlesService,
      ISchedulers schedulers) {
    return new ShowWelcomeMessageProcessor(
        homeNavigationInteractor,
        networkStatusProvider,
        snackActionHandler,
        resourceProvider,
        deviceCapabilitiesProvider,
        topNewsArticlesService,
        schedulers);
  }
}
