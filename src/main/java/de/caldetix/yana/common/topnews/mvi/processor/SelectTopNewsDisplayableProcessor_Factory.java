/*
 * Supplies SelectTopNewsDisplayableProcessor instances through Dagger's Factory interface from
 * four stored Providers. Each get() resolves all four and passes them positionally through
 * newInstance to the processor constructor, so each call returns a new processor.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.browser.IUrlBrowserInteractor;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class SelectTopNewsDisplayableProcessor_Factory implements Factory<SelectTopNewsDisplayableProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<IUrlBrowserInteractor> urlBrowserInteractorProvider;

  /**
   * The processor receives both an ISchedulers and an ISchedulerProvider. This factory keeps them
   * as two distinct provider fields of different types.
   */
  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Holds the provider of the ISchedulerProvider dependency. It is distinct from
   * schedulersProvider just above.
   */
  private final Provider<ISchedulerProvider> schedulerProvider;

  public SelectTopNewsDisplayableProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IUrlBrowserInteractor> urlBrowserInteractorProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ISchedulerProvider> schedulerProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.urlBrowserInteractorProvider = urlBrowserInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SelectTopNewsDisplayableProcessor get() {
    // The arguments are evaluated left to right: navigation, URL browser, schedulers, then
    // scheduler provider. This is the order newInstance declares. A null provider surfaces here as
    // a NullPointerException.
    return newInstance(homeNavigationProvider.get(), urlBrowserInteractorProvider.get(), schedulersProvider.get(), schedulerProvider.get());
  }

  public static SelectTopNewsDisplayableProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IUrlBrowserInteractor> urlBrowserInteractorProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ISchedulerProvider> schedulerProvider) {
    return new SelectTopNewsDisplayableProcessor_Factory(homeNavigationProvider, urlBrowserInteractorProvider, schedulersProvider, schedulerProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies. ISchedulers
   * comes before ISchedulerProvider.
   */
  public static SelectTopNewsDisplayableProcessor newInstance(
      IHomeNavigationInteractor homeNavigation,
      IUrlBrowserInteractor urlBrowserInteractor, ISchedulers schedulers,
      ISchedulerProvider schedulerProvider) {
    return new SelectTopNewsDisplayableProcessor(homeNavigation, urlBrowserInteractor, schedulers, schedulerProvider);
  }
}
