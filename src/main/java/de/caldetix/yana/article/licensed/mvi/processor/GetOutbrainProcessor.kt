/*
 * Configures the shared Outbrain processor for the licensed-article screen. It takes the article
 * widget id from the Outbrain config, wraps each Outbrain view model in
 * ArticleLicensedOutbrainResult, and selects ArticleLicensedInitialIntention as the intention type
 * to react to.
 */
package de.caldetix.yana.article.licensed.mvi.processor

import de.caldetix.yana.ads.outbrain.IOutbrainConfig
import de.caldetix.yana.ads.outbrain.IOutbrainLanguageMapper
import de.caldetix.yana.ads.processors.BaseGetOutbrainProcessor
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedInitialIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedOutbrainResult
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResult
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.viewmodel.OutbrainViewModel

import javax.inject.Inject

class GetOutbrainProcessor @Inject constructor(
    remoteConfigService: IRemoteConfigService,
    dataModel: IDataModel,
    outbrainConfig: IOutbrainConfig,
    languageMapper: IOutbrainLanguageMapper
) : BaseGetOutbrainProcessor<ArticleLicensedResult>(remoteConfigService, dataModel, outbrainConfig, languageMapper) {

    override fun getWidgetId() = outbrainConfig.articleWidgetId

    override fun createResult(vm: OutbrainViewModel): ArticleLicensedResult = ArticleLicensedOutbrainResult(vm)

    /**
     * Returned as a Class, so the base processor can match intentions by type.
     */
    override fun getIntentionFilter(): Class<*> = ArticleLicensedInitialIntention::class.java
}
