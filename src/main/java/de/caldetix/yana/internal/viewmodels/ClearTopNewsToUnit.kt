/*
 * Converts the clear flag into the project's own rx Unit through Unit.asUnit.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.utils.rx.Unit

import rx.functions.Func1

internal object ClearTopNewsToUnit : Func1<Boolean, Unit> {
    override fun call(clear: Boolean) = Unit.asUnit(clear)
}
