package de.caldetix.yana.internal.providers;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.beans.cloud.PushNotificationAddedMessage;
import de.caldetix.yana.internal.beans.cloud.PushNotificationRemovedMessage;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.network.api.json.GcmArticle;
import de.caldetix.yana.network.api.json.RemovedGcmArticle;

/**
 * Interface for Remote push notification provider,
 * something that creates push notifications from a GcmArticle.
 */
public interface IGcmArticleProvider {

    /**
     * Creates a push notification from gcm article.
     * @param gcmArticle The gcm article.
     * @return The push notification.
     */
    @NonNull
    Option<PushNotificationAddedMessage> create(final @NonNull GcmArticle gcmArticle);

    /**
     * Builds a removal message from a removed gcm article. An empty result means no message could
     * be built.
     */
    @NonNull
    Option<PushNotificationRemovedMessage> create(final @NonNull RemovedGcmArticle removedGcmArticle);

}
