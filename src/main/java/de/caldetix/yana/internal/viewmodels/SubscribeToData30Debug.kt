/*
 * Logs a fixed debug message through Timber each time a Unit arrives, reporting that processing an
 * article click completed.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object SubscribeToData30Debug : Consumer<Unit> {
    override fun accept(p: Unit) =
            Timber.d("Process article clicked completed")
}
