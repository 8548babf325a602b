/*
 * Builds a DeepLinkReducer from an intention dispatcher of DeeplinkResult, a StateStore and
 * ISchedulers. create wires the three providers once. Each get() pulls one value from each
 * provider and calls newInstance, which runs the constructor directly and can also be used with
 * ready-made values.
 */
package de.caldetix.yana.internal.deeplink.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class DeepLinkReducer_Factory implements Factory<DeepLinkReducer> {
  /**
   * Named for an interactor although it yields an IIntentionDispatcher<DeeplinkResult>; the name
   * matches newInstance's interactor parameter.
   */
  private final Provider<IIntentionDispatcher<DeeplinkResult>> interactorProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public DeepLinkReducer_Factory(
      Provider<IIntentionDispatcher<DeeplinkResult>> interactorProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DeepLinkReducer get() {
    // A new reducer is constructed on every call, and nothing in this class caches it; if one
    // provider throws, the providers after it are not asked.
    return newInstance(interactorProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static DeepLinkReducer_Factory create(
      Provider<IIntentionDispatcher<DeeplinkResult>> interactorProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new DeepLinkReducer_Factory(interactorProvider, stateStoreProvider, schedulersProvider);
  }

  public static DeepLinkReducer newInstance(IIntentionDispatcher<DeeplinkResult> interactor,
      StateStore stateStore, ISchedulers schedulers) {
    // Arguments are matched by position, so this order must follow the DeepLinkReducer
    // constructor.
    return new DeepLinkReducer(interactor, stateStore, schedulers);
  }
}
