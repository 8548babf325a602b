/*
 * Sets the stream title once, emitting a StreamTitleResult with the text of the deep dive story
 * model found in the first resume intention's intent.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamResumeIntention
import de.caldetix.yana.stream.mvi.StreamTitleResult
import de.caldetix.yana.stream.toStoryModelAsMaybe

import io.reactivex.Observable

import javax.inject.Inject

/**
 * This sets the view title based on the deep dive tag.
 */
class SetStreamViewTitleProcessor @Inject constructor(
) : IProcessor<StreamResult> {

    /** @inheritDoc */
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<StreamResult> {
        // take(1) ignores every later resume; if the first intent yields no story model, no title
        // result is ever emitted.
        return intentions
                .ofType(StreamResumeIntention::class.java)
                .take(1)
                .flatMapMaybe { it.intent.toStoryModelAsMaybe() }
                .map<StreamResult> { StreamTitleResult(it.text) }
    }
}
