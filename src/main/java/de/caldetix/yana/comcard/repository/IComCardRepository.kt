package de.caldetix.yana.comcard.repository

import de.caldetix.yana.comcard.ComCard
import de.caldetix.yana.comcard.StreamType

import io.reactivex.Completable
import io.reactivex.Single

/**
 * This object defines required methods needed insert,remove update and fetch stored data from
 * the [ComCard] database.
 */
internal interface IComCardRepository {

    /**
     * Saves a [ComCard] in the database.
     *
     * @param comCard [ComCard] object to be saved.
     * @return a [Completable] which will complete once the object is saved or complete with error.
     */
    fun save(comCard: ComCard): Completable

    /**
     * Remove a ComCard by Id.
     *
     * @return a [Completable] which will be complete once the object is removed or completed with error.
     */
    fun remove(id: String): Completable

    /**
     * This function return a [Single] with the ComCard inserted in the database.
     *
     * @return a [Single] with every ComCard store.
     */
    fun all(streamType: StreamType): Single<Collection<ComCard>>
}
