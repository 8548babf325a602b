/*
 * Assembles OpenArticleProcessor objects from four dependencies: the events analytics service, a
 * use case that marks read-it-later articles as read, an article browser interactor and app
 * activity navigation. The constructor keeps one provider for each. get() resolves all four on
 * every call and passes them to newInstance in the same order as the processor constructor's
 * parameters. create() is the static way to build this factory from providers.
 */
package de.caldetix.yana.common.readitlater.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.common.readitlater.IReadItLaterMarkAsReadUseCase;
import de.caldetix.yana.navigation.IAppActivityNavigation;

import javax.inject.Provider;

public final class OpenArticleProcessor_Factory implements Factory<OpenArticleProcessor> {
  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  private final Provider<IReadItLaterMarkAsReadUseCase> markAsReadUseCaseProvider;

  private final Provider<IArticleBrowserInteractor> urlOpenerProvider;

  private final Provider<IAppActivityNavigation> navigationProvider;

  public OpenArticleProcessor_Factory(
      Provider<IEventsAnalytics> eventAnalyticsProvider,
      Provider<IReadItLaterMarkAsReadUseCase> markAsReadUseCaseProvider,
      Provider<IArticleBrowserInteractor> urlOpenerProvider,
      Provider<IAppActivityNavigation> navigationProvider) {
    this.eventAnalyticsProvider = eventAnalyticsProvider;
    this.markAsReadUseCaseProvider = markAsReadUseCaseProvider;
    this.urlOpenerProvider = urlOpenerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public OpenArticleProcessor get() {
    // All four providers are queried again on each call, so a provider that is not scoped gives
    // each processor its own dependency objects.
    return newInstance(eventAnalyticsProvider.get(), markAsReadUseCaseProvider.get(), urlOpenerProvider.get(), navigationProvider.get());
  }

  public static OpenArticleProcessor_Factory create(
      Provider<IEventsAnalytics> eventAnalyticsProvider,
      Provider<IReadItLaterMarkAsReadUseCase> markAsReadUseCaseProvider,
      Provider<IArticleBrowserInteractor> urlOpenerProvider,
      Provider<IAppActivityNavigation> navigationProvider) {
    return new OpenArticleProcessor_Factory(eventAnalyticsProvider, markAsReadUseCaseProvider, urlOpenerProvider, navigationProvider);
  }

  /**
   * Callers that already hold the four dependencies can use this to build a processor without
   * providers. It makes no checks of its own before calling the constructor.
   */
  public static OpenArticleProcessor newInstance(
      IEventsAnalytics eventAnalytics,
      IReadItLaterMarkAsReadUseCase markAsReadUseCase,
      IArticleBrowserInteractor urlOpener,
      IAppActivityNavigation navigation) {
    return new OpenArticleProcessor(eventAnalytics, markAsReadUseCase, urlOpener, navigation);
  }
}
