/*
 * Contract for an article reload that completes without a result value.
 */
package de.caldetix.yana.home.usecase

import io.reactivex.Completable

interface IReloadArticlesUseCase {
    operator fun invoke(): Completable
}
