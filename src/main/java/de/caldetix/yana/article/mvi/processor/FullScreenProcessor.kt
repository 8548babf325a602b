/*
 * Maps the video feature's enter and exit full-screen intentions to FullScreenResult values of
 * true and false. These results then reduce into the article state's fullScreen field.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.FullScreenResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.video.mvi.EnterFullScreenIntention
import de.caldetix.yana.video.mvi.ExitFullScreenIntention

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class FullScreenProcessor @Inject constructor(
) : IProcessor<ArticleResult> {

    override fun processIntentions(intentions: Observable<Any>) =
        intentions.filter { intention ->
            intention is EnterFullScreenIntention ||
                intention is ExitFullScreenIntention
        }.switchMapSingle<ArticleResult> {
            // The filter above lets only the two full-screen intention types through, so the else
            // branch always means an exit.
            when (it) {
                is EnterFullScreenIntention -> Single.just(FullScreenResult(true))
                else -> Single.just(FullScreenResult(false))
            }
        }
}
