/*
 * Turns per-stream special-card positions into bottom advertisement slots for three stream types.
 * Each public observer delegates to one shared pipeline. That pipeline subscribes to the
 * bottom-ads source for its StreamType, keeps only advertisement cards, tags each as NATIVE_IMAGE
 * and logs every emitted list. Nothing is cached, so each call builds a new Observable.
 */
package de.caldetix.yana.ads

import de.caldetix.yana.beans.BottomAdvertisementPositionData
import de.caldetix.yana.common.models.SpecialCardPositionData
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.internal.pojos.Displayable

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

class StreamBottomAdsPositionInteractor @Inject constructor(
    private val bottomAdsPositionsInteractor: IBottomAdsPositionsInteractor,
) :
    IStreamBottomAdsPositionInteractor {

    override fun observeTopNewsBottomAdPositions(): Observable<List<BottomAdvertisementPositionData>> =
        getAdPositionsOnceAndStream(StreamType.TOP_NEWS)

    override fun observeMyNewsBottomAdPositions(): Observable<List<BottomAdvertisementPositionData>> =
        getAdPositionsOnceAndStream(StreamType.MY_NEWS)

    override fun observeStreamBottomAdPositions(): Observable<List<BottomAdvertisementPositionData>> =
        getAdPositionsOnceAndStream(StreamType.STREAM)

    /**
     * Each source emission is converted first and logged second, so the log shows the converted
     * slots rather than the raw card data.
     */
    private fun getAdPositionsOnceAndStream(streamType: StreamType): Observable<List<BottomAdvertisementPositionData>> =
        bottomAdsPositionsInteractor
            .observeBottomAdsPositionsForStream(streamType)
            .map(::toAdvertisementItems)
            .doOnNext { positions ->
                logStreamAdvertisementCardPositions(
                    streamType.name,
                    positions
                )
            }

    /**
     * Example: entries (3, COMCARD) and (7, ADVERTISEMENT) become [(7, NATIVE_IMAGE)], keeping
     * source order. A list with no advertisements still emits an empty list.
     */
    private fun toAdvertisementItems(positions: List<SpecialCardPositionData>): List<BottomAdvertisementPositionData> =
        positions.filter { it.type == Displayable.Type.ADVERTISEMENT }
            .map { BottomAdvertisementPositionData(it.position, AdvertisementType.NATIVE_IMAGE) }

    private fun logStreamAdvertisementCardPositions(
        streamPrefId: String, positions: List<BottomAdvertisementPositionData>
    ) {
        // streamPrefId is the StreamType enum name, such as TOP_NEWS.
        Timber.d("Advertisement positions for <$streamPrefId>: $positions")
    }
}
