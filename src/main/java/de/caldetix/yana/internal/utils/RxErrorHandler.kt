/*
 * Sorts stray Rx errors by type. It unwraps an UndeliverableException and logs its cause, drops
 * IO, socket and interruption errors, and hands null-pointer, illegal-argument and illegal-state
 * errors to the current thread's uncaught handler. Everything else is logged.
 */
package de.caldetix.yana.internal.utils

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import java.io.IOException
import java.net.SocketException
import timber.log.Timber

object RxErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Network and interruption errors are ignored; programming errors go to the uncaught handler
        when (e) {
            is UndeliverableException ->
                logUndeliverableException(e.cause)
            is IOException, is SocketException ->
                return
            is InterruptedException ->
                return
            is NullPointerException, is IllegalArgumentException ->
                crashAppIfAttached(e)
            is IllegalStateException ->
                crashAppIfAttached(e)
            else -> {
                // Any other type is logged with the same message used for unwrapped undeliverable
                // causes.
                logUndeliverableException(e)
            }
        }
    }

    private fun logUndeliverableException(e: Throwable?) {
        Timber.e(e, "Undeliverable exception received, investigate it")
    }

    /**
     * When the thread has no handler, the safe call does nothing and the error is dropped.
     */
    private fun crashAppIfAttached(e: Throwable) = Thread
        .currentThread()
        .uncaughtExceptionHandler
        ?.uncaughtException(Thread.currentThread(), e)
}
