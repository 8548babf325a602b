/*
 * Supplies the error-handling Instrumentation from the module's companion. That method takes no
 * dependencies, so one stateless factory instance serves every request.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstrumentationModule_Companion_ProvidesErrorHandlingInstrumentationFactory implements Factory<Instrumentation> {
  @Override
  public Instrumentation get() {
    return providesErrorHandlingInstrumentation();
  }

  public static InstrumentationModule_Companion_ProvidesErrorHandlingInstrumentationFactory create(
      ) {
    // Returns the shared instance. The holder class is only initialised on first access, and the
    // JVM makes that initialisation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static Instrumentation providesErrorHandlingInstrumentation() {
    return Preconditions.checkNotNullFromProvides(InstrumentationModule.Companion.providesErrorHandlingInstrumentation());
  }

  private static final class InstanceHolder {
    private static final InstrumentationModule_Companion_ProvidesErrorHandlingInstrumentationFactory INSTANCE = new InstrumentationModule_Companion_ProvidesErrorHandlingInstrumentationFactory();
  }
}
