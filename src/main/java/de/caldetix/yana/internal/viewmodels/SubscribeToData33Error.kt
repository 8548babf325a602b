/*
 * Logs a failure to open the article in a webview, with its throwable, through Timber at error
 * level.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object SubscribeToData33Error : Consumer<Throwable> {
    override fun accept(error: Throwable) =
            Timber.e(error, "Unable to open the article in webview.")
}
