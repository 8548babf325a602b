/*
 * Declares two events for an article: viewed with optional position, and closed with duration and
 * exit kind.
 */
package de.caldetix.yana.article.licensed.interactor

import de.caldetix.yana.internal.beans.Article

import io.reactivex.Completable

interface ILicensedEventInteractor {
    fun articleViewed(article: Article, position: Int?): Completable
    fun articleClosed(article: Article, duration: Long, exit: Exit): Completable

    enum class Exit {
        Icon, Key, Other
    }
}
