/*
 * RilArticleClickIntention for top news that only carries the article.
 */
package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.common.readitlater.mvi.RilArticleClickIntention
import de.caldetix.yana.internal.beans.Article

data class TopNewsRilIntention(override val article: Article) : RilArticleClickIntention
