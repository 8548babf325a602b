package de.caldetix.yana.common.readitlater.repository

import androidx.sqlite.db.SimpleSQLiteQuery

import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle
import de.caldetix.yana.common.readitlater.model.toReadItLater
import de.caldetix.yana.common.readitlater.model.toReadItLaterEntity
import de.caldetix.yana.internal.models.beans.ReadItLaterArticleEntity
import de.caldetix.yana.internal.models.dao.IReadItLaterDao

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Reads go through distinctUntilChanged, so an unchanged query result is not emitted twice. List
 * reads reverse the DAO order before mapping: if the DAO returns [a, b, c], callers receive [c, b,
 * a]. getReadItLaterArticlesIds does not reverse, so its ids keep the DAO order.
 * getReadItLaterArticle takes only the first DAO emission, so it completes instead of following
 * later changes. getReadItLaterArticles compares entity lists before mapping.
 * observeReadItLaterArticle compares the mapped lists.
 */
class ReadItLaterRepository
/**
 * Constructor of the repository.
 * @param readItLaterDao Data access object.
 */
@Inject constructor(
    private val readItLaterDao: IReadItLaterDao
) : IReadItLaterRepository {

    /**
     * save.
     * Save a read it later article in the DB.
     *
     * @param readItLaterArticle
     * @return Completable An empty completable.
     */
    override fun save(readItLaterArticle: ReadItLaterArticle): Completable =
        Completable.fromAction {
            // The insert runs when the Completable is subscribed, not when save is called, and it
            // runs again on every subscription. A DAO exception is delivered as onError.
            readItLaterDao.insert(readItLaterArticle.toReadItLaterEntity())
        }

    /**
     * remove.
     * remove a list of read it later articles from the DB.
     *
     * @param readItLaterArticles
     * @return Completable An empty completable.
     */
    override fun remove(readItLaterArticles: Set<ReadItLaterArticle>): Completable =
        Completable.fromAction {
            // The entities are collected into a set again, so articles that map to equal entities
            // reach the DAO once. An empty input reaches the DAO as an empty set.
            readItLaterDao.remove(readItLaterArticles.map { it.toReadItLaterEntity() }.toSet())
        }

    /**
     * markAsRead.
     * Mark an article as read.
     *
     * @param articleId The article id to mark as read.
     * @return Completable An empty completable.
     */
    override fun markAsRead(articleId: String): Completable =
        Completable.fromAction { readItLaterDao.markAsRead(articleId) }

    /**
     * getReadItLaterArticle.
     *
     * @param articleId The article id to look up.
     * @return Maybe with the first element of a
     * List<ReadItLaterArticle> boxed by the Maybe wrapper.
     */
    override fun getReadItLaterArticle(articleId: String): Maybe<ReadItLaterArticle> =
        readItLaterDao.getReadItLaterArticle(articleId)
            .firstElement()
            .flatMap { if (it.isEmpty()) Maybe.empty() else Maybe.just(it.first()) }
            .map { it.toReadItLater() }

    /**
     * observeReadItLaterArticle.
     * Observe if an article is marked as ril article.
     *
     * @param articleId The article id to observe.
     * @return Flowable List<ReadItLaterArticle> with the matching article, if any.
     */
    override fun observeReadItLaterArticle(articleId: String) =
        readItLaterDao.getReadItLaterArticle(articleId)
            .map { it.toReadItLaterList() }
            .distinctUntilChanged()

    /**
     * getReadItLaterArticles.
     * Retrieve all read it later articles.
     * @return Flowable An updated list of ReadItLaterArticle.
     */
    override fun getReadItLaterArticles(): Flowable<List<ReadItLaterArticle>> =
        readItLaterDao.getReadItLaterArticles()
            .distinctUntilChanged()
            .map { it.toReadItLaterList() }

    /**
     * getReadItLaterArticlesIds.
     * Retrieve all read it later article ids.
     * @return Flowable An updated list of ReadItLaterArticle ids.
     */
    override fun getReadItLaterArticlesIds(): Flowable<List<String>> =
        readItLaterDao.getReadItLaterArticles()
            .distinctUntilChanged()
            .map { it.map { it.id } }

    /**
     * getRilIdsExistAsArticles.
     * Get read it later ids which exist as actual articles.
     *
     * @return Flowable A list with read it later ids that exist as actual articles,
     * if there is none this should return an empty list.
     */
    override fun getRilIdsExistAsArticles(): Flowable<List<String>> =
        readItLaterDao.getRilIdsExistAsArticles(
            SimpleSQLiteQuery(
                "SELECT RIL.article_id from read_it_later_article RIL LEFT JOIN articles A ON RIL.article_id = A.article_id WHERE A.article_id IS NOT NULL"
            )
        ).distinctUntilChanged()

    /**
     * getRilIdsIn.
     * Get read it later ids which are present in passed ids list.
     *
     * @return Flowable A list with read it later ids of the articles that exist,
     * if there is none this should return an empty list.
     */
    override fun getRilIdsIn(ids: List<String>): Flowable<List<String>> =
        readItLaterDao.getArticlesIdsForIds(ids)
            .distinctUntilChanged()

    /**
     * getUnreadReadItLaterArticlesCount.
     * Retrieves an observable listening to changes on the number of unread articles.
     *
     * @returns Observable Number of unread articles.
     */
    override fun getUnreadReadItLaterArticlesCount() =
        readItLaterDao.getUnreadArticleCount()
            .toObservable()
            .distinctUntilChanged()

    /**
     * toReadItLaterList.
     * Convert a list of ReadItLaterArticleEntity to ReadItLaterArticle, in reversed order.
     *
     * @param list A list of ReadItLaterArticleEntity.
     * @return List A list of ReadItLaterArticle.
     */
    private fun List<ReadItLaterArticleEntity>.toReadItLaterList() =
        reversed()
            .map { it.toReadItLater() }
}
