package de.caldetix.yana.common.providers.interfaces;

/**
 * Describes a provider that is responsible
 * for services around google cloud messages.
 */
public interface IGcmPubSubProvider {

    void subscribeToTopic(final String topic);

    /**
     * Pass the same topic name that was used to subscribe.
     */
    void unsubscribeFromTopic(final String topic);
}
