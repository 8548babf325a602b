/*
 * Contract turning a deferred card parameter into card content, which may be absent.
 */
package de.caldetix.yana.bixby

import com.samsung.android.sdk.spage.card.CardContent

import de.caldetix.yana.bixby.cards.BixbyCardParameter

import io.reactivex.Maybe
import io.reactivex.Single

interface IBixbyCardCreator {
    fun createCard(parameter: Single<BixbyCardParameter>): Maybe<CardContent>
}
