package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.EnableTopNewsToMyNewsTransitionResult
import de.caldetix.yana.topnews.mvi.TopNews2InitialIntention
import de.caldetix.yana.topnews.mvi.TopNews2Result

import io.reactivex.Observable

import javax.inject.Inject

/**
 * On the initial intention, emits whether the top news to my news transition is enabled in the remote config.
 */
class TopNewsToMyNewsTransitionEnabledProcessor @Inject constructor(
    private val config: IRemoteConfigService
) : IProcessor<TopNews2Result> {

    /**
     * Only initial intentions are handled and all others are dropped. Each one yields exactly one
     * result, with the flag read when that intention arrives.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNews2Result> =
        intentions
            .ofType(TopNews2InitialIntention::class.java)
            .map { config.topNewsToMyNewsTransitionEnabled.asConstant() }
            .map { EnableTopNewsToMyNewsTransitionResult(it) }
}
