/*
 * Builds TopNewsReducer instances for Dagger. The constructor and create only store the two
 * Providers. Each get() call asks both Providers for a value and passes them to a new
 * TopNewsReducer, so dependency lookup waits until get() runs.
 */
package de.caldetix.yana.internal.topnews.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;

import javax.inject.Provider;

public final class TopNewsReducer_Factory implements Factory<TopNewsReducer> {
  private final Provider<IIntentionDispatcher<TopNewsResult>> intentionDispatcherProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public TopNewsReducer_Factory(
      Provider<IIntentionDispatcher<TopNewsResult>> intentionDispatcherProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TopNewsReducer get() {
    // Argument order must match TopNewsReducer's constructor: the intention dispatcher first, the
    // schedulers second.
    return new TopNewsReducer(intentionDispatcherProvider.get(), schedulersProvider.get());
  }

  public static TopNewsReducer_Factory create(
      Provider<IIntentionDispatcher<TopNewsResult>> intentionDispatcherProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new TopNewsReducer_Factory(intentionDispatcherProvider, schedulersProvider);
  }
}
