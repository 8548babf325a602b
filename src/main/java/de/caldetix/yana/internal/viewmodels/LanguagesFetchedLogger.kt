/*
 * Writes a debug log once the available content languages are fetched; the Unit value is ignored.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.utils.rx.Unit

import rx.functions.Action1

import timber.log.Timber

internal object LanguagesFetchedLogger : Action1<Unit> {

    override fun call(unit: Unit) {
        Timber.d("Available content languages fetched successfully")
    }
}
