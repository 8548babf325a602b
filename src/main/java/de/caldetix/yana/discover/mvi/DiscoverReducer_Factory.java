/*
 * Builds DiscoverReducer instances for Dagger's object graph from three injected providers: a
 * dispatcher of DiscoverResult intentions, a StateStore and the app's schedulers. The static
 * create method wraps the providers in a factory, get resolves each provider and hands the values
 * to newInstance, and newInstance alone calls the reducer's constructor.
 */
package de.caldetix.yana.discover.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class DiscoverReducer_Factory implements Factory<DiscoverReducer> {
  private final Provider<IIntentionDispatcher<DiscoverResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public DiscoverReducer_Factory(
      Provider<IIntentionDispatcher<DiscoverResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DiscoverReducer get() {
    // Every call resolves all three providers again and constructs a fresh reducer; Java evaluates
    // the arguments left to right, so the dispatcher is fetched before the state store and the
    // schedulers.
    return newInstance(
        intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static DiscoverReducer_Factory create(
      Provider<IIntentionDispatcher<DiscoverResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new DiscoverReducer_Factory(
        intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  public static DiscoverReducer newInstance(
      IIntentionDispatcher<DiscoverResult> intentionDispatcher,
      StateStore stateStore,
      ISchedulers schedulers) {
    return new DiscoverReducer(intentionDispatcher, stateStore, schedulers);
  }
}
