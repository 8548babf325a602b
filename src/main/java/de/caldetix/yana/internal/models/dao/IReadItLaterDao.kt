package de.caldetix.yana.internal.models.dao

import androidx.room.Dao
import androidx.sqlite.db.SupportSQLiteQuery

import de.caldetix.yana.internal.models.beans.ReadItLaterArticleEntity

import io.reactivex.Flowable

/**
 * The saved (read it later) articles. The Flowables emit again on each change of the table.
 */
@Dao
interface IReadItLaterDao {

    fun insert(entity: ReadItLaterArticleEntity)

    fun remove(entities: Set<ReadItLaterArticleEntity>)

    fun markAsRead(articleId: String)

    /**
     * The saved article with the id: a list of one, or empty.
     */
    fun getReadItLaterArticle(articleId: String): Flowable<List<ReadItLaterArticleEntity>>

    fun getReadItLaterArticles(): Flowable<List<ReadItLaterArticleEntity>>

    fun getRilIdsExistAsArticles(query: SupportSQLiteQuery): Flowable<List<String>>

    /**
     * The ids of those given that are saved.
     */
    fun getArticlesIdsForIds(ids: List<String>): Flowable<List<String>>

    fun getUnreadArticleCount(): Flowable<Int>
}
