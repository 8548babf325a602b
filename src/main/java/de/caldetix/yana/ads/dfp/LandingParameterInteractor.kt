/*
 * Configures the shared DfpParametersInteractor base for the article landing in-stream slot,
 * passing all constructor arguments through unchanged. It takes its ad unit id from the remote
 * config entry for the push page. Unlike its siblings, it replaces the banner size step so that
 * requests carry one fixed size. The local ad unit id is left to the base implementation.
 */
package de.caldetix.yana.ads.dfp

import com.google.android.gms.ads.AdSize

import de.caldetix.yana.ads.AdPlacement
import de.caldetix.yana.ads.IAdSizeInteractor
import de.caldetix.yana.ads.amazon.IAmazonParametersUserCase
import de.caldetix.yana.internal.models.BannerSize
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.ISystemInfoProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.usecase.IGetAppVersionUseCase
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Single

import javax.inject.Inject

/**
 * Landing page interactor
 */
class LandingParameterInteractor @Inject constructor(remoteConfigService: IRemoteConfigService,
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
     * Computed getter that always returns ARTICLE_LANDING_IN_STREAM.
     */
    override val adPlacement: AdPlacement get() = AdPlacement.ARTICLE_LANDING_IN_STREAM

    /**
     * Remote config entry for the push page, unwrapped with asConstant() on each call.
     */
    override fun remoteAdUnitID(): String =
            remoteConfigService.getDfpAdUnitIdForPushPage().asConstant()

    /**
     * Ignores whatever sizes params already carries and returns a copy whose sizes list holds only
     * the medium rectangle, 300 by 250 in AdSize terms. The input params object is left unchanged,
     * and the Single emits at once without consulting adSizeInteractor here.
     */
    override fun createBannerSizes(params: DfpServerParams): Single<DfpServerParams> =
            Single.just(params.copy(sizes = listOf(BannerSize(AdSize.MEDIUM_RECTANGLE.width,
                    AdSize.MEDIUM_RECTANGLE.height))))

    /**
     * Same value as the interstitial interactor; the MyNews and stream interactors use 0.
     */
    override fun adChoicesPlacement(): Int = 1

}
