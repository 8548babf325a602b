/*
 * Exposes the first activity start status as an RxJava 1 Observable, using the same status type
 * that IFirstActivityStartStatusSetter writes.
 */
package de.caldetix.yana.internal.providers.interfaces

import de.caldetix.yana.internal.providers.FirstActivityStartStatusProvider

import rx.Observable

interface IFirstActivityStartStatusProvider {
    val firstActivityStartStatusOnceAndStream: Observable<FirstActivityStartStatusProvider.FirstActivityStartStatus>
}
