package de.caldetix.yana.network.api;

import de.caldetix.yana.internal.instrumentations.Instrumentation;

/**
 * Network instrumentation
 * @param <T> type of the network to decorate
 */
public interface NetworkInstrumentation <T> extends Instrumentation {

    /***
     * Decorate network for instrumentation
     * @param network to decorate
     * @return [T] instrumented network
     */
    T decorateNetwork(T network);
}
