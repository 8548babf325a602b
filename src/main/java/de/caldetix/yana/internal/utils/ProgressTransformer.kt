/*
 * Wraps an upstream so that subscribing pushes Progress(trigger, true) to the subject. Completion,
 * error or disposal then pushes Progress(trigger, false), so each subscription emits one start and
 * one end signal.
 */
package de.caldetix.yana.internal.utils

import de.caldetix.yana.internal.services.article.Progress
import de.caldetix.yana.internal.services.article.Trigger
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.Subject

class ProgressTransformer<T>(private val progressSubject: Subject<Progress>, private val trigger: Trigger?) : ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.doOnSubscribe { progressSubject.onNext(Progress(trigger, true)) }.doFinally { progressSubject.onNext(Progress(trigger, false)) }
    }
}
