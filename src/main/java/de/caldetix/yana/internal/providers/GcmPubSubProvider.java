/*
 * Subscribes the device to, or unsubscribes it from, a Firebase Cloud Messaging topic named by a
 * language string, going through the FirebaseMessaging singleton on every call.
 */
package de.caldetix.yana.internal.providers;

import android.support.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;

import de.caldetix.yana.internal.providers.interfaces.IGcmPubSubProvider;

import javax.inject.Inject;

import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;

/**
 * Firebase PubSub implementation that subscribes to a channel.
 */
public final class GcmPubSubProvider implements IGcmPubSubProvider {

    @Inject
    GcmPubSubProvider() {
        // DI
    }

    @Override
    public void subscribeToTopic(final @NonNull String language) {
        // A null language is rejected before it reaches Firebase, and the string is passed on
        // unchanged, so callers must supply the exact topic name.
        checkNotNull(language);
        FirebaseMessaging.getInstance().subscribeToTopic(language);
    }

    @Override
    public void unsubscribeFromTopic(final @NonNull String language) {
        checkNotNull(language);
        FirebaseMessaging.getInstance().unsubscribeFromTopic(language);
    }
}
