/*
 * Creates SendArticleReadEventProcessor objects for Dagger's Factory contract. It holds four
 * providers: news events interactor, home activity state, home navigation and article-read event
 * use case. None of them is resolved until get is called. get reads each one in that fixed order
 * and passes the results straight to newInstance, which is also the entry point for code that
 * already has the collaborators.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.analytics.INewsEventsInteractor;
import de.caldetix.yana.common.usecase.IGetArticleReadEventUseCase;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.providers.IActivityStateProvider;

import javax.inject.Provider;

public final class SendArticleReadEventProcessor_Factory
    implements Factory<SendArticleReadEventProcessor> {
  private final Provider<INewsEventsInteractor> newsEventsInteractorProvider;

  private final Provider<IActivityStateProvider> homeActivityStateProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  /**
   * Use case provider, resolved last in get to match the fourth constructor parameter of the
   * processor.
   */
  private final Provider<IGetArticleReadEventUseCase> getArticleReadEventUseCaseProvider;

  public SendArticleReadEventProcessor_Factory(
      Provider<INewsEventsInteractor> newsEventsInteractorProvider,
      Provider<IActivityStateProvider> homeActivityStateProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IGetArticleReadEventUseCase> getArticleReadEventUseCaseProvider) {
    this.newsEventsInteractorProvider = newsEventsInteractorProvider;
    this.homeActivityStateProvider = homeActivityStateProvider;
    this.homeNavigationProvider = homeNavigationProvider;
    this.getArticleReadEventUseCaseProvider = getArticleReadEventUseCaseProvider;
  }

  /**
   * Every call builds a new processor; the four provider lookups happen each time and are never
   * cached here.
   */
  @Override
  public SendArticleReadEventProcessor get() {
    return newInstance(
        newsEventsInteractorProvider.get(),
        homeActivityStateProvider.get(),
        homeNavigationProvider.get(),
        getArticleReadEventUseCaseProvider.get());
  }

  /**
   * Static method that only wraps the constructor; two calls give two distinct factory objects.
   */
  public static SendArticleReadEventProcessor_Factory create(
      Provider<INewsEventsInteractor> newsEventsInteractorProvider,
      Provider<IActivityStateProvider> homeActivityStateProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IGetArticleReadEventUseCase> getArticleReadEventUseCaseProvider) {
    return new SendArticleReadEventProcessor_Factory(
        newsEventsInteractorProvider,
        homeActivityStateProvider,
        homeNavigationProvider,
        getArticleReadEventUseCaseProvider);
  }

  /**
   * Parameter order mirrors the processor constructor exactly; all four types differ, so a
   * reordering is caught at compile time.
   */
  public static SendArticleReadEventProcessor newInstance(
      INewsEventsInteractor newsEventsInteractor,
      IActivityStateProvider homeActivityStateProvider,
      IHomeNavigationInteractor homeNavigationInteractor,
      IGetArticleReadEventUseCase getArticleReadEventUseCase) {
    return new SendArticleReadEventProcessor(
        newsEventsInteractor,
        homeActivityStateProvider,
        homeNavigationInteractor,
        getArticleReadEventUseCase);
  }
}
