/*
 * Builds ad request parameters for the licensed article placement by extending
 * DfpParametersInteractor. It passes every constructor dependency except
 * articleAdParametersUseCase straight to the parent and keeps that one for itself. It overrides
 * the placement, the remote-config ad unit, and the targeting list, adding publisher and
 * article-type keywords to whatever the parent produces.
 */
package de.caldetix.yana.article.licensed.ad

import de.caldetix.yana.ads.AdPlacement
import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.IAdSizeInteractor
import de.caldetix.yana.ads.amazon.IAmazonParametersUserCase
import de.caldetix.yana.ads.dfp.DfpParametersInteractor
import de.caldetix.yana.ads.dfp.IGetDfpCustomTargetingUseCase
import de.caldetix.yana.article.licensed.usecase.IGetArticleAdParametersUseCase
import de.caldetix.yana.internal.models.Keyword
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.ISystemInfoProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.usecase.IGetAppVersionUseCase
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

class LsrAdParameterInteractor @Inject constructor(
    remoteConfigService: IRemoteConfigService,
    preferences: IPreferenceProvider,
    dfpCustomTargetingUseCase: IGetDfpCustomTargetingUseCase,
    adSizeInteractor: IAdSizeInteractor,
    systemInfoProvider: ISystemInfoProvider,
    dataModel: IDataModel,
    amazonParameters: IAmazonParametersUserCase,
    getAppVersionUseCase: IGetAppVersionUseCase,
    private val articleAdParametersUseCase: IGetArticleAdParametersUseCase,
    uiType: String
) : DfpParametersInteractor(
    remoteConfigService,
    preferences,
    dfpCustomTargetingUseCase,
    adSizeInteractor,
    systemInfoProvider,
    dataModel,
    amazonParameters,
    getAppVersionUseCase,
    uiType
) {

    override val adPlacement = AdPlacement.ARTICLE_LICENSED

    /**
     * The ad unit is read from the remote config's lsrAdUnit value through asConstant on each
     * call.
     */
    override fun remoteAdUnitID(): String = remoteConfigService.lsrAdUnit.asConstant()

    /**
     * Appends at most two keywords after the parent's list. kw_publisher is added only when the
     * use case returns parameters with a non-null publisher, and kw_article_type whenever it
     * returns parameters at all. For example, a null result leaves the parent's list unchanged.
     */
    override fun getTargetingParams(model: AdvertisementModel?, language: String?): List<Keyword> {
        return super.getTargetingParams(model, language) + listOfNotNull(
            articleAdParametersUseCase()?.publisher?.let { Keyword("kw_publisher", it) },
            articleAdParametersUseCase()?.let { parameters ->
                Keyword("kw_article_type", parameters.articleType)
            }
        )
    }

    /**
     * Returns the fixed value 1 for this placement.
     */
    override fun adChoicesPlacement() = 1

    companion object {
    }

}
