/*
 * Builds MyNewsTabContainerFragmentReducer instances for Dagger from three stored providers: an
 * intention dispatcher, a StateStore and a schedulers object. The factory keeps only the
 * providers, so each get() asks all three again and constructs a new reducer. create() wraps a set
 * of providers in a factory, while newInstance() takes ready dependencies and needs no providers
 * at all.
 */
package de.caldetix.yana.unifiedstream.tabs;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class MyNewsTabContainerFragmentReducer_Factory implements Factory<MyNewsTabContainerFragmentReducer> {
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
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // dispatcher, store, schedulers, and a failing provider stops construction before the later
    // ones are asked.
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static MyNewsTabContainerFragmentReducer_Factory create(
      Provider<IIntentionDispatcher<MyNewsTabsContainerResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    return new MyNewsTabContainerFragmentReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  public static MyNewsTabContainerFragmentReducer newInstance(
      IIntentionDispatcher<MyNewsTabsContainerResult> intentionDispatcher,
      StateStore stateStore, ISchedulers schedulers) {
    return new MyNewsTabContainerFragmentReducer(intentionDispatcher, stateStore, schedulers);
  }
}
