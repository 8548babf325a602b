/*
 * Supplies DFP settings for the home screen, choosing placement and AdChoices position from
 * RemoteStatics.homeMviEnabled. The remote ad unit comes from dfpAdUnitIdForMain and the local one
 * from the mainDfpAdUnit preference.
 */
package de.caldetix.yana.internal.advertisement.dfp

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.home.model.NativeAdSize
import de.caldetix.yana.internal.advertisement.AdPlacement
import de.caldetix.yana.internal.advertisement.IAdSizeInteractor
import de.caldetix.yana.internal.providers.ISystemInfoProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.topnews.mvi.RemoteStatics
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

class MainDfpParameterInteractor @Inject constructor(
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
     * A getter rather than a stored value, so the flag is checked again on every access: when it
     * is enabled the result is HOME_IN_STREAM, otherwise HOME_MY_NEWS.
     */
    override val adPlacement: AdPlacement get() =
        if (RemoteStatics.homeMviEnabled) AdPlacement.HOME_IN_STREAM else AdPlacement.HOME_MY_NEWS

    override fun remoteAdUnitID() = remoteConfigService.dfpAdUnitIdForMain.asConstant()

    override fun localAdUnitID() = preferences.mainDfpAdUnit

    /**
     * Returns 0 only when the home MVI flag is on and the configured native size is not
     * NativeSmall; a disabled flag or a NativeSmall size gives 1.
     */
    override fun adChoicesPlacement(): Int = if (
        RemoteStatics
            .homeMviEnabled &&
        NativeAdSize(remoteConfigService.nativeAdSizeOnHome.asConstant()) !=
        NativeAdSize.NativeSmall
    )
        0
    else
        1
}
