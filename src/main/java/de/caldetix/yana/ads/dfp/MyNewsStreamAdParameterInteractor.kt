/*
 * Narrows the MyNews ad units to one category by appending a child segment to both the remote and
 * the local ad unit id. The segment comes from a name map in remote config keyed by categoryId.
 * When the map has no entry for the category, categoryId itself is used as the segment. Placement
 * and ad-choices value are inherited from MyNewsDfpParameterInteractor.
 */
package de.caldetix.yana.ads.dfp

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
 * MyNews stream Ad parameter interactor
 */
class MyNewsStreamAdParameterInteractor @Inject constructor(remoteConfigService: IRemoteConfigService,
                                                                     preferences: IPreferenceProvider,
                                                                     dfpCustomTargetingUseCase: IGetDfpCustomTargetingUseCase,
                                                                     adSizeInteractor: IAdSizeInteractor,
                                                                     systemInfoProvider: ISystemInfoProvider,
                                                                     dataModel: IDataModel,
                                                                     amazonParameters: IAmazonParametersUserCase,
                                                                     getAppVersionUseCase: IGetAppVersionUseCase,
                                                                     uiType: String,
                                                                     private val categoryId: String) :
        MyNewsDfpParameterInteractor(remoteConfigService,
                preferences,
                dfpCustomTargetingUseCase,
                adSizeInteractor,
                systemInfoProvider,
                dataModel,
                amazonParameters,
                getAppVersionUseCase,
                uiType) {

    /**
     * Example: with parent id base and a map entry from sports to sport, categoryId sports yields
     * base/sport. Without that entry it yields base/sports. The name map is read again on each
     * call.
     */
    override fun remoteAdUnitID(): String =
            "${super.remoteAdUnitID()}/${getAdUnitChild()}"

    /**
     * Only a present local id gets the child appended; an empty preference stays empty rather than
     * becoming just the child segment.
     */
    override fun localAdUnitID(): Option<String> =
            super.localAdUnitID().map { "$it/${getAdUnitChild()}" }

    // Remote name for the category, falling back to the category id itself
    private fun getAdUnitChild() =
        remoteConfigService.getAdUnitChildStreamNames().asConstant()
                .map { it.names }
                .filter { it.containsKey(categoryId) }
                .map { it[categoryId] }
                .orDefault { categoryId }
}
