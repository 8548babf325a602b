/*
 * Builds SendArticleReadEventProcessor objects for Dagger from a Provider of
 * INewsEventsInteractor. get() fetches the interactor and passes it through newInstance to the
 * processor's constructor.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.INewsEventsInteractor;

import javax.inject.Provider;

public final class SendArticleReadEventProcessor_Factory implements Factory<SendArticleReadEventProcessor> {
  private final Provider<INewsEventsInteractor> newsEventInteractorProvider;

  public SendArticleReadEventProcessor_Factory(
      Provider<INewsEventsInteractor> newsEventInteractorProvider) {
    this.newsEventInteractorProvider = newsEventInteractorProvider;
  }

  @Override
  public SendArticleReadEventProcessor get() {
    // The provider is read anew on each call, and a new processor is returned every time.
    return newInstance(newsEventInteractorProvider.get());
  }

  public static SendArticleReadEventProcessor_Factory create(
      Provider<INewsEventsInteractor> newsEventInteractorProvider) {
    return new SendArticleReadEventProcessor_Factory(newsEventInteractorProvider);
  }

  public static SendArticleReadEventProcessor newInstance(
      INewsEventsInteractor newsEventsInteractor) {
    return new SendArticleReadEventProcessor(newsEventsInteractor);
  }
}
