/*
 * Turns the special-card positions reported for a stream into advertisement positions. Each of the
 * three public methods sends its stream type into one shared private pipeline. That pipeline keeps
 * only the advertisement entries of every emitted list, converts them, and logs the result under
 * the type's name. Subclasses decide only how a raw type string becomes an AdvertisementType.
 */
package de.caldetix.yana.internal

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.internal.advertisement.IStreamAdvertisementPositionInteractor
import de.caldetix.yana.internal.beans.SpecialCardPositionData
import de.caldetix.yana.internal.beans.StreamAdvertisementPositionData
import de.caldetix.yana.internal.interactors.streams.interfaces.ISpecialCardPositionsInteractor
import de.caldetix.yana.internal.pojos.Displayable

import io.reactivex.Observable

import timber.log.Timber

abstract class BaseAdvertisementPositionInteractor(private val specialCardPositionsInteractor: ISpecialCardPositionsInteractor) :
        IStreamAdvertisementPositionInteractor {

    override fun topNewsAdPositionsOnceAndStream(): Observable<List<StreamAdvertisementPositionData>> =
            getAdPositionsOnceAndStream(ISpecialCardPositionsInteractor.StreamType.TOP_NEWS)

    override fun myNewsAdPositionsOnceAndStream(): Observable<List<StreamAdvertisementPositionData>> =
            getAdPositionsOnceAndStream(ISpecialCardPositionsInteractor.StreamType.MY_NEWS)

    override fun streamAdPositionsOnceAndStream(): Observable<List<StreamAdvertisementPositionData>> =
            getAdPositionsOnceAndStream(ISpecialCardPositionsInteractor.StreamType.STREAM)

    /**
     * Each list the source emits becomes one mapped list. Logging runs after mapping, so the log
     * shows exactly what subscribers receive, and errors from the source pass through untouched.
     */
    private fun getAdPositionsOnceAndStream(type: ISpecialCardPositionsInteractor.StreamType): Observable<List<StreamAdvertisementPositionData>> =
            specialCardPositionsInteractor
                    .getSpecialCardPositionsForStream(type)
                    .map(this::toAdvertisementItems)
                    .doOnNext { positionData -> logStreamAdvertisementCardPositions(type.name, positionData) }

    /**
     * Entry order and positions are kept. For example, cards at positions 2 (news) and 4
     * (advertisement) give one item at position 4. An empty list, or one with no advertisements,
     * gives an empty list.
     */
    private fun toAdvertisementItems(data: List<SpecialCardPositionData>): List<StreamAdvertisementPositionData> {
        return data
                .filter { it.type == Displayable.Type.ADVERTISEMENT }
                .map { StreamAdvertisementPositionData
                        .create(it.position,
                                getAdvertisementType(it.rawType)) }
                .toList()
    }

    private fun logStreamAdvertisementCardPositions(tag: String?, positionData: List<StreamAdvertisementPositionData>) {
        Timber.d("Advertisement positions for <%s>: %s", tag, positionData)
    }

    /**
     * Runs once for each advertisement entry while its list is being mapped, on whatever thread
     * the source emits on.
     */
    abstract fun getAdvertisementType(adType: String): AdvertisementType
}
