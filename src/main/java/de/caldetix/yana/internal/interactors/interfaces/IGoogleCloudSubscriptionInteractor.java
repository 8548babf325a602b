package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.beans.User;

import rx.Observable;

/**
 * Keeps the topic subscription in line with the edition of the given user.
 */
public interface IGoogleCloudSubscriptionInteractor {

    /**
     * Subscribes to topic edition depending on edition changes
     * @param currentUser Provides information about current user
     */
    Observable<String> subscribeToTopicEditionOnce(User currentUser);
}
