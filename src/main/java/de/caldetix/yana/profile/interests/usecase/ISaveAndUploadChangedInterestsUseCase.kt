/*
 * Contract for persisting changed categories, where the Completable signals that the whole save
 * has finished.
 */
package de.caldetix.yana.profile.interests.usecase

import de.caldetix.yana.internal.beans.Category
import io.reactivex.Completable

interface ISaveAndUploadChangedInterestsUseCase {
    operator fun invoke(changedCategories : List<Category>) : Completable
}
