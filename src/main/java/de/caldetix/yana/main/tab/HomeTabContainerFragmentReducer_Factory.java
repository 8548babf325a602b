/*
 * Supplies HomeTabContainerFragmentReducer objects to Dagger. It resolves an IIntentionDispatcher
 * typed to HomeTabContainerResult, a StateStore and an ISchedulers from three stored providers and
 * passes them to the reducer's constructor. Nothing is resolved when the factory is built; each
 * get() call resolves all three and returns a new reducer.
 */
package de.caldetix.yana.main.tab;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HomeTabContainerFragmentReducer_Factory implements Factory<HomeTabContainerFragmentReducer> {
  /**
   * The type argument HomeTabContainerResult is part of the binding key, so Dagger must supply a
   * dispatcher bound for exactly that result type.
   */
  private final Provider<IIntentionDispatcher<HomeTabContainerResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public HomeTabContainerFragmentReducer_Factory(Provider<IIntentionDispatcher<HomeTabContainerResult>> intentionDispatcherProvider, Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public HomeTabContainerFragmentReducer get() {
    // Fetched in constructor order: dispatcher, then store, then schedulers. Whether the
    // StateStore is shared between reducers depends on how its provider is scoped.
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static HomeTabContainerFragmentReducer_Factory create(Provider<IIntentionDispatcher<HomeTabContainerResult>> intentionDispatcherProvider, Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    return new HomeTabContainerFragmentReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  public static HomeTabContainerFragmentReducer newInstance(IIntentionDispatcher<HomeTabContainerResult> intentionDispatcher, StateStore stateStore, ISchedulers schedulers) {
    return new HomeTabContainerFragmentReducer(intentionDispatcher, stateStore, schedulers);
  }
}
