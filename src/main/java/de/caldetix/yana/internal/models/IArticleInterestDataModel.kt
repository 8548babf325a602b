/*
 * Stores per-article interest flags. Lookups by article id emit an Option, so a missing interest
 * arrives as a value rather than an error.
 */
package de.caldetix.yana.internal.models

import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Completable
import io.reactivex.Observable

interface IArticleInterestDataModel {
    fun observeInterests(): Observable<List<ArticleInterest>>
    fun save(interest: ArticleInterest): Completable
    fun remove(articleId: String): Completable
    fun getArticleInterestOnceAndStream(articleId: String): Observable<Option<ArticleInterest>>
}
