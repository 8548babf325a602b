/*
 * Supplies ProfileReducer instances to a Dagger graph: it holds providers for an intention
 * dispatcher typed to ProfileResult, a StateStore and ISchedulers, resolves them in get, and
 * passes them to the reducer's constructor via newInstance.
 */
package de.caldetix.yana.profile.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class ProfileReducer_Factory implements Factory<ProfileReducer> {
  /**
   * Typed to ProfileResult, so unlike ProfileActivityReducer_Factory no cast is needed before the
   * constructor call.
   */
  private final Provider<IIntentionDispatcher<ProfileResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ProfileReducer_Factory(
      Provider<IIntentionDispatcher<ProfileResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ProfileReducer get() {
    // Every call resolves the three providers again and returns a new reducer; whether reducers
    // share a StateStore depends on that provider's scope.
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static ProfileReducer_Factory create(
      Provider<IIntentionDispatcher<ProfileResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    return new ProfileReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  public static ProfileReducer newInstance(
      IIntentionDispatcher<ProfileResult> intentionDispatcher, StateStore stateStore,
      ISchedulers schedulers) {
    return new ProfileReducer(intentionDispatcher, stateStore, schedulers);
  }
}
