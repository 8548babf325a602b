/*
 * Lets Dagger build ReadItLaterReducer from an intention dispatcher parameterised on
 * ReadItLaterResult and a schedulers source. Both are kept as providers and resolved only inside
 * get(), so each reducer is built from the instances the providers return at that moment.
 */
package de.caldetix.yana.internal.readitlater.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;

import javax.inject.Provider;

public final class ReadItLaterReducer_Factory implements Factory<ReadItLaterReducer> {
  /**
   * Despite its name, this provides an IIntentionDispatcher typed on ReadItLaterResult, which the
   * reducer takes as its first argument.
   */
  private final Provider<IIntentionDispatcher<ReadItLaterResult>> interactorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ReadItLaterReducer_Factory(
      Provider<IIntentionDispatcher<ReadItLaterResult>> interactorProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ReadItLaterReducer get() {
    // The dispatcher is resolved first and the schedulers second, matching the constructor; every
    // call creates a new reducer.
    return new ReadItLaterReducer(interactorProvider.get(), schedulersProvider.get());
  }

  public static ReadItLaterReducer_Factory create(
      Provider<IIntentionDispatcher<ReadItLaterResult>> interactorProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ReadItLaterReducer_Factory(interactorProvider, schedulersProvider);
  }
}
