/*
 * Builds RemoveArticlesProcessor objects from the read-it-later repository, the selected-article
 * cache and the events analytics service. The constructor stores a provider for each. Every get()
 * pulls one value from each provider and hands them to newInstance, which calls the processor
 * constructor with those three values in the same order.
 */
package de.caldetix.yana.common.readitlater.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository;

import javax.inject.Provider;

public final class RemoveArticlesProcessor_Factory implements Factory<RemoveArticlesProcessor> {
  private final Provider<IReadItLaterRepository> repositoryProvider;

  /**
   * The edit-mode and selection factories share this provider type. This processor and theirs see
   * the same cache object only if the binding hands out one instance.
   */
  private final Provider<ISelectedArticleCache> selectedArticleCacheProvider;

  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  public RemoveArticlesProcessor_Factory(
      Provider<IReadItLaterRepository> repositoryProvider,
      Provider<ISelectedArticleCache> selectedArticleCacheProvider,
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.selectedArticleCacheProvider = selectedArticleCacheProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  @Override
  public RemoveArticlesProcessor get() {
    return newInstance(repositoryProvider.get(), selectedArticleCacheProvider.get(), eventAnalyticsProvider.get());
  }

  public static RemoveArticlesProcessor_Factory create(
      Provider<IReadItLaterRepository> repositoryProvider,
      Provider<ISelectedArticleCache> selectedArticleCacheProvider,
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    return new RemoveArticlesProcessor_Factory(repositoryProvider, selectedArticleCacheProvider, eventAnalyticsProvider);
  }

  public static RemoveArticlesProcessor newInstance(
      IReadItLaterRepository repository,
      ISelectedArticleCache selectedArticleCache,
      IEventsAnalytics eventAnalytics) {
    return new RemoveArticlesProcessor(repository, selectedArticleCache, eventAnalytics);
  }
}
