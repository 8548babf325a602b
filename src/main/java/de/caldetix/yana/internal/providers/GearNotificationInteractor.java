package de.caldetix.yana.internal.providers;

import de.caldetix.yana.common.models.pushes.PushNotificationAddedMessage;
import de.caldetix.yana.internal.providers.interfaces.IRichNotificationProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

/**
 * Counts concurrent senders on this instance. The shared notification provider is started once for
 * the first sender and stopped once after the last.
 */
public final class GearNotificationInteractor implements IGearNotificationInteractor {

    private final IRichNotificationProvider mNotificationProvider;
    private int mClientCount;

    @Inject
    public GearNotificationInteractor(final IRichNotificationProvider notificationProvider) {
        mNotificationProvider = Preconditions.get(notificationProvider);
    }

    @Override
    public void sendGearNotification(final PushNotificationAddedMessage message) {
        Preconditions.checkNotNull(message);


        // there can be multiple simultaneous users of this instance.
        synchronized (this) {
            // Post-increment means only the caller that moves the count from 0 to 1 starts the
            // provider.
            if (mClientCount++ == 0) {
                // only need to start the provider for the first client, we only need to stop it
                // then, when the last client unregisters.
                mNotificationProvider.start();
            }
        }

        // The decrement sits in finally, so a failing notify still releases this caller's count.
        // Without it the provider would never be stopped.
        try {
            // Notify, but make sure we stop only when we need to (see above).
            mNotificationProvider.notify(message);
        } finally {
            synchronized (this) {
                if (--mClientCount == 0) {
                    // only stop, after the last client unregistered.
                    mNotificationProvider.stop();
                }
            }
        }
    }
}
