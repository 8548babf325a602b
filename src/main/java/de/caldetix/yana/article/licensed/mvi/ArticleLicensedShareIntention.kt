package de.caldetix.yana.article.licensed.mvi

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.share.mvi.ShareArticleIntention

/**
 * MVI intention which fires to inform other layers that the user starts the share action for the
 * currently displayed article.
 *
 * @constructor
 *
 * @property article is the [Article] model to be shared.
 * @property from shows what is the type of view from which the share action was triggered
 * @property isFromPushLandingPage tracks if the share action came from push
 */
data class ArticleLicensedShareIntention(
    override val article: Article,
    override val from: String = "NativeView",
    override val isFromPushLandingPage: Boolean = false
) : ShareArticleIntention
