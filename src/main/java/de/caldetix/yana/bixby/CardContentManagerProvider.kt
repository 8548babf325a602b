/*
 * Pushes card content to the injected CardContentManager together with the Context, logging the
 * card id first. Nothing is filtered or deduplicated, so every call is forwarded.
 */
package de.caldetix.yana.bixby

import android.content.Context

import com.samsung.android.sdk.spage.card.CardContent
import com.samsung.android.sdk.spage.card.CardContentManager

import javax.inject.Inject

import timber.log.Timber

class CardContentManagerProvider @Inject constructor(
    private val context: Context,
    private val contentManager: CardContentManager
) : ICardContentManagerProvider {

    override fun updateCardContent(cardContent: CardContent) {
        Timber.d("Push update Bixby to widget: ${cardContent.id}.")
        contentManager.updateCardContent(
            context,
            cardContent
        )
    }
}
