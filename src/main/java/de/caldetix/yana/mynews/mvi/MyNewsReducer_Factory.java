/*
 * Supplies MyNewsReducer instances to Dagger. The graph builds one factory through create with
 * three providers. Each get call pulls a dispatcher, a state store and schedulers from those
 * providers and passes them to newInstance, which calls the reducer constructor.
 */
package de.caldetix.yana.mynews.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class MyNewsReducer_Factory implements Factory<MyNewsReducer> {
  private final Provider<IIntentionDispatcher<MyNewsResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public MyNewsReducer_Factory(
      Provider<IIntentionDispatcher<MyNewsResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MyNewsReducer get() {
    // Resolves all three providers on every call and caches nothing. Whether reducers share a
    // dispatcher or store depends only on how those providers are scoped.
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static MyNewsReducer_Factory create(
      Provider<IIntentionDispatcher<MyNewsResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new MyNewsReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  /**
   * Static path that skips the providers, for a caller that already holds the three dependencies;
   * the argument order matches the constructor.
   */
  public static MyNewsReducer newInstance(
      IIntentionDispatcher<MyNewsResult> intentionDispatcher, StateStore stateStore,
      ISchedulers schedulers) {
    return new MyNewsReducer(intentionDispatcher, stateStore, schedulers);
  }
}
