/*
 * Reports as a boolean whether the app runs as a virtual screen application.
 */
package de.caldetix.yana.internal.providers.interfaces;

public interface ISamsungFeatureCapabilitiesProvider
{
    boolean isVirtualScreenApplication();
}
