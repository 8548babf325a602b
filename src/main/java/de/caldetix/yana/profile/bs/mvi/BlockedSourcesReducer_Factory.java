/*
 * Builds BlockedSourcesReducer instances from three providers: a dispatcher typed to
 * BlockedSourcesResult, a StateStore and schedulers. get resolves all three and forwards them
 * through newInstance, so both paths construct the reducer the same way. create only wraps the
 * providers and resolves nothing until get is called.
 */
package de.caldetix.yana.profile.bs.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class BlockedSourcesReducer_Factory implements Factory<BlockedSourcesReducer> {
  /**
   * The generic parameter ties this provider to dispatchers of BlockedSourcesResult, so a binding
   * for a different result type cannot be supplied here.
   */
  private final Provider<IIntentionDispatcher<BlockedSourcesResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public BlockedSourcesReducer_Factory(
      Provider<IIntentionDispatcher<BlockedSourcesResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public BlockedSourcesReducer get() {
    // Resolution happens here, once per get call, rather than when the factory is created.
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static BlockedSourcesReducer_Factory create(
      Provider<IIntentionDispatcher<BlockedSourcesResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new BlockedSourcesReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  public static BlockedSourcesReducer newInstance(
      IIntentionDispatcher<BlockedSourcesResult> intentionDispatcher,
      StateStore stateStore,
      ISchedulers schedulers) {
    return new BlockedSourcesReducer(intentionDispatcher, stateStore, schedulers);
  }
}
