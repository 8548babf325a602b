package de.caldetix.yana.discover.processor

import de.caldetix.yana.ads.outbrain.IOutbrainConfig
import de.caldetix.yana.ads.outbrain.IOutbrainLanguageMapper
import de.caldetix.yana.ads.processors.BaseGetOutbrainProcessor
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.discover.mvi.DiscoverInitialIntention
import de.caldetix.yana.discover.mvi.DiscoverResult
import de.caldetix.yana.discover.mvi.DiscoveryOutbrainResult
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.viewmodel.OutbrainViewModel
import javax.inject.Inject

/**
 * Processor which extends BaseGetOutbrainProcessor to request outbrain recommendations for discover.
 */
class GetOutbrainProcessor @Inject constructor(
    remoteConfigService: IRemoteConfigService,
    dataModel: IDataModel,
    outbrainConfig: IOutbrainConfig,
    languageMapper: IOutbrainLanguageMapper
) : BaseGetOutbrainProcessor<DiscoverResult>(remoteConfigService, dataModel, outbrainConfig, languageMapper) {

    /**
     * @return outbrain stream widget id
     */
    override fun getWidgetId(): String = outbrainConfig.streamWidgetId

    /**
     * @param vm the view model containing the data fetched from outbrain
     * @return the result containing the required vm to be dispatched to the reducer
     */
    override fun createResult(vm: OutbrainViewModel): DiscoverResult =
        DiscoveryOutbrainResult(vm)

    /**
     * @return the class of the intent needed to trigger the loading of the outbrain recommendations
     */
    override fun getIntentionFilter(): Class<*> =
        DiscoverInitialIntention::class.java
}
