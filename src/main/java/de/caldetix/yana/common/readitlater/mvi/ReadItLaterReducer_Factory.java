/*
 * Supplies ReadItLaterReducer instances through Dagger's Factory interface from three stored
 * providers: the result dispatcher, the state store and the schedulers. get() resolves all three
 * providers on every call and passes the values to newInstance. Whether two reducers share one
 * StateStore therefore depends only on how that provider is scoped.
 */
package de.caldetix.yana.common.readitlater.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class ReadItLaterReducer_Factory implements Factory<ReadItLaterReducer> {
  private final Provider<IIntentionDispatcher<ReadItLaterResult>> interactorProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ReadItLaterReducer_Factory(
      Provider<IIntentionDispatcher<ReadItLaterResult>> interactorProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ReadItLaterReducer get() {
    // Providers are asked in constructor argument order, and if any of them throws, no reducer is
    // built.
    return newInstance(interactorProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static ReadItLaterReducer_Factory create(
      Provider<IIntentionDispatcher<ReadItLaterResult>> interactorProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ReadItLaterReducer_Factory(interactorProvider, stateStoreProvider, schedulersProvider);
  }

  public static ReadItLaterReducer newInstance(
      IIntentionDispatcher<ReadItLaterResult> interactor,
      StateStore stateStore,
      ISchedulers schedulers) {
    // This skips the providers entirely, so callers can build a reducer from values they already
    // hold.
    return new ReadItLaterReducer(interactor, stateStore, schedulers);
  }
}
