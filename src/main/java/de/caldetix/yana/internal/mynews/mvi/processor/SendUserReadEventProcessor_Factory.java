/*
 * Builds SendUserReadEventProcessor instances for dependency injection, pairing a
 * news-events-stream interactor with a home-navigation interactor. The constructor only stores the
 * two providers; each get() call pulls one value from each provider and passes both to a fresh
 * processor, while newInstance() skips the providers for callers that already hold the values.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.analytics.news.INewsEventsStreamsInteractor;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class SendUserReadEventProcessor_Factory
    implements Factory<SendUserReadEventProcessor> {
  /**
   * Queried on every get(), so each processor receives whatever instance this provider yields at
   * that moment rather than one captured when the factory was built.
   */
  private final Provider<INewsEventsStreamsInteractor> newsEventsStreamsInteractorProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  public SendUserReadEventProcessor_Factory(
      Provider<INewsEventsStreamsInteractor> newsEventsStreamsInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    this.newsEventsStreamsInteractorProvider = newsEventsStreamsInteractorProvider;
    this.homeNavigationProvider = homeNavigationProvider;
  }

  @Override
  public SendUserReadEventProcessor get() {
    // Java evaluates arguments left to right, so the news-events provider is asked before the
    // navigation provider; a new processor is returned on every call.
    return new SendUserReadEventProcessor(
        newsEventsStreamsInteractorProvider.get(), homeNavigationProvider.get());
  }

  public static SendUserReadEventProcessor_Factory create(
      Provider<INewsEventsStreamsInteractor> newsEventsStreamsInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    return new SendUserReadEventProcessor_Factory(
        newsEventsStreamsInteractorProvider, homeNavigationProvider);
  }

  public static SendUserReadEventProcessor newInstance(
      INewsEventsStreamsInteractor newsEventsStreamsInteractor,
      IHomeNavigationInteractor homeNavigation) {
    return new SendUserReadEventProcessor(newsEventsStreamsInteractor, homeNavigation);
  }
}
