/*
 * Wraps an Observable so the given subject receives Progress(trigger, true) on subscribe and
 * Progress(trigger, false) on unsubscribe, leaving items unchanged. MyNewsArticleService uses it
 * to mark fetches in progress.
 */
package de.caldetix.yana.common.services.article

import de.caldetix.yana.internal.services.article.Progress
import de.caldetix.yana.internal.services.article.Trigger

import rx.Observable
import rx.subjects.Subject

class ProgressTransformer<T>(
    private val progressSubject: Subject<Progress, Progress>,
    private val trigger: Trigger?
) : Observable.Transformer<T, T> {

    override fun call(source: Observable<T>): Observable<T> =
        source.doOnSubscribe { progressSubject.onNext(Progress(trigger, true)) }
            .doOnUnsubscribe { progressSubject.onNext(Progress(trigger, false)) }
}
