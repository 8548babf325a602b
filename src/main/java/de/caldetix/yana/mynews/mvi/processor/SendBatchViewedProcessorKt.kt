/*
 * Filters an intention stream down to MyNewsCardVisibleIntention items.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.mynews.mvi.MyNewsCardVisibleIntention

import io.reactivex.Observable

fun Observable<Any>.myNewsVisibleIntention(): Observable<MyNewsCardVisibleIntention> {
    return ofType(MyNewsCardVisibleIntention::class.java)
}
