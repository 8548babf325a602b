/*
 * Exposes an MviInstrumentation as a plain Instrumentation. It follows the same pass-through path
 * as the job instrumentation: resolve from instrumentationProvider, call the module with it,
 * ignore the module's return, and hand back the resolved object once it is known to be non-null.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstrumentationModule_ProvidesMviInstrumentationFactory implements Factory<Instrumentation> {
  private final InstrumentationModule module;

  private final Provider<MviInstrumentation> instrumentationProvider;

  public InstrumentationModule_ProvidesMviInstrumentationFactory(InstrumentationModule module, Provider<MviInstrumentation> instrumentationProvider) {
    this.module = module;
    this.instrumentationProvider = instrumentationProvider;
  }

  @Override
  public Instrumentation get() {
    // A fresh request to instrumentationProvider is made on every get(); this class holds no
    // instance.
    return providesMviInstrumentation(module, instrumentationProvider.get());
  }

  public static InstrumentationModule_ProvidesMviInstrumentationFactory create(InstrumentationModule module, Provider<MviInstrumentation> instrumentationProvider) {
    return new InstrumentationModule_ProvidesMviInstrumentationFactory(module, instrumentationProvider);
  }

  public static Instrumentation providesMviInstrumentation(InstrumentationModule instance, MviInstrumentation instrumentation) {
    instance.providesMviInstrumentation(instrumentation);
    // A null from instrumentationProvider throws NullPointerException here, but only after the
    // module call above has already run with it.
    return Preconditions.checkNotNull(instrumentation, "Cannot return null from a non-@Nullable @Provides method");
  }
}
