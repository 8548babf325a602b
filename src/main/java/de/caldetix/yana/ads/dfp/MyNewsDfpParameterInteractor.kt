/*
 * Configures the shared DfpParametersInteractor base for the MyNews in-stream slot. It names the
 * placement, takes the remote ad unit id from the MyNews entry in remote config and offers a
 * locally stored ad unit id from preferences. The class is open because
 * MyNewsStreamAdParameterInteractor extends it and appends a per-category child to both ids, so
 * changes to these values also affect that subclass.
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
 * MyNews Ad parameter interactor
 */
open class MyNewsDfpParameterInteractor @Inject constructor(remoteConfigService: IRemoteConfigService,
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
     * Always MY_NEWS_IN_STREAM; the stream subclass inherits this placement as well.
     */
    override val adPlacement: AdPlacement get() = AdPlacement.MY_NEWS_IN_STREAM

    /**
     * MyNews ad unit id from remote config, unwrapped with asConstant() on every call; the stream
     * subclass builds on this through super.
     */
    override fun remoteAdUnitID(): String =
            remoteConfigService.getDfpAdUnitIdForMyNews().asConstant()

    /**
     * Option read from preferences on each call; when it is empty no local id is available, and
     * the stream subclass then has nothing to append to.
     */
    override fun localAdUnitID(): Option<String> = preferences.myNewsDfpAdUnit

    /**
     * 0 here and in the stream interactor, versus 1 for the interstitial and landing ones;
     * inherited unchanged by the MyNews stream subclass.
     */
    override fun adChoicesPlacement(): Int = 0
}
