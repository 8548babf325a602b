/*
 * Contract for pushing one card content update to the widget.
 */
package de.caldetix.yana.bixby

import com.samsung.android.sdk.spage.card.CardContent

interface ICardContentManagerProvider {
    fun updateCardContent(cardContent: CardContent)
}
