package de.caldetix.yana.common.interactors.interfaces;

import de.caldetix.yana.internal.beans.User;

import io.reactivex.Observable;

/**
 * Contract for subscribing a user to an edition topic through a reactive stream.
 */
public interface IGoogleCloudSubscriptionInteractor {
    /**
     * Subscribes only once to a topic.
     */
    Observable<String> subscribeToTopicEditionOnce(User user);
}
