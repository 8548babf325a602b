/*
 * Lets Dagger build BrazeComCardsUseCase objects, which need only an IComCardConsumer; get()
 * resolves that single provider and newInstance() calls the constructor.
 */
package de.caldetix.yana.braze.comcard;

import dagger.internal.Factory;

import de.caldetix.yana.comcard.IComCardConsumer;

import javax.inject.Provider;

public final class BrazeComCardsUseCase_Factory implements Factory<BrazeComCardsUseCase> {
  private final Provider<IComCardConsumer> comCardConsumerProvider;

  public BrazeComCardsUseCase_Factory(Provider<IComCardConsumer> comCardConsumerProvider) {
    this.comCardConsumerProvider = comCardConsumerProvider;
  }

  @Override
  public BrazeComCardsUseCase get() {
    // The consumer is resolved on each call, and every call returns a new use case object.
    return newInstance(comCardConsumerProvider.get());
  }

  public static BrazeComCardsUseCase_Factory create(
      Provider<IComCardConsumer> comCardConsumerProvider) {
    return new BrazeComCardsUseCase_Factory(comCardConsumerProvider);
  }

  public static BrazeComCardsUseCase newInstance(IComCardConsumer comCardConsumer) {
    return new BrazeComCardsUseCase(comCardConsumer);
  }
}
