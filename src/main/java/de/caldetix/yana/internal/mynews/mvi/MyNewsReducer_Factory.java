/*
 * Dagger factory for MyNewsReducer. It holds providers for the intention dispatcher, state store
 * and schedulers. On each get it resolves all three and passes them to newInstance in constructor
 * order.
 */
package de.caldetix.yana.internal.mynews.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class MyNewsReducer_Factory implements Factory<MyNewsReducer> {
  /**
   * The type argument MyNewsResult must match the dispatcher type the reducer constructor expects.
   */
  private final Provider<IIntentionDispatcher<MyNewsResult>> intentionDispatcherProvider;

  /**
   * Resolved per get call like the other providers; any sharing across reducers depends on how
   * this provider is bound.
   */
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
    // Java evaluates arguments left to right, so the dispatcher is resolved first, then the state
    // store, then the schedulers.
    return newInstance(
        intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  /**
   * Static wiring entry point, the same as calling the constructor.
   */
  public static MyNewsReducer_Factory create(
      Provider<IIntentionDispatcher<MyNewsResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new MyNewsReducer_Factory(
        intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static MyNewsReducer newInstance(
      IIntentionDispatcher<MyNewsResult> intentionDispatcher,
      StateStore stateStore,
      ISchedulers schedulers) {
    return new MyNewsReducer(intentionDispatcher, stateStore, schedulers);
  }
}
