/*
 * Turns a resumed stream intent that carries an "article_id" String extra into a
 * SelectedArticleResult.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.stream.mvi.SelectedArticleResult
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamResumeIntention
import io.reactivex.Observable
import javax.inject.Inject

class SelectArticleProcessor @Inject constructor() : IProcessor<StreamResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<StreamResult> =
        intentions
            .ofType(StreamResumeIntention::class.java)
            .distinctUntilChanged()
            .map(this::mapToArticleID)
            .choose()
            .map { SelectedArticleResult(it) }

    private fun mapToArticleID(intention: StreamResumeIntention): Option<String> {
        return intention
            .intent
            .flatMap { it.extra("article_id") }
            .ofType(String::class.java)
    }
}
