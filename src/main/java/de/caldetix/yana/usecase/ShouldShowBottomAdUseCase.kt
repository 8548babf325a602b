/*
 * Decides whether a bottom ad belongs at a list position. It takes the first emission of the
 * ad-position stream for the configured stream type and checks whether any entry has that
 * position.
 */
package de.caldetix.yana.usecase

import de.caldetix.yana.ads.IStreamBottomAdsPositionInteractor
import de.caldetix.yana.beans.BottomAdvertisementPositionData
import de.caldetix.yana.common.models.common.StreamType
import io.reactivex.Observable

class ShouldShowBottomAdUseCase(
    private val streamType: StreamType,
    private val streamBottomAdsPositionInteractor: IStreamBottomAdsPositionInteractor
) : IShouldShowBottomAdUseCase {

    /**
     * Only the first emitted list counts. An empty list gives false, and a source that completes
     * without emitting makes the Single fail.
     */
    override operator fun invoke(position: Int) =
            observeBottomAdPositions()
                    .firstOrError()
                    .map { positionData -> positionData.any { it.position == position } }

    private fun observeBottomAdPositions(): Observable<List<BottomAdvertisementPositionData>> =
            when (streamType) {
                StreamType.TOP_NEWS -> streamBottomAdsPositionInteractor.observeTopNewsBottomAdPositions()
                StreamType.MY_NEWS -> streamBottomAdsPositionInteractor.observeMyNewsBottomAdPositions()
                StreamType.STREAM -> streamBottomAdsPositionInteractor.observeStreamBottomAdPositions()
            }
}
