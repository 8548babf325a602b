/*
 * Turns reports of visible home list rows into DisplayedTeaserResult values. processIntentions
 * keeps only MainItemsVisibleIntention events. mapToDisplayedTeasers reads the reported index
 * window from the intention's items and converts each known view model into a DisplayedTeaser,
 * using two helpers for content card ids and ad types.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.home.model.DisplayedTeaser
import de.caldetix.yana.home.mvi.DisplayedTeaserResult
import de.caldetix.yana.home.mvi.MainItemsVisibleIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.mvi.viewmodel.MainAdContentItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainAdDisplayViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainAdItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainBannerContentCardItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainComCardItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainContentCardItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainMyNewsItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainTopNewsItemViewModel
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

/**
 * This processor takes [MainItemsVisibleIntention] and transform it into a set
 * of read teasers and returns [DisplayedTeaserResult].
 */
class CollectTeaserReadProcessor @Inject constructor() : IProcessor<MainResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
        with(intentions.ofType(MainItemsVisibleIntention::class.java)) {
            // A window with no recognised teasers maps to an empty set, which is filtered out, so
            // no result is emitted for it.
            map { mapToDisplayedTeasers(it) }
                .filter { it.isNotEmpty() }
                .map { DisplayedTeaserResult(it) }
        }

    /**
     * The range is inclusive at both ends: fromIndex 2 and toIndex 4 read items 2, 3 and 4. If
     * fromIndex exceeds toIndex, the range and the set are empty.
     */
    private fun mapToDisplayedTeasers(intention: MainItemsVisibleIntention): Set<DisplayedTeaser> =
        intention.fromIndex.rangeTo(intention.toIndex) // range of elements the vh reporting as visible
            .map { intention.items[it] } // look up the visible items
            .mapNotNull {
                // Unrecognised view models become null and are dropped by mapNotNull. toSet
                // collapses equal teasers, so two visible ComCard rows give one ComCard entry.
                when (it) { // map ViewHolderModel to the DisplayedTeaser
                    is MainTopNewsItemViewModel -> DisplayedTeaser.TopNews(it.id)
                    is MainMyNewsItemViewModel -> DisplayedTeaser.MyNews(it.id)
                    is MainContentCardItemViewModel -> mapContentCard(it)
                    is MainComCardItemViewModel -> DisplayedTeaser.ComCard
                    is MainAdItemViewModel -> DisplayedTeaser.Ad(mapToAdType(it))
                    else -> null
                }
            }.toSet()

    /**
     * This when is the function's value, so it must cover every subtype of
     * MainContentCardItemViewModel; a new subtype needs a branch here.
     */
    private fun mapContentCard(model: MainContentCardItemViewModel) =
        when (model) {
            is MainBannerContentCardItemViewModel ->
                DisplayedTeaser.ContentCard(model.contentCard.card.id)
        }

    /**
     * The same exhaustiveness rule applies to ad view model subtypes.
     */
    private fun mapToAdType(item: MainAdItemViewModel) =
        when (item) {
            is MainAdContentItemViewModel -> AdvertisementType.NATIVE_IMAGE
            is MainAdDisplayViewModel -> AdvertisementType.DISPLAY
        }
}
