/*
 * Exposes a JobInstrumentation as a plain Instrumentation. On each get() the JobInstrumentation
 * comes from instrumentationProvider and is passed to the module's providesJobInstrumentation. The
 * module's return is dropped, and that same JobInstrumentation is returned after a null check.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.jobs.JobInstrumentation;

import javax.inject.Provider;

public final class InstrumentationModule_ProvidesJobInstrumentationFactory implements Factory<Instrumentation> {
    private final InstrumentationModule module;

    private final Provider<JobInstrumentation> instrumentationProvider;

    public InstrumentationModule_ProvidesJobInstrumentationFactory(InstrumentationModule module, Provider<JobInstrumentation> instrumentationProvider) {
        this.module = module;
        this.instrumentationProvider = instrumentationProvider;
    }

    @Override public Instrumentation get() {
        // Whether each call gets a new JobInstrumentation depends on instrumentationProvider;
        // nothing is cached here.
        return providesJobInstrumentation(module, instrumentationProvider.get());
    }

    public static InstrumentationModule_ProvidesJobInstrumentationFactory create(InstrumentationModule module, Provider<JobInstrumentation> instrumentationProvider) {
        return new InstrumentationModule_ProvidesJobInstrumentationFactory(module, instrumentationProvider);
    }

    public static Instrumentation providesJobInstrumentation(InstrumentationModule instance, JobInstrumentation instrumentation) {
        // The return value is discarded; the argument itself is what the binding hands out.
        instance.providesJobInstrumentation(instrumentation);
        // The module has already been called by the time a null argument is rejected here.
        return Preconditions.checkNotNull(instrumentation, "Cannot return null from a non-@Nullable @Provides method");
    }
}
