/*
 * RxJava 2 consumer that logs the throwable at error level through Timber for advert slot events.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object LogAdSlotEventError : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e, "Cannot send advert slot event")
    }
}
