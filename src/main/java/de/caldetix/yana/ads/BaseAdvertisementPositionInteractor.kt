/*
 * Derives each news stream's advertisement slots from the special-card positions emitted for it.
 * The three public methods pass their StreamType to one private pipeline that keeps only
 * advertisement cards, lets the subclass map each raw type, and logs every resulting list.
 */
package de.caldetix.yana.ads

import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor
import de.caldetix.yana.common.models.SpecialCardPositionData
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.internal.pojos.Displayable

import io.reactivex.Observable

import timber.log.Timber

@Suppress("unused")
abstract class BaseAdvertisementPositionInteractor(
    private val specialCardPositionsInteractor: ISpecialCardPositionsInteractor) : IStreamAdvertisementPositionInteractor {

    override fun topNewsAdPositionsOnceAndStream() =
            getAdPositionsOnceAndStream(StreamType.TOP_NEWS)

    override fun myNewsAdPositionsOnceAndStream() =
            getAdPositionsOnceAndStream(StreamType.MY_NEWS)

    override fun streamAdPositionsOnceAndStream() =
            getAdPositionsOnceAndStream(StreamType.STREAM)

    /**
     * Called once per advertisement card in every emitted list.
     */
    abstract fun getAdvertisementType(rawType: String): AdvertisementType

    private fun getAdPositionsOnceAndStream(type: StreamType) =
            specialCardPositionsInteractor.getSpecialCardPositionsForStream(type)
                    .map(::toAdvertisementItems)
                    .doOnNext { logStreamAdvertisementCardPositions(type.name, it) }

    /**
     * Cards of other types are dropped, so cards at positions 2 (advertisement) and 5 (other) give
     * one entry at position 2, and a list without ads gives an empty list.
     */
    private fun toAdvertisementItems(items: List<SpecialCardPositionData>): List<StreamAdvertisementPositionData> =
            items.filter { it.type == Displayable.Type.ADVERTISEMENT }
                    .map { StreamAdvertisementPositionData(it.position, getAdvertisementType(it.rawType)) }
                    .toList()

    private fun logStreamAdvertisementCardPositions(streamName: String, pair: List<StreamAdvertisementPositionData>) {
        Timber.d("Advertisement positions for <%s>: %s", streamName, pair)
    }
}
