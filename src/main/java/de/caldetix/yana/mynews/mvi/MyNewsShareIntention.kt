package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.share.mvi.ShareArticleIntention

/**
 * Intention to share article.
 *
 * @property article - article to share
 * @property from - source of the operation
 * @property isFromPushLandingPage - is from push landing page?
 */
data class MyNewsShareIntention(override val article: Article,
                                override val from: String,
                                override val isFromPushLandingPage: Boolean) :
        ShareArticleIntention
