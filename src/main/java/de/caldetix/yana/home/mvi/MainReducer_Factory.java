/*
 * Implements Dagger's Factory for MainReducer. It keeps providers for the intention dispatcher of
 * MainResult values, the state store and the schedulers. Each get call resolves all three and
 * passes them to newInstance, which calls MainReducer's constructor.
 */
package de.caldetix.yana.home.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class MainReducer_Factory implements Factory<MainReducer> {
  /**
   * Typed to dispatchers of MainResult, so only a dispatcher bound for that result type can back
   * this factory.
   */
  private final Provider<IIntentionDispatcher<MainResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public MainReducer_Factory(
      Provider<IIntentionDispatcher<MainResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MainReducer get() {
    // The dependencies are resolved in the order dispatcher, state store, schedulers, each once
    // per get call.
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static MainReducer_Factory create(
      Provider<IIntentionDispatcher<MainResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    return new MainReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  /**
   * Builds a reducer straight from resolved dependencies. The argument order has to match
   * MainReducer's constructor.
   */
  public static MainReducer newInstance(IIntentionDispatcher<MainResult> intentionDispatcher,
      StateStore stateStore, ISchedulers schedulers) {
    return new MainReducer(intentionDispatcher, stateStore, schedulers);
  }
}
