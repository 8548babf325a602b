/*
 * Declares start and stop hooks around notify, which posts a ready-made SrnRichNotification.
 */
package de.caldetix.yana.internal.providers.interfaces;

import com.samsung.android.sdk.richnotification.SrnRichNotification;

public interface IRichNotificationManager {

    public void start();

    public void notify(SrnRichNotification notification);

    public void stop();

}
