package de.caldetix.yana.bixby.pulling

import com.samsung.android.sdk.spage.card.CardContent
import de.caldetix.yana.bixby.IGetCardBixbySynchronizerUseCase
import de.caldetix.yana.bixby.briefing.IGetBixbyBriefingCardUseCase
import de.caldetix.yana.bixby.ril.IGetBixbyReadItLaterCardUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Uses IGetBixbyReadItLaterCardUseCase and IGetBixbyBriefingCardUseCase
 * internally upstream the results into a card content.
 */
class GetMiniCardBixbySynchronizerUseCase @Inject constructor(
    private val rilLaterUseCase: IGetBixbyReadItLaterCardUseCase,
    private val briefingUseCase: IGetBixbyBriefingCardUseCase
) : IGetCardBixbySynchronizerUseCase {

    /**
     * Returns syncronized and merged results in form of a Card Content
     */
    override fun invoke(): Observable<CardContent> = rilLaterUseCase.invoke(briefingUseCase.invoke())
}
