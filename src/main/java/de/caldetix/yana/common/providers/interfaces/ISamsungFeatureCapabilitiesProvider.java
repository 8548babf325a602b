/*
 * Declares one boolean query, isVirtualScreenApplication, for callers to branch on.
 */
package de.caldetix.yana.common.providers.interfaces;

public interface ISamsungFeatureCapabilitiesProvider {

    boolean isVirtualScreenApplication();
}
