package de.caldetix.yana.bixby.pulling

import androidx.annotation.CheckResult
import com.samsung.android.sdk.spage.card.CardContent
import io.reactivex.Maybe

/**
 * Contains logic to retrieve specific widget content
 */
interface IGetBixbyWidgetUseCase {

    /**
     * Returns widget content by its id, if any
     *
     * @param cardId id of registered card
     * @return card content or empty
     */
    @CheckResult
    fun invoke(cardId: Int): Maybe<CardContent>
}
