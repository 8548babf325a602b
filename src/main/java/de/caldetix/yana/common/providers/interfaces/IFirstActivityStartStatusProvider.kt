/*
 * Declares an RxJava Observable that emits FirstActivityStartStatus values to subscribers.
 */
package de.caldetix.yana.common.providers.interfaces

import io.reactivex.Observable

interface IFirstActivityStartStatusProvider {
    fun getFirstActivityStartStatusOnceAndStream(): Observable<FirstActivityStartStatus>
}
