/*
 * Builds HomeActivityReducer instances for Dagger from three providers: an intention dispatcher
 * typed to HomeActivityResult, a StateStore and ISchedulers. get resolves one value from each
 * provider and passes them to newInstance, which calls the reducer's constructor.
 */
package de.caldetix.yana.activities.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class HomeActivityReducer_Factory implements Factory<HomeActivityReducer> {
  private final Provider<IIntentionDispatcher<HomeActivityResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public HomeActivityReducer_Factory(
      Provider<IIntentionDispatcher<HomeActivityResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public HomeActivityReducer get() {
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  /**
   * Only wraps the providers; none of them is resolved until get is called.
   */
  public static HomeActivityReducer_Factory create(
      Provider<IIntentionDispatcher<HomeActivityResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    return new HomeActivityReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  /** Proxies {@link HomeActivityReducer#HomeActivityReducer(IIntentionDispatcher, StateStore, ISchedulers)} */
  public static HomeActivityReducer newInstance(
      IIntentionDispatcher<HomeActivityResult> intentionDispatcher, StateStore stateStore,
      ISchedulers schedulers) {
    return new HomeActivityReducer(intentionDispatcher, stateStore, schedulers);
  }
}
