package de.caldetix.yana.internal.articles

import de.caldetix.yana.internal.beans.Article
import io.reactivex.Observable

/**
 * The stored My News articles now, then each change.
 */
interface IGetMyNewsArticlesUseCase {
    operator fun invoke(): Observable<List<Article>>
}
