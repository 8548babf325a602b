/*
 * Supplies LocalNewsProfileReducer instances to a Dagger graph from three providers: an intention
 * dispatcher typed to LocalNewsProfileResult, a StateStore and ISchedulers. get resolves them and
 * passes them to the reducer's constructor through newInstance. create wraps the providers once,
 * and get can then be called repeatedly.
 */
package de.caldetix.yana.profile.local.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class LocalNewsProfileReducer_Factory implements Factory<LocalNewsProfileReducer> {
  /**
   * The dispatcher's type argument must stay LocalNewsProfileResult to match newInstance, so
   * changing it here without changing newInstance will not compile.
   */
  private final Provider<IIntentionDispatcher<LocalNewsProfileResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public LocalNewsProfileReducer_Factory(
      Provider<IIntentionDispatcher<LocalNewsProfileResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LocalNewsProfileReducer get() {
    // Providers are resolved left to right in constructor order, and a fresh reducer is returned
    // on every call.
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static LocalNewsProfileReducer_Factory create(
      Provider<IIntentionDispatcher<LocalNewsProfileResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    return new LocalNewsProfileReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  public static LocalNewsProfileReducer newInstance(
      IIntentionDispatcher<LocalNewsProfileResult> intentionDispatcher, StateStore stateStore,
      ISchedulers schedulers) {
    return new LocalNewsProfileReducer(intentionDispatcher, stateStore, schedulers);
  }
}
