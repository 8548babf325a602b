package de.caldetix.yana.home.usecase

import de.caldetix.yana.comcard.ComCard
import de.caldetix.yana.comcard.repository.IComCardRepository

import io.reactivex.Completable

import javax.inject.Inject

/**
 * This use case removes a com card from the repository.
 *
 */
internal class RemoveComCardUseCase @Inject constructor(
    private val repository: IComCardRepository
) : IRemoveComCardUseCase {

    /**
     * Only the card's id is passed on, and the repository's Completable is returned unchanged.
     */
    override fun invoke(comCard: ComCard): Completable = repository.remove(comCard.id)
}
