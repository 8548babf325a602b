/*
 * Passes the current user's id to IAdjust whenever it changes, driven by the data model rather
 * than by intentions.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.adjust.IAdjust
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.MainActivityResult
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class SendAdjustUserIdProcessor
    @Inject constructor(
        private val adjust: IAdjust,
        private val dataModel: IDataModel
) : IProcessor<MainActivityResult> {

    // Intentions are ignored. distinctUntilChanged skips repeated ids, and the
    // Completable-to-Observable conversion means no MainActivityResult is ever emitted.
    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
        dataModel.userOnceAndStream
            .map { it.id }
            .distinctUntilChanged()
            .flatMapCompletable { userId -> Completable.fromAction { adjust.userId(userId) } }
            .toObservable()
}
