/*
 * Builds TopNewsDisplayablesAggregator instances for the Dagger Factory interface by holding four
 * providers and resolving them only when get() is called. The constructor and the static create
 * method just store the providers, so no dependency is looked up while the factory is being wired.
 * Each get() call constructs a separate aggregator, and whether aggregators share a dependency
 * depends only on what the passed providers return.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.comcards.IComCardInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IStreamAdvertisementInteractor;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

/**
 * A factory to instantiate {@link TopNewsDisplayablesAggregator}
 */
public final class TopNewsDisplayablesAggregator_Factory implements Factory<TopNewsDisplayablesAggregator> {
  /**
   * Stored as passed with no null check, so a null provider only shows up when get() dereferences
   * it.
   */
  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<IStreamAdvertisementInteractor> advertisementInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IComCardInteractor> comCardInteractorProvider;

  public TopNewsDisplayablesAggregator_Factory(Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IStreamAdvertisementInteractor> advertisementInteractorProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IComCardInteractor> comCardInteractorProvider) {
    this.articleDataModelProvider = articleDataModelProvider;
    this.advertisementInteractorProvider = advertisementInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.comCardInteractorProvider = comCardInteractorProvider;
  }

  @Override
  public TopNewsDisplayablesAggregator get() {
    // Java evaluates arguments left to right, so the article data model is resolved first and the
    // com card interactor last. This argument order has to stay in line with the aggregator
    // constructor's parameter order.
    return new TopNewsDisplayablesAggregator(articleDataModelProvider.get(), advertisementInteractorProvider.get(), schedulersProvider.get(), comCardInteractorProvider.get());
  }

  public static TopNewsDisplayablesAggregator_Factory create(Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IStreamAdvertisementInteractor> advertisementInteractorProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IComCardInteractor> comCardInteractorProvider) {
    return new TopNewsDisplayablesAggregator_Factory(articleDataModelProvider, advertisementInteractorProvider, schedulersProvider, comCardInteractorProvider);
  }
}
