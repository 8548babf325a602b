/*
 * Merges two streams of dialog action requests into one, with the primary stream taking
 * precedence. Each source goes through toOnceAndStream before combineLatest, so a new pair is
 * evaluated whenever either source emits. combineDialogActionRequests reduces each pair to one
 * optional request, the result passes through choose, and every emitted request is logged at debug
 * level.
 */
package de.caldetix.yana.common.interactors.dialog

import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.option.Option

import javax.inject.Inject

import rx.Observable
import rx.functions.Func2

import timber.log.Timber

class PreferringDialogAggregator @Inject constructor(
        private val primaryStream: Observable<DialogActionRequest>,
        private val secondaryStream: Observable<DialogActionRequest>) : IDialogAggregator {

    /**
     * Per RxJava combineLatest semantics, nothing is emitted until both wrapped sources have
     * emitted at least once; after that, each emission from either side re-evaluates the pair
     * against the other side's latest value.
     */
    override fun getDialogActionRequestStream(): Observable<DialogActionRequest> =
        Observable.combineLatest(primaryStream.toOnceAndStream(), secondaryStream.toOnceAndStream(), combineDialogActionRequests())
        .choose()
        .doOnNext { it.logDialogAction() }

    private fun DialogActionRequest.logDialogAction() {
        Timber.d("Dialog action: %s", toString())
    }

    /**
     * Fallback order: lift tries selectPreferred on the two options, then the primary option
     * alone, then the secondary option alone, so a lone present request from either side still
     * gets through.
     */
    private fun combineDialogActionRequests() =
            Func2 { primaryActionRequest: Option<DialogActionRequest>, secondaryActionRequest: Option<DialogActionRequest> ->
                primaryActionRequest
                    .lift(secondaryActionRequest, selectPreferred())
                    .orOption { primaryActionRequest }
                    .orOption { secondaryActionRequest }
            }

    // The primary request wins unless only the secondary one is visible.
    private fun selectPreferred() =
            Func2 { primary: DialogActionRequest, secondary: DialogActionRequest ->
                if (primary.isVisible()) primary
                else if (secondary.isVisible()) secondary
                else primary
            }
}
