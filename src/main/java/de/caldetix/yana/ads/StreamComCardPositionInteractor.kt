/*
 * Derives com-card slot indices for the top-news stream from the shared special-card positions.
 * The RxJava 2 source is converted to an RxJava 1 Observable. Each emitted list is then filtered
 * to COMCARD entries, reduced to their positions and logged.
 */
package de.caldetix.yana.ads

import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor
import de.caldetix.yana.common.models.SpecialCardPositionData
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable

import io.reactivex.BackpressureStrategy

import javax.inject.Inject

import rx.Observable

import timber.log.Timber

class StreamComCardPositionInteractor @Inject constructor(
    private val specialCardPositionsInteractor: ISpecialCardPositionsInteractor
) : IStreamComCardPositionInteractor {

    override fun topNewsComCardPositionsOnceAndStream(): Observable<List<Int>> =
        getComCardPositionsOnceAndStream(StreamType.TOP_NEWS)

    /**
     * The LATEST strategy keeps only the newest pending list when a subscriber falls behind, so
     * stale position lists are dropped rather than buffered.
     */
    private fun getComCardPositionsOnceAndStream(streamType: StreamType): Observable<List<Int>> =
        specialCardPositionsInteractor
            .getSpecialCardPositionsForStream(streamType)
            .toV1Observable(BackpressureStrategy.LATEST)
            .map(::toComCardPositions)
            .doOnNext { positions -> logStreamComCardPositions(streamType.name, positions) }

    /**
     * Example: entries (2, COMCARD), (5, ADVERTISEMENT) and (9, COMCARD) give [2, 9], in source
     * order.
     */
    private fun toComCardPositions(positions: List<SpecialCardPositionData>): List<Int> {
        return positions.filter { it.type == Displayable.Type.COMCARD }.map { it.position }
    }

    private fun logStreamComCardPositions(streamPrefId: String, positions: List<Int>) {
        Timber.d("ComCard positions for <%s>: %s", streamPrefId, positions)
    }
}
