/*
 * Builds SendArticleReadEventProcessor from five dependencies: a news events interactor, remote
 * config, an activity state provider, home navigation and an article-read event use case. The
 * factory keeps one Provider for each and does no work until get, which resolves all five and
 * constructs a new processor on each call. create mirrors the constructor.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.analytics.INewsEventsInteractor;
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;
import de.caldetix.yana.internal.usecase.IGetArticleReadEventUseCase;
import de.caldetix.yana.providers.IActivityStateProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class SendArticleReadEventProcessor_Factory implements Factory<SendArticleReadEventProcessor> {
  private final Provider<INewsEventsInteractor> newsEventsInteractorProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  /**
   * Supplies the processor's third argument, an IActivityStateProvider. The factory itself never
   * reads activity state.
   */
  private final Provider<IActivityStateProvider> homeActivityStateProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<IGetArticleReadEventUseCase> getArticleReadEventUseCaseProvider;

  public SendArticleReadEventProcessor_Factory(
      Provider<INewsEventsInteractor> newsEventsInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IActivityStateProvider> homeActivityStateProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IGetArticleReadEventUseCase> getArticleReadEventUseCaseProvider) {
    this.newsEventsInteractorProvider = newsEventsInteractorProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.homeActivityStateProvider = homeActivityStateProvider;
    this.homeNavigationProvider = homeNavigationProvider;
    this.getArticleReadEventUseCaseProvider = getArticleReadEventUseCaseProvider;
  }

  @Override
  public SendArticleReadEventProcessor get() {
    // All five Providers are resolved on every call, in the order of the processor constructor's
    // parameters. Any change to that constructor requires a matching change to this list.
    return new SendArticleReadEventProcessor(
        newsEventsInteractorProvider.get(),
        remoteConfigServiceProvider.get(),
        homeActivityStateProvider.get(),
        homeNavigationProvider.get(),
        getArticleReadEventUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the five Providers in the same order.
   */
  public static SendArticleReadEventProcessor_Factory create(
      Provider<INewsEventsInteractor> newsEventsInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IActivityStateProvider> homeActivityStateProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IGetArticleReadEventUseCase> getArticleReadEventUseCaseProvider) {
    return new SendArticleReadEventProcessor_Factory(
        newsEventsInteractorProvider,
        remoteConfigServiceProvider,
        homeActivityStateProvider,
        homeNavigationProvider,
        getArticleReadEventUseCaseProvider);
  }
}
