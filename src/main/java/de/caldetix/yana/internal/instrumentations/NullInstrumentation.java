package de.caldetix.yana.internal.instrumentations;

/**
 * initialise() has no effect, so this class can fill an Instrumentation slot without side effects.
 */
public class NullInstrumentation implements Instrumentation {
    @Override
    public void initialise() {
        // This class is a Null Object
    }
}
