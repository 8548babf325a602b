package de.caldetix.yana.home.repository

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IArticleDataModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Implementation for the IHomeArticlesRepository,
 * is using an article datamodel to request the needed
 * data and manipulate it
 */
class HomeArticlesRepository @Inject constructor(
        private val articleDataModel: IArticleDataModel) : IHomeArticlesRepository {

    /**
     * Turns each emission of the top news stream into a Kotlin List.
     */
    override fun observeTopNewsArticles(): Observable<List<Article>> =
            articleDataModel.topNewsOnceAndStreamV2
                    .map { it.toList() }

    /**
     * Same conversion as the top news stream, applied to my news.
     */
    override fun observeMyNewsArticles(): Observable<List<Article>> =
            articleDataModel.myNewsOnceAndStreamV2
                    .map { it.toList() }
}
