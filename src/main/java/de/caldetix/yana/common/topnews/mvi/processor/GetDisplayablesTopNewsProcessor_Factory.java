/*
 * Creates GetDisplayablesTopNewsProcessor instances for Dagger from four Providers: a displayables
 * aggregator, a DisplayablesInteractor, a news adapter and a top news displayable list setter.
 * Unlike the other three dependencies, DisplayablesInteractor is requested as a concrete class
 * rather than an interface. get resolves all four Providers and newInstance passes them unchanged
 * to the processor constructor.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.ITopNewsDisplayableListSetter;
import de.caldetix.yana.internal.interactors.streams.interfaces.INewsAdapter;
import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesAggregator;

import javax.inject.Provider;

public final class GetDisplayablesTopNewsProcessor_Factory
    implements Factory<GetDisplayablesTopNewsProcessor> {
  private final Provider<IDisplayablesAggregator> displayablesAggregatorProvider;

  private final Provider<DisplayablesInteractor> displayablesInteractorProvider;

  private final Provider<INewsAdapter> newsAdapterProvider;

  /**
   * Holds the list setter Provider. The constructor calls it articleSetterProvider, and
   * newInstance passes the resolved value to the processor as articleSetter.
   */
  private final Provider<ITopNewsDisplayableListSetter> articleSetterProvider;

  public GetDisplayablesTopNewsProcessor_Factory(
      Provider<IDisplayablesAggregator> displayablesAggregatorProvider,
      Provider<DisplayablesInteractor> displayablesInteractorProvider,
      Provider<INewsAdapter> newsAdapterProvider,
      Provider<ITopNewsDisplayableListSetter> articleSetterProvider) {
    this.displayablesAggregatorProvider = displayablesAggregatorProvider;
    this.displayablesInteractorProvider = displayablesInteractorProvider;
    this.newsAdapterProvider = newsAdapterProvider;
    this.articleSetterProvider = articleSetterProvider;
  }

  /**
   * Resolves all four Providers on every call, so each returned processor gets the values those
   * Providers yield at that time.
   */
  @Override
  public GetDisplayablesTopNewsProcessor get() {
    return newInstance(
        displayablesAggregatorProvider.get(),
        displayablesInteractorProvider.get(),
        newsAdapterProvider.get(),
        articleSetterProvider.get());
  }

  public static GetDisplayablesTopNewsProcessor_Factory create(
      Provider<IDisplayablesAggregator> displayablesAggregatorProvider,
      Provider<DisplayablesInteractor> displayablesInteractorProvider,
      Provider<INewsAdapter> newsAdapterProvider,
      Provider<ITopNewsDisplayableListSetter> articleSetterProvider) {
    return new GetDisplayablesTopNewsProcessor_Factory(
        displayablesAggregatorProvider,
        displayablesInteractorProvider,
        newsAdapterProvider,
        articleSetterProvider);
  }

  /**
   * The arguments reach the constructor in the same order they are declared here.
   */
  public static GetDisplayablesTopNewsProcessor newInstance(
      IDisplayablesAggregator displayablesAggregator,
      DisplayablesInteractor displayablesInteractor,
      INewsAdapter newsAdapter,
      ITopNewsDisplayableListSetter articleSetter) {
    return new GetDisplayablesTopNewsProcessor(
        displayablesAggregator, displayablesInteractor, newsAdapter, articleSetter);
  }
}
