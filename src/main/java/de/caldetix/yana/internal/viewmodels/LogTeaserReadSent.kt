/*
 * RxJava 2 completion action that writes a debug-level Timber message once teaser read events were
 * sent.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Action

import timber.log.Timber

internal object LogTeaserReadSent : Action {
    override fun run() {
        Timber.d("Teaser read events were sent from My News")
    }
}
