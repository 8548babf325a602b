package de.caldetix.yana.usecase

import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.common.repositories.IArticlePushRepository
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case that returns the stream advertisement positions, or the alternative ones
 * if there is a push and the integrated push page is enabled, or if the alternative is requested
 */
class GetAdvertisementPositionsUseCase @Inject constructor(
        private val advertisementPositionDataStream: Observable<List<StreamAdvertisementPositionData>>,
        private val alternativeAdvertisementPositionDataStream: Observable<List<StreamAdvertisementPositionData>>,
        private val pushRepository: IArticlePushRepository,
        private val remoteConfigService: IRemoteConfigService) : IGetAdvertisementPositionsUseCase {
    /**
     * The stream is chosen once per call, so push or config changes after that do not switch it.
     */
    override operator fun invoke(alternative: Boolean) =
            if (isPush() || alternative) alternativeAdvertisementPositionDataStream
            else advertisementPositionDataStream


    /**
     * A push counts only when the integrated push page is enabled in remote config.
     */
    private fun isPush() = pushRepository.hasPush && isPushEnabled()

    private fun isPushEnabled() = remoteConfigService.integratedPushPageEnabled.asConstant()
}
