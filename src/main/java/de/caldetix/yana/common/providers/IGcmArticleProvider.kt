/*
 * Declares the two conversions from push article payloads to added and removed notification
 * messages, each returning an Option that may be empty.
 */
package de.caldetix.yana.common.providers

import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.network.api.json.GcmArticle
import de.caldetix.yana.network.api.json.RemovedGcmArticle
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.notifications.models.PushNotificationRemovedMessage

interface IGcmArticleProvider {
    fun create(article: GcmArticle): Option<PushNotificationAddedMessage>
    fun create(article: RemovedGcmArticle): Option<PushNotificationRemovedMessage>
}
