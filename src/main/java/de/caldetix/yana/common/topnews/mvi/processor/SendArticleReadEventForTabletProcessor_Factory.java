/*
 * Builds SendArticleReadEventForTabletProcessor instances for Dagger from two analytics
 * dependencies: a top news events streams interactor and a news events interactor. get resolves
 * both Providers on each call, and newInstance passes them to the processor constructor in that
 * order, with no other logic.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.analytics.INewsEventsInteractor;
import de.caldetix.yana.common.analytics.news.ITopNewsEventsStreamsInteractor;

import javax.inject.Provider;

public final class SendArticleReadEventForTabletProcessor_Factory
    implements Factory<SendArticleReadEventForTabletProcessor> {
  /**
   * Both Provider fields are final and fixed by the constructor; the factory keeps no other state.
   */
  private final Provider<ITopNewsEventsStreamsInteractor> topNewsEventsStreamsInteractorProvider;

  private final Provider<INewsEventsInteractor> newsEventsInteractorProvider;

  public SendArticleReadEventForTabletProcessor_Factory(
      Provider<ITopNewsEventsStreamsInteractor> topNewsEventsStreamsInteractorProvider,
      Provider<INewsEventsInteractor> newsEventsInteractorProvider) {
    this.topNewsEventsStreamsInteractorProvider = topNewsEventsStreamsInteractorProvider;
    this.newsEventsInteractorProvider = newsEventsInteractorProvider;
  }

  @Override
  public SendArticleReadEventForTabletProcessor get() {
    return newInstance(
        topNewsEventsStreamsInteractorProvider.get(), newsEventsInteractorProvider.get());
  }

  /**
   * Only stores the given Providers in a new factory, so nothing is resolved until get is called.
   */
  public static SendArticleReadEventForTabletProcessor_Factory create(
      Provider<ITopNewsEventsStreamsInteractor> topNewsEventsStreamsInteractorProvider,
      Provider<INewsEventsInteractor> newsEventsInteractorProvider) {
    return new SendArticleReadEventForTabletProcessor_Factory(
        topNewsEventsStreamsInteractorProvider, newsEventsInteractorProvider);
  }

  /**
   * Can be used without Providers when both interactors are already at hand.
   */
  public static SendArticleReadEventForTabletProcessor newInstance(
      ITopNewsEventsStreamsInteractor topNewsEventsStreamsInteractor,
      INewsEventsInteractor newsEventsInteractor) {
    return new SendArticleReadEventForTabletProcessor(
        topNewsEventsStreamsInteractor, newsEventsInteractor);
  }
}
