/*
 * Builds TopNewsArticlesService instances for the Dagger graph from six javax.inject providers.
 * These supply the article data model, the top-news receiver, network status, schedulers,
 * preferences and time. The static create method only stores the providers in a new factory, so
 * nothing is resolved at that point. Each get call asks all six providers for values and passes
 * them to the constructor, so each call returns a new service. Scoping of the dependencies is
 * decided by the providers themselves.
 */
package de.caldetix.yana.internal.services.article;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class TopNewsArticlesService_Factory implements Factory<TopNewsArticlesService> {
  /**
   * Each field holds one dependency source and is read only inside get.
   */
  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<ITopNewsArticleReceiver> topNewsArticleReceiverProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ITimeProvider> timeProvider;

  public TopNewsArticlesService_Factory(
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ITopNewsArticleReceiver> topNewsArticleReceiverProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ITimeProvider> timeProvider) {
    this.articleDataModelProvider = articleDataModelProvider;
    this.topNewsArticleReceiverProvider = topNewsArticleReceiverProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.schedulerProvider = schedulerProvider;
    this.preferenceProvider = preferenceProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public TopNewsArticlesService get() {
    // The arguments must follow the constructor's order exactly. Two parameters sharing a type
    // would not be caught by the compiler if they were swapped, but each type here appears only
    // once.
    return new TopNewsArticlesService(
        articleDataModelProvider.get(),
        topNewsArticleReceiverProvider.get(),
        networkStatusProvider.get(),
        schedulerProvider.get(),
        preferenceProvider.get(),
        timeProvider.get());
  }

  /**
   * Does the same as the public constructor, with the same argument order.
   */
  public static TopNewsArticlesService_Factory create(
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ITopNewsArticleReceiver> topNewsArticleReceiverProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ITimeProvider> timeProvider) {
    return new TopNewsArticlesService_Factory(
        articleDataModelProvider,
        topNewsArticleReceiverProvider,
        networkStatusProvider,
        schedulerProvider,
        preferenceProvider,
        timeProvider);
  }
}
