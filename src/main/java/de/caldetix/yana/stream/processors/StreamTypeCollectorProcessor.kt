/*
 * Supplies the stream type through IStreamTypeProvider. It starts from a default value and
 * replaces it with the type of the first story model taken from an open or resume intention.
 * Processing runs on the computation scheduler.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.internal.interactors.interfaces.IStreamTypeProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.stream.mvi.OpenStreamIntention
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamResumeIntention
import de.caldetix.yana.stream.toStoryModel
import de.caldetix.yana.stream.toStoryModelAsMaybe

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

class StreamTypeCollectorProcessor(
    private val schedulers: ISchedulers
) : IProcessor<StreamResult>, IStreamTypeProvider {
    /**
     * Returned until the first story model arrives; the atomic reference lets readers on other
     * threads see the value written on the computation thread.
     */
    private var type = AtomicReference("my news")

    override val streamType: String
        get() = type.get()

    // Records the type of the first opened or resumed stream; emits no results.
    override fun processIntentions(intentions: Observable<Any>): Observable<StreamResult> {
        val openStream = intentions
            .ofType(OpenStreamIntention::class.java)
            .map { it.argument.toStoryModel() }
            .choose()

        val resumeStream = intentions
            .ofType(StreamResumeIntention::class.java)
            .flatMapMaybe { it.intent.toStoryModelAsMaybe() }

        return Observable
            .merge(openStream, resumeStream)
            .take(1)
            .doOnNext { type.set(it.type) }
            .subscribeOn(schedulers.computation)
            .ignoreElements()
            .toObservable()
    }
}
