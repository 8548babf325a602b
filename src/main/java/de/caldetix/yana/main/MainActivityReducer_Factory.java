/*
 * Supplies MainActivityReducer objects to the injection graph. The three providers are stored at
 * construction and read only when get is called, in the order dispatcher, state store, schedulers.
 * newInstance is the static path for a caller that already holds resolved values rather than
 * providers.
 */
package de.caldetix.yana.main;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class MainActivityReducer_Factory implements Factory<MainActivityReducer> {
  private final Provider<IIntentionDispatcher<MainActivityResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public MainActivityReducer_Factory(
      Provider<IIntentionDispatcher<MainActivityResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MainActivityReducer get() {
    // The argument order must match the MainActivityReducer constructor; the three types differ,
    // so a wrong order fails to compile rather than silently swapping values.
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static MainActivityReducer_Factory create(
      Provider<IIntentionDispatcher<MainActivityResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    return new MainActivityReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  /**
   * No null checks happen here; the arguments are passed to the constructor exactly as given.
   */
  public static MainActivityReducer newInstance(
      IIntentionDispatcher<MainActivityResult> intentionDispatcher, StateStore stateStore,
      ISchedulers schedulers) {
    return new MainActivityReducer(intentionDispatcher, stateStore, schedulers);
  }
}
