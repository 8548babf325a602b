/*
 * Builds HomeTabContainerFragmentReducer instances for the Dagger graph from an intention
 * dispatcher typed to HomeTabContainerResult, a StateStore and the schedulers. create stores the
 * three Provider handles. get resolves them in the order dispatcher, state store, schedulers, and
 * newInstance passes the resolved values to the reducer constructor unchanged.
 */
package de.caldetix.yana.unified_stream.tab;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class HomeTabContainerFragmentReducer_Factory implements Factory<HomeTabContainerFragmentReducer> {
  /**
   * The type argument ties this reducer to HomeTabContainerResult values, so a dispatcher bound
   * for another result type cannot be supplied here.
   */
  private final Provider<IIntentionDispatcher<HomeTabContainerResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public HomeTabContainerFragmentReducer_Factory(Provider<IIntentionDispatcher<HomeTabContainerResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public HomeTabContainerFragmentReducer get() {
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static HomeTabContainerFragmentReducer_Factory create(Provider<IIntentionDispatcher<HomeTabContainerResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    return new HomeTabContainerFragmentReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  /**
   * The parameters keep Provider-style names but are resolved instances, so a caller can pass a
   * StateStore and dispatcher directly.
   */
  public static HomeTabContainerFragmentReducer newInstance(IIntentionDispatcher<HomeTabContainerResult> intentionDispatcherProvider,
      StateStore stateStoreProvider, ISchedulers schedulersProvider) {
    return new HomeTabContainerFragmentReducer(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }
}
