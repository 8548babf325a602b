/*
 * Builds a TopNews2Reducer from three collaborators: an intention dispatcher typed to
 * TopNews2Result, a StateStore and an ISchedulers. get() resolves the three providers in
 * constructor order and passes the values to newInstance, which calls the constructor.
 */
package de.caldetix.yana.topnews.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class TopNews2Reducer_Factory implements Factory<TopNews2Reducer> {
  /**
   * The full generic type takes part in matching, so this provider must be bound to
   * IIntentionDispatcher<TopNews2Result> specifically, not to a raw or differently typed
   * dispatcher.
   */
  private final Provider<IIntentionDispatcher<TopNews2Result>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public TopNews2Reducer_Factory(
      Provider<IIntentionDispatcher<TopNews2Result>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TopNews2Reducer get() {
    // All three providers are read on every call, and a new reducer is built each time.
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static TopNews2Reducer_Factory create(
      Provider<IIntentionDispatcher<TopNews2Result>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    return new TopNews2Reducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  public static TopNews2Reducer newInstance(
      IIntentionDispatcher<TopNews2Result> intentionDispatcher, StateStore stateStore,
      ISchedulers schedulers) {
    return new TopNews2Reducer(intentionDispatcher, stateStore, schedulers);
  }
}
