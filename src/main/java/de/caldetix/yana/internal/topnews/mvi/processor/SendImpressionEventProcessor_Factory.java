/*
 * Creates SendImpressionEventProcessor instances from a top-news events stream interactor, a news
 * events interactor and home navigation. The Providers are held unresolved. Each get resolves all
 * three and returns a new processor.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.analytics.INewsEventsInteractor;
import de.caldetix.yana.internal.analytics.news.ITopNewsEventsStreamsInteractor;
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class SendImpressionEventProcessor_Factory implements Factory<SendImpressionEventProcessor> {
  /**
   * Stored as a Provider so the interactor is obtained only when a processor is built, not when
   * this factory is constructed.
   */
  private final Provider<ITopNewsEventsStreamsInteractor> topNewsEventsStreamsInteractorProvider;

  private final Provider<INewsEventsInteractor> newsEventsInteractorProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  public SendImpressionEventProcessor_Factory(
      Provider<ITopNewsEventsStreamsInteractor> topNewsEventsStreamsInteractorProvider,
      Provider<INewsEventsInteractor> newsEventsInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    this.topNewsEventsStreamsInteractorProvider = topNewsEventsStreamsInteractorProvider;
    this.newsEventsInteractorProvider = newsEventsInteractorProvider;
    this.homeNavigationProvider = homeNavigationProvider;
  }

  @Override
  public SendImpressionEventProcessor get() {
    // The arguments are positional and follow the processor constructor. How many interactor
    // instances exist depends on each Provider's binding, not on this factory.
    return new SendImpressionEventProcessor(
        topNewsEventsStreamsInteractorProvider.get(),
        newsEventsInteractorProvider.get(),
        homeNavigationProvider.get());
  }

  /**
   * Static wrapper around the constructor, taking the same three Providers.
   */
  public static SendImpressionEventProcessor_Factory create(
      Provider<ITopNewsEventsStreamsInteractor> topNewsEventsStreamsInteractorProvider,
      Provider<INewsEventsInteractor> newsEventsInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    return new SendImpressionEventProcessor_Factory(
        topNewsEventsStreamsInteractorProvider,
        newsEventsInteractorProvider,
        homeNavigationProvider);
  }
}
