/*
 * Merges advertisement cards into a stream of displayable collections. Each incoming collection is
 * checked against the in-stream advertisement flag from remote config. While the flag is on, the
 * first position list from frequencyObservable decides where cards go, and insertCardInteractor
 * both vets each position and builds each card. The result, with or without ads, then passes
 * through contentAdsUseCase. Because both levels use switchMap, a newer collection or a changed
 * flag replaces the work still running for the previous one.
 */
package de.caldetix.yana.internal.interactors

import android.os.Parcelable
import de.caldetix.yana.internal.advertisement.AdvertisementModel
import de.caldetix.yana.internal.advertisement.IContentAdsUseCase
import de.caldetix.yana.internal.advertisement.IInsertCardInteractor
import de.caldetix.yana.internal.beans.StreamAdvertisementPositionData
import de.caldetix.yana.internal.interactors.interfaces.IStreamAdvertisementInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.pojos.Displayable.Type
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import javax.inject.Inject
import rx.Observable

/**
 * Inserts advertisement cards at fixed stream positions when in-stream
 * advertisement is enabled by the remote config.
 */
class FixedStreamAdvertisementInteractor @Inject constructor(
    private val frequencyObservable: Observable<List<StreamAdvertisementPositionData>>,
    private val remoteConfigService: IRemoteConfigService,
    private val insertCardInteractor: IInsertCardInteractor,
    private val contentAdsUseCase: IContentAdsUseCase
) : IStreamAdvertisementInteractor {

    /**
     * Ads are inserted first, and contentAdsUseCase then runs on the combined list. switchMap
     * drops the inner stream of the previous collection when a new one arrives.
     */
    override fun getArticlesWithAdvertisementsStream(
        displayablesOnceAndStream: Observable<Collection<Displayable>>
    ): Observable<Collection<Displayable>> =
        displayablesOnceAndStream
            .switchMap { insertAdvertisementWhenLoaded(it) }
            .map { contentAdsUseCase(it.toList()) }

    /**
     * distinctUntilChanged re-runs the switch only when the flag actually flips, so each flip
     * re-emits the same collection with or without ads.
     */
    private fun insertAdvertisementWhenLoaded(
        displayables: Collection<Displayable>
    ): Observable<Collection<Displayable>> =
        remoteConfigService.isInStreamAdvertisementEnabledStream()
            .distinctUntilChanged()
            .switchMap { shouldInsertAdvertisements ->
                if (shouldInsertAdvertisements) {
                    // first() takes only one position list per flag change. onErrorReturn falls
                    // back to the original collection if that stream errors or completes without
                    // emitting.
                    frequencyObservable
                        .map { frequency -> getDisplayablesWithAdvert(displayables, frequency) }
                        .first()
                        .onErrorReturn { displayables }
                } else Observable.just(displayables)
            }

    private fun getDisplayablesWithAdvert(
        displayables: Collection<Displayable>,
        frequency: List<StreamAdvertisementPositionData>
    ): Collection<Displayable> {
        // The sequence is lazy, so each position is checked against the list including earlier
        // insertions, and every insert shifts later items. Positions are 1-based: entries 3 and 5
        // on a six-item list put an ad at index 2, then check index 4 of the seven-item list.
        val displayablesArray = displayables.toMutableList()
        frequency
            .asSequence()
            .filter { canAdBeInsertedAtPosition(displayablesArray, it.position() - 1) }
            .forEach { streamAdvert ->
                displayablesArray.add(
                    streamAdvert.position() - 1,
                    getAdvertisementDisplayable(generateId(streamAdvert), streamAdvert)
                )
            }

        return displayablesArray.toList()
    }

    /**
     * The id depends only on the ad's position, formatted into the Advert_ template.
     */
    private fun generateId(streamAdvert: StreamAdvertisementPositionData): String {
        return insertCardInteractor.generateId("Advert_%d", streamAdvert.position())
    }

    private fun canAdBeInsertedAtPosition(
        displayablesArray: Collection<Displayable>,
        position: Int
    ): Boolean {
        return insertCardInteractor.canCardBeInsertedAtPosition(
            displayablesArray,
            position,
            Type.ADVERTISEMENT
        )
    }

    private fun getAdvertisementDisplayable(
        id: String,
        streamAdvert: StreamAdvertisementPositionData
    ): Displayable {
        return insertCardInteractor.createDisplayable(
            Type.ADVERTISEMENT,
            createAdvertisementModel(streamAdvert),
            id
        )
    }

    /**
     * The model carries the ad's type and its 1-based position, not the 0-based index used for
     * insertion.
     */
    private fun createAdvertisementModel(
        streamAdvert: StreamAdvertisementPositionData
    ): Option<Parcelable> {
        return AdvertisementModel(
            type = streamAdvert.type(),
            position = streamAdvert.position()
        ).asObj<Parcelable>()
    }
}
