/*
 * Declares RxJava 1 streams for the intro count view's visibility percentage, visibility flag and
 * hide animation signals.
 */
package de.caldetix.yana.common.interactors

import rx.Observable

interface IIntroCountVisibilityInteractor {
    fun getIntroCountViewVisibilityPercentageStream(): Observable<Float>
    fun getIntroCountViewVisibilityStream(): Observable<Boolean>
    fun getAnimateHidingIntroCountStream(): Observable<Unit>
}
