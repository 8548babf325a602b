/*
 * Declares one method that returns the app version identifier as a String.
 */
package de.caldetix.yana.network.api;

public interface IApiAppVersionIdentifierProvider {

    String getAppVersionIdentifier();
}
