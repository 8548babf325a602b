/*
 * Produces TopNewsReducer objects for Dagger from three dependencies: an intention dispatcher
 * typed to TopNewsResult, a StateStore and an ISchedulers. get() resolves all three providers on
 * every call and hands them to newInstance, the only place the constructor is invoked. A change to
 * the constructor signature therefore needs matching edits to the fields, get(), create() and
 * newInstance together.
 */
package de.caldetix.yana.topnews.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class TopNewsReducer_Factory implements Factory<TopNewsReducer> {
  private final Provider<IIntentionDispatcher<TopNewsResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public TopNewsReducer_Factory(
      Provider<IIntentionDispatcher<TopNewsResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TopNewsReducer get() {
    // The providers are asked in the order dispatcher, store, schedulers. Whether reducers share
    // one store depends on how its provider is bound, not on this factory.
    return newInstance(
        intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static TopNewsReducer_Factory create(
      Provider<IIntentionDispatcher<TopNewsResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new TopNewsReducer_Factory(
        intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  public static TopNewsReducer newInstance(
      IIntentionDispatcher<TopNewsResult> intentionDispatcher,
      StateStore stateStore,
      ISchedulers schedulers) {
    return new TopNewsReducer(intentionDispatcher, stateStore, schedulers);
  }
}
