package de.caldetix.yana.internal.injections;

/**
 * Gives access to the dependency graph.
 */
public interface GraphInjector {

    /**
     * Returns the dependency graph that callers use for injection.
     */
    Graph getGraph();
}
