package de.caldetix.yana.internal.readitlater

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.readitlater.repository.IReadItLaterRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * use case to check if an article has already been stored (mark as read it later)
 */
class ArticleMarkedAsReadItLaterUseCase
@Inject constructor(private val repository: IReadItLaterRepository) :
        IArticleMarkedAsReadItLaterUseCase {

    // Emits true when the repository returns any stored entry for this article id, and false for
    // an empty result.
    override fun execute(article: Article): Observable<Boolean> = repository
            .observeReadItLaterArticle(article.id())
            .map { it.isNotEmpty() }
            .toObservable()
}
