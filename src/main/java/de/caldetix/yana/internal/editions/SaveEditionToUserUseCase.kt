/*
 * Copies the data model's user with the new edition language, saves that copy inside the map step,
 * and emits the language.
 */
package de.caldetix.yana.internal.editions

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.utils.asObj
import io.reactivex.Single
import javax.inject.Inject

class SaveEditionToUserUseCase @Inject constructor(
    private val dataModel: IDataModel
) : ISaveEditionToUserUseCase {

    override fun invoke(newLanguage: EditionLanguage): Single<EditionLanguage> =
        dataModel.user
                .map { user -> saveUpdatedUser(getUserWithLanguage(newLanguage, user), newLanguage) }

    /**
     * Its result is the language, not the saved user, so callers never receive the updated user.
     */
    private fun saveUpdatedUser(it: User, newLanguage: EditionLanguage): EditionLanguage {
        dataModel.saveSynchronously(it)
        return newLanguage
    }

    private fun getUserWithLanguage(newLanguage: EditionLanguage, user: User) =
        user.copy(language = newLanguage.language.asObj())


}
