/*
 * Persists an HTML in-app message as a ComCard, completing when done.
 */
package de.caldetix.yana.braze.comcard

import com.braze.models.inappmessage.IInAppMessageHtml

import io.reactivex.Completable

interface IBrazeComCardsUseCase {
    fun storeComCard(message: IInAppMessageHtml): Completable
}
