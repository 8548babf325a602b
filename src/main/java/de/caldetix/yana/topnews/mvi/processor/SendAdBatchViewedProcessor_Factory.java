/*
 * Produces SendAdBatchViewedProcessor instances typed by a result type R and a state type S. Each
 * get() call resolves the interactor and exit-trigger providers and passes them to the processor
 * constructor.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.helpers.ISendAdBatchViewedInteractor;
import de.caldetix.yana.internal.processor.IExitScreenTrigger;
import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;

import javax.inject.Provider;

public final class SendAdBatchViewedProcessor_Factory<R extends IResult<S>, S extends State> implements Factory<SendAdBatchViewedProcessor<R, S>> {
  private final Provider<ISendAdBatchViewedInteractor> interactorProvider;

  private final Provider<IExitScreenTrigger> exitTriggerProvider;

  public SendAdBatchViewedProcessor_Factory(
      Provider<ISendAdBatchViewedInteractor> interactorProvider,
      Provider<IExitScreenTrigger> exitTriggerProvider) {
    this.interactorProvider = interactorProvider;
    this.exitTriggerProvider = exitTriggerProvider;
  }

  @Override
  public SendAdBatchViewedProcessor<R, S> get() {
    // A new processor is built on every call, and both providers are queried each time.
    return newInstance(interactorProvider.get(), exitTriggerProvider.get());
  }

  /**
   * The caller of create chooses R and S. They are checked only at compile time, so one factory
   * shape serves any pair that satisfies the IResult and State bounds.
   */
  public static <R extends IResult<S>, S extends State> SendAdBatchViewedProcessor_Factory<R, S> create(
      Provider<ISendAdBatchViewedInteractor> interactorProvider,
      Provider<IExitScreenTrigger> exitTriggerProvider) {
    return new SendAdBatchViewedProcessor_Factory<R, S>(interactorProvider, exitTriggerProvider);
  }

  public static <R extends IResult<S>, S extends State> SendAdBatchViewedProcessor<R, S> newInstance(
      ISendAdBatchViewedInteractor interactor, IExitScreenTrigger exitTrigger) {
    return new SendAdBatchViewedProcessor<R, S>(interactor, exitTrigger);
  }
}
