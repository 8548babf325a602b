/*
 * Produces ReloadArticlesUseCase objects for Dagger from two dependencies: an article updater and
 * the events analytics service, each from its own provider. create and the constructor only keep
 * the providers. get() resolves them in constructor order and hands them to newInstance.
 * newInstance can also be called directly when both objects are already at hand.
 */
package de.caldetix.yana.home.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.services.article.IArticleUpdater;

import javax.inject.Provider;

public final class ReloadArticlesUseCase_Factory implements Factory<ReloadArticlesUseCase> {
  private final Provider<IArticleUpdater> articleUpdaterProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public ReloadArticlesUseCase_Factory(Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.articleUpdaterProvider = articleUpdaterProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public ReloadArticlesUseCase get() {
    // Each call resolves both providers again, updater before analytics, and wraps them in a new
    // use case.
    return newInstance(articleUpdaterProvider.get(), eventsAnalyticsProvider.get());
  }

  public static ReloadArticlesUseCase_Factory create(
      Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new ReloadArticlesUseCase_Factory(articleUpdaterProvider, eventsAnalyticsProvider);
  }

  public static ReloadArticlesUseCase newInstance(IArticleUpdater articleUpdater,
      IEventsAnalytics eventsAnalytics) {
    return new ReloadArticlesUseCase(articleUpdater, eventsAnalytics);
  }
}
