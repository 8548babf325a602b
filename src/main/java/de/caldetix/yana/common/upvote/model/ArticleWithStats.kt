/*
 * Immutable pairing of an Article with its like and share counts.
 */
package de.caldetix.yana.common.upvote.model

import de.caldetix.yana.internal.beans.Article

data class ArticleWithStats(val article: Article, val likes: Int, val shares: Int)
