/*
 * Fixes the DFP settings for in-stream ads on the stream screen: the remote ad unit comes from
 * dfpAdUnitIdForStream, the local one from the streamDfpAdUnit preference, and the AdChoices
 * placement is 0. Dependencies are forwarded unchanged to the inherited base.
 */
package de.caldetix.yana.internal.advertisement.dfp

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.advertisement.AdPlacement
import de.caldetix.yana.internal.advertisement.IAdSizeInteractor
import de.caldetix.yana.internal.providers.ISystemInfoProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

class StreamDfpParameterInteractor @Inject constructor(
    remoteConfigService: IRemoteConfigService,
    preferences: IPreferenceProvider,
    dfpCustomTargetingUseCase: IGetDfpCustomTargetingUseCase,
    adSizeInteractor: IAdSizeInteractor,
    systemInfoProvider: ISystemInfoProvider,
    dataModel: IDataModel
) : DfpParametersInteractor(
    remoteConfigService,
    preferences,
    dfpCustomTargetingUseCase,
    adSizeInteractor,
    systemInfoProvider,
    dataModel
) {

    /**
     * A constant placement, assigned once when the interactor is constructed.
     */
    override val adPlacement = AdPlacement.STREAM_IN_STREAM

    override fun remoteAdUnitID() = remoteConfigService.dfpAdUnitIdForStream.asConstant()

    override fun localAdUnitID() = preferences.streamDfpAdUnit

    override fun adChoicesPlacement() = 0
}
