/*
 * Declares how a SamsungGcmArticle is turned into a breaking-news message, if one applies.
 */
package de.caldetix.yana.feature.samsung.breakingnews

import de.caldetix.yana.common.feature.samsung.SamsungBreakingNewsAddedMessage
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.network.api.json.SamsungGcmArticle

interface ISamsungGcmArticleProvider {
    /**
     * Returning an Option lets an implementation decline an article instead of producing a
     * message.
     */
    fun create(article: SamsungGcmArticle): Option<SamsungBreakingNewsAddedMessage>
}
