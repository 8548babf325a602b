/*
 * Forwards start, stop and notify to a Samsung rich notification manager when the factory produced
 * one, and silently does nothing when it returned none.
 */
package de.caldetix.yana.internal.providers;

import com.samsung.android.sdk.richnotification.SrnRichNotification;
import com.samsung.android.sdk.richnotification.SrnRichNotificationManager;

import de.caldetix.yana.internal.providers.interfaces.IRichNotificationManager;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Inject;

/**
 * Wraps the optional Samsung rich notification manager.
 */
public final class RichNotificationManager implements IRichNotificationManager  {

    /**
     * Set once from the factory; when empty, every method of this class becomes a no-op.
     */
    private final Option<SrnRichNotificationManager> mNotificationManager;

    @Inject
    public RichNotificationManager(final SrnRichNotificationManagerFactory factory) {
        // this is an Option, because it needs to be optional.
        mNotificationManager = factory.createNewInstance();
    }

    @Override
    public void notify(final SrnRichNotification notification) {
        // The notification is passed through Preconditions.get only when a manager exists; with
        // none, it is never inspected.
        mNotificationManager.ifSome(manager -> manager.notify(Preconditions.get(notification)));
    }

    @Override
    public  void start() {
        mNotificationManager.ifSome(SrnRichNotificationManager::start);
    }

    @Override
    public void stop() {
        mNotificationManager.ifSome(SrnRichNotificationManager::stop);
    }
}
