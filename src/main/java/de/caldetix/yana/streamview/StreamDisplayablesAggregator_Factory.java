/*
 * Assembles a StreamDisplayablesAggregator from five interactors: stream articles, well-done card,
 * loading, empty card and stream advertisement. The Providers are stored at construction and
 * resolved only inside get(), one get() per dependency, in the order the aggregator constructor
 * takes them. newInstance is the one place that calls that constructor, so get() and outside
 * callers build the aggregator the same way.
 */
package de.caldetix.yana.streamview;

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

  /**
   * Held as the general IStreamAdvertisementInteractor type and passed on as the aggregator's
   * fifth and last argument.
   */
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
    // Resolution happens here rather than at construction, so Providers whose targets are created
    // later can still be wired in. Each call builds a new aggregator.
    return newInstance(
        articlesInteractorProvider.get(),
        wellDoneCardInteractorProvider.get(),
        loadingInteractorProvider.get(),
        emptyInteractorProvider.get(),
        fixedStreamAdvertisementInteractorProvider.get());
  }

  /**
   * Has the same effect as calling the constructor, and no Provider is resolved here.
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

  /**
   * The parameter order is articles, well-done, loading, empty, advertisement. All five types
   * differ, so a misordered call does not compile.
   */
  public static StreamDisplayablesAggregator newInstance(
      IStreamArticlesInteractor articlesInteractor,
      IWellDoneCardInteractor wellDoneCardInteractor,
      ILoadingInteractor loadingInteractor,
      IEmptyCardInteractor emptyInteractor,
      IStreamAdvertisementInteractor fixedStreamAdvertisementInteractor) {
    return new StreamDisplayablesAggregator(
        articlesInteractor,
        wellDoneCardInteractor,
        loadingInteractor,
        emptyInteractor,
        fixedStreamAdvertisementInteractor);
  }
}
