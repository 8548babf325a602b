/*
 * Marks My News as used right now whenever a card becomes visible or the screen resumes.
 * Card-visible intentions are debounced by 500 ms, so a burst of them yields one update once the
 * burst settles, while resume intentions pass straight through. Each surviving intention runs
 * setActiveNow on the interactor, and the returned stream emits no results.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsCardVisibleIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsResumeIntention
import de.caldetix.yana.mynews.util.IMyNewsLastUsedTimeInteractor

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SetMNActivityProcessor @Inject constructor(
    private val lastUsedTimeInteractor: IMyNewsLastUsedTimeInteractor)
    : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        Observable.merge(
            intentions
                .ofType(MyNewsCardVisibleIntention::class.java)
                .debounce(500, TimeUnit.MILLISECONDS),
            intentions.ofType(MyNewsResumeIntention::class.java))
            .flatMapCompletable { setLastUsageNow() }
            .toObservable()

    private fun setLastUsageNow() = Completable.fromAction { lastUsedTimeInteractor.setActiveNow() }

    companion object
}
