/*
 * Creates GetDisplayablesTopNewsProcessor instances for Dagger from four Providers: a displayables
 * aggregator, a DisplayablesInteractor, the news adapter and a top-news displayable list setter.
 * Construction only stores them. Each get() resolves the four in that order and passes them to a
 * new processor, so the interactor itself is also obtained only inside get().
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesAggregator;
import de.caldetix.yana.internal.interactors.interfaces.ITopNewsDisplayableListSetter;
import de.caldetix.yana.internal.interactors.streams.interfaces.INewsAdapter;

import javax.inject.Provider;

public final class GetDisplayablesTopNewsProcessor_Factory implements Factory<GetDisplayablesTopNewsProcessor> {
  private final Provider<IDisplayablesAggregator> displayablesAggregatorProvider;

  /**
   * A concrete DisplayablesInteractor, not an interface; a DisplayablesInteractor_Factory can fill
   * this role because it implements Factory of that type.
   */
  private final Provider<DisplayablesInteractor> displayablesInteractorProvider;

  private final Provider<INewsAdapter> newsAdapterProvider;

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

  @Override
  public GetDisplayablesTopNewsProcessor get() {
    // Resolved in constructor order: aggregator, interactor, adapter, setter.
    return new GetDisplayablesTopNewsProcessor(displayablesAggregatorProvider.get(), displayablesInteractorProvider.get(), newsAdapterProvider.get(), articleSetterProvider.get());
  }

  /**
   * Static shortcut that forwards the four Providers unchanged to the constructor.
   */
  public static GetDisplayablesTopNewsProcessor_Factory create(
      Provider<IDisplayablesAggregator> displayablesAggregatorProvider,
      Provider<DisplayablesInteractor> displayablesInteractorProvider,
      Provider<INewsAdapter> newsAdapterProvider,
      Provider<ITopNewsDisplayableListSetter> articleSetterProvider) {
    return new GetDisplayablesTopNewsProcessor_Factory(displayablesAggregatorProvider, displayablesInteractorProvider, newsAdapterProvider, articleSetterProvider);
  }
}
