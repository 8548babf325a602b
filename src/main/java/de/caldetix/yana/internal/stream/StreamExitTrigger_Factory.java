/*
 * Dagger factory for StreamExitTrigger, which has no dependencies. create() hands out one shared
 * factory, while get() still builds a new trigger on each call.
 */
package de.caldetix.yana.internal.stream;

import dagger.internal.Factory;

public final class StreamExitTrigger_Factory implements Factory<StreamExitTrigger> {
    @Override
    public StreamExitTrigger get() {
        return newInstance();
    }

    public static StreamExitTrigger_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StreamExitTrigger newInstance() {
        return new StreamExitTrigger();
    }

    /**
     * The JVM initialises this holder class, and with it INSTANCE, only once, on its first use by
     * create().
     */
    private static final class InstanceHolder {
        private static final StreamExitTrigger_Factory INSTANCE = new StreamExitTrigger_Factory();
    }
}
