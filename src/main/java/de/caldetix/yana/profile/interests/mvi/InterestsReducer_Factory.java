/*
 * Supplies InterestsReducer objects to Dagger from three providers: an intention dispatcher for
 * InterestsResult values, a StateStore and an ISchedulers. The create method and the constructor
 * both only store the providers, and get resolves all three before building the reducer.
 */
package de.caldetix.yana.profile.interests.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class InterestsReducer_Factory implements Factory<InterestsReducer> {
  /**
   * The dispatcher's type argument is fixed to InterestsResult, so only a binding for that exact
   * parameterised type can satisfy this provider.
   */
  private final Provider<IIntentionDispatcher<InterestsResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public InterestsReducer_Factory(
      Provider<IIntentionDispatcher<InterestsResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public InterestsReducer get() {
    // The providers are resolved in declaration order, which matches the reducer constructor's
    // parameter order, and the result is a new reducer on every call.
    return newInstance(
        intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static InterestsReducer_Factory create(
      Provider<IIntentionDispatcher<InterestsResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new InterestsReducer_Factory(
        intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  /**
   * Construction lives in one place, so a change to the reducer's constructor only needs updating
   * here and in the provider lookups above.
   */
  public static InterestsReducer newInstance(
      IIntentionDispatcher<InterestsResult> intentionDispatcher,
      StateStore stateStore,
      ISchedulers schedulers) {
    return new InterestsReducer(intentionDispatcher, stateStore, schedulers);
  }
}
