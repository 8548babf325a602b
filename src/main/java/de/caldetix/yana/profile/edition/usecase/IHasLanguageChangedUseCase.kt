package de.caldetix.yana.profile.edition.usecase

import de.caldetix.yana.internal.editions.EditionLanguage

import io.reactivex.Single

/**
 * Use case definition that takes care of determining whether or not
 * the selected edition is in a different language than the current edition
 */
interface IHasLanguageChangedUseCase {
    /**
     * Invokes the use case and
     * @param newLanguage to be checked
     * @return Single with boolean flag indicating if checked language
     *          is different from the currently selected one
     */
    operator fun invoke(newLanguage: EditionLanguage): Single<Boolean>
}
