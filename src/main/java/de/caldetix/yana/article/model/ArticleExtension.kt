/*
 * Article extensions that check for breaking stories and map articles to Teasers, one at a time or
 * as a list.
 */
package de.caldetix.yana.article.model

import de.caldetix.yana.internal.beans.Article

fun Article.isBreaking(): Boolean = this.streamType == "breaking"

/**
 * A null source or image becomes an empty string.
 */
fun Article.getTeaser() = Teaser(
        id = id,
        title = title,
        publisher = source.orEmpty(),
        image = imageUrl.orEmpty(),
        publishedOn = publishTime
)

val Collection<Article>.teasers: List<Teaser>
    get() = map(Article::getTeaser)
