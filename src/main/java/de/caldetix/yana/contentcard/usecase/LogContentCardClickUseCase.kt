/*
 * Logs a click on a banner or captioned card and then asks the provider to refresh its cards.
 * Because of Completable.fromAction, nothing runs until the returned Completable is subscribed.
 */
package de.caldetix.yana.contentcard.usecase

import de.caldetix.yana.contentcard.provider.BannerContentCard
import de.caldetix.yana.contentcard.provider.CaptionedContentCard
import de.caldetix.yana.contentcard.provider.ContentCard
import de.caldetix.yana.contentcard.provider.IContentCardProvider
import de.caldetix.yana.contentcard.provider.UnknownContentCard

import io.reactivex.Completable

import javax.inject.Inject

class LogContentCardClickUseCase @Inject constructor(
        private val contentCardProvider: IContentCardProvider
) : ILogContentCardClickUseCase {

    override operator fun invoke(contentCard: ContentCard) =
            Completable.fromAction {

                // An UnknownContentCard logs nothing but still reaches the refresh below.
                when(contentCard) {
                    is BannerContentCard -> contentCard.logClick()
                    is CaptionedContentCard -> contentCard.logClick()
                    UnknownContentCard -> {  }
                }

                // Runs only if logClick did not throw. Any exception thrown here or above ends the
                // Completable with an error.
                contentCardProvider.refreshContentCards()
            }
}
