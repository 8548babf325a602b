/*
 * RxJava 2 error consumer that logs, through Timber at error level, a failure to react to a new
 * bottom area interesting click.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object SubscribeToData22Error : Consumer<Throwable> {
    override fun accept(error: Throwable) =
            Timber.e(error, "Failed to react on new bottom area interesting click")
}
