/*
 * Supplies IComCardProducer instances for dependency injection. On each get call it asks the
 * module's providesComCardProducer for a producer, passing a ComCardSupplier taken from the
 * injected provider, and rejects a null result.
 */
package de.caldetix.yana.comcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComCardProvidesModule_ProvidesComCardProducerFactory implements Factory<IComCardProducer> {
  private final ComCardProvidesModule module;

  /**
   * The supplier is reached through a Provider, not held directly, so it is resolved lazily at
   * every get call.
   */
  private final Provider<ComCardSupplier> comCardProvider;

  public ComCardProvidesModule_ProvidesComCardProducerFactory(ComCardProvidesModule module,
      Provider<ComCardSupplier> comCardProvider) {
    this.module = module;
    this.comCardProvider = comCardProvider;
  }

  @Override
  public IComCardProducer get() {
    // Whether each call gets a new ComCardSupplier or a shared one depends on how the provider is
    // scoped, not on this class.
    return providesComCardProducer(module, comCardProvider.get());
  }

  public static ComCardProvidesModule_ProvidesComCardProducerFactory create(
      ComCardProvidesModule module, Provider<ComCardSupplier> comCardProvider) {
    return new ComCardProvidesModule_ProvidesComCardProducerFactory(module, comCardProvider);
  }

  /**
   * Static, so code holding a module and a supplier can get the same null-checked producer without
   * building a factory.
   */
  public static IComCardProducer providesComCardProducer(ComCardProvidesModule instance,
      ComCardSupplier comCard) {
    // A null producer from the module fails here with this message.
    return Preconditions.checkNotNull(instance.providesComCardProducer(comCard),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
