/*
 * Dagger Factory that builds EmptyCardTransitionInteractor from a fetch-status provider and a
 * view-pager-info provider. Both are queried in get, so every call yields a new interactor.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IViewPagerInfoProvider;
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor;

import javax.inject.Provider;

public final class EmptyCardTransitionInteractor_Factory implements Factory<EmptyCardTransitionInteractor> {
  private final Provider<IFetchStatusInteractor> fetchStatusInteractorProvider;

  private final Provider<IViewPagerInfoProvider> viewPagerInfoProvider;

  public EmptyCardTransitionInteractor_Factory(
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IViewPagerInfoProvider> viewPagerInfoProvider) {  
    this.fetchStatusInteractorProvider = fetchStatusInteractorProvider;
    this.viewPagerInfoProvider = viewPagerInfoProvider;
  }

  @Override
  public EmptyCardTransitionInteractor get() {  
    // Order must match the interactor constructor: fetch status first, then view-pager info.
    return new EmptyCardTransitionInteractor(fetchStatusInteractorProvider.get(), viewPagerInfoProvider.get());
  }

  /**
   * Only forwards to the constructor; no provider is queried here.
   */
  public static EmptyCardTransitionInteractor_Factory create(
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IViewPagerInfoProvider> viewPagerInfoProvider) {  
    return new EmptyCardTransitionInteractor_Factory(fetchStatusInteractorProvider, viewPagerInfoProvider);
  }
}
