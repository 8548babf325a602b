/*
 * Subscribes to and unsubscribes from named topics given as strings.
 */
package de.caldetix.yana.internal.providers.interfaces;

public interface IGcmPubSubProvider {
    void subscribeToTopic(final String topic);
    void unsubscribeFromTopic(final String topic);
}
