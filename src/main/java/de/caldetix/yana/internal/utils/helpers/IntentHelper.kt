/*
 * Classifies intents by their payload. An article-open intent carries a non-empty OPEN_ARTICLE
 * string in its bundle. A push intent carries a string launcher id matching one of two push
 * channels, compared case-insensitively.
 */
package de.caldetix.yana.internal.utils.helpers

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.TextUtils

class IntentHelper {
    companion object {
        /**
         * An absent intent or a missing key yields false.
         */
        fun isOpenArticleIntent(intent: Option<IntentImmutable>): Boolean =
            intent
                .map { it.bundle }
                .flatMap { it.getString("OPEN_ARTICLE") }
                .map { TextUtils.isNotEmpty(it) }
                .orDefault { false }

        fun isPushNotificationIntent(intent: Option<IntentImmutable>) =
            intent.flatMap {
                // An extra that is not a String is treated as absent, so the intent is not counted
                // as a push.
                it.extra("de.caldetix.yana.extra.LAUNCHER_ID")
                    .ofType(String::class.java)
            }
                .filter { id ->
                    id.equals("de.caldetix.yana.breakingnews", ignoreCase = true) ||
                        id.equals("de.caldetix.yana.topnewspush", ignoreCase = true)
                }
                .isSome()
    }
}
