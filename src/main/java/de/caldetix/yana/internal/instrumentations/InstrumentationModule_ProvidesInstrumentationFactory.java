/*
 * Builds the top-level Instrumentation by giving InstrumentationModule.providesInstrumentation the
 * whole Set<Instrumentation> together with a ServiceDisposer. The set is read from
 * instrumentationsProvider on each get(), so it holds whatever entries that provider supplies at
 * that moment. An empty set is passed through unchanged, and how it is handled is left to the
 * module. The module's return value is null-checked.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.services.ServiceDisposer;

import java.util.Set;

import javax.inject.Provider;

public final class InstrumentationModule_ProvidesInstrumentationFactory implements Factory<Instrumentation> {
  private final InstrumentationModule module;

  /**
   * Its elements have the same Instrumentation type that the error-handling, job and MVI factories
   * in this package produce.
   */
  private final Provider<Set<Instrumentation>> instrumentationsProvider;

  private final Provider<ServiceDisposer> serviceDisposerProvider;

  public InstrumentationModule_ProvidesInstrumentationFactory(InstrumentationModule module, Provider<Set<Instrumentation>> instrumentationsProvider, Provider<ServiceDisposer> serviceDisposerProvider) {
    this.module = module;
    this.instrumentationsProvider = instrumentationsProvider;
    this.serviceDisposerProvider = serviceDisposerProvider;
  }

  @Override
  public Instrumentation get() {
    // The set is resolved before the disposer; an exception from instrumentationsProvider means
    // serviceDisposerProvider is never asked.
    return providesInstrumentation(module, instrumentationsProvider.get(), serviceDisposerProvider.get());
  }

  public static InstrumentationModule_ProvidesInstrumentationFactory create(InstrumentationModule module, Provider<Set<Instrumentation>> instrumentationsProvider, Provider<ServiceDisposer> serviceDisposerProvider) {
    return new InstrumentationModule_ProvidesInstrumentationFactory(module, instrumentationsProvider, serviceDisposerProvider);
  }

  public static Instrumentation providesInstrumentation(InstrumentationModule instance, Set<Instrumentation> instrumentations, ServiceDisposer serviceDisposer) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesInstrumentation(instrumentations, serviceDisposer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
