/*
 * ShareArticleIntention for top news carrying the article and its source string;
 * isFromPushLandingPage is false unless a caller sets it.
 */
package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.share.mvi.ShareArticleIntention

data class TopNewsShareIntention(override val article: Article,
                                 override val from: String,
                                 override val isFromPushLandingPage: Boolean = false) :
        ShareArticleIntention
