/*
 * Dagger factory that builds a MyNewsDisplayablesAggregator from seven dependencies: onboarding,
 * loading, empty-card, well-done-card, article-splitter and advertisement interactors plus
 * schedulers. Providers are stored unresolved and are only asked for values inside get(), which
 * constructs a new aggregator on every call. create wraps the same seven providers in a factory,
 * while newInstance skips providers and takes already-resolved dependencies.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.interfaces.IMyNewsArticleSplitterInteractor;
import de.caldetix.yana.common.interactors.interfaces.IOnBoardingInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IEmptyCardInteractor;
import de.caldetix.yana.internal.interactors.interfaces.ILoadingInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IStreamAdvertisementInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IWellDoneCardInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class MyNewsDisplayablesAggregator_Factory implements Factory<MyNewsDisplayablesAggregator> {

  /**
   * Each provider field is kept unresolved until get(), so building the factory does not build any
   * dependency.
   */
  private final Provider<IOnBoardingInteractor> onBoardingInteractorProvider;

  private final Provider<ILoadingInteractor> loadingInteractorProvider;

  private final Provider<IEmptyCardInteractor> emptyInteractorProvider;

  private final Provider<IWellDoneCardInteractor> wellDoneCardInteractorProvider;

  private final Provider<IMyNewsArticleSplitterInteractor> articlesSplitterInteractorProvider;

  private final Provider<IStreamAdvertisementInteractor> advertisementInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Parameters are stored one-to-one in fields of the same name; the order here is the order
   * create uses.
   */
  public MyNewsDisplayablesAggregator_Factory(
      Provider<IOnBoardingInteractor> onBoardingInteractorProvider,
      Provider<ILoadingInteractor> loadingInteractorProvider,
      Provider<IEmptyCardInteractor> emptyInteractorProvider,
      Provider<IWellDoneCardInteractor> wellDoneCardInteractorProvider,
      Provider<IMyNewsArticleSplitterInteractor> articlesSplitterInteractorProvider,
      Provider<IStreamAdvertisementInteractor> advertisementInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.onBoardingInteractorProvider = onBoardingInteractorProvider;
    this.loadingInteractorProvider = loadingInteractorProvider;
    this.emptyInteractorProvider = emptyInteractorProvider;
    this.wellDoneCardInteractorProvider = wellDoneCardInteractorProvider;
    this.articlesSplitterInteractorProvider = articlesSplitterInteractorProvider;
    this.advertisementInteractorProvider = advertisementInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MyNewsDisplayablesAggregator get() {
    // Every call resolves all seven providers, left to right, and passes them positionally to
    // newInstance, which forwards them in the same order to the aggregator's constructor.
    return newInstance(onBoardingInteractorProvider.get(), loadingInteractorProvider.get(), emptyInteractorProvider.get(), wellDoneCardInteractorProvider.get(), articlesSplitterInteractorProvider.get(), advertisementInteractorProvider.get(), schedulersProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, keeping the same seven-provider order.
   */
  public static MyNewsDisplayablesAggregator_Factory create(
      Provider<IOnBoardingInteractor> onBoardingInteractorProvider,
      Provider<ILoadingInteractor> loadingInteractorProvider,
      Provider<IEmptyCardInteractor> emptyInteractorProvider,
      Provider<IWellDoneCardInteractor> wellDoneCardInteractorProvider,
      Provider<IMyNewsArticleSplitterInteractor> articlesSplitterInteractorProvider,
      Provider<IStreamAdvertisementInteractor> advertisementInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new MyNewsDisplayablesAggregator_Factory(onBoardingInteractorProvider,
        loadingInteractorProvider,
        emptyInteractorProvider,
        wellDoneCardInteractorProvider,
        articlesSplitterInteractorProvider,
        advertisementInteractorProvider,
        schedulersProvider);
  }

  /**
   * Builds the aggregator directly from resolved dependencies, with no providers involved; get()
   * funnels through here so construction happens in one place.
   */
  public static MyNewsDisplayablesAggregator newInstance(
      IOnBoardingInteractor onBoardingInteractor, ILoadingInteractor loadingInteractor,
      IEmptyCardInteractor emptyInteractor, IWellDoneCardInteractor wellDoneCardInteractor,
      IMyNewsArticleSplitterInteractor articlesSplitterInteractor,
      IStreamAdvertisementInteractor advertisementInteractor, ISchedulers schedulers) {
    return new MyNewsDisplayablesAggregator(onBoardingInteractor, loadingInteractor, emptyInteractor, wellDoneCardInteractor, articlesSplitterInteractor, advertisementInteractor, schedulers);
  }
}
