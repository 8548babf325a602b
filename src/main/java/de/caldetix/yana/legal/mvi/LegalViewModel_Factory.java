/*
 * Dagger factory that builds a LegalViewModel from three providers: an intention dispatcher typed
 * to LegalResult, a StateStore and ISchedulers. The constructor and create() only store the
 * providers, and each get() call asks every provider once before passing the results to
 * newInstance, which calls the view model constructor.
 */
package de.caldetix.yana.legal.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class LegalViewModel_Factory implements Factory<LegalViewModel> {
  private final Provider<IIntentionDispatcher<LegalResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public LegalViewModel_Factory(
      Provider<IIntentionDispatcher<LegalResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Builds a new view model on every call. Whether its dependencies are shared between view models
   * depends on what each provider returns.
   */
  @Override
  public LegalViewModel get() {
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static LegalViewModel_Factory create(
      Provider<IIntentionDispatcher<LegalResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new LegalViewModel_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  /**
   * Static path that skips the providers, so callers that already hold instances can build the
   * view model directly. The argument order matches the constructor.
   */
  public static LegalViewModel newInstance(IIntentionDispatcher<LegalResult> intentionDispatcher,
      StateStore stateStore, ISchedulers schedulers) {
    return new LegalViewModel(intentionDispatcher, stateStore, schedulers);
  }
}
