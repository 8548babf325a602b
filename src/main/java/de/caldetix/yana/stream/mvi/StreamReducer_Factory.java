/*
 * Supplies StreamReducer objects for the mvi package from three dependencies: an intention
 * dispatcher for StreamResult values, a state store and schedulers. The constructor and create
 * only keep the providers. Each get resolves all three in parameter order and passes them to
 * newInstance, which constructs a new reducer on every call.
 */
package de.caldetix.yana.stream.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class StreamReducer_Factory implements Factory<StreamReducer> {
  /**
   * The dispatcher is parameterised with StreamResult, so only a dispatcher bound for that result
   * type can fill this provider.
   */
  private final Provider<IIntentionDispatcher<StreamResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public StreamReducer_Factory(
      Provider<IIntentionDispatcher<StreamResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public StreamReducer get() {
    // A fresh reducer is built on every call. Whether its dispatcher and state store are shared
    // with other objects depends only on what the providers return.
    return newInstance(
        intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static StreamReducer_Factory create(
      Provider<IIntentionDispatcher<StreamResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new StreamReducer_Factory(intentionDispatcherProvider, stateStoreProvider,
        schedulersProvider);
  }

  public static StreamReducer newInstance(IIntentionDispatcher<StreamResult> intentionDispatcher,
      StateStore stateStore, ISchedulers schedulers) {
    return new StreamReducer(intentionDispatcher, stateStore, schedulers);
  }
}
