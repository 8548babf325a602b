/*
 * Contract for opening the search screen as a Completable.
 */
package de.caldetix.yana.internal.search.mvi.usecases

import io.reactivex.Completable

interface IOpenSearchUseCase {
    operator fun invoke(): Completable
}
