/*
 * Builds SendDiscoverCardsBatchViewedProcessor instances from two providers, one for the
 * cards-batch-viewed interactor and one for the exit-screen trigger. create stores both, get
 * resolves them on every call and passes them to newInstance, which constructs a new processor
 * each time.
 */
package de.caldetix.yana.discover.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.processor.IExitScreenTrigger;
import de.caldetix.yana.mynews.event.ISendCardsBatchViewedInteractor;

import javax.inject.Provider;

public final class SendDiscoverCardsBatchViewedProcessor_Factory implements Factory<SendDiscoverCardsBatchViewedProcessor> {
  /**
   * SendDiscoverDisappearedArticlesProcessor_Factory takes the same interactor type; whether both
   * processors end up with one shared interactor depends on the providers passed in.
   */
  private final Provider<ISendCardsBatchViewedInteractor> interactorProvider;

  private final Provider<IExitScreenTrigger> exitTriggerProvider;

  public SendDiscoverCardsBatchViewedProcessor_Factory(
      Provider<ISendCardsBatchViewedInteractor> interactorProvider,
      Provider<IExitScreenTrigger> exitTriggerProvider) {
    this.interactorProvider = interactorProvider;
    this.exitTriggerProvider = exitTriggerProvider;
  }

  @Override
  public SendDiscoverCardsBatchViewedProcessor get() {
    // The interactor is resolved before the exit trigger, matching the parameter order of
    // newInstance and the processor constructor.
    return newInstance(interactorProvider.get(), exitTriggerProvider.get());
  }

  public static SendDiscoverCardsBatchViewedProcessor_Factory create(
      Provider<ISendCardsBatchViewedInteractor> interactorProvider,
      Provider<IExitScreenTrigger> exitTriggerProvider) {
    return new SendDiscoverCardsBatchViewedProcessor_Factory(interactorProvider, exitTriggerProvider);
  }

  public static SendDiscoverCardsBatchViewedProcessor newInstance(
      ISendCardsBatchViewedInteractor interactor, IExitScreenTrigger exitTrigger) {
    return new SendDiscoverCardsBatchViewedProcessor(interactor, exitTrigger);
  }
}
