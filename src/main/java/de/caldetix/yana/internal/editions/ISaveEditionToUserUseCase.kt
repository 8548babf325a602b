/*
 * Contract for storing an edition language on the user and returning it.
 */
package de.caldetix.yana.internal.editions

import io.reactivex.Single

interface ISaveEditionToUserUseCase {
    operator fun invoke(newLanguage: EditionLanguage): Single<EditionLanguage>
}
