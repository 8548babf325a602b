/*
 * Dagger factory for ClearComCardProcessor, whose only dependency is an IComCardProducer. get()
 * resolves that producer from its provider on every call, so each call builds a new processor
 * around whatever producer the binding yields.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.comcard.IComCardProducer;

import javax.inject.Provider;

public final class ClearComCardProcessor_Factory implements Factory<ClearComCardProcessor> {
  private final Provider<IComCardProducer> comCardProducerProvider;

  public ClearComCardProcessor_Factory(Provider<IComCardProducer> comCardProducerProvider) {
    this.comCardProducerProvider = comCardProducerProvider;
  }

  @Override
  public ClearComCardProcessor get() {
    return newInstance(comCardProducerProvider.get());
  }

  public static ClearComCardProcessor_Factory create(
      Provider<IComCardProducer> comCardProducerProvider) {
    return new ClearComCardProcessor_Factory(comCardProducerProvider);
  }

  /**
   * Used when the caller already holds a producer, bypassing the provider entirely.
   */
  public static ClearComCardProcessor newInstance(IComCardProducer comCardProducer) {
    return new ClearComCardProcessor(comCardProducer);
  }
}
