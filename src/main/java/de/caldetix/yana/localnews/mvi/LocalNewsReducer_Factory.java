/*
 * Supplies LocalNewsReducer objects to Dagger's graph. Every get() call asks the three stored
 * providers for their values and passes them through newInstance into the reducer's constructor,
 * in the order dispatcher, store, schedulers. create() is the static way to wrap the providers,
 * and newInstance serves code that already holds resolved dependencies.
 */
package de.caldetix.yana.localnews.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalNewsReducer_Factory implements Factory<LocalNewsReducer> {
    private final Provider<IIntentionDispatcher<LocalNewsResult>> dispatcherProvider;

    private final Provider<StateStore> storeProvider;

    private final Provider<ISchedulers> schedulersProvider;

    public LocalNewsReducer_Factory(Provider<IIntentionDispatcher<LocalNewsResult>> dispatcherProvider, Provider<StateStore> storeProvider, Provider<ISchedulers> schedulersProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public LocalNewsReducer get() {
        // This factory caches nothing, so whether repeated calls share a dispatcher, store or
        // schedulers depends only on the providers handed to the constructor.
        return newInstance(dispatcherProvider.get(), storeProvider.get(), schedulersProvider.get());
    }

    public static LocalNewsReducer_Factory create(
      Provider<IIntentionDispatcher<LocalNewsResult>> dispatcherProvider, Provider<StateStore> storeProvider, Provider<ISchedulers> schedulersProvider) {
        return new LocalNewsReducer_Factory(dispatcherProvider, storeProvider, schedulersProvider);
    }

    public static LocalNewsReducer newInstance(IIntentionDispatcher<LocalNewsResult> dispatcher, StateStore store, ISchedulers schedulers) {
        return new LocalNewsReducer(dispatcher, store, schedulers);
    }
}
