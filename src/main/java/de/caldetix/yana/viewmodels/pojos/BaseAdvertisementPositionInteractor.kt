/*
 * Turns the special-card position streams for the top-news, my-news and general stream feeds into
 * advertisement position lists. Each public method passes its StreamType into one shared pipeline.
 * Every emitted list is filtered to advertisement entries, each entry is paired with a type
 * resolved by the subclass, and the result is logged at debug level before it reaches subscribers.
 */
package de.caldetix.yana.viewmodels.pojos

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.IStreamAdvertisementPositionInteractor
import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor
import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor.StreamType
import de.caldetix.yana.common.models.SpecialCardPositionData
import de.caldetix.yana.internal.pojos.Displayable

import io.reactivex.Observable

import timber.log.Timber

abstract class BaseAdvertisementPositionInteractor(
    private val specialCardPositionsInteractor: ISpecialCardPositionsInteractor
) : IStreamAdvertisementPositionInteractor {

    /**
     * Called once for each advertisement entry on every emission, with that entry's rawType
     * string.
     */
    abstract fun getAdvertisementType(adType: String): AdvertisementType

    override fun topNewsAdPositionsOnceAndStream(): Observable<List<StreamAdvertisementPositionData>> {
        return getAdPositionsOnceAndStream(StreamType.TOP_NEWS)
    }

    override fun myNewsAdPositionsOnceAndStream(): Observable<List<StreamAdvertisementPositionData>> {
        return getAdPositionsOnceAndStream(StreamType.MY_NEWS)
    }

    override fun streamAdPositionsOnceAndStream(): Observable<List<StreamAdvertisementPositionData>> {
        return getAdPositionsOnceAndStream(StreamType.STREAM)
    }

    private fun getAdPositionsOnceAndStream(type: StreamType) =
        specialCardPositionsInteractor.getSpecialCardPositionsForStream(type)
            .map(::toAdvertisementItems)
            .doOnNext { logStreamAdvertisementCardPositions(type.name, it) }

    /**
     * Non-advertisement entries are dropped while the rest keep their source order and positions:
     * ads at 3 and 9 around another card at 5 yield two entries, at 3 and 9.
     */
    private fun toAdvertisementItems(data: List<SpecialCardPositionData>) =
        data.filter { it.type == Displayable.Type.ADVERTISEMENT }
            .map { StreamAdvertisementPositionData.create(it.position, getAdvertisementType(it.rawType)) }

    private fun logStreamAdvertisementCardPositions(tag: String, positionData: List<StreamAdvertisementPositionData>) {
        Timber.d("Advertisement positions for <%s>: %s", tag, positionData)
    }
}
