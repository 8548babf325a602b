/*
 * Adds advertisement cards to a stream of displayables, but only while the remote config enables
 * in-stream ads. The cards go at positions taken from frequencyObservable, and every resulting
 * list then passes through contentAdsUseCase. Each new displayable list restarts the work through
 * switchMap, and each change of the remote flag recomputes the latest list. The position data
 * counts from 1 and is turned into list indices before insertion.
 */
package de.caldetix.yana.common.interactors

import android.os.Parcelable

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.IContentAdsUseCase
import de.caldetix.yana.ads.IInsertCardInteractor
import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.internal.interactors.interfaces.IStreamAdvertisementInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

import rx.Observable

class FixedStreamAdvertisementInteractor @Inject constructor(
    private val frequencyObservable: Observable<List<StreamAdvertisementPositionData>>,
    private val remoteConfigService: IRemoteConfigService,
    private val insertCardInteractor: IInsertCardInteractor,
    private val contentAdsUseCase: IContentAdsUseCase
) : IStreamAdvertisementInteractor {

    /**
     * switchMap drops the pending ad insertion for an older list as soon as a newer list arrives.
     * contentAdsUseCase runs on every emitted list, whether ads were added or not.
     */
    override fun getArticlesWithAdvertisementsStream(displayablesOnceAndStream: Observable<Collection<Displayable>>): Observable<Collection<Displayable>> =
        displayablesOnceAndStream
            .switchMap(::insertAdvertisementWhenLoaded)
            .map { displayables -> contentAdsUseCase(displayables.toList()) }

    /**
     *  Inserts ads into the stream when in-stream advertisement is enabled in the remote config.
     */
    private fun insertAdvertisementWhenLoaded(displayables: Collection<Displayable>) =
        remoteConfigService
            .isInStreamAdvertisementEnabledStream()
            .distinctUntilChanged()
            .switchMap { isInStreamAdsEnabled ->
                when (isInStreamAdsEnabled) {
                    // Only the first position list is used. If the frequency stream errors, or
                    // completes without items so that first() errors, the unchanged displayables
                    // are emitted instead.
                    true -> frequencyObservable
                        .map { getDisplayablesWithAdvert(displayables, it) }
                        .first()
                        .onErrorReturn { displayables }
                    false -> Observable.just(displayables)
                }
            }

    /**
     * Positions are applied in the given order to the growing list, and each check sees the ads
     * already inserted. For example, with five items and positions 2 and 4, an ad goes in at index
     * 1, and the second goes in at index 3 of the list that already holds the first ad.
     */
    internal fun getDisplayablesWithAdvert(displayables: Collection<Displayable>,
                                           advertFrequency: List<StreamAdvertisementPositionData>) =
        displayables.toMutableList().apply {
            advertFrequency
                .asSequence()
                .filter { canAdBeInsertedAtPosition(this, it.position - 1) }
                .forEach {
                    add(it.position - 1, getAdvertisementDisplayable(generateId(it), it))
                }
        }.toList()

    /**
     * The id depends only on the template and the position, so two entries with the same position
     * get the same id.
     */
    private fun generateId(dataClass: StreamAdvertisementPositionData) =
        insertCardInteractor.generateId("Advert_%d", dataClass.position)

    private fun canAdBeInsertedAtPosition(collection: Collection<Displayable>, index: Int) =
        insertCardInteractor.canCardBeInsertedAtPosition(collection, index, Displayable.Type.ADVERTISEMENT)

    private fun getAdvertisementDisplayable(id: String, dataClass: StreamAdvertisementPositionData) =
        insertCardInteractor.createDisplayable(Displayable.Type.ADVERTISEMENT, createAdvertisementModel(dataClass), id)

    /**
     * The model carries the ad type and the 1-based position, wrapped as an Option.
     */
    private fun createAdvertisementModel(data: StreamAdvertisementPositionData): Option<Parcelable> =
        AdvertisementModel(data.type, data.position).asObj()
}
