/*
 * Supplies false as the fallback value for the handled flag.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func0

internal object IsHandledDefault : Func0<Boolean> {
    override fun call() =
        false
}
