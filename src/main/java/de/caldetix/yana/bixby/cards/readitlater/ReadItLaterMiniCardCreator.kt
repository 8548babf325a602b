/*
 * Turns a card parameter holding a count into mini card content. createCard unwraps the count, and
 * only when it is positive does buildCard lazily fill three things: an icon, a body text whose
 * wording and colour come from resources for that count, and a tap target that fires the
 * read-it-later intent.
 */
package de.caldetix.yana.bixby.cards.readitlater

import com.samsung.android.sdk.spage.card.CardContent
import com.samsung.android.sdk.spage.card.ImageData
import com.samsung.android.sdk.spage.card.RectData
import com.samsung.android.sdk.spage.card.TextData

import de.caldetix.yana.bixby.IBixbyCardCreator
import de.caldetix.yana.bixby.IBixbyResources
import de.caldetix.yana.bixby.R
import de.caldetix.yana.bixby.basicnews.Widgets
import de.caldetix.yana.bixby.cards.BixbyCardParameter
import de.caldetix.yana.bixby.cards.BixbyIntCardParameter
import de.caldetix.yana.bixby.cards.MINI_CTA_LAYOUT
import de.caldetix.yana.bixby.cards.READ_IT_LATER_MINI_CARD_LAYOUT

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class ReadItLaterMiniCardCreator @Inject constructor(
        private val resources: IBixbyResources) : IBixbyCardCreator {

    override fun createCard(bixbyCardParameter: Single<BixbyCardParameter>): Maybe<CardContent> {
        // cast fails the Single with a ClassCastException when the parameter is not a
        // BixbyIntCardParameter, so the resulting Maybe errors instead of completing empty.
        return bixbyCardParameter.cast(BixbyIntCardParameter::class.java)
                .map(BixbyIntCardParameter::value)
                .flatMapMaybe {
                    // A count of zero or below produces no card at all. For example, 0 completes
                    // empty, while 3 builds a card showing the body text for 3.
                    if (it <= 0) Maybe.empty()
                    else buildCard(it)
                }
    }

    private fun buildCard(count: Int): Maybe<CardContent> =
        Maybe.fromCallable {
            CardContent(Widgets.MINI_CARD.id)
                    .apply {
                        with(READ_IT_LATER_MINI_CARD_LAYOUT) {
                            put(leftCenterField.fieldKey,
                                    leftCenterField.fieldId,
                                    ImageData().setImageUri(resources.drawableUri(R.drawable.ic_upday_icon_positive).toString()))
                            // The body text and its colour both depend on the count, so they are
                            // read together from one resources call.
                            with(resources.rilMiniCardBody(count)) {
                                put(centerBodyText,
                                        TextData()
                                                .setText(bodyText)
                                                .setTextColor(textColor))
                            }
                        }
                        // The call-to-action field gets a rectangle whose only data is the
                        // read-it-later intent, so tapping it launches that intent.
                        put(MINI_CTA_LAYOUT.textField,
                                RectData()
                                        .setIntent(resources.readItLaterIntent))
                    }
    }
}
