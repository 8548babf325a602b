/*
 * Builds BrazeComCardImpressionLogger objects for Dagger from two Provider handles, one for the
 * in-app message deserializer provider and one for the com card producer. get() resolves both and
 * hands them to newInstance(), which calls the logger constructor with the arguments in that same
 * order.
 */
package de.caldetix.yana.braze.comcard;

import dagger.internal.Factory;

import de.caldetix.yana.comcard.IComCardProducer;
import de.caldetix.yana.comcard.utils.IInAppMessageDeserializerProvider;

import javax.inject.Provider;

public final class BrazeComCardImpressionLogger_Factory implements Factory<BrazeComCardImpressionLogger> {
  private final Provider<IInAppMessageDeserializerProvider> inAppMessageDeserializerProvider;

  /**
   * The producer is requested through its interface IComCardProducer, so the graph's binding
   * decides which implementation the logger receives.
   */
  private final Provider<IComCardProducer> comCardProducerProvider;

  public BrazeComCardImpressionLogger_Factory(
      Provider<IInAppMessageDeserializerProvider> inAppMessageDeserializerProvider,
      Provider<IComCardProducer> comCardProducerProvider) {
    this.inAppMessageDeserializerProvider = inAppMessageDeserializerProvider;
    this.comCardProducerProvider = comCardProducerProvider;
  }

  @Override
  public BrazeComCardImpressionLogger get() {
    // A new logger is built on every call; whether loggers share a deserializer or producer is
    // decided by those providers, not here.
    return newInstance(inAppMessageDeserializerProvider.get(), comCardProducerProvider.get());
  }

  public static BrazeComCardImpressionLogger_Factory create(
      Provider<IInAppMessageDeserializerProvider> inAppMessageDeserializerProvider,
      Provider<IComCardProducer> comCardProducerProvider) {
    return new BrazeComCardImpressionLogger_Factory(inAppMessageDeserializerProvider, comCardProducerProvider);
  }

  public static BrazeComCardImpressionLogger newInstance(
      IInAppMessageDeserializerProvider inAppMessageDeserializerProvider,
      IComCardProducer comCardProducer) {
    return new BrazeComCardImpressionLogger(inAppMessageDeserializerProvider, comCardProducer);
  }
}
