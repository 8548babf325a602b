/*
 * Dagger factory that builds a TopNewsReducer from an intention dispatcher typed to TopNewsResult,
 * a StateStore and an ISchedulers. A component either calls create() once and then get() for each
 * request, or calls newInstance() directly with values it already holds. Both paths end in the
 * same constructor call, so the argument order in newInstance() must match the reducer's
 * constructor.
 */
package de.caldetix.yana.common.topnews.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class TopNewsReducer_Factory implements Factory<TopNewsReducer> {
  /**
   * Providers rather than instances are stored, so each dependency is resolved again on every
   * get() instead of once at construction.
   */
  private final Provider<IIntentionDispatcher<TopNewsResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public TopNewsReducer_Factory(
      Provider<IIntentionDispatcher<TopNewsResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call constructs a new reducer; whether its dependencies are shared depends only on how
   * the providers are scoped.
   */
  @Override
  public TopNewsReducer get() {
    return newInstance(
        intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static TopNewsReducer_Factory create(
      Provider<IIntentionDispatcher<TopNewsResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new TopNewsReducer_Factory(
        intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  public static TopNewsReducer newInstance(
      IIntentionDispatcher<TopNewsResult> intentionDispatcher,
      StateStore stateStore,
      ISchedulers schedulers) {
    return new TopNewsReducer(intentionDispatcher, stateStore, schedulers);
  }
}
