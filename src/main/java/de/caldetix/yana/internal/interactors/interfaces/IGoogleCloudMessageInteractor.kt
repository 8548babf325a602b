/*
 * Contract that handles a cloud message's bundle data and reports through an RxJava 1 observable
 * of Unit.
 */
package de.caldetix.yana.internal.interactors.interfaces

import de.caldetix.yana.internal.models.IBundle

import rx.Observable

interface IGoogleCloudMessageInteractor {

    fun handleGcmMessage(
        gcmData: IBundle
    ): Observable<Unit>
}
