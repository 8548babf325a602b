/*
 * Builds RemoveArticlesProcessor instances for Dagger from providers of the read-it-later
 * repository, the selected-article cache and event analytics. Nothing is resolved at construction.
 * Each get pulls one value from each provider and hands them to a new processor.
 */
package de.caldetix.yana.internal.readitlater.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.readitlater.repository.IReadItLaterRepository;

import javax.inject.Provider;

public final class RemoveArticlesProcessor_Factory
    implements Factory<RemoveArticlesProcessor> {
  private final Provider<IReadItLaterRepository> repositoryProvider;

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
    // The selected-article cache comes from a provider here, as it does in the select and
    // edit-mode processor factories. Removal therefore sees the same selection only if that
    // provider returns a shared instance.
    return new RemoveArticlesProcessor(
        repositoryProvider.get(),
        selectedArticleCacheProvider.get(),
        eventAnalyticsProvider.get());
  }

  public static RemoveArticlesProcessor_Factory create(
      Provider<IReadItLaterRepository> repositoryProvider,
      Provider<ISelectedArticleCache> selectedArticleCacheProvider,
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    return new RemoveArticlesProcessor_Factory(
        repositoryProvider, selectedArticleCacheProvider, eventAnalyticsProvider);
  }
}
