/*
 * Pairs a card id with the observable producing its content.
 */
package de.caldetix.yana.bixby

import com.samsung.android.sdk.spage.card.CardContent

import io.reactivex.Observable

data class BixbyUpdateRequest(private val cardId: Int, val cardContentRequest: Observable<CardContent>)
