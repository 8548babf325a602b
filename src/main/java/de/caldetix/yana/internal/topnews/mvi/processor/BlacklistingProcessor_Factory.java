/*
 * Creates BlacklistingProcessor objects on demand for Dagger. Four Providers are stored at
 * construction without being called. Each get() resolves the article-read trigger, the blacklisted
 * data model, home navigation and the scheduler provider, in that order, and hands them to a new
 * BlacklistingProcessor. Nothing is cached, so repeated get() calls yield distinct processors.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IBlackListedDataModel;
import de.caldetix.yana.internal.providers.interfaces.IArticleReadTrigger;
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class BlacklistingProcessor_Factory implements Factory<BlacklistingProcessor> {
  private final Provider<IArticleReadTrigger> articleReadTriggerProvider;

  private final Provider<IBlackListedDataModel> blackListedDataModelProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  /**
   * Typed ISchedulerProvider, unlike the ISchedulers dependency taken by sibling processors such
   * as InfolineEventsProcessor.
   */
  private final Provider<ISchedulerProvider> schedulersProvider;

  public BlacklistingProcessor_Factory(Provider<IArticleReadTrigger> articleReadTriggerProvider,
      Provider<IBlackListedDataModel> blackListedDataModelProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulerProvider> schedulersProvider) {
    this.articleReadTriggerProvider = articleReadTriggerProvider;
    this.blackListedDataModelProvider = blackListedDataModelProvider;
    this.homeNavigationProvider = homeNavigationProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public BlacklistingProcessor get() {
    // The four values must be passed in the order that BlacklistingProcessor's constructor
    // declares them.
    return new BlacklistingProcessor(articleReadTriggerProvider.get(), blackListedDataModelProvider.get(), homeNavigationProvider.get(), schedulersProvider.get());
  }

  /**
   * Static shortcut that forwards the four Providers unchanged to the constructor.
   */
  public static BlacklistingProcessor_Factory create(
      Provider<IArticleReadTrigger> articleReadTriggerProvider,
      Provider<IBlackListedDataModel> blackListedDataModelProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulerProvider> schedulersProvider) {
    return new BlacklistingProcessor_Factory(articleReadTriggerProvider, blackListedDataModelProvider, homeNavigationProvider, schedulersProvider);
  }
}
