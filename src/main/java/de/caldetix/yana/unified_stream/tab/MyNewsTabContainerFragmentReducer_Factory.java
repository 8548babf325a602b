/*
 * Builds MyNewsTabContainerFragmentReducer instances for Dagger. It holds providers for the
 * result-typed intention dispatcher, the state store and the schedulers. Each get() call resolves
 * all three providers and passes the values to newInstance, which calls the reducer's constructor
 * with them in the same order.
 */
package de.caldetix.yana.unified_stream.tab;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class MyNewsTabContainerFragmentReducer_Factory implements Factory<MyNewsTabContainerFragmentReducer> {
  /**
   * The dispatcher is typed to MyNewsTabsContainerResult, so the binding supplied here must
   * produce a dispatcher for exactly that result type.
   */
  private final Provider<IIntentionDispatcher<MyNewsTabsContainerResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public MyNewsTabContainerFragmentReducer_Factory(
      Provider<IIntentionDispatcher<MyNewsTabsContainerResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MyNewsTabContainerFragmentReducer get() {
    // Each call builds a new reducer from freshly resolved values. No reducer instance is kept by
    // the factory.
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static MyNewsTabContainerFragmentReducer_Factory create(
      Provider<IIntentionDispatcher<MyNewsTabsContainerResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    // Only the three providers are captured here. Resolution is deferred until get() is called.
    return new MyNewsTabContainerFragmentReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  public static MyNewsTabContainerFragmentReducer newInstance(
      IIntentionDispatcher<MyNewsTabsContainerResult> intentionDispatcher, StateStore stateStore,
      ISchedulers schedulers) {
    // The constructor receives the dispatcher, the store and the schedulers in this fixed order.
    return new MyNewsTabContainerFragmentReducer(intentionDispatcher, stateStore, schedulers);
  }
}
