/*
 * Builds EditionReducer instances from a dispatcher typed to EditionResult, a StateStore and
 * schedulers. It has the same structure as the blocked-sources reducer factory but uses a
 * different result type. create holds the providers, get resolves them on each call, and
 * newInstance constructs the reducer.
 */
package de.caldetix.yana.profile.edition.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class EditionReducer_Factory implements Factory<EditionReducer> {
  /**
   * The EditionResult type argument keeps dispatchers for other result types from being wired into
   * this reducer.
   */
  private final Provider<IIntentionDispatcher<EditionResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public EditionReducer_Factory(
      Provider<IIntentionDispatcher<EditionResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public EditionReducer get() {
    // A new reducer is returned per call. The StateStore it receives is whatever the provider
    // yields, so whether it is shared depends on that binding's scope.
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static EditionReducer_Factory create(
      Provider<IIntentionDispatcher<EditionResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new EditionReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  public static EditionReducer newInstance(
      IIntentionDispatcher<EditionResult> intentionDispatcher,
      StateStore stateStore,
      ISchedulers schedulers) {
    return new EditionReducer(intentionDispatcher, stateStore, schedulers);
  }
}
