/*
 * Drops the boolean and returns Kotlin Unit, which is what the empty block yields.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Function

internal object OnBoardingDoneMapper : Function<Boolean, Unit> {
    override fun apply(t: Boolean) {}
}
