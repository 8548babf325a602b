@file:JvmName("ArticleIntentionKt")

package de.caldetix.yana.article.mvi

import de.caldetix.yana.notifications.models.PushNotificationAddedMessage

/**
 * Blocked when there is no push message; otherwise as the message says, not blocked if unset.
 */
@Suppress("DEPRECATION")
internal fun ArticleResumeIntention.isPushAdvertisementBlocked(): Boolean =
    getNotificationMessage(this)?.let { it.advertisementBlocked ?: false } ?: true

/**
 * Null when the intent is absent, lacks the "new_push_notification" extra, or holds another type
 * there.
 */
private fun getNotificationMessage(intention: ArticleResumeIntention): PushNotificationAddedMessage? =
    intention.intent.orNull()
        ?.extra("new_push_notification")
        ?.ofType(PushNotificationAddedMessage::class.java)
        ?.orNull()
