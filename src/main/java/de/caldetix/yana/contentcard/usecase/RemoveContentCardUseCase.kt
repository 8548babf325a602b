/*
 * Dismisses a banner or captioned card and then asks the provider to refresh its cards. Through
 * Completable.fromAction, nothing happens until the returned Completable is subscribed.
 */
package de.caldetix.yana.contentcard.usecase

import de.caldetix.yana.contentcard.provider.BannerContentCard
import de.caldetix.yana.contentcard.provider.CaptionedContentCard
import de.caldetix.yana.contentcard.provider.ContentCard
import de.caldetix.yana.contentcard.provider.IContentCardProvider
import de.caldetix.yana.contentcard.provider.UnknownContentCard

import io.reactivex.Completable

import javax.inject.Inject

class RemoveContentCardUseCase @Inject constructor(
        private val contentCardProvider: IContentCardProvider
) : IRemoveContentCardUseCase {

    override operator fun invoke(contentCard: ContentCard) =
            Completable.fromAction {

                // An UnknownContentCard is not dismissed but still reaches the refresh below.
                when(contentCard) {
                    is BannerContentCard -> contentCard.dismiss()
                    is CaptionedContentCard -> contentCard.dismiss()
                    UnknownContentCard -> {  }
                }

                // Reached only if dismiss did not throw. Exceptions from either step surface as
                // the Completable's error.
                contentCardProvider.refreshContentCards()
            }
}
