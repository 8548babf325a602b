/*
 * Keeps the article ad parameters in one instance field that the setter writes and the getter
 * reads; the getter returns null until a set has run.
 */
package de.caldetix.yana.article.licensed.usecase

import io.reactivex.Completable

import javax.inject.Inject

class ArticleAdParametersUseCase @Inject constructor() : ISetArticleAdParametersUseCase,
    IGetArticleAdParametersUseCase {

    private var lsrAdParameters: LsrAdParameters? = null

    override fun invoke() = lsrAdParameters

    /**
     * The value is stored only when the returned Completable is subscribed to, not when invoke is
     * called.
     */
    override fun invoke(parameters: LsrAdParameters): Completable = Completable.fromAction {
        lsrAdParameters = parameters
    }
}
