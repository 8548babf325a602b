/*
 * Contract for a Completable that records the welcome as shown.
 */
package de.caldetix.yana.welcome.usecase

import io.reactivex.Completable

interface ISaveWelcomeUseCase {
    operator fun invoke(): Completable
}
