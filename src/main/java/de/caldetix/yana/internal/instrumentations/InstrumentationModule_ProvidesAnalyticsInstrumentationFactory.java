/*
 * Implements Dagger's Factory for the Instrumentation binding by adapting an
 * AnalyticsInstrumentation. Each get call takes an instance from the supplied provider and passes
 * it, with the module, to the static providesAnalyticsInstrumentation. That method calls the
 * module method, rejects a null instance, and returns the same object typed as Instrumentation.
 * The static create and provides methods let callers build the factory or produce a value without
 * going through get.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.instrumentations.analytics.AnalyticsInstrumentation;

import javax.inject.Provider;

public final class InstrumentationModule_ProvidesAnalyticsInstrumentationFactory implements Factory<Instrumentation> {
  private final InstrumentationModule module;

  private final Provider<AnalyticsInstrumentation> instrumentationProvider;

  public InstrumentationModule_ProvidesAnalyticsInstrumentationFactory(
      InstrumentationModule module, Provider<AnalyticsInstrumentation> instrumentationProvider) {
    this.module = module;
    this.instrumentationProvider = instrumentationProvider;
  }

  @Override
  public Instrumentation get() {
    // Every call asks the provider again, so whether callers share one instance depends on that
    // provider, not on this class.
    return providesAnalyticsInstrumentation(module, instrumentationProvider.get());
  }

  public static InstrumentationModule_ProvidesAnalyticsInstrumentationFactory create(
      InstrumentationModule module, Provider<AnalyticsInstrumentation> instrumentationProvider) {
    return new InstrumentationModule_ProvidesAnalyticsInstrumentationFactory(
        module, instrumentationProvider);
  }

  public static Instrumentation providesAnalyticsInstrumentation(
      InstrumentationModule module, AnalyticsInstrumentation instrumentation) {
    // The module binds the given instance, so the argument itself is returned.
    module.providesAnalyticsInstrumentation(instrumentation);
    // The null check is on the argument, not on the module's return value. A null from the
    // provider throws NullPointerException with this message.
    Preconditions.checkNotNull(
        instrumentation, "Cannot return null from a non-@Nullable @Provides method");
    return (Instrumentation) instrumentation;
  }
}
