/*
 * Supplies OpenSearchItemProcessor instances to Dagger. The two browser interactor providers are
 * stored at construction, and get() resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package de.caldetix.yana.search.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.browser.ISearchAdBrowserInteractor;
import de.caldetix.yana.browser.IUrlBrowserInteractor;

import javax.inject.Provider;

public final class OpenSearchItemProcessor_Factory implements Factory<OpenSearchItemProcessor> {
  /**
   * Feeds the constructor's first parameter, the search ad interactor, so get() and newInstance
   * must keep the two interactors in this order.
   */
  private final Provider<ISearchAdBrowserInteractor> searchResultBrowserInteractorProvider;

  private final Provider<IUrlBrowserInteractor> urlBrowserInteractorProvider;

  public OpenSearchItemProcessor_Factory(
      final Provider<ISearchAdBrowserInteractor> searchResultBrowserInteractorProvider,
      final Provider<IUrlBrowserInteractor> urlBrowserInteractorProvider) {
    this.searchResultBrowserInteractorProvider = searchResultBrowserInteractorProvider;
    this.urlBrowserInteractorProvider = urlBrowserInteractorProvider;
  }

  @Override
  public OpenSearchItemProcessor get() {
    // Java evaluates arguments left to right, so the search ad interactor is obtained before the
    // URL interactor. Nothing is cached here, so each call yields a new processor.
    return newInstance(
        searchResultBrowserInteractorProvider.get(), urlBrowserInteractorProvider.get());
  }

  public static OpenSearchItemProcessor_Factory create(
      final Provider<ISearchAdBrowserInteractor> searchResultBrowserInteractorProvider,
      final Provider<IUrlBrowserInteractor> urlBrowserInteractorProvider) {
    return new OpenSearchItemProcessor_Factory(
        searchResultBrowserInteractorProvider, urlBrowserInteractorProvider);
  }

  /**
   * Builds the processor directly from interactors that are already resolved, skipping the
   * providers entirely.
   */
  public static OpenSearchItemProcessor newInstance(
      final ISearchAdBrowserInteractor searchResultBrowserInteractor,
      final IUrlBrowserInteractor urlBrowserInteractor) {
    return new OpenSearchItemProcessor(searchResultBrowserInteractor, urlBrowserInteractor);
  }
}
