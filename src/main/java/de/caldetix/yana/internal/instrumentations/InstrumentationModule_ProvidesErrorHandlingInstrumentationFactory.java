/*
 * Supplies an Instrumentation for error handling directly from
 * InstrumentationModule.providesErrorHandlingInstrumentation, which takes no inputs. Each get()
 * calls the module again, and a null result becomes a NullPointerException.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces the same Instrumentation type as the job and MVI factories in this package, which is
 * also the element type of the Set taken by the module's providesInstrumentation.
 */
public final class InstrumentationModule_ProvidesErrorHandlingInstrumentationFactory implements Factory<Instrumentation> {
    private final InstrumentationModule module;

    public InstrumentationModule_ProvidesErrorHandlingInstrumentationFactory(InstrumentationModule module) {
        this.module = module;
    }

    @Override public Instrumentation get() {
        return providesErrorHandlingInstrumentation(module);
    }

    public static InstrumentationModule_ProvidesErrorHandlingInstrumentationFactory create(InstrumentationModule module) {
        return new InstrumentationModule_ProvidesErrorHandlingInstrumentationFactory(module);
    }

    public static Instrumentation providesErrorHandlingInstrumentation(InstrumentationModule instance) {
        return Preconditions.checkNotNull(instance.providesErrorHandlingInstrumentation(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
