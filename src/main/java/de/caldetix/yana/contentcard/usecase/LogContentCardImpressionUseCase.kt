/*
 * Logs an impression on a banner or captioned card and then asks the provider to refresh its
 * cards. Because of Completable.fromAction, the work runs only when the returned Completable is
 * subscribed.
 */
package de.caldetix.yana.contentcard.usecase

import de.caldetix.yana.contentcard.provider.BannerContentCard
import de.caldetix.yana.contentcard.provider.CaptionedContentCard
import de.caldetix.yana.contentcard.provider.ContentCard
import de.caldetix.yana.contentcard.provider.IContentCardProvider
import de.caldetix.yana.contentcard.provider.UnknownContentCard

import io.reactivex.Completable

import javax.inject.Inject

class LogContentCardImpressionUseCase @Inject constructor(
        private val contentCardProvider: IContentCardProvider
) : ILogContentCardImpressionUseCase {

    override operator fun invoke(contentCard: ContentCard) =
            Completable.fromAction {

                // An UnknownContentCard records nothing but still reaches the refresh below.
                when(contentCard) {
                    is BannerContentCard -> contentCard.logImpression()
                    is CaptionedContentCard -> contentCard.logImpression()
                    UnknownContentCard -> {  }
                }

                // Skipped if logImpression threw. An exception from either call becomes the
                // Completable's error.
                contentCardProvider.refreshContentCards()
            }
}
