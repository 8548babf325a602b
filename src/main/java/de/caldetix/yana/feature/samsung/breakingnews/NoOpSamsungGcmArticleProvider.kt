/*
 * Implements ISamsungGcmArticleProvider so that no article ever yields a message; the no-argument
 * @Inject constructor lets it be injected directly.
 */
package de.caldetix.yana.feature.samsung.breakingnews

import de.caldetix.yana.common.feature.samsung.SamsungBreakingNewsAddedMessage
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.network.api.json.SamsungGcmArticle
import javax.inject.Inject

class NoOpSamsungGcmArticleProvider @Inject constructor() :
        ISamsungGcmArticleProvider {

    /**
     * Always returns an empty Option, whatever the article holds.
     */
    override fun create(article: SamsungGcmArticle): Option<SamsungBreakingNewsAddedMessage> =
        Option.none()
}
