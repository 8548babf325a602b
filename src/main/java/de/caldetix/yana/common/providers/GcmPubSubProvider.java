/*
 * Subscribes and unsubscribes this app instance to and from Firebase Messaging topics by name,
 * rejecting null topic names first.
 */
package de.caldetix.yana.common.providers;

import com.google.firebase.messaging.FirebaseMessaging;

import de.caldetix.yana.common.providers.interfaces.IGcmPubSubProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

public final class GcmPubSubProvider
        implements IGcmPubSubProvider {

    /**
     * Package-private injected constructor: only code in this package, such as the generated
     * factory, can create instances.
     */
    @Inject
    GcmPubSubProvider() {
    }

    @Override
    public void subscribeToTopic(final String newTopic) {
        // The null check runs before Firebase is touched, so a null topic fails here and no
        // subscription call is made.
        Preconditions.checkNotNull(newTopic);
        FirebaseMessaging.getInstance().subscribeToTopic(newTopic);
    }

    @Override
    public void unsubscribeFromTopic(final String oldTopic) {
        Preconditions.checkNotNull(oldTopic);
        FirebaseMessaging.getInstance().unsubscribeFromTopic(oldTopic);
    }
}
