/*
 * Creates NotificationReducer objects for Dagger from three dependencies: an intention dispatcher
 * typed to NotificationResult, a StateStore and an ISchedulers. get() asks each stored provider
 * once, in constructor order, and passes the values to newInstance, which calls the
 * NotificationReducer constructor.
 */
package de.caldetix.yana.profile.notification.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class NotificationReducer_Factory implements Factory<NotificationReducer> {
  /**
   * The dispatcher's type argument must be NotificationResult to match the reducer's constructor.
   */
  private final Provider<IIntentionDispatcher<NotificationResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public NotificationReducer_Factory(
      Provider<IIntentionDispatcher<NotificationResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NotificationReducer get() {
    // Providers are read in the same order as the constructor parameters, and a new reducer is
    // built on every call.
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static NotificationReducer_Factory create(
      Provider<IIntentionDispatcher<NotificationResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    return new NotificationReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  /**
   * Usable directly when the three dependencies are already at hand.
   */
  public static NotificationReducer newInstance(
      IIntentionDispatcher<NotificationResult> intentionDispatcher, StateStore stateStore,
      ISchedulers schedulers) {
    return new NotificationReducer(intentionDispatcher, stateStore, schedulers);
  }
}
