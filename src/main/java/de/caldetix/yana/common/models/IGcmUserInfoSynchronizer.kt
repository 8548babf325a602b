/*
 * Declares a synchronizer exposing an Observable stream of the library's own rx Unit type.
 */
package de.caldetix.yana.common.models

import de.caldetix.yana.internal.utils.rx.Unit
import io.reactivex.Observable

/**
 * Interface representing the IGcmUserInfoSynchronizer.
 */
interface IGcmUserInfoSynchronizer {

    fun synchronizeStream(): Observable<Unit>
}
