/*
 * Base for MVI processors that turn matching intentions into Outbrain view models; subclasses
 * supply the intention type, widget id and result wrapper. An intention passes only while the
 * remote Outbrain config is present and enabled. It is then paired with the user's mapped language
 * and the app key, and the subclass wraps the view model as a result.
 */
package de.caldetix.yana.ads.processors

import de.caldetix.yana.ads.outbrain.IOutbrainConfig
import de.caldetix.yana.ads.outbrain.IOutbrainLanguageMapper
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.viewmodel.OutbrainViewModel

import io.reactivex.Observable

/**
 * Remote config outbrain processor
 */
abstract class BaseGetOutbrainProcessor<Result> (
        private val remoteConfigService: IRemoteConfigService,
        private val dataModel: IDataModel,
        internal val outbrainConfig: IOutbrainConfig,
        internal val languageMapper: IOutbrainLanguageMapper
) : IProcessor<Result> {
    abstract fun getWidgetId(): String
    abstract fun getIntentionFilter(): Class<*>
    abstract fun createResult(viewModel: OutbrainViewModel): Result

    override fun processIntentions(intentions: Observable<Any>) =
            intentions.ofType(getIntentionFilter())
                    .filter {
                        // The remote config is read again for every intention, so a change takes
                        // effect on the next one; an absent or disabled config drops the
                        // intention.
                        remoteConfigService
                                .getOutbrainRemoteConfig()
                                .asConstant()
                                .filter { it.isEnabled }
                                .isSome()
                    }
                    .flatMap {

                        // Builds a view model for each user value; a user without a language
                        // passes null to the mapper.
                        dataModel.user.map {
                            OutbrainViewModel(getWidgetId(), outbrainConfig.appKey, languageMapper.getLanguage(it.language.orNull()))
                        }.toObservable()
                    }
                    .map(this::createResult)
}
