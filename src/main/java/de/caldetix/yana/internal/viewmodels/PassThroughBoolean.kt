/*
 * Returns each boolean unchanged, as an identity mapping for RxJava 1.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func1

internal object PassThroughBoolean : Func1<Boolean, Boolean> {
    override fun call(b: Boolean) = b
}
