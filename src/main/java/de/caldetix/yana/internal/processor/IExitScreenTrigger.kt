/*
 * Derives a Unit stream from the intentions, and SendBatchViewedProcessor flushes once for each
 * emitted Unit.
 */
package de.caldetix.yana.internal.processor

import io.reactivex.Observable

interface IExitScreenTrigger {
    operator fun invoke(intentions: Observable<Any>): Observable<Unit>
}
