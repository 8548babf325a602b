/*
 * Reports, as an Observable of Boolean, whether the repository holds a read-it-later entry for an
 * article's id.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository
import de.caldetix.yana.internal.beans.Article
import io.reactivex.Observable
import javax.inject.Inject

class ArticleMarkedAsReadItLaterUseCase @Inject constructor(
    private val repository: IReadItLaterRepository
) : IArticleMarkedAsReadItLaterUseCase {
    override fun execute(article: Article): Observable<Boolean> {
        // Each repository emission maps separately: a non-empty result emits true, an empty one
        // emits false.
        return repository.observeReadItLaterArticle(article.id).map { it.isNotEmpty() }.toObservable()
    }
}
