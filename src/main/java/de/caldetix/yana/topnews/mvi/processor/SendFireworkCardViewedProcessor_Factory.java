/*
 * Supplies SendFireworkCardViewedProcessor instances to Dagger's graph from an IExitScreenTrigger
 * provider and an ITopNewsEventInteractor provider. create wires the providers in once, and each
 * get then resolves both and passes them to newInstance.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.processor.IExitScreenTrigger;
import de.caldetix.yana.topnews.event.ITopNewsEventInteractor;

import javax.inject.Provider;

public final class SendFireworkCardViewedProcessor_Factory implements Factory<SendFireworkCardViewedProcessor> {
  private final Provider<IExitScreenTrigger> exitTopNewsProvider;

  private final Provider<ITopNewsEventInteractor> eventProvider;

  public SendFireworkCardViewedProcessor_Factory(
      Provider<IExitScreenTrigger> exitTopNewsProvider,
      Provider<ITopNewsEventInteractor> eventProvider) {
    this.exitTopNewsProvider = exitTopNewsProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public SendFireworkCardViewedProcessor get() {
    // Both providers are queried on every call, in argument order, and a new processor is built
    // each time, so any sharing comes from the providers' own scoping.
    return newInstance(exitTopNewsProvider.get(), eventProvider.get());
  }

  public static SendFireworkCardViewedProcessor_Factory create(
      Provider<IExitScreenTrigger> exitTopNewsProvider,
      Provider<ITopNewsEventInteractor> eventProvider) {
    return new SendFireworkCardViewedProcessor_Factory(exitTopNewsProvider, eventProvider);
  }

  /**
   * The parameters keep the provider names but receive resolved instances, so no lookup happens
   * here.
   */
  public static SendFireworkCardViewedProcessor newInstance(IExitScreenTrigger exitTopNewsProvider,
      ITopNewsEventInteractor eventProvider) {
    return new SendFireworkCardViewedProcessor(exitTopNewsProvider, eventProvider);
  }
}
