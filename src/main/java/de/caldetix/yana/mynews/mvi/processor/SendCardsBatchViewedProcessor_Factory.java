/*
 * Dagger factory for the generic SendCardsBatchViewedProcessor, typed by a result R over the state
 * S. It stores three providers: a cards-batch interactor, an exit-screen trigger and a stream-type
 * provider. It resolves them in that order on every get() call and passes the values to
 * newInstance, which constructs a new processor.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IStreamTypeProvider;
import de.caldetix.yana.internal.processor.IExitScreenTrigger;
import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;
import de.caldetix.yana.mynews.event.ISendCardsBatchViewedInteractor;

import javax.inject.Provider;

public final class SendCardsBatchViewedProcessor_Factory<R extends IResult<S>, S extends State> implements
    Factory<SendCardsBatchViewedProcessor<R, S>> {
  private final Provider<ISendCardsBatchViewedInteractor> interactorProvider;

  private final Provider<IExitScreenTrigger> exitTriggerProvider;

  /**
   * Holds a Provider of IStreamTypeProvider; get() unwraps it once, so the processor receives the
   * IStreamTypeProvider, not the Provider.
   */
  private final Provider<IStreamTypeProvider> providerProvider;

  public SendCardsBatchViewedProcessor_Factory(
      Provider<ISendCardsBatchViewedInteractor> interactorProvider,
      Provider<IExitScreenTrigger> exitTriggerProvider,
      Provider<IStreamTypeProvider> providerProvider) {
    this.interactorProvider = interactorProvider;
    this.exitTriggerProvider = exitTriggerProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public SendCardsBatchViewedProcessor<R, S> get() {
    return newInstance(interactorProvider.get(), exitTriggerProvider.get(), providerProvider.get());
  }

  /**
   * The type arguments are fixed only by inference at the call site; because of erasure, the
   * factory behaves the same for any R and S within the bounds.
   */
  public static <R extends IResult<S>, S extends State> SendCardsBatchViewedProcessor_Factory<R, S> create(
      Provider<ISendCardsBatchViewedInteractor> interactorProvider,
      Provider<IExitScreenTrigger> exitTriggerProvider,
      Provider<IStreamTypeProvider> providerProvider) {
    return new SendCardsBatchViewedProcessor_Factory<R, S>(interactorProvider, exitTriggerProvider, providerProvider);
  }

  public static <R extends IResult<S>, S extends State> SendCardsBatchViewedProcessor<R, S> newInstance(
      ISendCardsBatchViewedInteractor interactor, IExitScreenTrigger exitTrigger,
      IStreamTypeProvider provider) {
    return new SendCardsBatchViewedProcessor<R, S>(interactor, exitTrigger, provider);
  }
}
