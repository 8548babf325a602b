/*
 * Builds SearchReducer instances from three providers: the intention dispatcher typed on
 * SearchMviResult, the state store and the schedulers. The providers are stored at construction
 * and asked for values only when get runs, so each get call resolves all three again and
 * constructs a new reducer.
 */
package de.caldetix.yana.search.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class SearchReducer_Factory implements Factory<SearchReducer> {
  private final Provider<IIntentionDispatcher<SearchMviResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public SearchReducer_Factory(
      Provider<IIntentionDispatcher<SearchMviResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SearchReducer get() {
    // Providers are read in argument order: dispatcher, then store, then schedulers; whatever
    // scoping they apply decides whether reducers share those instances.
    return newInstance(
        intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static SearchReducer_Factory create(
      Provider<IIntentionDispatcher<SearchMviResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new SearchReducer_Factory(
        intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  /**
   * Constructs the reducer directly from ready values, skipping the providers.
   */
  public static SearchReducer newInstance(
      IIntentionDispatcher<SearchMviResult> intentionDispatcher,
      StateStore stateStore,
      ISchedulers schedulers) {
    return new SearchReducer(intentionDispatcher, stateStore, schedulers);
  }
}
