/*
 * Converts notification dismissal data between a Bundle and an Intent, so a dismissal can travel
 * through a delete intent and come back as an INotificationsAndroidProvider.Dismissal. asBundle
 * writes the three dismiss.* keys that asDismissal later reads, so the two must stay in step.
 */
package de.caldetix.yana.internal.notifications

import android.content.Intent
import android.os.Bundle

import de.caldetix.yana.internal.beans.cloud.PayloadId
import de.caldetix.yana.notifications.INotificationsAndroidProvider
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage

object Adapter {
    /**
     * The key names must match those read in asDismissal. A renamed key would make dismissals fall
     * back to the defaults there.
     */
    fun asBundle(type: Int, articleId: String, edition: String): Bundle = Bundle().also {
        it.putInt("dismiss.type", type)
        it.putString("dismiss.id", articleId)
        it.putString("dismiss.ed", edition)
    }

    /**
     * When an extra is missing, type falls back to 2, which reads as breaking news, and the id and
     * edition fall back to empty strings. A bare intent therefore still yields a usable dismissal.
     */
    fun asDismissal(intent: Intent) = DismissalImp(
            intent.getIntExtra("dismiss.type", 2),
            intent.getStringExtra("dismiss.id") ?: "",
            intent.getStringExtra("dismiss.ed") ?: "")


    /**
     * Only articleId and edition come from the dismissal. Every other field is a fixed constant,
     * so consumers should not rely on those fields.
     */
    private fun asPushNotificationAddedMessage(articleId: String, edition: String) =
            PushNotificationAddedMessage(
                    PayloadId.create(""),
                    articleId,
                    null,
                    "valid.com",
                    "", "", edition, null, "", null,
                    null, null, null, "text",
                    "url")


    data class DismissalImp(
            private val type: Int,
            val articleId: String,
            val edition: String) : INotificationsAndroidProvider.Dismissal {
        // Type 2 marks breaking news, type 3 top news.
        override fun isBreakingNews(): Boolean = type == 2

        override fun isTopNews(): Boolean = type == 3

        // Computed once when the object is created, not on each read. Because it is declared
        // outside the constructor, it takes no part in the data class's equals or hashCode.
        override val asAddedMessage: PushNotificationAddedMessage =
                asPushNotificationAddedMessage(articleId, edition)
    }
}
