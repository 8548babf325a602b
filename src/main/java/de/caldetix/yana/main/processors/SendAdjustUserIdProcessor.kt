/*
 * Sends the current user's id to IAdjust.userId whenever the id changes, without reading the
 * intentions or producing any MainActivityResult.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.adjust.IAdjust
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class SendAdjustUserIdProcessor @Inject constructor(
        private val adjust: IAdjust,
        private val dataModel: IDataModel) : IProcessor<MainActivityResult> {

    // Used only for its side effect; never emits a result.
    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
        dataModel.userOnceAndStream.map { it.id }
            .distinctUntilChanged()
            .flatMapCompletable { Completable.fromAction { adjust.userId(it) } }
            .toObservable()
}
