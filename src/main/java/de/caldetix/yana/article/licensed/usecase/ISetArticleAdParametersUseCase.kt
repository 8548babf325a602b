/*
 * Contract for storing article ad parameters, reported through a Completable.
 */
package de.caldetix.yana.article.licensed.usecase

import io.reactivex.Completable

interface ISetArticleAdParametersUseCase {
    operator fun invoke(parameters: LsrAdParameters): Completable
}
