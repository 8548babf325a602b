package de.caldetix.yana.bixby.utils

import de.caldetix.yana.bixby.basicnews.BasicNews
import de.caldetix.yana.internal.beans.Article

import io.reactivex.Single

interface IBixbyArticlesToBasicNewsConverter {
    /**
     * Emits one BasicNews built from the emitted article list.
     */
    fun convert(articles: Single<List<Article>>): Single<BasicNews>
}
