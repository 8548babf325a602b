/*
 * Builds the briefing mini card. The incoming parameter Single is cast to the void parameter, then
 * a CardContent for the mini card widget is filled with an icon image, body text and a tap area
 * that opens top news. Text, colour, icon URI and intent come from the injected resources, and
 * field keys come from the shared briefing layout.
 */
package de.caldetix.yana.bixby.cards.briefing

import com.samsung.android.sdk.spage.card.CardContent
import com.samsung.android.sdk.spage.card.ImageData
import com.samsung.android.sdk.spage.card.RectData
import com.samsung.android.sdk.spage.card.TextData

import de.caldetix.yana.bixby.IBixbyCardCreator
import de.caldetix.yana.bixby.IBixbyResources
import de.caldetix.yana.bixby.MiniCardResources
import de.caldetix.yana.bixby.R
import de.caldetix.yana.bixby.basicnews.Widgets
import de.caldetix.yana.bixby.cards.BixbyCardParameter
import de.caldetix.yana.bixby.cards.BixbyVoidCardParameter
import de.caldetix.yana.bixby.cards.BRIEFING_MINI_CARD_LAYOUT
import de.caldetix.yana.bixby.cards.MINI_CTA_LAYOUT
import de.caldetix.yana.bixby.cards.MiniCardLayout

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class BriefingMiniCardCreator @Inject constructor(
    private val bixbyResources: IBixbyResources
): IBixbyCardCreator
{
    // Any parameter other than BixbyVoidCardParameter makes the cast fail, so the Maybe ends with
    // a ClassCastException rather than completing empty.
    override fun createCard(bixbyCardParameter: Single<BixbyCardParameter>): Maybe<CardContent> =
        bixbyCardParameter.cast(BixbyVoidCardParameter::class.java).flatMapMaybe { buildCardContent() }

    // fromCallable defers reading resources until subscription, and because it returns a non-null
    // card, the Maybe always emits exactly one item.
    private fun buildCardContent(): Maybe<CardContent> = Maybe.fromCallable {
        val resources  = bixbyResources.briefingMiniCardBody()
        val contentObj = CardContent(Widgets.MINI_CARD.id)

        contentObj.putBriefingCardResources(
            layout = BRIEFING_MINI_CARD_LAYOUT,
            resources = resources
        )

        contentObj
    }

    private fun CardContent.putBriefingCardResources(
        layout: MiniCardLayout,
        resources: MiniCardResources
    ): Unit = layout.run {
        // The image is put through the key-and-id overload, while the text and rect use only their
        // keys.
        put(leftCenterField.fieldKey, leftCenterField.fieldId, ImageData().setImageUri(bixbyResources.drawableUri(R.drawable.ic_upday_icon_positive).toString()))
        put(centerBodyText, TextData().setText(resources.bodyText).setTextColor(resources.textColor))
        put(MINI_CTA_LAYOUT.textField, RectData().setIntent(bixbyResources.allTopNewsIntent))
    }
}
