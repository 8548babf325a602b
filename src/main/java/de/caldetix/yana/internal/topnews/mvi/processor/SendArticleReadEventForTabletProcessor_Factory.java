/*
 * Produces SendArticleReadEventForTabletProcessor objects from a top-news event stream interactor,
 * a news events interactor and a remote config service. The three Providers are only stored until
 * get, which resolves them in constructor order and builds a new processor every time.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.analytics.INewsEventsInteractor;
import de.caldetix.yana.internal.analytics.news.ITopNewsEventsStreamsInteractor;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class SendArticleReadEventForTabletProcessor_Factory implements Factory<SendArticleReadEventForTabletProcessor> {
  private final Provider<ITopNewsEventsStreamsInteractor> topNewsEventsStreamsInteractorProvider;

  private final Provider<INewsEventsInteractor> newsEventsInteractorProvider;

  /**
   * Kept as a Provider so the remote config service is looked up for each processor, not when this
   * factory is created.
   */
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public SendArticleReadEventForTabletProcessor_Factory(
      Provider<ITopNewsEventsStreamsInteractor> topNewsEventsStreamsInteractorProvider,
      Provider<INewsEventsInteractor> newsEventsInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.topNewsEventsStreamsInteractorProvider = topNewsEventsStreamsInteractorProvider;
    this.newsEventsInteractorProvider = newsEventsInteractorProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public SendArticleReadEventForTabletProcessor get() {
    // The arguments are positional and must match the processor constructor. Every call results in
    // a new processor.
    return new SendArticleReadEventForTabletProcessor(
        topNewsEventsStreamsInteractorProvider.get(),
        newsEventsInteractorProvider.get(),
        remoteConfigServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical parameters in the same order.
   */
  public static SendArticleReadEventForTabletProcessor_Factory create(
      Provider<ITopNewsEventsStreamsInteractor> topNewsEventsStreamsInteractorProvider,
      Provider<INewsEventsInteractor> newsEventsInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new SendArticleReadEventForTabletProcessor_Factory(
        topNewsEventsStreamsInteractorProvider,
        newsEventsInteractorProvider,
        remoteConfigServiceProvider);
  }
}
