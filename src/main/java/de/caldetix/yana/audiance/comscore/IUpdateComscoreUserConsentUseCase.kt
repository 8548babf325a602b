/*
 * Declares a callable use case that returns a Completable for its work.
 */
package de.caldetix.yana.audiance.comscore

import io.reactivex.Completable

interface IUpdateComscoreUserConsentUseCase {
    operator fun invoke(): Completable
}
