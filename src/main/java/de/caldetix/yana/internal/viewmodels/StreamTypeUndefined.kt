/*
 * Supplies the fixed string "undefined" on every call, usable as a fallback stream type.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func0

internal object StreamTypeUndefined : Func0<String> {
    override fun call() = "undefined"
}
