package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

/**
 * Error logger for marking NTK as checked action
 */
internal object NtkCheckedErrorLogger : Action1<Throwable> {
    /**
     * Logs only; the failure is neither retried nor propagated.
     */
    override fun call(e: Throwable) {
        Timber.e(e, "Cannot mark NTK as checked.")
    }
}
