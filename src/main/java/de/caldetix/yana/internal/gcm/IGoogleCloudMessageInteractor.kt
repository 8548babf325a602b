/*
 * Declares one call that turns an IBundle into an Observable emitting Unit.
 */
package de.caldetix.yana.internal.gcm

import de.caldetix.yana.internal.models.IBundle
import io.reactivex.Observable

interface IGoogleCloudMessageInteractor {
    fun handleGcmMessage(bundle: IBundle): Observable<Unit>
}
