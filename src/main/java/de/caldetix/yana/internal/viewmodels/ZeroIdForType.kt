/*
 * Maps every displayable type to id zero, ignoring the type itself.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.pojos.Displayable

import rx.functions.Func1

internal object ZeroIdForType : Func1<Displayable.Type, Int> {
    override fun call(type: Displayable.Type) = 0
}
