/*
 * Dagger factory for the generic SendAdBatchViewedProcessor, parameterised by a result type R that
 * must be an IResult over the state type S. get() resolves the interactor provider and then the
 * exit-trigger provider, and passes both to newInstance, which builds a new processor on each
 * call.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.helpers.ISendAdBatchViewedInteractor;
import de.caldetix.yana.internal.processor.IExitScreenTrigger;
import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;

import javax.inject.Provider;

public final class SendAdBatchViewedProcessor_Factory<R extends IResult<S>, S extends State> implements
    Factory<SendAdBatchViewedProcessor<R, S>> {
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
    return newInstance(interactorProvider.get(), exitTriggerProvider.get());
  }

  /**
   * R and S are inferred at the call site; because of erasure nothing checks them at runtime, so
   * the same two providers serve any R and S that satisfy the bounds.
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
