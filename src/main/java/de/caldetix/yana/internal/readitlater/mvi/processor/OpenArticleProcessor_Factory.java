/*
 * Builds OpenArticleProcessor instances from providers for event analytics, the mark-as-read use
 * case and an article browser interactor. The providers are stored unresolved and are only queried
 * when get runs, so each processor receives whatever instances the providers hand out at that
 * time.
 */
package de.caldetix.yana.internal.readitlater.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.internal.readitlater.IReadItLaterMarkAsReadUseCase;

import javax.inject.Provider;

public final class OpenArticleProcessor_Factory implements Factory<OpenArticleProcessor> {
  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  private final Provider<IReadItLaterMarkAsReadUseCase> markAsReadUseCaseProvider;

  /**
   * Provider of the browser interactor, which becomes the processor's third constructor argument.
   */
  private final Provider<IArticleBrowserInteractor> urlOpenerProvider;

  public OpenArticleProcessor_Factory(
      Provider<IEventsAnalytics> eventAnalyticsProvider,
      Provider<IReadItLaterMarkAsReadUseCase> markAsReadUseCaseProvider,
      Provider<IArticleBrowserInteractor> urlOpenerProvider) {
    this.eventAnalyticsProvider = eventAnalyticsProvider;
    this.markAsReadUseCaseProvider = markAsReadUseCaseProvider;
    this.urlOpenerProvider = urlOpenerProvider;
  }

  @Override
  public OpenArticleProcessor get() {
    // Arguments follow the OpenArticleProcessor constructor order: analytics, mark-as-read use
    // case, browser interactor.
    return new OpenArticleProcessor(
        eventAnalyticsProvider.get(), markAsReadUseCaseProvider.get(), urlOpenerProvider.get());
  }

  public static OpenArticleProcessor_Factory create(
      Provider<IEventsAnalytics> eventAnalyticsProvider,
      Provider<IReadItLaterMarkAsReadUseCase> markAsReadUseCaseProvider,
      Provider<IArticleBrowserInteractor> urlOpenerProvider) {
    return new OpenArticleProcessor_Factory(
        eventAnalyticsProvider, markAsReadUseCaseProvider, urlOpenerProvider);
  }
}
