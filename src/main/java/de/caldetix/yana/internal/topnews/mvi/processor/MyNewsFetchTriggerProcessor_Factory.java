/*
 * Supplies MyNewsFetchTriggerProcessor objects for Dagger. It keeps one Provider for the MyNews
 * fetch notifier and one for the article updater. Each get() resolves both and returns a freshly
 * built processor, so the dependencies are looked up on each call rather than once at factory
 * construction.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.services.article.IArticleUpdater;
import de.caldetix.yana.internal.services.article.IMyNewsFetchNotifier;

import javax.inject.Provider;

public final class MyNewsFetchTriggerProcessor_Factory implements Factory<MyNewsFetchTriggerProcessor> {
  private final Provider<IMyNewsFetchNotifier> myNewsFetchNotifierProvider;

  private final Provider<IArticleUpdater> articleUpdaterProvider;

  public MyNewsFetchTriggerProcessor_Factory(
      Provider<IMyNewsFetchNotifier> myNewsFetchNotifierProvider,
      Provider<IArticleUpdater> articleUpdaterProvider) {
    this.myNewsFetchNotifierProvider = myNewsFetchNotifierProvider;
    this.articleUpdaterProvider = articleUpdaterProvider;
  }

  @Override
  public MyNewsFetchTriggerProcessor get() {
    // The notifier precedes the updater, matching the processor's constructor.
    return new MyNewsFetchTriggerProcessor(myNewsFetchNotifierProvider.get(), articleUpdaterProvider.get());
  }

  /**
   * Static alias for the two-argument constructor.
   */
  public static MyNewsFetchTriggerProcessor_Factory create(
      Provider<IMyNewsFetchNotifier> myNewsFetchNotifierProvider,
      Provider<IArticleUpdater> articleUpdaterProvider) {
    return new MyNewsFetchTriggerProcessor_Factory(myNewsFetchNotifierProvider, articleUpdaterProvider);
  }
}
