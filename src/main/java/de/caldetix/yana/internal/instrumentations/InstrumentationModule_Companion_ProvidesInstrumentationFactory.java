/*
 * Produces one Instrumentation from the set of Instrumentation instances and a ServiceDisposer,
 * leaving the combination to the module's companion. Both inputs are fetched on every get() call,
 * so the set is whatever the set provider returns at that moment.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.services.ServiceDisposer;

import java.util.Set;

import javax.inject.Provider;

public final class InstrumentationModule_Companion_ProvidesInstrumentationFactory implements Factory<Instrumentation> {
  /**
   * Holds the provider of the whole set, not of individual entries. An empty set is passed through
   * to the module as it is.
   */
  private final Provider<Set<Instrumentation>> instrumentationsProvider;

  private final Provider<ServiceDisposer> serviceDisposerProvider;

  public InstrumentationModule_Companion_ProvidesInstrumentationFactory(
      Provider<Set<Instrumentation>> instrumentationsProvider,
      Provider<ServiceDisposer> serviceDisposerProvider) {
    this.instrumentationsProvider = instrumentationsProvider;
    this.serviceDisposerProvider = serviceDisposerProvider;
  }

  @Override
  public Instrumentation get() {
    return providesInstrumentation(instrumentationsProvider.get(), serviceDisposerProvider.get());
  }

  public static InstrumentationModule_Companion_ProvidesInstrumentationFactory create(
      Provider<Set<Instrumentation>> instrumentationsProvider,
      Provider<ServiceDisposer> serviceDisposerProvider) {
    return new InstrumentationModule_Companion_ProvidesInstrumentationFactory(instrumentationsProvider, serviceDisposerProvider);
  }

  public static Instrumentation providesInstrumentation(Set<Instrumentation> instrumentations,
      ServiceDisposer serviceDisposer) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(InstrumentationModule.Companion.providesInstrumentation(instrumentations, serviceDisposer));
  }
}
