/*
 * Assembles SelectTopNewsDisplayableProcessor from five injected Providers: home navigation, the
 * displayables interactor, the URL browser interactor and two scheduler sources. The constructor
 * and create only store the Providers. Every call to get resolves all five and passes them to a
 * new processor.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.browser.IUrlBrowserInteractor;
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class SelectTopNewsDisplayableProcessor_Factory implements Factory<SelectTopNewsDisplayableProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<DisplayablesInteractor> displayablesInteractorProvider;

  private final Provider<IUrlBrowserInteractor> urlBrowserInteractorProvider;

  /**
   * ISchedulers and ISchedulerProvider are separate bindings, and each feeds its own constructor
   * slot of the processor.
   */
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public SelectTopNewsDisplayableProcessor_Factory(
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
  public SelectTopNewsDisplayableProcessor get() {
    // The get calls run in the same order as the processor's parameter list. Because all five are
    // resolved on every call, a Provider that builds new objects gives each processor its own
    // copy.
    return new SelectTopNewsDisplayableProcessor(
        homeNavigationProvider.get(),
        displayablesInteractorProvider.get(),
        urlBrowserInteractorProvider.get(),
        schedulersProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five Providers in the same order.
   */
  public static SelectTopNewsDisplayableProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<DisplayablesInteractor> displayablesInteractorProvider,
      Provider<IUrlBrowserInteractor> urlBrowserInteractorProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new SelectTopNewsDisplayableProcessor_Factory(
        homeNavigationProvider,
        displayablesInteractorProvider,
        urlBrowserInteractorProvider,
        schedulersProvider,
        schedulerProvider);
  }
}
