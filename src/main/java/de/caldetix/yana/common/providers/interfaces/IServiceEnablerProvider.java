/*
 * Declares one call taking a service class and an enabled flag.
 */
package de.caldetix.yana.common.providers.interfaces;

public interface IServiceEnablerProvider {

    void enableService(Class serviceClass, boolean enabled);
}
