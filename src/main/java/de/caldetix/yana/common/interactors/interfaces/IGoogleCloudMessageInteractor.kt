package de.caldetix.yana.common.interactors.interfaces

import de.caldetix.yana.internal.models.IBundle

import io.reactivex.Observable

import kotlin.Unit

/**
 * Handling yields Observable<Unit>, which signals when the message was handled but carries no
 * data.
 */
interface IGoogleCloudMessageInteractor {
    /**
     * Handle an incoming Google Cloud Message
     */
    fun handleGcmMessage(bundle: IBundle): Observable<Unit>
}
