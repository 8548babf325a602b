/*
 * Supplies LocalNewsTabsReducer objects to Dagger's graph. Each get() resolves the dispatcher,
 * store and schedulers providers and hands the values to newInstance, the only place here that
 * calls the reducer's constructor. create() wraps three providers into a factory, and newInstance
 * lets callers with resolved dependencies skip the providers.
 */
package de.caldetix.yana.localnews.mvi.tabs;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class LocalNewsTabsReducer_Factory implements Factory<LocalNewsTabsReducer> {
  private final Provider<IIntentionDispatcher<LocalNewsTabsResult>> dispatcherProvider;

  private final Provider<StateStore> storeProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public LocalNewsTabsReducer_Factory(
      Provider<IIntentionDispatcher<LocalNewsTabsResult>> dispatcherProvider,
      Provider<StateStore> storeProvider, Provider<ISchedulers> schedulersProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LocalNewsTabsReducer get() {
    // The providers are asked again on every call and no result is kept, so any sharing of the
    // store or schedulers between reducers comes from how those providers are scoped.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), schedulersProvider.get());
  }

  public static LocalNewsTabsReducer_Factory create(
      Provider<IIntentionDispatcher<LocalNewsTabsResult>> dispatcherProvider,
      Provider<StateStore> storeProvider, Provider<ISchedulers> schedulersProvider) {
    return new LocalNewsTabsReducer_Factory(dispatcherProvider, storeProvider, schedulersProvider);
  }

  public static LocalNewsTabsReducer newInstance(
      IIntentionDispatcher<LocalNewsTabsResult> dispatcher, StateStore store,
      ISchedulers schedulers) {
    return new LocalNewsTabsReducer(dispatcher, store, schedulers);
  }
}
