/*
 * Builds MyNewsDisplayablesAggregator instances for the dependency graph from seven providers:
 * onboarding, loading, empty card, well-done card, article splitter, stream advertisement and
 * schedulers. The providers are stored once at construction. Each get() call pulls one value from
 * every provider and passes them, in that fixed order, to the aggregator's constructor. create is
 * a static shorthand for the constructor.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IEmptyCardInteractor;
import de.caldetix.yana.internal.interactors.interfaces.ILoadingInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IMyNewsArticleSplitterInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IOnBoardingInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IStreamAdvertisementInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IWellDoneCardInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class MyNewsDisplayablesAggregator_Factory implements Factory<MyNewsDisplayablesAggregator> {
  /**
   * The providers are held rather than their values, so each dependency is resolved only when
   * get() runs; whether the same instance comes back each time is up to each Provider.
   */
  private final Provider<IOnBoardingInteractor> onBoardingInteractorProvider;

  private final Provider<ILoadingInteractor> loadingInteractorProvider;

  private final Provider<IEmptyCardInteractor> emptyInteractorProvider;

  private final Provider<IWellDoneCardInteractor> wellDoneCardInteractorProvider;

  private final Provider<IMyNewsArticleSplitterInteractor> articlesSplitterInteractorProvider;

  private final Provider<IStreamAdvertisementInteractor> advertisementInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public MyNewsDisplayablesAggregator_Factory(
      Provider<IOnBoardingInteractor> onBoardingInteractorProvider,
      Provider<ILoadingInteractor> loadingInteractorProvider,
      Provider<IEmptyCardInteractor> emptyInteractorProvider,
      Provider<IWellDoneCardInteractor> wellDoneCardInteractorProvider,
      Provider<IMyNewsArticleSplitterInteractor> articlesSplitterInteractorProvider,
      Provider<IStreamAdvertisementInteractor> advertisementInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    // Plain assignments with no null checks, so a null provider fails only when get() dereferences
    // it.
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
    // The argument order must match the aggregator constructor's parameter order. All seven
    // parameter types differ, so a reordering fails to compile instead of silently swapping
    // dependencies.
    return new MyNewsDisplayablesAggregator(
        onBoardingInteractorProvider.get(),
        loadingInteractorProvider.get(),
        emptyInteractorProvider.get(),
        wellDoneCardInteractorProvider.get(),
        articlesSplitterInteractorProvider.get(),
        advertisementInteractorProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Static creation path equivalent to the constructor, letting callers build the factory without
   * using new.
   */
  public static MyNewsDisplayablesAggregator_Factory create(
      Provider<IOnBoardingInteractor> onBoardingInteractorProvider,
      Provider<ILoadingInteractor> loadingInteractorProvider,
      Provider<IEmptyCardInteractor> emptyInteractorProvider,
      Provider<IWellDoneCardInteractor> wellDoneCardInteractorProvider,
      Provider<IMyNewsArticleSplitterInteractor> articlesSplitterInteractorProvider,
      Provider<IStreamAdvertisementInteractor> advertisementInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new MyNewsDisplayablesAggregator_Factory(
        onBoardingInteractorProvider,
        loadingInteractorProvider,
        emptyInteractorProvider,
        wellDoneCardInteractorProvider,
        articlesSplitterInteractorProvider,
        advertisementInteractorProvider,
        schedulersProvider);
  }
}
