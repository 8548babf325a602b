/*
 * Creates OpenSearchItemProcessor instances from two providers, one for the search-ad browser
 * interactor and one for the URL browser interactor. Both providers are stored at construction and
 * queried only when get() runs.
 */
package de.caldetix.yana.internal.search.mvi.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISearchAdBrowserInteractor;
import de.caldetix.yana.internal.providers.interfaces.IUrlBrowserInteractor;

import javax.inject.Provider;

public final class OpenSearchItemProcessor_Factory implements Factory<OpenSearchItemProcessor> {
  /**
   * Supplies the ISearchAdBrowserInteractor that is passed as the processor's first constructor
   * argument.
   */
  private final Provider<ISearchAdBrowserInteractor> searchResultBrowserInteractorProvider;

  private final Provider<IUrlBrowserInteractor> urlBrowserInteractorProvider;

  public OpenSearchItemProcessor_Factory(
      Provider<ISearchAdBrowserInteractor> searchResultBrowserInteractorProvider,
      Provider<IUrlBrowserInteractor> urlBrowserInteractorProvider) {
    this.searchResultBrowserInteractorProvider = searchResultBrowserInteractorProvider;
    this.urlBrowserInteractorProvider = urlBrowserInteractorProvider;
  }

  @Override
  public OpenSearchItemProcessor get() {
    // Resolves both providers on every call, so each call returns a fresh processor; the argument
    // order must match OpenSearchItemProcessor's constructor.
    return new OpenSearchItemProcessor(
        searchResultBrowserInteractorProvider.get(), urlBrowserInteractorProvider.get());
  }

  public static OpenSearchItemProcessor_Factory create(
      Provider<ISearchAdBrowserInteractor> searchResultBrowserInteractorProvider,
      Provider<IUrlBrowserInteractor> urlBrowserInteractorProvider) {
    return new OpenSearchItemProcessor_Factory(
        searchResultBrowserInteractorProvider, urlBrowserInteractorProvider);
  }
}
