/*
 * Supplies SearchReducer instances by pulling an intention dispatcher for SearchMviResult values
 * and a schedulers object from the two stored providers. The providers are captured once at
 * construction and are not resolved until get() is called.
 */
package de.caldetix.yana.internal.search.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;

import javax.inject.Provider;

public final class SearchReducer_Factory implements Factory<SearchReducer> {
  private final Provider<IIntentionDispatcher<SearchMviResult>> intentionDispatcherProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public SearchReducer_Factory(
      Provider<IIntentionDispatcher<SearchMviResult>> intentionDispatcherProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SearchReducer get() {
    // Each call asks both providers again and builds a new reducer, taking the dispatcher first
    // and the schedulers second to match the constructor's argument order.
    return new SearchReducer(intentionDispatcherProvider.get(), schedulersProvider.get());
  }

  public static SearchReducer_Factory create(
      Provider<IIntentionDispatcher<SearchMviResult>> intentionDispatcherProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new SearchReducer_Factory(intentionDispatcherProvider, schedulersProvider);
  }
}
