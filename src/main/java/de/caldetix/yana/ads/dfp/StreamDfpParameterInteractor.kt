/*
 * Configures the shared DfpParametersInteractor base for the stream in-stream slot, passing every
 * constructor argument through unchanged. It supplies the placement, a remote ad unit id from the
 * stream entry in remote config, a local ad unit id kept in preferences and an ad-choices value of
 * 0. Unlike MyNewsStreamAdParameterInteractor, it adds no per-category segment, so its ids do not
 * vary by category.
 */
package de.caldetix.yana.ads.dfp

import de.caldetix.yana.ads.AdPlacement
import de.caldetix.yana.ads.IAdSizeInteractor
import de.caldetix.yana.ads.amazon.IAmazonParametersUserCase
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.ISystemInfoProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.usecase.IGetAppVersionUseCase
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

/**
 * Stream Ad parameter interactor
 */
class StreamDfpParameterInteractor @Inject constructor(remoteConfigService: IRemoteConfigService,
                                                                preferences: IPreferenceProvider,
                                                                dfpCustomTargetingUseCase: IGetDfpCustomTargetingUseCase,
                                                                adSizeInteractor: IAdSizeInteractor,
                                                                systemInfoProvider: ISystemInfoProvider,
                                                                dataModel: IDataModel,
                                                                amazonParameters: IAmazonParametersUserCase,
                                                                getAppVersionUseCase: IGetAppVersionUseCase,
                                                                uiType: String) :
        DfpParametersInteractor(remoteConfigService,
                preferences,
                dfpCustomTargetingUseCase,
                adSizeInteractor,
                systemInfoProvider,
                dataModel,
                amazonParameters,
                getAppVersionUseCase,
                uiType) {

    /**
     * Computed getter that always returns STREAM_IN_STREAM.
     */
    override val adPlacement: AdPlacement get() = AdPlacement.STREAM_IN_STREAM

    /**
     * Read from the stream entry of remote config through asConstant() each time it is called.
     */
    override fun remoteAdUnitID(): String =
            remoteConfigService.getDfpAdUnitIdForStream().asConstant()

    /**
     * Option from preferences, read on each call; it may be empty, in which case no local id is
     * offered.
     */
    override fun localAdUnitID(): Option<String> = preferences.streamDfpAdUnit

    /**
     * Same value as the MyNews interactors; the interstitial and landing interactors return 1.
     */
    override fun adChoicesPlacement(): Int = 0
}
