/*
 * Streams exposing the intro count view's visibility, its visible percentage, and hide-animation
 * triggers.
 */
package de.caldetix.yana.internal.interactors

import rx.Observable

interface IIntroCountVisibilityInteractor {
    val introCountViewVisibilityStream: Observable<Boolean>

    val introCountViewVisibilityPercentageStream: Observable<Float>

    val animateHidingIntroCountStream: Observable<Unit>
}
