/*
 * Turns a service class on or off according to the boolean flag.
 */
package de.caldetix.yana.internal.providers.interfaces;

public interface IServiceEnablerProvider {
    void enableService(final Class serviceClass, final boolean enable);
}
