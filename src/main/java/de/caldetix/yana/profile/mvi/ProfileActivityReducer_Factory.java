/*
 * Supplies ProfileActivityReducer instances to a Dagger graph from three providers: an intention
 * dispatcher bound with Object as its type argument, a StateStore and ISchedulers. get resolves
 * them and hands them to newInstance, which adjusts the dispatcher's static type before calling
 * the reducer's constructor.
 */
package de.caldetix.yana.profile.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class ProfileActivityReducer_Factory implements Factory<ProfileActivityReducer> {
  /**
   * Held as a provider of IIntentionDispatcher<Object>, so the graph must bind a dispatcher with
   * exactly that type argument for this factory to be usable.
   */
  private final Provider<IIntentionDispatcher<Object>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ProfileActivityReducer_Factory(
      Provider<IIntentionDispatcher<Object>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ProfileActivityReducer get() {
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static ProfileActivityReducer_Factory create(
      Provider<IIntentionDispatcher<Object>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    return new ProfileActivityReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  /**
   * The raw IIntentionDispatcher cast drops the type argument so the compiler accepts it for the
   * constructor parameter; because generics are erased, nothing about the dispatched values is
   * checked here.
   */
  public static ProfileActivityReducer newInstance(
      IIntentionDispatcher<Object> intentionDispatcher, StateStore stateStore,
      ISchedulers schedulers) {
    // The graph binds a dispatcher of Object; the reducer's constructor names its result type.
    return new ProfileActivityReducer((IIntentionDispatcher) intentionDispatcher, stateStore, schedulers);
  }
}
