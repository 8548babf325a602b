/*
 * RxJava 2 error consumer that logs, through Timber at error level, a failure while processing an
 * article click.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object SubscribeToData31Error : Consumer<Throwable> {
    override fun accept(error: Throwable) =
            Timber.e(error, "Unable to process article clicked.")
}
