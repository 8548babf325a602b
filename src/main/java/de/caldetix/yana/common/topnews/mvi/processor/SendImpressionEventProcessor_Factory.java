/*
 * Creates SendImpressionEventProcessor instances for Dagger from three Providers: a top news
 * events streams interactor, a news events interactor and a home navigation interactor. Each call
 * to get resolves all three and hands them to newInstance, which calls the processor constructor
 * with the same argument order. Aside from the Provider references set in the constructor, the
 * factory holds no state.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.analytics.INewsEventsInteractor;
import de.caldetix.yana.common.analytics.news.ITopNewsEventsStreamsInteractor;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class SendImpressionEventProcessor_Factory
    implements Factory<SendImpressionEventProcessor> {
  private final Provider<ITopNewsEventsStreamsInteractor> topNewsEventsStreamsInteractorProvider;

  private final Provider<INewsEventsInteractor> newsEventsInteractorProvider;

  /**
   * The field is named homeNavigationProvider, while newInstance names the resolved value
   * homeNavigationInteractor. Both refer to the same IHomeNavigationInteractor dependency.
   */
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  public SendImpressionEventProcessor_Factory(
      Provider<ITopNewsEventsStreamsInteractor> topNewsEventsStreamsInteractorProvider,
      Provider<INewsEventsInteractor> newsEventsInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    this.topNewsEventsStreamsInteractorProvider = topNewsEventsStreamsInteractorProvider;
    this.newsEventsInteractorProvider = newsEventsInteractorProvider;
    this.homeNavigationProvider = homeNavigationProvider;
  }

  /**
   * Every call produces a new processor, built with the values the three Providers return at that
   * moment.
   */
  @Override
  public SendImpressionEventProcessor get() {
    return newInstance(
        topNewsEventsStreamsInteractorProvider.get(),
        newsEventsInteractorProvider.get(),
        homeNavigationProvider.get());
  }

  /**
   * Returns a new factory on each call.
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

  public static SendImpressionEventProcessor newInstance(
      ITopNewsEventsStreamsInteractor topNewsEventsStreamsInteractor,
      INewsEventsInteractor newsEventsInteractor,
      IHomeNavigationInteractor homeNavigationInteractor) {
    return new SendImpressionEventProcessor(
        topNewsEventsStreamsInteractor, newsEventsInteractor, homeNavigationInteractor);
  }
}
