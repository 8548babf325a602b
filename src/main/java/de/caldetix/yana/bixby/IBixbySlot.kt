/*
 * Picks at most one article from a collection; null means no pick.
 */
package de.caldetix.yana.bixby

import de.caldetix.yana.internal.beans.Article

interface IBixbySlot {
    fun pick(articles: Collection<Article>): Article?
}
