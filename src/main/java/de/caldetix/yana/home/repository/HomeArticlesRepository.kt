package de.caldetix.yana.home.repository

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable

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
     * Bridges the RxJava 1 stream to RxJava 2 and turns each emission into a Kotlin List.
     */
    override fun observeTopNewsArticles(): Observable<List<Article>> =
            articleDataModel.getTopNewsOnceAndStream()
                    .toV2Observable()
                    .map { it.toList() }

    /**
     * Same conversion as the top news stream, applied to my news.
     */
    override fun observeMyNewsArticles(): Observable<List<Article>> =
            articleDataModel.getMyNewsOnceAndStream()
                    .toV2Observable()
                    .map { it.toList() }
}
