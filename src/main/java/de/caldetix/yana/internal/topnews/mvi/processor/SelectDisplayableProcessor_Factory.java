/*
 * Dagger factory for SelectDisplayableProcessor with five dependencies: home navigation,
 * displayables, URL browser and two scheduler-related types. ISchedulers and ISchedulerProvider
 * are separate interfaces with separate providers, and the processor receives one of each. get()
 * resolves all five once per call and constructs a new processor, while create and the constructor
 * only store the providers.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.interfaces.IUrlBrowserInteractor;

import javax.inject.Provider;

public final class SelectDisplayableProcessor_Factory
    implements Factory<SelectDisplayableProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  /**
   * This is the same concrete DisplayablesInteractor class that GetDisplayablesProcessor_Factory
   * also requests, and whether both receive one instance depends on its binding scope.
   */
  private final Provider<DisplayablesInteractor> displayablesInteractorProvider;

  private final Provider<IUrlBrowserInteractor> urlBrowserInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public SelectDisplayableProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<DisplayablesInteractor> displayablesInteractorProvider,
      Provider<IUrlBrowserInteractor> urlBrowserInteractorProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.displayablesInteractorProvider = displayablesInteractorProvider;
    this.urlBrowserInteractorProvider = urlBrowserInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SelectDisplayableProcessor get() {
    // Evaluation runs left to right, so navigation is resolved first and the scheduler provider
    // last, and a throwing provider prevents construction. The two scheduler arguments have
    // different types, so swapping them would not compile.
    return new SelectDisplayableProcessor(
        homeNavigationProvider.get(),
        displayablesInteractorProvider.get(),
        urlBrowserInteractorProvider.get(),
        schedulersProvider.get(),
        schedulerProvider.get());
  }

  public static SelectDisplayableProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<DisplayablesInteractor> displayablesInteractorProvider,
      Provider<IUrlBrowserInteractor> urlBrowserInteractorProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new SelectDisplayableProcessor_Factory(
        homeNavigationProvider,
        displayablesInteractorProvider,
        urlBrowserInteractorProvider,
        schedulersProvider,
        schedulerProvider);
  }
}
