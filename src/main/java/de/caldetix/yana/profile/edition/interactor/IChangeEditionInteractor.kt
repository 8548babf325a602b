/*
 * Contract for changing the edition from its string, returning a Completable.
 */
package de.caldetix.yana.profile.edition.interactor

import io.reactivex.Completable

interface IChangeEditionInteractor {
    operator fun invoke(edition: String): Completable
}
