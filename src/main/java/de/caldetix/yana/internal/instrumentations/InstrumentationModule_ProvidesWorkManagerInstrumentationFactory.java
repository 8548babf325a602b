/*
 * Dagger factory that exposes a WorkManagerInstrumentation as a generic Instrumentation. get()
 * pulls a value from the provider on every call, so whether instances are shared depends on how
 * that provider is scoped, and hands it to providesWorkManagerInstrumentation.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.jobs.WorkManagerInstrumentation;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstrumentationModule_ProvidesWorkManagerInstrumentationFactory implements Factory<Instrumentation> {
  private final InstrumentationModule module;

  private final Provider<WorkManagerInstrumentation> instrumentationProvider;

  public InstrumentationModule_ProvidesWorkManagerInstrumentationFactory(
      InstrumentationModule module,
      Provider<WorkManagerInstrumentation> instrumentationProvider) {
    this.module = module;
    this.instrumentationProvider = instrumentationProvider;
  }

  @Override
  public Instrumentation get() {
    return providesWorkManagerInstrumentation(module, instrumentationProvider.get());
  }

  public static InstrumentationModule_ProvidesWorkManagerInstrumentationFactory create(
      InstrumentationModule module,
      Provider<WorkManagerInstrumentation> instrumentationProvider) {
    return new InstrumentationModule_ProvidesWorkManagerInstrumentationFactory(module, instrumentationProvider);
  }

  public static Instrumentation providesWorkManagerInstrumentation(InstrumentationModule instance,
      WorkManagerInstrumentation instrumentation) {
    // The module method is called and its result ignored; the injected WorkManagerInstrumentation
    // itself is returned, and it is rejected only if it is null.
    instance.providesWorkManagerInstrumentation(instrumentation);
    return Preconditions.checkNotNull(instrumentation, "Cannot return null from a non-@Nullable @Provides method");
  }
}
