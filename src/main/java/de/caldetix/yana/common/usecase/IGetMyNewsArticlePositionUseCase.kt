package de.caldetix.yana.common.usecase

import io.reactivex.Maybe

/**
 * Position of the article with the given id in My News; empty when it is not there.
 */
interface IGetMyNewsArticlePositionUseCase {
    operator fun invoke(articleId: String): Maybe<Int>
}
