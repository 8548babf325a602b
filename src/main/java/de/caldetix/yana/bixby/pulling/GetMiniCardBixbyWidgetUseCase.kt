package de.caldetix.yana.bixby.pulling

import com.samsung.android.sdk.spage.card.CardContent
import de.caldetix.yana.bixby.IGetCardBixbySynchronizerUseCase
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * Shows the mini card content provided by the card synchronizer
 */
class GetMiniCardBixbyWidgetUseCase @Inject constructor(
    private val synchronizerUseCase: IGetCardBixbySynchronizerUseCase
) : IGetBixbyWidgetUseCase {


    /**
     * Returns the first card content emitted by the synchronizer, if any
     *
     * @param cardId id of registered card
     * @return card content about briefing or read it later articles
     */
    override fun invoke(cardId: Int): Maybe<CardContent> =
        synchronizerUseCase.invoke()
            .take(1L)
            .singleElement()

}
