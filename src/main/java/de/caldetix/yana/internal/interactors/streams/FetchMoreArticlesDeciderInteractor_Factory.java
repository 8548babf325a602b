/*
 * Creates FetchMoreArticlesDeciderInteractor instances for Dagger. The three providers are stored
 * at construction. Each get() call then pulls one value from each provider and passes them to the
 * constructor in this order: view pager info, scheduler provider, schedulers.
 */
package de.caldetix.yana.internal.interactors.streams;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.interfaces.IViewPagerInfoProvider;

import javax.inject.Provider;

public final class FetchMoreArticlesDeciderInteractor_Factory implements Factory<FetchMoreArticlesDeciderInteractor> {
  private final Provider<IViewPagerInfoProvider> viewPagerInfoProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public FetchMoreArticlesDeciderInteractor_Factory(Provider<IViewPagerInfoProvider> viewPagerInfoProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<ISchedulers> schedulersProvider) {  
    this.viewPagerInfoProvider = viewPagerInfoProvider;
    this.schedulerProvider = schedulerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FetchMoreArticlesDeciderInteractor get() {  
    // Every call builds a new interactor. Whether its dependencies are shared depends on how each
    // provider is bound.
    return new FetchMoreArticlesDeciderInteractor(viewPagerInfoProvider.get(), schedulerProvider.get(), schedulersProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static FetchMoreArticlesDeciderInteractor_Factory create(Provider<IViewPagerInfoProvider> viewPagerInfoProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<ISchedulers> schedulersProvider) {  
    return new FetchMoreArticlesDeciderInteractor_Factory(viewPagerInfoProvider, schedulerProvider, schedulersProvider);
  }
}
