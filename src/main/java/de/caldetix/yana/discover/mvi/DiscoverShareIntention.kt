package de.caldetix.yana.discover.mvi

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.share.mvi.ShareArticleIntention

/**
 * Intention to share an article. The intention is translated from view interface to
 * DiscoverView intention [ShareArticleIntention].
 * @property article article in the clicked card
 * @property from which section (Row) the intention is being sent.
 */
data class DiscoverShareIntention(
    override val article: Article,
    override val from: String,
    override val isFromPushLandingPage: Boolean
) : ShareArticleIntention
