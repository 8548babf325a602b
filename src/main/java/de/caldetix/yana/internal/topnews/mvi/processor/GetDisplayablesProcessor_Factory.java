/*
 * Dagger factory for GetDisplayablesProcessor, combining an IDisplayablesAggregator, a
 * DisplayablesInteractor, an INewsAdapter and an ITopNewsDisplayableListSetter.
 * DisplayablesInteractor comes from the same package and is requested as a class, not an
 * interface, so the graph needs a binding for that class itself. Every get() resolves all four
 * providers and builds a new processor.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesAggregator;
import de.caldetix.yana.internal.interactors.interfaces.ITopNewsDisplayableListSetter;
import de.caldetix.yana.internal.interactors.streams.interfaces.INewsAdapter;

import javax.inject.Provider;

public final class GetDisplayablesProcessor_Factory implements Factory<GetDisplayablesProcessor> {
  private final Provider<IDisplayablesAggregator> displayablesAggregatorProvider;

  private final Provider<DisplayablesInteractor> displayablesInteractorProvider;

  private final Provider<INewsAdapter> newsAdapterProvider;

  /**
   * The field named articleSetter holds the provider for the top-news displayable list setter,
   * which is passed fourth.
   */
  private final Provider<ITopNewsDisplayableListSetter> articleSetterProvider;

  public GetDisplayablesProcessor_Factory(
      Provider<IDisplayablesAggregator> displayablesAggregatorProvider,
      Provider<DisplayablesInteractor> displayablesInteractorProvider,
      Provider<INewsAdapter> newsAdapterProvider,
      Provider<ITopNewsDisplayableListSetter> articleSetterProvider) {
    this.displayablesAggregatorProvider = displayablesAggregatorProvider;
    this.displayablesInteractorProvider = displayablesInteractorProvider;
    this.newsAdapterProvider = newsAdapterProvider;
    this.articleSetterProvider = articleSetterProvider;
  }

  @Override
  public GetDisplayablesProcessor get() {
    // Arguments resolve left to right, so the aggregator provider runs first, and an exception
    // from any provider aborts construction.
    return new GetDisplayablesProcessor(
        displayablesAggregatorProvider.get(),
        displayablesInteractorProvider.get(),
        newsAdapterProvider.get(),
        articleSetterProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static GetDisplayablesProcessor_Factory create(
      Provider<IDisplayablesAggregator> displayablesAggregatorProvider,
      Provider<DisplayablesInteractor> displayablesInteractorProvider,
      Provider<INewsAdapter> newsAdapterProvider,
      Provider<ITopNewsDisplayableListSetter> articleSetterProvider) {
    return new GetDisplayablesProcessor_Factory(
        displayablesAggregatorProvider,
        displayablesInteractorProvider,
        newsAdapterProvider,
        articleSetterProvider);
  }
}
