/*
 * Creates PrivacyReducer objects from three providers: an intention dispatcher typed to
 * PrivacyResult, a StateStore and the schedulers. get() takes one value from each provider, in
 * declaration order, and passes them to newInstance, which calls the reducer constructor. create
 * and newInstance are static entry points, the first building the factory and the second building
 * the reducer from dependencies the caller already holds.
 */
package de.caldetix.yana.profile.privacy.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class PrivacyReducer_Factory implements Factory<PrivacyReducer> {
  /**
   * The generic parameter limits this provider to a dispatcher that handles PrivacyResult values.
   */
  private final Provider<IIntentionDispatcher<PrivacyResult>> intentionDispatcherProvider;

  /**
   * StateStore is injected as a concrete class, not through an interface.
   */
  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public PrivacyReducer_Factory(
      Provider<IIntentionDispatcher<PrivacyResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PrivacyReducer get() {
    // Arguments are evaluated left to right: dispatcher, state store, schedulers. A new reducer is
    // built on every call.
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static PrivacyReducer_Factory create(
      Provider<IIntentionDispatcher<PrivacyResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    return new PrivacyReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  public static PrivacyReducer newInstance(
      IIntentionDispatcher<PrivacyResult> intentionDispatcher, StateStore stateStore,
      ISchedulers schedulers) {
    return new PrivacyReducer(intentionDispatcher, stateStore, schedulers);
  }
}
