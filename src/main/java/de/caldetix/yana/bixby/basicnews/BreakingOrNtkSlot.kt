/*
 * Picks one article for a slot: the most recently published breaking article, else the first "ntk"
 * article in input order, else the first article; null only when the collection is empty.
 */
package de.caldetix.yana.bixby.basicnews

import de.caldetix.yana.bixby.IBixbySlot
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.utils.asObj

class BreakingOrNtkSlot: IBixbySlot {

    override fun pick(articles: Collection<Article>): Article? {
        val sortedArticles = articles.groupBy { it.streamType }

        val latestBreaking = sortedArticles["breaking"].orEmpty()
                .asSequence()
                .sortedByDescending { it.publishTime.asObj().map { it.time }.orDefault { -1L } }
                .firstOrNull()


        val topNews = sortedArticles["ntk"]?.firstOrNull()

        return latestBreaking ?: topNews ?: articles.firstOrNull()
    }
}
