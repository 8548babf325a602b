/*
 * Emits the positions of commercial cards in the top news stream, first once and then on every
 * change. It reads the special card positions for that stream and keeps only entries typed
 * COMCARD. It bridges the result to an RxJava 1 Observable and logs each emitted list.
 */
package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.internal.beans.SpecialCardPositionData
import de.caldetix.yana.internal.interactors.streams.interfaces.ISpecialCardPositionsInteractor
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
        getComCardPositionsOnceAndStream(ISpecialCardPositionsInteractor.StreamType.TOP_NEWS)

    /**
     * The LATEST strategy drops intermediate lists when the RxJava 1 consumer is slow, keeping
     * only the newest positions.
     */
    private fun getComCardPositionsOnceAndStream(type: ISpecialCardPositionsInteractor.StreamType) =
        specialCardPositionsInteractor.getSpecialCardPositionsForStream(type)
            .toV1Observable(BackpressureStrategy.LATEST)
            .map { it.toComCardPositions() }
            .doOnNext { it.logStreamComCardPositions(type.name) }

    /**
     * This keeps the source order. It yields an empty list when no COMCARD entry exists, and that
     * empty list is still emitted.
     */
    private fun List<SpecialCardPositionData>.toComCardPositions() =
        filter { it.type == Displayable.Type.COMCARD }.map { it.position }

    private fun List<Int>.logStreamComCardPositions(tag: String) {
        Timber.d("ComCard positions for <%s>: %s", tag, this)
    }
}
