package de.caldetix.yana.profile.edition.usecase

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.editions.EditionLanguage

import io.reactivex.Single

import javax.inject.Inject

/**
 * Implementation of [IHasLanguageChangedUseCase] that takes care
 * of determining whether or not the selected edition is in a different
 * language than the current edition
 * @param dataModel  that serves as a base for accessing underlying data structures
 */
class HasLanguageChangedUseCase @Inject constructor(
    private val dataModel: IDataModel,
) : IHasLanguageChangedUseCase {

    /**
     * Invokes the use case and
     * @param newLanguage to be checked
     * @return Single with boolean flag indicating if checked language
     *          is different from the currently selected one
     */
    override fun invoke(newLanguage: EditionLanguage): Single<Boolean> {
        // Errors from getUser reach the caller unchanged.
        return dataModel.user
            .map { isNewLanguage(it, newLanguage) }
    }
    private fun isNewLanguage(user: User, newLanguage: EditionLanguage): Boolean {
        // When user.language is empty, any newLanguage counts as changed. Otherwise the stored
        // value is wrapped in EditionLanguage and compared by equality, so an equal one yields
        // false.
        return user.language.match(
            { EditionLanguage(it) != newLanguage },
            { true }
        )
    }
}
