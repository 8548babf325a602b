/*
 * Dagger Factory for SendArticleReadEventProcessor built from a home navigation interactor, a news
 * events interactor and the schedulers. get resolves the three providers, in constructor parameter
 * order, on every call and hands them to newInstance, which calls the constructor directly.
 * newInstance can also be called without a factory when the dependencies are already at hand.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.INewsEventsInteractor;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class SendArticleReadEventProcessor_Factory implements Factory<SendArticleReadEventProcessor> {
  /**
   * Each provider is read only in get, so dependencies are created per request rather than when
   * the factory is built.
   */
  private final Provider<IHomeNavigationInteractor> navProvider;

  private final Provider<INewsEventsInteractor> eventsProvider;

  private final Provider<ISchedulers> schedulerProvider;

  public SendArticleReadEventProcessor_Factory(Provider<IHomeNavigationInteractor> navProvider,
      Provider<INewsEventsInteractor> eventsProvider,
      Provider<ISchedulers> schedulerProvider) {
    this.navProvider = navProvider;
    this.eventsProvider = eventsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SendArticleReadEventProcessor get() {
    // Each call yields a new processor; the factory holds none.
    return newInstance(navProvider.get(), eventsProvider.get(), schedulerProvider.get());
  }

  public static SendArticleReadEventProcessor_Factory create(
      Provider<IHomeNavigationInteractor> navProvider,
      Provider<INewsEventsInteractor> eventsProvider,
      Provider<ISchedulers> schedulerProvider) {
    return new SendArticleReadEventProcessor_Factory(navProvider, eventsProvider, schedulerProvider);
  }

  public static SendArticleReadEventProcessor newInstance(IHomeNavigationInteractor nav,
      INewsEventsInteractor events, ISchedulers schedulers) {
    // No null check is needed here, since a constructor call cannot return null.
    return new SendArticleReadEventProcessor(nav, events, schedulers);
  }
}
