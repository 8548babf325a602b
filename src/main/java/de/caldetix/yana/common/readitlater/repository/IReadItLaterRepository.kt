/*
 * Declares the contract for storing and reading read-it-later articles: writes return Completable,
 * a single lookup returns Maybe, and the list and id queries return Flowable streams, with the
 * unread count as an Observable.
 */
package de.caldetix.yana.common.readitlater.repository

import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable

interface IReadItLaterRepository {

    fun save(readItLaterArticle: ReadItLaterArticle): Completable

    fun remove(readItLaterArticles: Set<ReadItLaterArticle>): Completable

    fun markAsRead(articleId: String): Completable

    fun getReadItLaterArticle(articleId: String): Maybe<ReadItLaterArticle>

    /**
     * Emits a list rather than a Maybe, so an absent article shows up as an empty list.
     */
    fun observeReadItLaterArticle(articleId: String): Flowable<List<ReadItLaterArticle>>

    fun getReadItLaterArticles(): Flowable<List<ReadItLaterArticle>>

    fun getReadItLaterArticlesIds(): Flowable<List<String>>

    fun getRilIdsExistAsArticles(): Flowable<List<String>>

    fun getRilIdsIn(ids: List<String>): Flowable<List<String>>

    fun getUnreadReadItLaterArticlesCount(): Observable<Int>
}
