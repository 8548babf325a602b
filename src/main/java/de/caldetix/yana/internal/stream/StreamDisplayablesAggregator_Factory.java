/*
 * Dagger factory that assembles a StreamDisplayablesAggregator from five interactor providers:
 * stream articles, well-done card, loading, empty card and stream advertisement. The providers
 * stay unresolved until get(), which asks each one once and hands the results to a new aggregator.
 * Every call therefore yields a separate aggregator, and any sharing of interactors comes from
 * provider scoping. IStreamArticlesInteractor needs no import because it lives in this same
 * package.
 */
package de.caldetix.yana.internal.stream;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IEmptyCardInteractor;
import de.caldetix.yana.internal.interactors.interfaces.ILoadingInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IStreamAdvertisementInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IWellDoneCardInteractor;

import javax.inject.Provider;

public final class StreamDisplayablesAggregator_Factory
    implements Factory<StreamDisplayablesAggregator> {
  private final Provider<IStreamArticlesInteractor> articlesInteractorProvider;

  private final Provider<IWellDoneCardInteractor> wellDoneCardInteractorProvider;

  private final Provider<ILoadingInteractor> loadingInteractorProvider;

  private final Provider<IEmptyCardInteractor> emptyInteractorProvider;

  private final Provider<IStreamAdvertisementInteractor> fixedStreamAdvertisementInteractorProvider;

  public StreamDisplayablesAggregator_Factory(
      Provider<IStreamArticlesInteractor> articlesInteractorProvider,
      Provider<IWellDoneCardInteractor> wellDoneCardInteractorProvider,
      Provider<ILoadingInteractor> loadingInteractorProvider,
      Provider<IEmptyCardInteractor> emptyInteractorProvider,
      Provider<IStreamAdvertisementInteractor> fixedStreamAdvertisementInteractorProvider) {
    this.articlesInteractorProvider = articlesInteractorProvider;
    this.wellDoneCardInteractorProvider = wellDoneCardInteractorProvider;
    this.loadingInteractorProvider = loadingInteractorProvider;
    this.emptyInteractorProvider = emptyInteractorProvider;
    this.fixedStreamAdvertisementInteractorProvider = fixedStreamAdvertisementInteractorProvider;
  }

  @Override
  public StreamDisplayablesAggregator get() {
    // Providers are queried in the written order, left to right, and a failure in one stops the
    // rest, so no aggregator is returned. Reordering these arguments would fail to compile,
    // because each position takes a distinct interface type.
    return new StreamDisplayablesAggregator(
        articlesInteractorProvider.get(),
        wellDoneCardInteractorProvider.get(),
        loadingInteractorProvider.get(),
        emptyInteractorProvider.get(),
        fixedStreamAdvertisementInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor, and useful where a factory is needed without resolving any
   * dependency yet.
   */
  public static StreamDisplayablesAggregator_Factory create(
      Provider<IStreamArticlesInteractor> articlesInteractorProvider,
      Provider<IWellDoneCardInteractor> wellDoneCardInteractorProvider,
      Provider<ILoadingInteractor> loadingInteractorProvider,
      Provider<IEmptyCardInteractor> emptyInteractorProvider,
      Provider<IStreamAdvertisementInteractor> fixedStreamAdvertisementInteractorProvider) {
    return new StreamDisplayablesAggregator_Factory(
        articlesInteractorProvider,
        wellDoneCardInteractorProvider,
        loadingInteractorProvider,
        emptyInteractorProvider,
        fixedStreamAdvertisementInteractorProvider);
  }
}
