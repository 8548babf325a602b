/*
 * Maps read-it-later saves and removals onto tagged analytics events, with the article id as an
 * attribute.
 */
package de.caldetix.yana.common.readitlater.event

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle
import javax.inject.Inject

class RilEventInteractor @Inject constructor(
    private val events: IEventsAnalytics
) : IRilEventInteractor {

    override fun saved(article: ReadItLaterArticle, from: String, fromPush: Boolean) {
        // The source screen and the push flag are sent only with saves.
        events.tagEvent("read_it_later_article_save",
            mapOf("id" to article.id, "from" to from, "from_push" to fromPush)
        )
    }

    override fun removed(article: ReadItLaterArticle) {
        // Removals carry just the article id.
        events.tagEvent("read_it_later_article_remove",
            mapOf("id" to article.id)
        )
    }
}
