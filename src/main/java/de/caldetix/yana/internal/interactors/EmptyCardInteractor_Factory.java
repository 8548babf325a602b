/*
 * Dagger Factory for EmptyCardInteractor with providers for preferences, fetch status, view-pager
 * info, network status and schedulers. Nothing is resolved when the factory is built. Each get
 * call pulls one value from every provider and creates a new interactor.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.IViewPagerInfoProvider;
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor;

import javax.inject.Provider;

public final class EmptyCardInteractor_Factory implements Factory<EmptyCardInteractor> {
  /**
   * Provider fields defer lookup to get, so a dependency that is not yet available only matters
   * when an interactor is actually requested.
   */
  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IFetchStatusInteractor> fetchStatusInteractorProvider;

  private final Provider<IViewPagerInfoProvider> viewPagerInfoProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public EmptyCardInteractor_Factory(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IViewPagerInfoProvider> viewPagerInfoProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider) {  
    
    this.preferenceProvider = preferenceProvider;
    this.fetchStatusInteractorProvider = fetchStatusInteractorProvider;
    this.viewPagerInfoProvider = viewPagerInfoProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EmptyCardInteractor get() {  
    // Arguments follow the EmptyCardInteractor constructor order; keep them aligned with it and
    // with the parameter lists below when that constructor changes.
    return new EmptyCardInteractor(
        preferenceProvider.get(),
        fetchStatusInteractorProvider.get(),
        viewPagerInfoProvider.get(),
        networkStatusProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static helper that only forwards to the constructor with unchanged order.
   */
  public static EmptyCardInteractor_Factory create(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IViewPagerInfoProvider> viewPagerInfoProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider) {  
    return new EmptyCardInteractor_Factory(preferenceProvider, fetchStatusInteractorProvider, viewPagerInfoProvider, networkStatusProvider, schedulerProvider);
  }
}
