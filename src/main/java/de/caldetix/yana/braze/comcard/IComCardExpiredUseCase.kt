/*
 * Reports as a Single Boolean whether a given ComCard has expired.
 */
package de.caldetix.yana.braze.comcard

import de.caldetix.yana.comcard.ComCard

import io.reactivex.Single

interface IComCardExpiredUseCase {
    fun execute(comCard: ComCard): Single<Boolean>
}
