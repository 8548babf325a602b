/*
 * Relays the lists of category changes posted during a session into a processor, with postChange
 * pushing each list through it.
 */
package de.caldetix.yana.profile.interests.usecase

import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.profile.interests.CategoryChange
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject

class HasChangesToSaveInteractor @Inject constructor(
    private val categoryDataModel: ICategoryDataModel
) : IHasChangesToSaveInteractor {

    /**
     * A PublishProcessor hands each list only to the subscribers present when it is emitted and
     * replays nothing to later ones.
     */
    private val changesInSession: PublishProcessor<List<CategoryChange>> =
            PublishProcessor.create()

    override fun postChange(changes: List<CategoryChange>) {
        changesInSession.onNext(changes)
    }
}
