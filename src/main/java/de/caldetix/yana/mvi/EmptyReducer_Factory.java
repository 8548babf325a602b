/*
 * Builds EmptyReducer for Dagger from providers of an Object-typed BaseIntentionDispatcher, a
 * StateStore and ISchedulers. get() reads all three when it is called and routes them through
 * newInstance(). newInstance() retypes the dispatcher before constructing the reducer, so each
 * call yields a new reducer.
 */
package de.caldetix.yana.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class EmptyReducer_Factory implements Factory<EmptyReducer> {
  private final Provider<BaseIntentionDispatcher<Object>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public EmptyReducer_Factory(Provider<BaseIntentionDispatcher<Object>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public EmptyReducer get() {
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static EmptyReducer_Factory create(
      Provider<BaseIntentionDispatcher<Object>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    return new EmptyReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  /**
   * The cast goes through the raw BaseIntentionDispatcher type because Java rejects a direct cast
   * between two different parameterizations. Erasure means the type argument is not checked at run
   * time, so only the declared type changes.
   */
  public static EmptyReducer newInstance(
      BaseIntentionDispatcher<Object> intentionDispatcher, StateStore stateStore,
      ISchedulers schedulers) {
    // The graph hands in an Object-typed dispatcher; EmptyReducer takes one typed to its results.
    @SuppressWarnings("unchecked")
    BaseIntentionDispatcher<IResult<EmptyState>> dispatcher = (BaseIntentionDispatcher) intentionDispatcher;
    return new EmptyReducer(dispatcher, stateStore, schedulers);
  }
}
