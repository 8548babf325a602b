/*
 * Produces SendEndReachedEventProcessor instances by resolving one IEventsAnalytics provider on
 * each get() call and passing the result to the processor constructor.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class SendEndReachedEventProcessor_Factory implements Factory<SendEndReachedEventProcessor> {
  /**
   * The field holds a provider of IEventsAnalytics. Resolution waits until get(), so a failing
   * binding surfaces there and not in the constructor.
   */
  private final Provider<IEventsAnalytics> eventsFactoryProvider;

  public SendEndReachedEventProcessor_Factory(Provider<IEventsAnalytics> eventsFactoryProvider) {
    this.eventsFactoryProvider = eventsFactoryProvider;
  }

  @Override
  public SendEndReachedEventProcessor get() {
    return newInstance(eventsFactoryProvider.get());
  }

  public static SendEndReachedEventProcessor_Factory create(
      Provider<IEventsAnalytics> eventsFactoryProvider) {
    return new SendEndReachedEventProcessor_Factory(eventsFactoryProvider);
  }

  public static SendEndReachedEventProcessor newInstance(IEventsAnalytics eventsFactory) {
    return new SendEndReachedEventProcessor(eventsFactory);
  }
}
